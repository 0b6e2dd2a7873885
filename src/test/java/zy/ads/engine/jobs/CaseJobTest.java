/*
 * Checks the 案例 tab: the sample list the server returns, paging it with pull gestures, and the
 * demo each sample type opens (activities, dialogs, toasts, a web page). Every test starts logged
 * in on that tab, and interactions go through AppDriver or through helpers that find the case
 * list, send raw touch gestures or click text in a view tree.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import library.App.HttpConstants;
import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.adapter.CaseAdapter;
import zy.ads.engine.toutiao.activity.BannerExpressActivity;
import zy.ads.engine.toutiao.activity.DrawNativeExpressVideoActivity;
import zy.ads.engine.toutiao.activity.NativeExpressListActivity;
import zy.ads.engine.toutiao.activity.SplashActivity;
import zy.ads.engine.view.WebViewActivity;

/** J12: the 案例 tab lists the server's show samples, and each sample type runs its ad demo. */
@RunWith(RobolectricTestRunner.class)
public class CaseJobTest {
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
        // Each test starts on the 案例 tab after launch; the 4000 ms settle lets the launch screens
        // pass before the tap.
        d.launcher();
        d.settle(4000);
        d.tap("案例");
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void caseTabListsSamplesAndOpensTheBannerDemo() {
        // The first page holds 10 samples; the contains check needs a reward-video card's title,
        // description, budget label and amount to sit side by side in the joined texts.
        assertEquals(10, list().getAdapter().getItemCount());
        String texts = d.texts();
        assertTrue(texts, texts.contains("激励视频 | 用户观看完整视频后获得奖励，完播率高 | 建议预算： | 200元"));

        tapSample("Banner广告");
        assertEquals(BannerExpressActivity.class, d.top().getClass());
        assertTrue(d.texts(), d.texts().startsWith("Banner广告 | "));
        d.back();
        assertEquals(MainActivity.class, d.top().getClass());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() {
        RecyclerView list = list();
        // The list is scrolled to its last row first so that the upward pull reaches the load-more
        // trigger rather than scrolling the list.
        list.scrollToPosition(9);
        d.settle(300);
        pull(-1);
        // Load more appends the two rows of page two (10 to 12), and a refresh from the top brings
        // the list back to one page of 10.
        assertEquals(12, list.getAdapter().getItemCount());
        assertNotNull(d.scrollTo("大图插屏广告"));

        list.scrollToPosition(0);
        d.settle(300);
        pull(1);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAfterAFailureLoadsThePageThatFailed() {
        RecyclerView list = list();
        list.scrollToPosition(9);
        d.settle(300);
        server.setReachable(false);
        // The finally restores the server even if the pull throws, so the retry below and later
        // tests reach it.
        try {
            pull(-1);
        } finally {
            server.setReachable(true);
        }
        pull(-1);
        // 12 rows after the retry means the page that failed was requested again and not skipped.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void videosPlayInPlace() {
        tapSample("激励视频");
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        reward.dismiss();

        tapSample("全屏视频");
        // Toast texts must match exactly; the last toast must be the close message, which comes
        // after the skipped one.
        assertTrue(ShadowToast.showedToast("FullVideoAd loaded  广告类型：普通全屏视频，type=0"));
        assertTrue(ShadowToast.showedToast("FullVideoAd show"));
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        clickText(video.getWindow().getDecorView(), "跳过");
        assertFalse(video.isShowing());
        assertTrue(ShadowToast.showedToast("FullVideoAd skipped"));
        assertEquals("FullVideoAd close", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsInItsDialogAndClosesOnClick() {
        int clicks = server.adEvents("945100002", "click");
        tapSample("插屏广告");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup slot = dialog.findViewById(R.id.rlInsert);
        assertEquals(1, slot.getChildCount());
        // Clicks every text in the slot starting with 广告; the dialog must close and the server
        // must count one click on 945100002.
        clickText(slot, "广告");
        d.settle(1000);
        assertFalse(dialog.isShowing());
        assertEquals(clicks + 1, server.adEvents("945100002", "click"));
    }

    @Test
    public void interstitialDialogClosesWithBackWithoutAClick() {
        tapSample("插屏广告");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        d.back();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void demoScreensOpenAndReturn() {
        tapSample("开屏广告");
        assertEquals(SplashActivity.class, d.top().getClass());
        // The splash demo hides rlBottom, and after 6000 ms the app is back on MainActivity with
        // the case list still found.
        assertEquals(View.GONE, d.find("rlBottom").getVisibility());
        d.settle(6000);
        assertEquals(MainActivity.class, d.top().getClass());
        assertNotNull(list());

        tapSample("信息流视频");
        assertEquals(DrawNativeExpressVideoActivity.class, d.top().getClass());
        assertEquals(3, ((ViewGroup) d.find("ad_list")).getChildCount());
        d.back();

        tapSample("模板信息流");
        assertEquals(NativeExpressListActivity.class, d.top().getClass());
        assertEquals(3, ((ViewGroup) d.find("ad_list")).getChildCount());
        d.back();

        tapSample("混合变现");
        assertEquals(WebViewActivity.class, d.top().getClass());
        WebView web = (WebView) d.find("webView");
        assertEquals(HttpConstants.BASE_DEV_URL + "static/interact.html", shadowOf(web).getLastLoadedUrl());
        d.back();

        tapSample("任务墙");
        AlertDialog wall = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(wall.isShowing());
        assertEquals("任务墙", shadowOf(wall).getTitle().toString());
    }

    private RecyclerView list() {
        return find(d.top().getWindow().getDecorView());
    }

    private static RecyclerView find(View v) {
        // Only a RecyclerView backed by CaseAdapter matches, which tells the case list apart from
        // other lists in the tree; null if there is none.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CaseAdapter) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private void tapSample(String title) {
        // Scrolls first because the sample row may be off screen and untappable.
        d.scrollTo(title);
        d.tap(title);
    }

    /** Drags the list's refresh layout down (1) or up (-1) past its trigger and lets go. */
    private void pull(int direction) {
        // Takes the list's parent as the refresh layout that receives the gesture, starting from
        // its centre.
        View layout = (View) list().getParent();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        // 200 dp in pixels times direction: at density 2 that is 400 px, so -1 gives a 400 px move
        // up (load more) and 1 a 400 px move down (refresh).
        float dy = direction * 200 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each a tenth of the way, then the lift at 110 ms.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        d.settle(1000);
    }

    private static void clickText(View v, String text) {
        // A match is clicked and not searched inside, but the loop over siblings keeps going, so
        // every TextView starting with the text gets a click.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            v.performClick();
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }
}
