/*
 * Drives the message and bill screens under Robolectric as one logged-in user and checks what they
 * show against the server's JSON, fetched with that user's own token. setUp starts the server,
 * resets the install and logs in. tearDown sets the audit status back to 0 and closes the driver.
 * The tests reach into the app by reflection: field reads private fields up the class chain, pull
 * calls the refresh layout's private load methods, and badgeNum and messageDot read the tab badge
 * and the tab hints. A server call made through api, count or apiInt sees the state left by
 * earlier steps, such as a message marked read or a bill signed.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import library.App.HttpConstants;
import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.fragment.MessageManagementFragment;
import zy.ads.engine.view.BillManagementActivity;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.MessageInfoActivity;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.credentials.AuthenticationActivity;

/** J14 messages and J24 bills, as user 13800000001 (reserved for this issue). */
@RunWith(RobolectricTestRunner.class)
public class MessageBillJobTest {
    private static final String USER = "13800000001";
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppDriver.freshInstall();
        AppDriver.loginAs(server, USER);
    }

    @After
    public void tearDown() {
        // Puts the audit status back to 0, the value bannerAdShowsOnlyWhenAuditStatusIsOne starts
        // from.
        server.setAuditStatus(0);
        d.close();
    }

    @Test
    public void readingAMessageMarksItReadAndTheCountsFollow() throws Exception {
        d.launcher();
        d.settle(4000);
        assertEquals(MainActivity.class, d.top().getClass());
        d.tap("消息");
        int unread = apiInt("messageRecive/noReadNum");
        assertTrue(unread > 0);
        // Before anything is read, the unread count from the server must match both the badge and
        // the tab dot.
        assertEquals(unread, badgeNum());
        assertTrue(messageDot());
        View all = page(0);
        // Page 0 lists all messages of server page 1. Page 1 lists the unread ones, at most 10 at
        // a time: for example, 13 unread show 10 rows.
        assertEquals(apiPage("messageRecive/msgList/1/1"), rows(all, "xRecyclerView"));
        assertEquals(Math.min(unread, 10), rows(page(1), "xRecyclerView"));
        for (View v : views(page(1), "tvStatus", null)) {
            assertEquals("未读", ((TextView) v).getText().toString());
        }

        // Loading more on a list that already holds every message must toast 没有更多数据 and leave the
        // row count unchanged.
        pull(all.findViewById(id("xRefreshLayout")), "startLoadMore");
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(apiPage("messageRecive/msgList/1/1"), rows(all, "xRecyclerView"));

        // Takes the first unread label and climbs to the row directly under the RecyclerView, to
        // learn its adapter position and title.
        View row = views(all, "tvStatus", "未读").get(0);
        View item = (View) row.getParent();
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        int pos = ((RecyclerView) item.getParent()).getChildAdapterPosition(item);
        String title = ((TextView) item.findViewById(id("title"))).getText().toString();
        click(row);
        assertEquals(MessageInfoActivity.class, d.top().getClass());
        assertTrue(d.texts().contains(title));
        d.tap("back");
        assertEquals(MainActivity.class, d.top().getClass());
        // Opening the message marks it read on the server, and the badge drops by one.
        assertEquals(unread - 1, apiInt("messageRecive/noReadNum"));
        assertEquals(unread - 1, badgeNum());
        RecyclerView list = page(0).findViewById(id("xRecyclerView"));
        // The row at the same position now shows 已读. Its view holder must still be attached or
        // this throws.
        assertEquals("已读", ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id("tvStatus"))).getText());
        click(find(((ViewGroup) d.find("tabmenu")).getChildAt(2), "消息"));
        // The dot stays only while unread messages remain: with 1 unread before, none is left and
        // the dot is gone.
        assertEquals(unread - 1 > 0, messageDot());
    }

    @Test
    public void unreadTabStillListsUnreadOnlyWhenTheScreenIsRecreated() throws Exception {
        d.launcher();
        d.settle(4000);
        d.tap("消息");
        d.stack.get(d.stack.size() - 1).recreate();
        d.settle(2000);
        // After recreation, the unread page still lists only unread messages, capped at 10.
        assertEquals(Math.min(apiInt("messageRecive/noReadNum"), 10), rows(page(1), "xRecyclerView"));
        for (View v : views(page(1), "tvStatus", null)) {
            assertEquals("未读", ((TextView) v).getText().toString());
        }
    }

    @Test
    public void actionButtonOpensTheScreenOfTypeAndRole() throws Exception {
        // A message of type 0 has no action button.
        assertEquals(View.GONE, openMessage(0).findViewById(id("btnDispose")).getVisibility());
        d.close();
        // user 13800000001 is role 1: type 1 is only for role 5
        SpManager.setLInt("role", 1);
        SpManager.setLInt("status", 1);
        assertEquals(View.GONE, openMessage(1).findViewById(id("btnDispose")).getVisibility());
        d.close();
        // Indexed by message type. The loop covers types 2 to 4, so entries 0 and 1 are not read.
        Class<?>[] expected = {null, null, CompletionInfoActivity.class, MyMediaActivity.class, BillManagementActivity.class};
        for (int type = 2; type <= 4; type++) {
            openMessage(type);
            d.tap("btnDispose");
            assertEquals(expected[type], d.top().getClass());
            // Each message is opened in a fresh driver stack, so the next check starts with its
            // own screen on top.
            d.close();
        }
        SpManager.setLInt("role", 5);
        openMessage(1);
        d.tap("btnDispose");
        // As role 5, a type 1 message leads to authentication.
        assertEquals(AuthenticationActivity.class, d.top().getClass());
    }

    @Test
    public void billsListFromMinePageAndSort() throws Exception {
        d.launcher();
        d.settle(4000);
        d.tap("我的");
        d.tap("账单管理");
        assertEquals(BillManagementActivity.class, d.top().getClass());
        // Server rows come oldest first by create_time, so index 0 is the oldest and total - 1 the
        // newest. This holds only while total fits in the page size of 100.
        JSONObject bills = api("meidiaProfit/userBill?page=1&pageSize=100&sort=create_time");
        int total = bills.getInt("total");
        assertEquals(Math.min(total, 10), rows(root(), "recycler"));
        String oldest = bills.getJSONArray("rows").getJSONObject(0).getString("createDate");
        String newest = bills.getJSONArray("rows").getJSONObject(total - 1).getString("createDate");
        // The screen opens newest first.
        assertEquals(newest, firstText("time"));

        sort("billTime", "tvTimeAscend");
        assertEquals(oldest, firstText("time"));
        sort("billTime", "tvTimeDescend");
        assertEquals(newest, firstText("time"));
        // The server orders by unsettled ascending. Ascending on screen must start with its first
        // complyPrice, and descending with its last.
        JSONObject byRevenue = api("meidiaProfit/userBill?page=1&pageSize=100&sort=unsettled");
        sort("billCome", "tvTimeAscend");
        assertEquals(byRevenue.getJSONArray("rows").getJSONObject(0).getString("complyPrice"), firstText("ad"));
        sort("billCome", "tvTimeDescend");
        assertEquals(byRevenue.getJSONArray("rows").getJSONObject(total - 1).getString("complyPrice"), firstText("ad"));
        // A refresh keeps the chosen sort.
        pull("startRefresh");
        assertEquals(byRevenue.getJSONArray("rows").getJSONObject(total - 1).getString("complyPrice"), firstText("ad"));
    }

    @Test
    public void billsPageUntilTheEnd() throws Exception {
        d.launch(new Intent(AppDriver.context(), BillManagementActivity.class));
        int total = api("meidiaProfit/userBill?page=1&pageSize=10").getInt("total");
        // The test needs more than one page of bills.
        assertTrue(total > 10);
        sort("billTime", "tvTimeAscend");
        // Each load adds up to 10 rows: with 23 bills, the list shows 10, then 20, then 23.
        for (int shown = 10; shown < total; shown += 10) {
            pull("startLoadMore");
            assertEquals(Math.min(total, shown + 10), rows(root(), "recycler"));
        }
        pull("startLoadMore");
        assertEquals("已经到底了!", ShadowToast.getTextOfLatestToast());
        // The screen's loaded rows are read from its view model. Dates are compared as strings,
        // which orders them correctly only when they share one fixed format.
        List<?> rows = (List<?>) field(field(d.top(), "vm"), "rowsBeans");
        for (int i = 1; i < total; i++) {
            String before = (String) field(rows.get(i - 1), "createDate"), date = (String) field(rows.get(i), "createDate");
            assertTrue(before + " then " + date, before.compareTo(date) <= 0);
        }
    }

    @Test
    public void signInvoiceViewAndAccount() throws Exception {
        d.launch(new Intent(AppDriver.context(), BillManagementActivity.class));
        d.tap("开票信息");
        Dialog invoice = ShadowDialog.getLatestDialog();
        // over copies the invoice details to the clipboard.
        click(invoice.findViewById(id("over")));
        ClipboardManager cm = (ClipboardManager) AppDriver.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("纳税人识别号"));
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        d.tap("查看");
        d.settle(3000);
        Dialog pdf = ShadowDialog.getLatestDialog();
        // The PDF viewer must be a new dialog, not the invoice dialog still being reported.
        assertTrue(pdf != invoice && pdf.isShowing());

        d.tap("title_right");
        Dialog account = ShadowDialog.getLatestDialog();
        JSONObject acc = api("account");
        assertTrue(texts(account.getWindow().getDecorView()).contains(acc.getString("accountNo")));
        account.dismiss();

        // Counts the bills with unsettledStatus 0 before signing.
        int before = count("unsettledStatus", 0);
        d.tap("签订");
        assertEquals(WedActivity.class, d.top().getClass());
        String url = Shadows.shadowOf((WebView) d.find("webView")).getLastLoadedUrl();
        // The signing page is loaded from the esign/ path under the server's base URL.
        assertTrue(url.startsWith(HttpConstants.BASE_DEV_URL + "esign/"));
        get(url + "/confirm");
        assertEquals(before - 1, count("unsettledStatus", 0));
    }

    @Test
    public void signingFailedBillShowsNoOtherActionAfterRefresh() throws Exception {
        d.launch(new Intent(AppDriver.context(), BillManagementActivity.class));
        pull("startRefresh");
        List<?> rows = (List<?>) field(field(d.top(), "vm"), "rowsBeans");
        RecyclerView list = (RecyclerView) d.find("recycler");
        int failed = 0;
        for (int i = 0; i < rows.size(); i++) {
            if ((Integer) field(rows.get(i), "unsettledStatus") == 4) {
                failed++;
                // A bill with status 4 shows no action text in its paly view.
                assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id("paly"))).getText().toString());
            }
        }
        // The data must hold exactly one such bill.
        assertEquals(1, failed);
    }

    @Test
    public void bannerAdShowsOnlyWhenAuditStatusIsOne() throws Exception {
        d.launch(new Intent(AppDriver.context(), BillManagementActivity.class));
        assertEquals(View.GONE, d.find("flBanner").getVisibility());
        server.setAuditStatus(1);
        d.close();
        d.launch(new Intent(AppDriver.context(), BillManagementActivity.class));
        // On the launch after the audit status changes, the value is found stored under adStatus.
        // The banner is checked only on the launch after that.
        assertEquals(1, SpManager.getLInt("adStatus"));
        d.close();
        d.launch(new Intent(AppDriver.context(), BillManagementActivity.class));
        d.settle(2000);
        ViewGroup banner = (ViewGroup) d.find("flBanner");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildCount() > 0);
    }

    // ---- helpers

    private View openMessage(int type) throws Exception {
        JSONObject list = api("messageRecive/msgList/1/1");
        // Keeps the last message of this type on page 1. An id of 0 is taken to mean that no
        // message was found.
        int id = 0;
        for (int i = 0; i < list.getJSONArray("records").length(); i++) {
            if (list.getJSONArray("records").getJSONObject(i).getInt("type") == type) {
                id = list.getJSONArray("records").getJSONObject(i).getInt("id");
            }
        }
        assertTrue(id != 0);
        d.launch(new Intent(AppDriver.context(), MessageInfoActivity.class).putExtra("Msgid", id).putExtra("msgType", type));
        return root();
    }

    private void sort(String header, String option) throws Exception {
        d.tap(header);
        // The sort options sit in a PopupWindow held in the screen's private window field.
        Object window = field(d.top(), "window");
        View content = ((android.widget.PopupWindow) window).getContentView();
        click(content.findViewById(id(option)));
        d.settle(1000);
    }

    private void pull(String method) throws Exception {
        pull(d.find("xRefreshLayout"), method);
    }

    /** Pulls the list past its end (or top) as a finger would; the layout then calls its listener. */
    private void pull(View layout, String method) throws Exception {
        // getDeclaredMethod searches only the layout's own class, not its superclasses.
        java.lang.reflect.Method m = layout.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(layout);
        d.settle(1500);
    }

    private int count(String key, int value) throws Exception {
        // Counts the rows among the first 100 bills whose key equals value.
        org.json.JSONArray rows = api("meidiaProfit/userBill?page=1&pageSize=100").getJSONArray("rows");
        int n = 0;
        for (int i = 0; i < rows.length(); i++) {
            n += rows.getJSONObject(i).getInt(key) == value ? 1 : 0;
        }
        return n;
    }

    private int rows(View root, String idName) {
        return ((RecyclerView) root.findViewById(id(idName))).getAdapter().getItemCount();
    }

    private View root() {
        return d.top().getWindow().getDecorView();
    }

    private String firstText(String idName) {
        return ((TextView) views(root(), idName, null).get(0)).getText().toString();
    }

    private View page(int index) throws Exception {
        FragmentActivity a = (FragmentActivity) d.top();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageManagementFragment) {
                // Index 0 is the page of all messages and index 1 the unread page, as the tests
                // use them.
                return f.getChildFragmentManager().getFragments().get(index).getView();
            }
        }
        throw new AssertionError("no message tab");
    }

    private int badgeNum() throws Exception {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageManagementFragment) {
                return (Integer) field(field(f, "badgeView"), "badgeNum");
            }
        }
        throw new AssertionError("no message tab");
    }

    private boolean messageDot() throws Exception {
        Object tabmenu = d.find("tabmenu");
        // The hint flag at key 3 of the tab menu. A key with no entry reads as false.
        return ((SparseBooleanArray) field(tabmenu, "hints")).get(3);
    }

    private static Object field(Object o, String name) throws Exception {
        // Walks from the object's class up through its superclasses, so the first declared field
        // with this name wins and a subclass field hides one with the same name above it.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private int id(String name) {
        // Resolves the name against the application context's package rather than the top
        // activity's.
        return AppDriver.context().getResources().getIdentifier(name, "id", AppDriver.context().getPackageName());
    }

    private List<View> views(View root, String idName, String text) {
        List<View> out = new ArrayList<>();
        collect(root, id(idName), text, out);
        return out;
    }

    private static void collect(View v, int id, String text, List<View> out) {
        // A non-null text requires the matched view to be a TextView, or the cast throws.
        if (v.getId() == id && (text == null || text.equals(((TextView) v).getText().toString()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, text, out);
            }
        }
    }

    private static View find(View v, String text) {
        // Depth-first search: returns the first TextView whose text matches exactly, or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            // Joins every text in tree order with a | after each one, so a contains check can look
            // for one value.
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private void click(View v) {
        // Climbs to the nearest ancestor with a click listener. If none has one, the topmost view
        // reached is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        d.settle(1500);
    }

    private static String get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Authorization", SpManager.getLString("token")).build()).execute()) {
            return r.body().string();
        }
    }

    private static JSONObject api(String path) throws Exception {
        // The payload sits under data in each reply, and api returns it as an object.
        return new JSONObject(get(HttpConstants.BASE_DEV_URL + path)).getJSONObject("data");
    }

    private static int apiInt(String path) throws Exception {
        return new JSONObject(get(HttpConstants.BASE_DEV_URL + path)).getInt("data");
    }

    private static int apiPage(String path) throws Exception {
        // Returns the number of records on the requested page, not the total.
        return api(path).getJSONArray("records").length();
    }
}
