/*
 * Robolectric tests for the settings screens, the three-step phone change, avatar upload and
 * several other screens, each run against a newly started local server. Accounts come from
 * register, which asks the server for a code, registers with it and stores the token; fresh
 * supplies numbers from a static counter so registrations in one run never reuse a number. user()
 * reads the server's user record with the stored token, so tests can compare what a screen shows
 * with what the server saved. pick hands a picker result straight to the listener the screen left
 * in PictureSelectionConfig. The nested Contacts provider serves a fixed cursor to DemoActivity.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import library.App.HttpConstants;
import library.tools.manager.SpManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.fragment.AdInfoFargment;
import zy.ads.engine.tools.DialogUtils;
import zy.ads.engine.tools.SDCardUtils;
import zy.ads.engine.view.AddMediaActivity;
import zy.ads.engine.view.DemoActivity;
import zy.ads.engine.view.NeteaseTranslationActivity;
import zy.ads.engine.view.SettingActivity;
import zy.ads.engine.view.UpdateNickNameActivity;
import zy.ads.engine.view.UserAgreementActivity;
import zy.ads.engine.view.about.AboutUsActivity;
import zy.ads.engine.view.code.BindingPhoneActivity;
import zy.ads.engine.view.code.ChangePhoneActivity;
import zy.ads.engine.view.code.VerificationNewPhoneActivity;
import zy.ads.engine.view.login.Login2Activity;

/** J27 settings, J28 phone change, J36 image upload, J37 remaining screens. Fresh users 1391700xxxx. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    /**
     * Static so it outlives the per-test instances JUnit creates. Numbers keep rising across every
     * test in the class within one run.
     */
    private static int next;
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void avatarPickedUploadedAndSavedOnTheServer() throws Exception {
        String phone = register();
        openSettings();
        // The row is clicked directly, and the activity it starts is read from the application's
        // started-activity queue.
        d.find("llRight").performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The avatar row must open the picker's WeChat-style activity.
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity", picker.getComponent().getClassName());
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        pick(jpeg);
        // The avatar URL saved on the server must point into its upload area and match the copy
        // the app stores locally.
        String avatar = user().getString("avatar");
        assertTrue(avatar.startsWith(HttpConstants.BASE_DEV_URL + "upload/"));
        assertEquals(avatar, SpManager.getLString("avatar"));
        // Downloading the avatar must return exactly the bytes handed to the picker listener.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertArrayEquals(jpeg, r.body().bytes());
        }
        assertEquals(phone, ((TextView) d.find("tvPhone")).getText().toString());

        // With an invalid token the second upload is refused. The app shows its failure toast and
        // keeps the previous avatar URL.
        SpManager.setLString("token", "expired");
        pick(jpeg);
        assertEquals("上传失败,请稍等再试", ShadowToast.getTextOfLatestToast());
        assertEquals(avatar, SpManager.getLString("avatar"));
    }

    @Test
    public void nicknameAndAboutPage() throws Exception {
        register();
        openSettings();
        d.tap("relname");
        assertEquals(UpdateNickNameActivity.class, d.top().getClass());
        // A 14-character name triggers the length toast while it is being typed, before any
        // submit.
        d.type("editQuery", "一二三四五六七八九十十一十二");
        assertEquals("客官，昵称够长了...", ShadowToast.getTextOfLatestToast());
        // A name of only spaces is not submitted, so the screen stays open.
        d.type("editQuery", "   ");
        d.tap("click");
        assertEquals(UpdateNickNameActivity.class, d.top().getClass());
        // Leading and trailing spaces are trimmed: the server and the settings row both get the
        // bare name.
        d.type("editQuery", " 小明 ");
        d.tap("click");
        assertEquals(SettingActivity.class, d.top().getClass());
        assertEquals("小明", user().getString("niceName"));
        assertEquals("小明", ((TextView) d.find("text")).getText().toString());

        d.tap("rlAbout");
        assertEquals(AboutUsActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("1.3.2"));
        d.tap("privacyPolicy");
        assertEquals(UserAgreementActivity.class, d.top().getClass());
        // The privacy link opens the agreement screen with type 2 in its intent.
        assertEquals(2, d.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void otherRolesHaveNoNicknameAndLogOut() throws Exception {
        AppDriver.loginAs(server, "13800000010");
        openSettings();
        // This account's role has no nickname row.
        assertEquals(View.GONE, d.find("relname").getVisibility());
        d.tap("OutApp");
        // The logout confirmation is a PopupWindow, not a Dialog, so it is found through the
        // application shadow and its views by resource name.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确定要退出吗?", ((TextView) pop.getContentView().findViewById(id("tv_content"))).getText().toString());
        pop.getContentView().findViewById(id("tv_confirm")).performClick();
        d.settle(1500);
        assertEquals(Login2Activity.class, d.top().getClass());
        // After logout only the login screen remains, and the stored token is the empty string.
        assertEquals(1, d.stack.size());
        assertEquals("", SpManager.getLString("token"));
    }

    @Test
    public void changeThePhoneInThreeSteps() throws Exception {
        String old = register();
        openSettings();
        d.tap("rlPhone");
        assertEquals(ChangePhoneActivity.class, d.top().getClass());
        d.tap("tvSend");
        // Sending starts a countdown, so the button text ends in "s".
        assertTrue(((TextView) d.find("tvSend")).getText().toString().endsWith("s"));
        String code = server.lastCode(old);
        // Picks a wrong code that can never equal the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        d.type("etCode", code.equals("000000") ? "111111" : "000000");
        d.tap("btnSure");
        assertEquals(ChangePhoneActivity.class, d.top().getClass());
        d.type("etCode", code);
        d.tap("btnSure");
        assertEquals(BindingPhoneActivity.class, d.top().getClass());
        // An eleven-digit number that fails the app's phone format check.
        d.type("etPhoneNumber", "12345678901");
        d.tap("btnSure");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The new phone is a number not yet registered in this run.
        String phone = fresh();
        d.type("etPhoneNumber", phone);
        d.tap("btnSure");
        assertEquals(VerificationNewPhoneActivity.class, d.top().getClass());
        d.tap("tvSend");
        d.type("etCode", server.lastCode(phone));
        d.tap("btnSure");
        // The last step returns to settings, where both the row and the server show the new phone.
        assertEquals(SettingActivity.class, d.top().getClass());
        assertEquals(phone, ((TextView) d.find("tvPhone")).getText().toString());
        assertEquals(phone, user().getString("phone"));
    }

    @Test
    public void adInfoPageComesBackWhenItsScreenIsRecreated() throws Exception {
        AppCompatActivity media = (AppCompatActivity) d.launch(new Intent(AppDriver.context(), AddMediaActivity.class));
        // commitNow attaches the fragment synchronously, so it exists before the activity is
        // recreated.
        media.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AdInfoFargment(0)).commitNow();
        d.stack.get(0).recreate();
        d.settle(500);
        // After recreation the fragment manager must have restored an AdInfoFargment instance with
        // a view.
        Fragment f = ((AppCompatActivity) d.top()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(f instanceof AdInfoFargment && f.getView() != null);
    }

    @Test
    public void imageDialogClosesOnBackAndBitmapsSaveInAnyImageExtension() throws Exception {
        d.launch(new Intent(AppDriver.context(), AddMediaActivity.class));
        // The dialog shows an image loaded from the server.
        DialogUtils.showImageview(d.top(), HttpConstants.BASE_DEV_URL + "img/banner.png");
        d.settle(500);
        Dialog image = ShadowDialog.getLatestDialog();
        d.back();
        assertFalse(image.isShowing());
        // External storage must report mounted for the save below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Extensions in different case, ".jpeg" and ".Png", must both produce a non-empty file in
        // the external cache directory.
        for (String name : new String[]{"h28a.jpeg", "h28a.Png"}) {
            assertTrue(name, SDCardUtils.saveBitmap2SDCardPrivateCacheDir(bitmap, name, AppDriver.context()));
            assertTrue(name, new File(AppDriver.context().getExternalCacheDir(), name).length() > 0);
        }
    }

    @Test
    public void remainingScreensOpenAndDoWhatTheirCodeDoes() throws Exception {
        AppCompatActivity media = (AppCompatActivity) d.launch(new Intent(AppDriver.context(), AddMediaActivity.class));
        AdInfoFargment f = new AdInfoFargment(0);
        media.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The list view is found by resource name, because the id is resolved at runtime through
        // id().
        assertTrue(((RecyclerView) f.getView().findViewById(id("xRecyclerView"))).getLayoutManager() instanceof LinearLayoutManager);
        // Each screen is closed before the next is launched.
        d.close();
        d.launch(new Intent(AppDriver.context(), NeteaseTranslationActivity.class));
        assertEquals(NeteaseTranslationActivity.class, d.top().getClass());
        d.close();

        // Columns named like the contacts data columns. The row's name and number must appear in
        // DemoActivity's log.
        MatrixCursor contacts = new MatrixCursor(new String[]{"display_name", "data1"});
        contacts.addRow(new Object[]{"张三", "13912345678"});
        // Registers Contacts under the contacts authority, so contact queries in this test reach
        // it. The cursor is assigned after setup, which works because query reads the static field
        // on every call.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Contacts.cursor = contacts;
        // Grants the permissions DemoActivity checks before it reads device and contact data.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS);
        // Clears earlier logs so only this launch's lines are matched.
        ShadowLog.clear();
        d.launch(new Intent(AppDriver.context(), DemoActivity.class));
        // All lines logged under the DemoActivity tag are joined into one string and searched.
        String log = ShadowLog.getLogsForTag("DemoActivity").toString();
        assertTrue(log, log.contains("获取应用的ApplicationId: zy.ads.engine"));
        assertTrue(log, log.contains("13912345678") && log.contains("张三"));
    }

    /** The phone book a device would have. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can set it independently of the provider instance Robolectric
         * creates.
         */
        static Cursor cursor;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    // ---- helpers

    /** Hands the picker's result (a cropped, compressed image) to the listener the screen gave it. */
    private void pick(byte[] image) throws Exception {
        // The nanoTime suffix gives each pick its own file, so a second pick in one test does not
        // reuse the first file.
        File file = new File(AppDriver.context().getCacheDir(), "crop" + System.nanoTime() + ".jpg");
        Files.write(file.toPath(), image);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        m.setCutPath(file.getPath());
        m.setCompressPath(file.getPath());
        // Marked as both cropped and compressed, with every path naming the same file, so
        // whichever path the screen uploads holds the given bytes.
        m.setCut(true);
        m.setCompressed(true);
        // Throws if the screen has not set the listener, which means the picker was never opened.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        // Leaves time for the upload and the screen's update.
        d.settle(1500);
    }

    private void openSettings() {
        d.launcher();
        // Gives the start screen time to route to the main screen before the tabs are tapped by
        // their labels.
        d.settle(4000);
        d.tap("我的");
        d.tap("设置");
        assertEquals(SettingActivity.class, d.top().getClass());
    }

    private static String fresh() {
        // Seven fixed digits plus the counter padded to four digits. For example, next = 7 yields
        // a number ending in 0007.
        return String.format("1391700%04d", next++);
    }

    /** Registers a fresh number as the SMS registration does and stores its token. */
    private String register() throws Exception {
        String phone = fresh();
        OkHttpClient http = new OkHttpClient();
        String base = HttpConstants.BASE_DEV_URL;
        // The response is closed unread. Only the code the server records for this phone is
        // needed, and it is read back on the next line.
        http.newCall(new Request.Builder().url(base + "sms/sendCode/0/" + phone).build()).execute().close();
        JSONObject body = new JSONObject().put("phone", phone).put("code", server.lastCode(phone));
        try (Response r = http.newCall(new Request.Builder().url(base + "sms/register")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            // A reply without data.token throws here and fails the test.
            SpManager.setLString("token", new JSONObject(r.body().string()).getJSONObject("data").getString("token"));
        }
        return phone;
    }

    private static JSONObject user() throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(HttpConstants.BASE_DEV_URL + "user/getInfo")
                .header("Authorization", SpManager.getLString("token")).build()).execute()) {
            // The user sits under data.user in the envelope. A reply without data throws, which
            // fails the test.
            return new JSONObject(r.body().string()).getJSONObject("data").getJSONObject("user");
        }
    }

    private static int id(String name) {
        // Resolves a view id by name at runtime. An unknown name gives 0, and the findViewById
        // call then returns null.
        return AppDriver.context().getResources().getIdentifier(name, "id", AppDriver.context().getPackageName());
    }
}
