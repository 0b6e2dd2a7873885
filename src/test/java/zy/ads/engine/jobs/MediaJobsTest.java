/*
 * Drives the media screens end to end under Robolectric against a server started for each test.
 * Each test logs a user in through AppDriver, walks the app by tapping views found by visible text
 * or id name, and compares what the screens show with the server's own JSON for the same request,
 * fetched through AppDriver.apiGet. setUp starts the server and resets the install before each
 * test, and tearDown closes the driver d. The helpers openMyMedia, label, text and assertDetails
 * wrap the taps and lookups the tests share. Server switches such as setAppStatus, setStaticReply
 * and setReachable change what later requests get, and contractDownloadEndsEitherWay restores the
 * last two in a finally block.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.Collections;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.view.AddMyMediaActivity;
import zy.ads.engine.view.AdshowInfoActivity;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.TheAgentHomeActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.media.MediaDetailsActivity;
import zy.ads.engine.view.media.MonthFragment;
import zy.ads.engine.viewModel.media.MediaDetailsVModel;

/** J20 my media, J21 adding media, J22 media statistics, J23 agent home, J33 daily profit per ad type. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * Indexed by an app's status code from appInfo/curentApps: an app with status n must show
     * LABELS[n] in its row, so codes 0 to 4 are covered and any other code ends the test with
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] LABELS = {"审核中", "审核通过", "认证中", "已认证", "审核失败"};
    private StandInServer server;
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, which tearDown
     * closes.
     */
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The server is started before the reset install, so the install and the later login find
        // it running.
        server = StandInServer.start();
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /** Logs in, and opens 我的 → 我的媒体 as the user does. */
    private void openMyMedia(String phone) throws Exception {
        AppDriver.loginAs(server, phone);
        d.launcher();
        // Lets 4500 ms pass so the launcher has handed over to the main screen before its tabs are
        // tapped.
        d.settle(4500);
        d.tap("我的");
        // tap is given an id name here and visible text on the line above; both kinds are used
        // throughout.
        d.tap("mine_media");
        d.settle(500);
    }

    /**
     * Fails with an exception if no view has this id name or the view is not a TextView.
     */
    private String text(String id) {
        return String.valueOf(((TextView) d.find(id)).getText());
    }

    /** The status label shown in the row of the app with this name. */
    private String label(String name) {
        // The row is found by the app name it shows; the status label is the view with id del
        // under the same parent.
        View row = d.find(name);
        assertNotNull("no row " + name, row);
        return String.valueOf(((TextView) ((View) row.getParent()).findViewById(id("del"))).getText());
    }

    /**
     * Resolves the id name in the top activity's package; getIdentifier returns 0 for a name it
     * does not know.
     */
    private int id(String name) {
        return d.top().getResources().getIdentifier(name, "id", d.top().getPackageName());
    }

    /**
     * Formats the value as the screens are expected to, in the default locale: for example 12345.0
     * becomes 12,345 in an English locale, so text is compared rather than raw JSON numbers.
     */
    private static String num(JSONObject o, String key) throws Exception {
        return NumberFormat.getNumberInstance().format(o.getDouble(key));
    }

    @Test
    public void myMediaListsAppsWithLabelsAndRowsOpenWhatTheirStatusAllows() throws Exception {
        openMyMedia("13800000001");
        assertEquals(MyMediaActivity.class, d.top().getClass());
        // The array order is taken as the list's adapter order when position is used below.
        JSONArray apps = AppDriver.apiGet("appInfo/curentApps").getJSONArray("data");
        String certified = null, approved = null, inReview = null;
        for (int i = 0; i < apps.length(); i++) {
            JSONObject a = apps.getJSONObject(i);
            // The app name is the assertion message, so a failure names the row.
            assertEquals(a.getString("name"), LABELS[a.getInt("status")], label(a.getString("name")));
            // Each of these keeps the first app with status 3, 1 or 0. If the data has no app with
            // a status, its variable stays null.
            certified = a.getInt("status") == 3 && certified == null ? a.getString("name") : certified;
            approved = a.getInt("status") == 1 && approved == null ? a.getString("name") : approved;
            inReview = a.getInt("status") == 0 && inReview == null ? a.getString("name") : inReview;
        }
        // Status 3 opens the statistics screen, status 1 opens the add screen prefilled for
        // certification, and status 0 opens nothing.
        d.tap(certified);
        assertEquals(MediaDetailsActivity.class, d.top().getClass());
        d.back();
        d.tap(approved);
        assertEquals(AddMyMediaActivity.class, d.top().getClass());
        assertEquals("审核通过去认证", text("btn"));
        assertEquals(approved, text("appname"));
        // The approved app's name cannot be edited, so its field takes no focus.
        assertFalse(d.find("appname").isFocusable());
        d.back();
        d.tap(inReview);
        assertEquals(MyMediaActivity.class, d.top().getClass());

        // a row recycled from the certified app and bound to the one in review opens nothing
        RecyclerView list = (RecyclerView) d.find("xRecyclerView");
        RecyclerView.Adapter adapter = list.getAdapter();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // certified app's row must be on screen.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position(apps, certified));
        adapter.bindViewHolder(row, position(apps, inReview));
        row.itemView.performClick();
        // Lets any activity start from the click happen before the top screen is checked.
        d.settle(500);
        assertEquals(MyMediaActivity.class, d.top().getClass());
    }

    /**
     * Returns the index of the first app with this name. A name that is absent fails the test.
     */
    private static int position(JSONArray apps, String name) throws Exception {
        for (int i = 0; i < apps.length(); i++) {
            if (apps.getJSONObject(i).getString("name").equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no app " + name);
    }

    @Test
    public void appInCertificationIsNotSubmittedAgainByItsButton() throws Exception {
        openMyMedia("13800000001");
        d.tap("认证中");
        assertEquals(AddMyMediaActivity.class, d.top().getClass());
        View btn = d.find("btn");
        // Counts toasts before the touch, so any message from a resubmission would show as an
        // increase.
        int toasts = ShadowToast.shownToastCount();
        long t = SystemClock.uptimeMillis();
        // A real down/up pair at (5, 5) with the same down time t is sent instead of performClick,
        // so the button's touch handling runs as it would under a finger.
        btn.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        btn.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        d.settle(1500);
        // No new toast and the same screen: the button did nothing for an app in certification.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(AddMyMediaActivity.class, d.top().getClass());
    }

    @Test
    public void userWithoutQualificationIsSentBack() throws Exception {
        openMyMedia("13800000015");
        // This user has no qualification on record, so opening the media list toasts and falls
        // back to the main screen.
        assertEquals("请先资质信息认证", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, d.top().getClass());
    }

    @Test
    public void addChecksFieldsInOrderThenResubmitsFailedAndSignsApproved() throws Exception {
        openMyMedia("13800000008");
        d.tap("title_right");
        assertEquals(AddMyMediaActivity.class, d.top().getClass());
        // fields and values pair by index. toasts has one more entry, for the icon, which is
        // picked rather than typed.
        String[] fields = {"appstroe", "downAddress", "sha", "packname", "hangye", "appname"};
        String[] toasts = {"请输入所属应用商店", "请输入所属下载地址", "请输入所属SHA1值", "请输入包名", "请输入所属行业", "请输入应用名称", "请上传应用图标"};
        String[] values = {"应用市场", "https://apps.example/j15.apk", "3A:1F:9C:55:0D:7E:15:01", "com.j15.media", "工具", "十五号应用"};
        // Each press of btn must fail on the first empty field, in the order of toasts. After each
        // failure the next field is filled, so by i = 6 the six text fields are full and the press
        // fails only on the icon. Nothing is typed at i = 6 because i equals fields.length.
        for (int i = 0; i < toasts.length; i++) {
            d.tap("btn");
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                d.type(fields[i], values[i]);
            }
        }
        // Opens the picker. Its result is then delivered through PictureSelectionConfig.listener
        // instead of through the picker's screens.
        d.tap("BusinessLicense");
        File icon = new File(AppDriver.context().getCacheDir(), "j15-icon.png");
        // Writes a small file into the cache directory to act as the picked icon.
        Files.write(icon.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia picked = new LocalMedia();
        picked.setPath(icon.getPath());
        picked.setCompressPath(icon.getPath());
        // compressPath points at the same file and the item is marked compressed, so code that
        // reads either path gets the icon.
        picked.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // If a picker screen is left on top, it is finished so that the add screen is top again
        // before submitting.
        if (!(d.top() instanceof AddMyMediaActivity)) {
            d.top().finish();
            d.settle(500);
        }
        d.tap("btn");
        assertEquals(MyMediaActivity.class, d.top().getClass());
        // A new app is listed with the label for status 0.
        assertEquals("审核中", label("十五号应用"));

        // The server now reports the app as failed. The list is reopened from 我的 so that it
        // reloads.
        server.setAppStatus("com.j15.media", 4);
        d.back();
        d.tap("mine_media");
        d.tap("十五号应用");
        // A failed app reopens with a resubmit button and its saved fields.
        assertEquals("审核失败，重新提交", text("btn"));
        assertEquals("com.j15.media", text("packname"));
        d.type("appname", "十五号应用二");
        d.tap("btn");
        assertEquals(MyMediaActivity.class, d.top().getClass());
        assertEquals("审核中", label("十五号应用二"));
        // Resubmitting replaces the entry instead of adding a second one, so the old name is gone.
        assertNull(d.find("十五号应用"));

        server.setAppStatus("com.j15.media", 1);
        d.back();
        d.tap("mine_media");
        d.tap("十五号应用二");
        d.tap("btn");
        // An approved app's button leads to the signing web screen, and on return the app shows
        // the label for status 2.
        assertEquals(WedActivity.class, d.top().getClass());
        d.back();
        assertEquals(MyMediaActivity.class, d.top().getClass());
        assertEquals("认证中", label("十五号应用二"));
    }

    /** Totals and daily table shown against the server's own numbers for the same request. */
    private void assertDetails(String appId, String start, String end, int adType) throws Exception {
        // Builds the same path the screen requests: appId/start/end/adType. A month query passes
        // -1 as end.
        JSONObject m = AppDriver.apiGet("advertisingStatistics/allMediaDetail/" + appId + "/" + start + "/" + end + "/" + adType)
                .getJSONObject("data");
        // Used as the message of every assertion, so a failure names the range and type that were
        // queried.
        String at = start + " " + end + " " + adType;
        assertEquals(at, num(m, "displayQuantity"), text("tvShow"));
        assertEquals(at, num(m, "hitsQuantity"), text("tvClick"));
        // The ratio is compared with the server's string as it is, without formatting.
        assertEquals(at, m.getString("hitsRatio"), text("tvPercentage"));
        // Profit is formatted as currency in the default locale, the same way the screen is
        // expected to show it.
        assertEquals(at, NumberFormat.getCurrencyInstance().format(m.getDouble("profitEstimate")), text("tvRevenue"));
        JSONArray days = m.getJSONArray("mediaDetailTabs");
        RecyclerView column = (RecyclerView) d.find("recyclerColumn");
        assertEquals(at, days.length(), column.getAdapter().getItemCount());
        // An empty table has no rows to lay out, so for it only the count is checked.
        if (days.length() > 0) {
            // Both lists are measured and laid out by hand so that getChildAt returns row views.
            // The column list holds the dates and the other list holds the numbers for the same
            // days.
            column.measure(0, 0);
            column.layout(0, 0, 400, 2000);
            RecyclerView rows = (RecyclerView) d.find("recycler");
            rows.measure(0, 0);
            rows.layout(0, 0, 2000, 2000);
            assertEquals(at, days.getJSONObject(0).getString("createTime"),
                    ((TextView) column.getChildAt(0).findViewById(id("tvColumnLeft"))).getText().toString());
            assertEquals(at, num(days.getJSONObject(0), "displayQuantity"),
                    ((TextView) rows.getChildAt(0).findViewById(id("tvContent1"))).getText().toString());
        }
    }

    @Test
    public void mediaDetailsByMonthDayRangeAndAdTypeAndContractPdf() throws Exception {
        openMyMedia("13800000001");
        d.tap("星河阅读");
        assertEquals(MediaDetailsActivity.class, d.top().getClass());
        LocalDate today = LocalDate.now();
        // The first seven characters of an ISO date yyyy-MM-dd give yyyy-MM, the month the screen
        // opens on.
        String month = today.toString().substring(0, 7);
        assertEquals(month, text("tvTime"));
        // The opening query is for the current month, with no end and ad type 0.
        assertDetails("1", month, "-1", 0);

        d.tap("tvTime");
        // Only the format of the picked month and an upper bound of the current month are checked,
        // not which month the drag lands on.
        d.drag(d.findInDialog("pv_month"), 1);
        d.tapInDialog("btnSure");
        String picked = text("tvTime");
        assertTrue(picked.matches("\\d{4}-\\d{2}") && picked.compareTo(month) <= 0);
        assertDetails("1", picked, "-1", 0);

        d.tap("tvTime");
        // Switches the dialog to day mode and opens the start picker and then the end picker
        // before confirming.
        d.tapInDialog("rbDay");
        d.tapInDialog("tvStartTime");
        d.tapInDialog("tvEndTime");
        d.drag(d.findInDialog("pv_day"), 1);
        d.tapInDialog("btnSure");
        // Day mode shows "start - end". The range must be in order and end no later than today.
        String[] range = text("tvTime").split(" - ");
        String from = range[0], to = range[1];
        assertTrue(from.compareTo(to) <= 0 && to.compareTo(today.toString()) <= 0);
        assertDetails("1", from, to, 0);

        d.tap("tvType");
        // The expected type is the first entry of voList for the picked day range, and that
        // entry's id becomes the adType of the query.
        d.drag(d.findInDialog("pvType"), -1);
        d.tapInDialog("btnSure");
        JSONArray types = AppDriver.apiGet("advertisingStatistics/allMediaDetail/1/" + from + "/" + to + "/0")
                .getJSONObject("data").getJSONArray("voList");
        assertEquals(types.getJSONObject(0).getString("typeValue"), text("tvType"));
        assertDetails("1", from, to, types.getJSONObject(0).getInt("id"));

        d.tap("rel");
        d.settle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(d.findInDialog("canner"));
        d.tapInDialog("canner");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存在"));
        // The toast text after its four-character prefix 已保存在 is the saved path.
        File pdf = new File(ShadowToast.getTextOfLatestToast().substring(4));
        // The saved file must match, byte for byte in length, the server's static contract.pdf,
        // which is read relative to the working directory.
        assertEquals(Files.size(new File("stubs/server/static/contract.pdf").toPath()), pdf.length());
    }

    /** Taps the contract button and lets the download run. */
    private void download(String button) {
        // Clears the toast record so that getTextOfLatestToast reflects only this download.
        ShadowToast.reset();
        d.tap(button);
        d.settle(2000);
    }

    /**
     * The contract download of the open screen: without a content length it still opens the preview; an error
     * status, a broken connection, a failed write and an unreachable server each give the button back, the
     * first three with 下载失败, and the saved PDF is kept.
     */
    private void contractDownloadEndsEitherWay(String button) throws Exception {
        // The reference size is taken from the file the server serves. The download is expected at
        // contract.pdf in external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "contract.pdf");
        long size = Files.size(new File("stubs/server/static/contract.pdf").toPath());
        try {
            server.setStaticReply("chunked");
            download(button);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The button with id righttext is checked after a download started from either screen,
            // so both screens must carry a view with that id.
            assertTrue(d.find("righttext").isEnabled());
            assertEquals(size, pdf.length());
            // Closes the preview dialog before the failing downloads.
            d.tapInDialog("over");
            for (String reply : new String[]{"404", "drop"}) {
                server.setStaticReply(reply);
                download(button);
                assertEquals(reply, "下载失败", ShadowToast.getTextOfLatestToast());
                assertTrue(reply, d.find("righttext").isEnabled());
            }
            assertEquals(size, pdf.length());
            server.setStaticReply("");
            // Replaces the saved file with a directory of the same name so that the write fails.
            // Both delete and mkdir must succeed or the test stops here.
            assertTrue(pdf.delete() && pdf.mkdir());
            download(button);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            assertTrue(d.find("righttext").isEnabled());
            server.setReachable(false);
            download(button);
            // For an unreachable server no message is checked, only that the button works again.
            assertTrue(d.find("righttext").isEnabled());
        } finally {
            // Restored even when an assertion above fails.
            server.setStaticReply("");
            server.setReachable(true);
        }
    }

    @Test
    public void mediaDetailsContractDownloadEndsWithThePreviewOrAMessage() throws Exception {
        openMyMedia("13800000001");
        d.tap("星河阅读");
        contractDownloadEndsEitherWay("rel");
    }

    @Test
    public void dateAndTypeDialogsComeBackWhenTheScreenIsRecreated() throws Exception {
        openMyMedia("13800000001");
        d.tap("星河阅读");
        d.tap("tvTime");
        // Recreates the top activity while the date dialog is open. The dialog must come back
        // still offering its day option.
        d.stack.get(d.stack.size() - 1).recreate();
        d.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(d.findInDialog("rbDay"));
        // Closes the date dialog before the same check is made on the type dialog.
        d.tapInDialog("ivClose");
        d.tap("tvType");
        d.stack.get(d.stack.size() - 1).recreate();
        d.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(d.findInDialog("pvType"));
    }

    /** The end day is picked before the start day, then the start's year: the end is held at the start. */
    @Test
    public void dayRangeEndIsHeldAtItsStartWhenTheStartYearIsPicked() throws Exception {
        openMyMedia("13800000001");
        d.tap("星河阅读");
        d.tap("tvTime");
        d.tapInDialog("rbDay");
        d.tapInDialog("tvStartTime");
        // The day picker's parent also holds the year picker.
        View day = (View) d.findInDialog("pv_day").getParent();
        d.drag(day.findViewById(id("pv_year")), 1);
        d.drag(d.findInDialog("pv_day"), -2);
        d.tapInDialog("tvEndTime");
        d.drag(d.findInDialog("pv_day"), 40);
        d.drag(day.findViewById(id("pv_year")), 1);
        d.tapInDialog("btnSure");
        // The same month one year back, on day 3, is expected for both ends of the range.
        String start = LocalDate.now().minusYears(1).withDayOfMonth(3).toString();
        assertEquals(start + " - " + start, text("tvTime"));
    }

    /** Picking the first year of the range from 31 January keeps the month it shows, February. */
    @Test
    public void monthPickInTheFirstYearKeepsTheMonthShown() throws Exception {
        openMyMedia("13800000001");
        d.tap("星河阅读");
        int year = LocalDate.now().getYear();
        // Adds a month picker bounded by 10 February of last year and 31 January of this year
        // straight onto the screen.
        MonthFragment f = MonthFragment.getInstance(millis(year - 1, 2, 10), millis(year, 1, 31));
        ((FragmentActivity) d.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        d.drag(f.getView().findViewById(id("pv_year")), 1);
        // The screen's view model sits in the private vm field of library.view.BaseActivity.
        // monthTime must be the last day of February of last year, which is the 28th or, in a leap
        // year, the 29th.
        java.lang.reflect.Field vm = library.view.BaseActivity.class.getDeclaredField("vm");
        vm.setAccessible(true);
        assertEquals(java.time.YearMonth.of(year - 1, 2).atEndOfMonth().toString(), ((MediaDetailsVModel) vm.get(d.top())).monthTime);
    }

    private static long millis(int year, int month, int day) {
        // Midnight at the start of that day in the default time zone, as epoch milliseconds.
        return LocalDate.of(year, month, day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void agentHomeShowsIncomeAndAgentedApps() throws Exception {
        openMyMedia("13800000010");
        // For this user the media entry opens the agent home instead of the list.
        assertEquals(TheAgentHomeActivity.class, d.top().getClass());
        // For an agent, the same endpoint returns an object with unsettled, yesterdayProfit and
        // appInfos instead of an array.
        JSONObject home = AppDriver.apiGet("appInfo/curentApps").getJSONObject("data");
        assertEquals(home.getString("unsettled"), text("unsettledIncome"));
        assertEquals(home.getString("yesterdayProfit"), text("agentIncome"));
        JSONArray apps = home.getJSONArray("appInfos");
        assertEquals(apps.length(), ((RecyclerView) d.find("xRecyclerView")).getAdapter().getItemCount());
        assertNotNull(d.find(apps.getJSONObject(0).getString("name")));
        // With data present, the empty view rel is hidden.
        assertEquals(View.GONE, d.find("rel").getVisibility());
    }

    @Test
    public void agentWithoutDataSeesTheEmptyView() throws Exception {
        openMyMedia("13800000013");
        assertEquals(TheAgentHomeActivity.class, d.top().getClass());
        assertEquals(View.VISIBLE, d.find("rel").getVisibility());
        assertEquals(View.GONE, d.find("llList").getVisibility());
    }

    /** J33: started by intent, as Android would start it, once the user is logged in. */
    private RecyclerView dailyProfit(String phone, int appId) throws Exception {
        AppDriver.loginAs(server, phone);
        d.launcher();
        d.settle(4500);
        // The title must show the name passed in the mymedia_name extra.
        d.launch(new Intent(AppDriver.context(), AdshowInfoActivity.class).putExtra("mymedia_id", appId).putExtra("mymedia_name", "星河阅读"));
        d.settle(1000);
        assertEquals("星河阅读", text("adtext"));
        RecyclerView list = (RecyclerView) d.find("xRecyclerView");
        list.measure(0, 0);
        // A tall layout lets the leading rows exist as children for getChildAt.
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    @Test
    public void dailyProfitPerAdTypeForAnAgentAndForATrafficOwner() throws Exception {
        RecyclerView list = dailyProfit("13800000010", 1);
        // The agent reads from the agent/everydayProfiy endpoint, and a traffic owner reads from
        // everydayProfiy.
        JSONArray rows = AppDriver.apiGet("advertisingStatistics/agent/everydayProfiy/1").getJSONArray("data");
        assertEquals(rows.length(), list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        JSONObject s0 = rows.getJSONObject(0).getJSONArray("statistics").getJSONObject(0);
        assertEquals(rows.getJSONObject(0).getString("typeValue"), ((TextView) first.findViewById(id("AdName"))).getText().toString());
        assertEquals(s0.getString("displayQuantity"), ((TextView) first.findViewById(id("pageview"))).getText().toString());
        // The agent's income is shown as ¥ followed by the server's string.
        assertEquals("¥" + s0.getString("profitAgent"), ((TextView) first.findViewById(id("agentIncome"))).getText().toString());
        assertTrue(first.findViewById(id("llIncome")).isShown());
        // Closes the driver and resets the install so that a second user can log in within the
        // same test.
        d.close();

        AppDriver.freshInstall();
        list = dailyProfit("13800000001", 1);
        rows = AppDriver.apiGet("advertisingStatistics/everydayProfiy/1").getJSONArray("data");
        assertEquals(rows.length(), list.getAdapter().getItemCount());
        assertEquals(0, rows.getJSONObject(0).getInt("type"));
        // The first row of the owner's data has type 0, and its item view is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(id("item")).getVisibility());
        View second = list.getChildAt(1);
        assertEquals(rows.getJSONObject(1).getString("typeValue"), ((TextView) second.findViewById(id("AdName"))).getText().toString());
        // A traffic owner's rows hide the income and click-rate blocks.
        assertEquals(View.GONE, second.findViewById(id("llIncome")).getVisibility());
        assertEquals(View.GONE, second.findViewById(id("llCtr")).getVisibility());
    }

    @Test
    public void dailyProfitContractDownloadEndsWithThePreviewOrAMessage() throws Exception {
        dailyProfit("13800000001", 1);
        contractDownloadEndsEitherWay("righttext");
    }
}
