/*
 * Robolectric tests of the 数据 tab. Each test logs in, launches the app, switches to the tab and
 * compares its figures with the same endpoints fetched through AppDriver.apiGet. The cases cover
 * the time ranges, switching apps, recreating the screen, empty statistics and each
 * certification-state code. Views are always looked up inside HomeManagementFragment, because
 * other tabs reuse the same id names, and ids are resolved by name at run time. Numbers are
 * expected in the form num() gives, so the screen must format them with the default-locale
 * NumberFormat.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.List;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.fragment.HomeManagementFragment;
import zy.ads.engine.tools.LineChartView;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.FillAgainActivity;
import zy.ads.engine.view.WedActivity;

/** J13: the 数据 tab, for a certified traffic owner and in each certification state. */
@RunWith(RobolectricTestRunner.class)
public class OverallDataJobTest {
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Each test begins from a fresh install. The state test also reinstalls itself for every
        // account in its loop.
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /**
     * Logs in before launching, so the app starts already logged in. The settle after launch gives
     * startup time before the tab is tapped, and the second settle lets the tab's requests finish.
     */
    private void openDataTab(String phone) throws Exception {
        AppDriver.loginAs(server, phone);
        d.launcher();
        d.settle(4500);
        d.tap("数据");
        d.settle(1000);
    }

    /** A view of the 数据 tab (other tabs use the same id names). */
    private View find(String id) {
        // Takes the first HomeManagementFragment among the top activity's fragments and searches
        // only its view. It throws if that tab fragment is not attached, and it returns null if
        // the id is absent from the tab.
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeManagementFragment) {
                return f.getView().findViewById(id(id));
            }
        }
        throw new IllegalStateException("no 数据 tab");
    }

    private void tap(String id) {
        // Clicks the view directly instead of going through the driver, then settles so that any
        // dialog or request it starts can finish.
        find(id).performClick();
        d.settle(1500);
    }

    private String text(String id) {
        // String.valueOf turns null text into "null", so an empty view fails the assertion instead
        // of throwing.
        return String.valueOf(((TextView) find(id)).getText());
    }

    /**
     * For example, 12345.0 becomes "12,345" in a US locale.
     */
    private static String num(JSONObject o, String key) throws Exception {
        return NumberFormat.getNumberInstance().format(o.getDouble(key));
    }

    /** Page i of the ad-type pager shows the server's figures of the app for that type and range. */
    private void assertPage(ViewPager vp, int i, int appId, int type, int range) throws Exception {
        // The page is read through the adapter's getItem. Its expected figures are the first
        // statistics entry for the same app, type and range.
        View page = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(i).getView();
        JSONObject s = AppDriver.apiGet("advertisingStatistics/advertising/" + appId + "/" + type + "/" + range)
                .getJSONObject("data").getJSONArray("statistics").getJSONObject(0);
        String at = "page " + i + " range " + range;
        assertEquals(at, num(s, "displayQuantity"), ((TextView) page.findViewById(id("ShowNum"))).getText().toString());
        assertEquals(at, num(s, "hitsQuantity"), ((TextView) page.findViewById(id("ClickShow"))).getText().toString());
        // hitsRatio is compared as the raw server string, not through num(), so the screen must
        // show it unformatted.
        assertEquals(at, s.getString("hitsRatio"), ((TextView) page.findViewById(id("ClickLv"))).getText().toString());
        assertEquals(at, num(s, "ecpm"), ((TextView) page.findViewById(id("EcpmShow"))).getText().toString());
        assertEquals(at, num(s, "profitYestday"), ((TextView) page.findViewById(id("tvStatistics"))).getText().toString());
    }

    /**
     * Resolves an id name in the app package. An unknown name gives 0, and the lookup then finds
     * no view.
     */
    private int id(String name) {
        return d.top().getResources().getIdentifier(name, "id", d.top().getPackageName());
    }

    @Test
    public void certifiedOwnerSeesEachAdTypeByRangeAndSwitchesApps() throws Exception {
        openDataTab("13800000001");
        JSONObject all = AppDriver.apiGet("appInfo/synthesisDatas").getJSONObject("data");
        JSONArray apps = all.getJSONArray("appInfo");
        assertEquals(all.getJSONObject("company").getString("name"), text("txt"));
        assertEquals(apps.getJSONObject(0).getString("name"), text("txtbtn"));
        JSONObject settled = AppDriver.apiGet("meidiaProfit/notSettledThisMonth").getJSONObject("data");
        assertEquals(num(settled, "notSettled"), text("unsettledIncome"));
        assertEquals(num(settled, "yesterdayProfits"), text("income"));

        int appId = apps.getJSONObject(0).getInt("id");
        // The app's ad types decide both the number of pager pages and the title of each page.
        JSONArray types = AppDriver.apiGet("advertisement/" + appId).getJSONArray("data");
        ViewPager vp = (ViewPager) find("viewPager");
        assertEquals(types.length(), vp.getAdapter().getCount());
        for (int i = 0; i < types.length(); i++) {
            assertEquals(types.getJSONObject(i).getString("typeValue"), vp.getAdapter().getPageTitle(i));
        }
        int last = types.length() - 1, lastType = types.getJSONObject(last).getInt("type");
        assertEquals("昨日", text("txtTime"));
        // The first page is checked against type 0, while the last page uses the type listed for
        // it, so both ends of the pager are covered.
        assertPage(vp, 0, appId, 0, 0);
        assertPage(vp, last, appId, lastType, 0);

        JSONArray ecpms = AppDriver.apiGet("advertisingStatistics/getEcpmCurve/" + appId + "/-1").getJSONObject("data").getJSONArray("ecpms");
        // The chart's points sit in the private field "values", which is read by reflection. It
        // must hold one entry per ecpm point, and its last value must match within 0.001 because
        // the chart stores Floats.
        Field values = LineChartView.class.getDeclaredField("values");
        values.setAccessible(true);
        List<?> curve = (List<?>) values.get(((FragmentStatePagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(id("lineView")));
        assertEquals(ecpms.length(), curve.size());
        assertEquals(ecpms.getDouble(ecpms.length() - 1), ((Float) curve.get(curve.size() - 1)).doubleValue(), 0.001);

        // Each label pairs with the range number in the statistics path: 三天→2, 一周→6, 本月→30, 昨日→0.
        // The loop ends back on 昨日.
        String[] labels = {"三天", "一周", "本月", "昨日"};
        int[] ranges = {2, 6, 30, 0};
        for (int r = 0; r < labels.length; r++) {
            tap("data");
            d.tapInDialog(labels[r]);
            assertEquals(labels[r], text("txtTime"));
            assertPage(vp, 0, appId, 0, ranges[r]);
            assertPage(vp, last, appId, lastType, ranges[r]);
        }

        // 一周 is chosen before the switch so that the reset to 昨日 asserted after the switch is
        // visible. vp is looked up again so the checks read the pager on screen now.
        tap("data");
        d.tapInDialog("一周");
        tap("txtbtn");
        JSONObject second = apps.getJSONObject(1);
        d.tapInDialog(second.getString("name"));
        assertEquals(second.getString("name"), text("txtbtn"));
        assertEquals("昨日", text("txtTime"));
        vp = (ViewPager) find("viewPager");
        assertEquals(AppDriver.apiGet("advertisement/" + second.getInt("id")).getJSONArray("data").length(), vp.getAdapter().getCount());
        assertPage(vp, 0, second.getInt("id"), 0, 0);
    }

    /** After the screen is recreated, the last ad-type page still shows its own type's figures. */
    @Test
    public void adTypePagesKeepTheirTypesWhenTheScreenIsRecreated() throws Exception {
        openDataTab("13800000001");
        // Recreates the activity at the top of the driver's stack, then settles so the restored
        // fragments can reload.
        d.stack.get(d.stack.size() - 1).recreate();
        d.settle(3000);
        int appId = AppDriver.apiGet("appInfo/synthesisDatas").getJSONObject("data").getJSONArray("appInfo").getJSONObject(0).getInt("id");
        JSONArray types = AppDriver.apiGet("advertisement/" + appId).getJSONArray("data");
        int last = types.length() - 1;
        ViewPager vp = (ViewPager) find("viewPager");
        // instantiateItem hands back the fragment the pager already holds for that position, so
        // this checks the restored page and not a newly built one.
        View page = ((Fragment) vp.getAdapter().instantiateItem(vp, last)).getView();
        JSONObject s = AppDriver.apiGet("advertisingStatistics/advertising/" + appId + "/" + types.getJSONObject(last).getInt("type") + "/0")
                .getJSONObject("data").getJSONArray("statistics").getJSONObject(0);
        assertEquals(num(s, "displayQuantity"), ((TextView) page.findViewById(id("ShowNum"))).getText().toString());
    }

    @Test
    public void backOnTheTabTheRangeIsForTheFirstAppShown() throws Exception {
        openDataTab("13800000001");
        JSONArray apps = AppDriver.apiGet("appInfo/synthesisDatas").getJSONObject("data").getJSONArray("appInfo");
        tap("txtbtn");
        d.tapInDialog(apps.getJSONObject(1).getString("name"));
        // After the tab is left and reopened, the app label must return to the first app, and a
        // new range must fetch that app's figures, not those of the app picked before.
        d.tap("我的");
        d.tap("数据");
        d.settle(1000);
        assertEquals(apps.getJSONObject(0).getString("name"), text("txtbtn"));
        tap("data");
        d.tapInDialog("三天");
        assertPage((ViewPager) find("viewPager"), 0, apps.getJSONObject(0).getInt("id"), 0, 2);
    }

    @Test
    public void periodWithoutStatisticsShowsZeros() throws Exception {
        // The switch stays on only while the tab opens. The finally block turns it back off even
        // if opening fails.
        server.setNoStatistics(true);
        try {
            openDataTab("13800000001");
        } finally {
            server.setNoStatistics(false);
        }
        View page = ((FragmentStatePagerAdapter) ((ViewPager) find("viewPager")).getAdapter()).getItem(0).getView();
        // With no statistics entry, counts and ecpm show a plain "0".
        assertEquals("0", ((TextView) page.findViewById(id("ShowNum"))).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(id("EcpmShow"))).getText().toString());
    }

    /** Each state code shows its text and button, and the button opens what the state allows. */
    @Test
    public void certificationStatesShowTheirTextAndButton() throws Exception {
        // The state code of each account comes from the code field of synthesisDatas, not from the
        // phone number.
        String[] phones = {"13800000002", "13800000003", "13800000004", "13800000005", "13800000006", "13800000007",
                "13800000011", "13800000015"};
        for (String phone : phones) {
            AppDriver.freshInstall();
            openDataTab(phone);
            int code = AppDriver.apiGet("appInfo/synthesisDatas").getInt("code");
            String at = phone + " code " + code;
            // Code 200 means the data view shows, so there is no button to check.
            if (code == 200) {
                assertEquals(at, View.VISIBLE, find("scrollview").getVisibility());
                d.close();
                continue;
            }
            assertEquals(at, View.VISIBLE, find("linback").getVisibility());
            assertEquals(at, View.GONE, find("scrollview").getVisibility());
            String center = text("center");
            Class<?> opens = null;
            // Code 1001 depends on the account. 13800000015 gets a button that asks for
            // confirmation and then opens CompletionInfoActivity; any other account with 1001 sees
            // waiting text and a hidden button.
            if (code == 1001 && phone.equals("13800000015")) {
                assertEquals(at, "认证用户身份\n认证流量主后可以查看广告投放实时数据", center);
                assertEquals(at, "立即认企业证流量主", text("btn"));
                tap("btn");
                d.tapInDialog("确定认证");
                opens = CompletionInfoActivity.class;
            } else if (code == 1001) {
                assertEquals(at, "其他认证身份审核中...", center);
                assertFalse(at, find("btn").isShown());
            } else if (code == 1002) {
                assertEquals(at, "您的认证正在审核中，请耐心等待", center);
                assertEquals(at, "审核中", text("btn"));
                // For 1002 the button carries a label but no click listener, so opens stays null
                // and the top must remain MainActivity.
                assertFalse(at, find("btn").hasOnClickListeners());
            } else {
                // Any code not listed falls to the last pair. The buttons then lead to
                // CompletionInfoActivity for 1006, FillAgainActivity for 1007 and WedActivity for
                // every other code in this branch.
                String[] expect = code == 1003 ? new String[]{"您的审核已通过，请继续认证", "继续认证"}
                        : code == 1006 ? new String[]{"您的认证审核失败，请重新提交", "重新提交"}
                        : code == 1007 ? new String[]{"由于信息不匹配合同创建失败，请重新填写!", "重新填写"}
                        : code == 1008 ? new String[]{"您的认证正在审核中，请耐心等待", "立即查看"}
                        : new String[]{"您的认证审核失败，请点击查看", "立即查看"};
                assertEquals(at, expect[0], center);
                assertEquals(at, expect[1], text("btn"));
                tap("btn");
                opens = code == 1006 ? CompletionInfoActivity.class : code == 1007 ? FillAgainActivity.class : WedActivity.class;
            }
            if (opens != null) {
                d.settle(500);
                assertEquals(at, opens, d.top().getClass());
            } else {
                assertEquals(at, MainActivity.class, d.top().getClass());
            }
            d.close();
        }
    }
}
