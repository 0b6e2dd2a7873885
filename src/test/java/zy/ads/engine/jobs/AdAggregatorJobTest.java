/*
 * Checks, against the test server's event counters, that the ad aggregator fills the splash,
 * banner, reward-video and draw-video slots and reports shows, clicks and errors. Each test reads
 * a counter before acting and asserts only the change, so counts left by earlier tests do not
 * matter. Every test drives the app through one AppDriver, and the helpers locate the slot that
 * served a request or sum one event over a group of slot ids.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnInfoStreamAdCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sdk.core.internal.util.AdUtils;
import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.toutiao.activity.SplashActivity;
import zy.ads.engine.view.BillManagementActivity;

/** J35: the ad aggregator loads its slots at launch, sends each request to the slot's provider and reports the events. */
@RunWith(RobolectricTestRunner.class)
public class AdAggregatorJobTest {
    /**
     * Splash slot ids, in the order the demos rotate through them; index i matches
     * SPLASH_BACK_IDS[i].
     */
    private static final String[] SPLASH = {"887100001", "s-6001", "s-7001"};
    /**
     * The value expected under "backAdId" after the splash slot at the same index has shown.
     */
    private static final String[] SPLASH_BACK_IDS = {"s1", "s2", "s3"};
    private static final String[] BANNER = {"945100001", "b-6001"};
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    /** Up before the app starts, so that the aggregator finds the ad server at launch. */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppDriver.freshInstall();
        AppDriver.loginAs(server, "13800000001");
    }

    @After
    public void tearDown() {
        // Puts the audit status back to 0, since the first test sets it to 1 and the next test
        // should not start with it.
        server.setAuditStatus(0);
        d.close();
    }

    @Test
    public void launchShowsTheSplashAdThenTheBillScreenBanner() {
        server.setAuditStatus(1);
        // Baselines are taken before launch because the splash ad reports its show during launch.
        int splashShows = events(SPLASH, "show"), bannerShows = events(BANNER, "show"), clicks = events(BANNER, "click");
        d.launcher();
        // The waits add up to 10000 ms: splash screen at 3500, splash ad in its container 1000
        // later, MainActivity 5500 after that.
        d.settle(3500);
        assertEquals(SplashActivity.class, d.top().getClass());
        d.settle(1000);
        assertEquals(1, ((ViewGroup) d.find("splash_container")).getChildCount());
        assertEquals(splashShows + 1, events(SPLASH, "show"));
        d.settle(5500);
        assertEquals(MainActivity.class, d.top().getClass());

        d.tap("我的");
        d.tap("账单管理");
        assertEquals(BillManagementActivity.class, d.top().getClass());
        ViewGroup banner = (ViewGroup) d.find("flBanner");
        assertEquals(1, banner.getChildCount());
        assertEquals(bannerShows + 1, events(BANNER, "show"));
        clickFirst(banner);
        d.settle(1000);
        assertEquals(clicks + 1, events(BANNER, "click"));
    }

    @Test
    public void eachRequestGoesToTheProviderItsSlotNames() {
        // Two taps on 激励视频 must give one show each to 945100005 and r-7001, so each request is
        // traced to its own slot and not merely counted.
        int firstReward = server.adEvents("945100005", "show"), thirdReward = server.adEvents("r-7001", "show");
        int firstDraw = server.adEvents("945100004", "show"), secondDraw = server.adEvents("d-6001", "show");
        d.launcher();
        d.settle(4000);
        d.tap("案例");
        for (int i = 0; i < 2; i++) {
            d.tap("激励视频");
            Dialog video = ShadowDialog.getLatestDialog();
            assertTrue(video.isShowing());
            video.dismiss();
        }
        assertEquals(firstReward + 1, server.adEvents("945100005", "show"));
        assertEquals(thirdReward + 1, server.adEvents("r-7001", "show"));

        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            d.scrollTo("信息流视频");
            d.tap("信息流视频");
            drawn.add(d.texts());
            d.back();
        }
        assertEquals(firstDraw + 1, server.adEvents("945100004", "show"));
        assertEquals(secondDraw + 1, server.adEvents("d-6001", "show"));
        // Joined view texts of both draw-video screens; the contains check needs one run with the
        // header followed by three 视频广告（来源2） rows.
        assertTrue(drawn.toString(), drawn.toString().contains("信息流视频广告 | 视频广告（来源2） | 视频广告（来源2） | 视频广告（来源2）"));
    }

    @Test
    public void slotErrorsComeBackToTheCallbackAndTheAdServer() {
        d.launcher();
        d.settle(4000);
        List<String> errors = new ArrayList<>();
        OnInfoStreamAdCallback callback = new OnInfoStreamAdCallback() {
            @Override
            public void onAdError(String adType, String errorCode, String errorMsg) {
                errors.add(errorCode + " " + errorMsg);
            }

            @Override
            public void onAdShow(String adType, List<View> views) {
            }

            @Override
            public void onClicked(String adType) {
            }

            @Override
            public void onAdDislike(String adType, View view) {
            }
        };
        // XXL_NONE fails synchronously, so the error is already in the list without a settle, and
        // it is not counted on the server here.
        QuadsSDKManager.getInstance().showInfoStream(d.top(), 0, 0, 1, "XXL_NONE", callback);
        assertEquals(List.of("1000 没有配置信息流广告位，请与管理员联系"), errors);

        int reported = server.adEvents(null, "error");
        // XXL_EMPTY reports its error only after the request runs; errors.get(1) relies on
        // XXL_NONE having added exactly one entry first.
        QuadsSDKManager.getInstance().showInfoStream(d.top(), 0, 0, 1, "XXL_EMPTY", callback);
        d.settle(1500);
        assertEquals("-1 广告位id为空", errors.get(1));
        assertEquals(reported + 1, server.adEvents(null, "error"));
    }

    @Test
    public void splashDemosTakeTurnsAndKeepTheShownSlot() {
        d.launcher();
        d.settle(4000);
        d.tap("案例");
        int first = showSplashDemo();
        assertEquals(SPLASH_BACK_IDS[first], AdUtils.getString("backAdId"));
        int second = showSplashDemo();
        // Slots rotate: if the first demo showed index 2, the second must show (2 + 1) % 3 = 0.
        assertEquals((first + 1) % SPLASH.length, second);
        assertEquals(SPLASH_BACK_IDS[second], AdUtils.getString("backAdId"));
    }

    @Test
    public void splashLoadsAfterTheAggregatorIsDestroyedAndStartedAgain() {
        d.launcher();
        d.settle(4000);
        d.tap("案例");
        // Destroying and re-initialising the aggregator, then settling 500 ms, must leave the
        // splash demo able to load a slot again.
        QuadsSDKManager.getInstance().destroy();
        QuadsSDKManager.getInstance().init(d.top(), d.top().getPackageName());
        d.settle(500);
        int shows = events(SPLASH, "show");
        d.tap("开屏广告");
        assertEquals(SplashActivity.class, d.top().getClass());
        assertEquals(shows + 1, events(SPLASH, "show"));
    }

    /** Opens the 开屏广告 demo of the 案例 tab, goes back, and returns the index of the slot that showed. */
    private int showSplashDemo() {
        int[] before = new int[SPLASH.length];
        for (int i = 0; i < SPLASH.length; i++) {
            before[i] = server.adEvents(SPLASH[i], "show");
        }
        d.tap("开屏广告");
        assertEquals(SplashActivity.class, d.top().getClass());
        d.back();
        for (int i = 0; i < SPLASH.length; i++) {
            // Returns the first slot whose count rose by exactly one; a slot that also rose
            // elsewhere would not match.
            if (server.adEvents(SPLASH[i], "show") == before[i] + 1) {
                return i;
            }
        }
        throw new AssertionError("no splash slot showed");
    }

    /**
     * Sums one event over a group of slots, so assertions hold whichever slot of the group served
     * the request.
     */
    private int events(String[] slots, String event) {
        int n = 0;
        for (String slot : slots) {
            n += server.adEvents(slot, event);
        }
        return n;
    }

    /** Clicks the first view in the ad that takes clicks: the ad itself, not its close button. */
    private static boolean clickFirst(View v) {
        // Only a TextView with a click listener counts; other clickable views are passed over and
        // the search goes on depth-first through children.
        if (v.hasOnClickListeners() && v instanceof TextView) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickFirst(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
