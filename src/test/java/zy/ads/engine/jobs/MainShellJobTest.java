package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;
import library.App.HttpConstants;
import library.tools.manager.SpManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.fragment.MessageManagementFragment;
import zy.ads.engine.jiguang.LocalBroadcastManager;
import zy.ads.engine.update.UpdateFragment;
import zy.ads.engine.update.UpdateUtils;
import zy.ads.engine.update.net.DownLoadCallBack;
import zy.ads.engine.update.net.OkHttpHelper;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.login.Login2Activity;
import zy.ads.engine.viewModel.MainVModel;

/** J5 the main shell, J31 the forced update, J34 push. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobTest {
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppDriver.freshInstall();
        // Each test has its own storage folders, but FileProvider keeps the first test's in a static cache.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        d.close();
    }

    private Activity openMain(String phone, Intent extras) throws Exception {
        AppDriver.loginAs(server, phone);
        Intent intent = new Intent(AppDriver.context(), MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        d.launch(intent);
        d.settle(1500);
        assertEquals(MainActivity.class, d.top().getClass());
        return d.top();
    }

    private List<String> tabs() {
        // The bar is taken as the third child of tabmenu, and each tab as a group whose second
        // child is its label; tabs and dotShown both depend on this layout.
        ViewGroup bar = (ViewGroup) ((ViewGroup) d.find("tabmenu")).getChildAt(2);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return out;
    }

    private boolean dotShown(int tab) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) d.find("tabmenu")).getChildAt(2);
        // Inside a tab, the first child is the icon group and that group's second child is the
        // unread dot.
        View dot = ((ViewGroup) ((ViewGroup) bar.getChildAt(tab)).getChildAt(0)).getChildAt(1);
        return dot.getVisibility() == View.VISIBLE;
    }

    private String get(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(HttpConstants.BASE_DEV_URL + path)
                .header("Authorization", SpManager.getLString("token")).build()).execute()) {
            return new JSONObject(r.body().string()).get("data").toString();
        }
    }

    @Test
    public void tabsByRoleAndUnreadDot() throws Exception {
        openMain("13800000001", null);
        // Number ...01 gets five tabs, including the data tab. Numbers ...10 and ...12 get four,
        // so the message tab moves from index 3 to index 2, and the dot must show exactly when the
        // server reports unread messages.
        assertEquals(List.of("首页", "数据", "案例", "消息", "我的"), tabs());
        assertEquals(Integer.parseInt(get("messageRecive/noReadNum")) > 0, dotShown(3));
        assertFalse(dotShown(2));
        d.close();

        openMain("13800000010", null);
        assertEquals(List.of("首页", "案例", "消息", "我的"), tabs());
        d.close();

        openMain("13800000012", null);
        assertEquals(List.of("首页", "案例", "消息", "我的"), tabs());
        assertEquals(Integer.parseInt(get("messageRecive/noReadNum")) > 0, dotShown(2));
    }

    @Test
    public void refusedTokenLogsOut() {
        // A token the server rejects sends the app back to Login2Activity as the only activity and
        // resets the stored token to "".
        SpManager.setLString("token", "no-such-token");
        d.launch(new Intent(AppDriver.context(), MainActivity.class));
        d.settle(1500);
        assertEquals(Login2Activity.class, d.top().getClass());
        assertEquals(1, d.stack.size());
        assertEquals("", SpManager.getLString("token"));
    }

    @Test
    public void offlineViewAndDoubleBackExit() throws Exception {
        Activity main = openMain("13800000001", null);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the case tab shows noNetView; tapping tvLoad hides it even though
        // the network still reads as missing.
        shadowOf(cm).setActiveNetworkInfo(null);
        d.tap("案例");
        assertEquals(View.VISIBLE, d.find("noNetView").getVisibility());
        d.tap("tvLoad");
        assertEquals(View.GONE, d.find("noNetView").getVisibility());

        // The first back press only shows the "press again to exit" toast; only the second
        // finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstLoginOffersToAddMedia() throws Exception {
        // loginTag 1 in the extras makes MainActivity offer the add-media dialog, and its "add
        // now" button must open MyMediaActivity.
        Intent extras = new Intent().putExtra("loginTag", 1);
        openMain("13800000001", extras);
        Dialog dialog = dialogWith("认证成功，现在去添加媒体吧~");
        assertNotNull(dialog);
        findText(dialog.getWindow().getDecorView(), "立即添加").performClick();
        d.settle(1500);
        assertEquals(MyMediaActivity.class, d.top().getClass());
    }

    /** The showing dialog that holds this text, or null (the loading dialog may be shown above it). */
    private static Dialog dialogWith(String text) {
        // Only dialogs still showing count, so a dismissed dialog with the same text is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text,
     * returning the first match or null.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void newerServerVersionForcesUpdateAndInstall() throws Exception {
        // One shared storage, as on a phone (Robolectric keeps the public directories apart by default).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The newer version is set only while MainActivity opens and is reset in finally, so the
        // startup check sees 1.3.3 and the server goes back to 1.3.2 even if opening fails.
        server.setNewestVersion("1.3.3");
        Activity main;
        try {
            main = openMain("13800000001", null);
        } finally {
            server.setNewestVersion("1.3.2");
        }
        AlertDialog notice = (AlertDialog) dialogWith("发现新版本 ：1.3.3");
        assertNotNull(notice);
        // Accepting the notice must start the download and bring up the "updating" progress
        // dialog.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.settle(300);
        assertNotNull(dialogWith("正在更新"));

        // The system's download manager does its part: fetches the file, stores it and tells its observers.
        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        assertEquals(1, sdm.getRequestCount());
        // No starting id is assumed, so ids are scanned upward from 0 to the first one holding a
        // request; the count of one checked above makes it the only request.
        long id = 0;
        while (sdm.getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request req = sdm.getRequest(id);
        ShadowDownloadManager.ShadowRequest sr = shadowOf(req);
        assertEquals(HttpConstants.BASE_DEV_URL + "static/ZyEngIne121.apk", sr.getUri().toString());
        byte[] apk;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(sr.getUri().toString()).build()).execute()) {
            assertEquals(200, r.code());
            apk = r.body().bytes();
        }
        // Writes the fetched bytes where the app asked the download to go and marks the request
        // complete with matching sizes.
        File file = new File(sr.getDestination().getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), apk);
        sr.setTotalSize(apk.length);
        sr.setBytesSoFar(apk.length);
        sr.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Install permission is granted before the change is reported, so the app's install step
        // can run.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // Notifying this download's URI is how the app learns the download ended; idling the main
        // looper runs its observer.
        main.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + id), null);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult install;
        // Started activities are drained until the ACTION_VIEW one. It must carry request code 21,
        // the APK MIME type and a content URI under the app's FileProvider authority.
        do {
            install = shadowOf(main).getNextStartedActivityForResult();
        } while (install != null && !Intent.ACTION_VIEW.equals(install.intent.getAction()));
        assertNotNull(install);
        assertEquals(21, install.requestCode);
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        assertEquals("zy.ads.engine.provider", install.intent.getData().getAuthority());
    }

    /** The last request given to the download manager. */
    private static ShadowDownloadManager.ShadowRequest lastRequest(ShadowDownloadManager sdm) {
        DownloadManager.Request last = null;
        // Ids may have gaps, so it walks ids from 0, counting non-null requests until it has seen
        // getRequestCount of them; the last one found is the newest. For example, with requests at
        // ids 0 and 1 it returns the one at 1; it expects at least one request.
        for (long id = 0, seen = 0; seen < sdm.getRequestCount(); id++) {
            if (sdm.getRequest(id) != null) {
                last = sdm.getRequest(id);
                seen++;
            }
        }
        return shadowOf(last);
    }

    /** Does the download manager's part: fetches the file and stores it, beside a file already there as it does. */
    private static byte[] store(ShadowDownloadManager.ShadowRequest sr) throws Exception {
        byte[] apk;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(sr.getUri().toString()).build()).execute()) {
            apk = r.body().bytes();
        }
        File file = new File(sr.getDestination().getPath());
        file.getParentFile().mkdirs();
        // A taken destination is written with "-1" before ".apk" (x.apk becomes x-1.apk), so the
        // app must install the file actually downloaded, not the older one at the name it asked
        // for.
        if (file.exists()) {
            file = new File(file.getPath().replaceFirst("\\.apk$", "-1.apk"));
        }
        Files.write(file.toPath(), apk);
        sr.setTotalSize(apk.length);
        sr.setBytesSoFar(apk.length);
        sr.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return apk;
    }

    private static Intent nextInstall(Activity activity) {
        Intent next;
        // The empty loop's condition takes each next started activity and skips any that is not
        // ACTION_VIEW; it returns null when none remain.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
        }
        return next;
    }

    private static byte[] read(Uri uri) throws Exception {
        // Reads through the content resolver so FileProvider URIs resolve to the stored file.
        try (InputStream in = AppDriver.context().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void failedUpdateDownloadOffersItAgainAndInstallsTheNewFile() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // An earlier download of this version is still in Downloads.
        File earlier = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "liuliu-dashou-app-1.3.3.apk");
        earlier.getParentFile().mkdirs();
        // The stale file holds other bytes, so the final assert proves the install used the new
        // download and not this file.
        Files.write(earlier.toPath(), "earlier".getBytes());
        server.setNewestVersion("1.3.3");
        Activity main;
        try {
            main = openMain("13800000001", null);
        } finally {
            server.setNewestVersion("1.3.2");
        }
        ((AlertDialog) dialogWith("发现新版本 ：1.3.3")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.settle(300);
        ShadowDownloadManager sdm = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowDownloadManager.ShadowRequest failed = lastRequest(sdm);
        // Marking the first request failed and notifying the downloads URI must produce the
        // "network down" toast and close the progress dialog, while the update notice stays
        // available to accept again.
        failed.setTotalSize(1000);
        failed.setStatus(DownloadManager.STATUS_FAILED);
        main.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        d.settle(300);
        assertEquals("网络断开，请稍候再试", ShadowToast.getTextOfLatestToast());
        assertNull(dialogWith("正在更新"));

        ((AlertDialog) dialogWith("发现新版本 ：1.3.3")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.settle(300);
        // The retry must queue a second request. store then writes beside the stale file, and the
        // install must read exactly those bytes.
        assertEquals(2, sdm.getRequestCount());
        byte[] apk = store(lastRequest(sdm));
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        main.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Arrays.equals(apk, read(nextInstall(main).getData())));
    }

    @Test
    public void appDownloadFetchesTheGivenAddressAndInstalls() throws Exception {
        Activity main = openMain("13800000001", null);
        String url = HttpConstants.BASE_DEV_URL + "static/ZyEngIne121.apk";
        // downLoadApp queues the given URL with the download manager. A separate MainVModel with
        // only mContext set is enough to run installAPK, whose install must read the stored bytes.
        MainVModel.downLoadApp(main, url);
        ShadowDownloadManager.ShadowRequest sr = lastRequest(shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)));
        assertEquals(url, sr.getUri().toString());
        byte[] apk = store(sr);

        MainVModel vm = new MainVModel();
        vm.mContext = main;
        vm.installAPK();
        Intent install = nextInstall(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(Arrays.equals(apk, read(install.getData())));
    }

    @Test
    public void updateFragmentInstallsTheNamedDownload() throws Exception {
        Activity main = openMain("13800000001", null);
        // A file is placed at the path UpdateUtils gives for this name before showFragment runs,
        // and the install must read those bytes; afterwards no fragment is left under the
        // UpdateFragment tag.
        File saved = new File(UpdateUtils.getLocalApkDownSavePath("ZyEngIne-1.3.3"));
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "apk".getBytes());
        UpdateFragment.showFragment(main, true, HttpConstants.BASE_DEV_URL + "static/ZyEngIne121.apk", "ZyEngIne-1.3.3",
                "1. 修复已知问题", main.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Arrays.equals("apk".getBytes(), read(nextInstall(main).getData())));
        assertNull(main.getFragmentManager().findFragmentByTag("UpdateFragment"));
    }

    @Test
    public void helperDownloadReportsServerAndFolderErrorsAsFailures() throws Exception {
        // The list is synchronized so the test can read it while callbacks add to it from any
        // thread.
        List<String> results = Collections.synchronizedList(new ArrayList<>());
        DownLoadCallBack callBack = new DownLoadCallBack() {
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(File file) {
                results.add("success");
            }

            @Override
            public void onDownloadFailed() {
                results.add("failed");
            }
        };
        File dir = new File(AppDriver.context().getCacheDir(), "apk");
        // No such file on the server (404).
        OkHttpHelper.getInstance().downLoad(HttpConstants.BASE_DEV_URL + "static/ZyEngIne999.apk", dir.getPath(), callBack);
        // Polls up to 40 times with 50 ms settles (about 2 s), stopping at the first result; each
        // case must report exactly one failure and no success.
        for (int i = 0; i < 40 && results.isEmpty(); i++) {
            d.settle(50);
        }
        assertEquals(List.of("failed"), results);
        results.clear();
        // A save folder whose parent folder is missing.
        OkHttpHelper.getInstance().downLoad(HttpConstants.BASE_DEV_URL + "static/ZyEngIne121.apk",
                new File(dir, "no/such").getPath(), callBack);
        for (int i = 0; i < 40 && results.isEmpty(); i++) {
            d.settle(50);
        }
        assertEquals(List.of("failed"), results);
    }

    @Test
    public void sameServerVersionShowsNoUpdate() throws Exception {
        openMain("13800000001", null);
        // With the server's version left at its usual value, no dialog offering to update now may
        // appear.
        assertNull(dialogWith("现在更新"));
    }

    @Test
    public void pushRegistrationAliasMessageAndNotification() throws Exception {
        openMain("13800000001", null);
        Context ctx = AppDriver.context();
        // Push registration must yield an id, and the alias stored in the "jpush" preferences must
        // equal the user id from user/getInfo.
        assertFalse(JPushInterface.getRegistrationID(ctx).isEmpty());
        String id = new JSONObject(get("user/getInfo")).getJSONObject("user").get("id").toString();
        assertEquals(id, ctx.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));

        ShadowLog.clear();
        // While MainActivity is open, a broadcast carrying a message is logged under "MainActivity
        // onReceive". After d.close, one without a message logs nothing.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION)
                .putExtra(MainActivity.KEY_MESSAGE, "您的媒体已审核通过"));
        d.settle(200);
        assertFalse(ShadowLog.getLogsForTag("MainActivity onReceive").isEmpty());
        d.close();
        ShadowLog.clear();
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        d.settle(200);
        assertTrue(ShadowLog.getLogsForTag("MainActivity onReceive").isEmpty());

        // Launching with an EXTRA_ALERT extra, as from a push notification, must open on
        // MessageManagementFragment, taken as the last fragment that is not hidden.
        Intent extras = new Intent().putExtra(JPushInterface.EXTRA_ALERT, "您有一条新消息");
        openMain("13800000001", extras);
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                shown = f;
            }
        }
        assertEquals(MessageManagementFragment.class, shown.getClass());
    }
}
