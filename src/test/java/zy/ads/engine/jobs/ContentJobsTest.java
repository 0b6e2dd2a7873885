/*
 * Drives the home feed, case library, industry list, brand page, search and article screens
 * against the test server and checks what each shows and which screen and extras each tap opens.
 * Each test logs in with its own phone number, reaches a screen by launching the app or an Intent,
 * then acts through AppDriver or helpers that find visible views by id name, pick feed rows by
 * adapter position, turn a carousel to a slide and tap it, or send raw drag gestures. The tall
 * screen keeps every row of a list laid out, which the row lookup needs. Server reachability is
 * switched off around single steps to test retries and always switched back in a finally.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.App.HttpConstants;
import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.tools.banner.Banner;
import zy.ads.engine.view.BrandInfoActivity;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.ItemListActivity;
import zy.ads.engine.view.MoreActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.SreachActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.WedHItemDivActivity;
import zy.ads.engine.view.invite.RecommendAuthenticationActivity;
import zy.ads.engine.view.invite.RecommendFriendsActivity;

/** J6-J11: home feed, case library, industries, brand, search and article screens (tall screen: every row laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ContentJobsTest {
    /** Adapter positions in the home feed: 10 grid tiles, carousel, title, case strip, title, then the articles. */
    private static final int MORE_TILE = 9, FIRST_ARTICLE = 14;
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // No login here: each test logs in itself, as the invite test needs a different account
        // for each case.
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void homeFeedShowsItsSectionsAndEachEntryOpensItsScreen() throws Exception {
        home("13800000001");
        String texts = d.texts();
        assertTrue(texts, texts.contains("游戏 | 电商 | 教育 | 金融 | 旅游 | 汽车 | 美妆 | 健康 | 工具 | 更多 | 品牌案例 | 每日推荐 | 休闲游戏如何用激励视频提升留存"));
        RecyclerView feed = feed();
        // the first feed ad sits after the fifth article
        assertNotNull(row(feed, FIRST_ARTICLE + 5).findViewById(R.id.fl_root));
        assertEquals(3, ((ViewPager) banner(0).getChildAt(0)).getAdapter().getCount());

        // Grid tile 0 opens the item list with id 1; the feed is looked up again after each back
        // before the next row is read.
        row(feed, 0).performClick();
        d.settle(1500);
        assertOpened(ItemListActivity.class);
        assertEquals(1, d.top().getIntent().getIntExtra("id", 0));
        assertEquals("游戏", text("tvCategory"));
        d.back();
        row(feed(), MORE_TILE).performClick();
        d.settle(1500);
        assertOpened(MoreActivity.class);
        d.back();
        slide(banner(0), 1);
        assertOpened(WedHItemDivActivity.class);
        assertEquals(5, d.top().getIntent().getIntExtra(AppConstants.Item_id, 0));
        d.back();
        all("headimg").get(1).performClick();
        d.settle(1500);
        assertOpened(BrandInfoActivity.class);
        assertEquals(2, d.top().getIntent().getIntExtra(AppConstants.BrandName, 0));
        d.back();
        // FIRST_ARTICLE + 1 is the second article, which must open item 2.
        row(feed(), FIRST_ARTICLE + 1).findViewById(R.id.item).performClick();
        d.settle(1500);
        assertOpened(WedHItemDivActivity.class);
        assertEquals(2, d.top().getIntent().getIntExtra(AppConstants.Item_id, 0));
    }

    @Test
    public void homeFeedPagesArticlesAndSaysWhenAllAreLoaded() throws Exception {
        home("13800000001");
        RecyclerView feed = feed();
        int before = feed.getAdapter().getItemCount();
        // Drags up to five times, stopping once the row count changes, so a slow first drag does
        // not fail the test.
        for (int i = 0; i < 5 && feed.getAdapter().getItemCount() == before; i++) {
            drag(feed, 1500, 50);
        }
        // page 2 brings the eleventh recommended article, and a second ad goes in before it
        assertEquals(before + 2, feed.getAdapter().getItemCount());
        for (int i = 0; i < 5 && !d.texts().contains("已经到底了"); i++) {
            drag(feed, 1500, 50);
        }
        // Dragging on to the end message adds no rows: page two's single article and its ad are
        // the last.
        assertEquals(before + 2, feed.getAdapter().getItemCount());
        assertTrue(d.texts(), d.texts().contains("广告 | × | 旅游旺季的流量变现思路"));
        assertTrue(d.texts().contains("2025-10-08 | 已经到底了"));
    }

    @Test
    public void dislikingBothFeedAdsRemovesJustThoseAds() throws Exception {
        home("13800000001");
        RecyclerView feed = feed();
        int before = feed.getAdapter().getItemCount();
        for (int i = 0; i < 5 && feed.getAdapter().getItemCount() == before; i++) {
            drag(feed, 1500, 50);
        }
        // Each round dismisses one feed ad through its × and the 看过了 choice; the count must fall
        // back by both ads and no article.
        for (int ad = 0; ad < 2; ad++) {
            d.tap("×");
            d.tapInDialog("看过了");
        }
        assertEquals(before, feed.getAdapter().getItemCount());
        assertFalse(d.texts(), d.texts().contains("广告 | ×"));
        assertTrue(d.texts().contains("休闲游戏如何用激励视频提升留存") && d.texts().contains("旅游旺季的流量变现思路"));
    }

    @Test
    public void inviteSlideRoutesByRoleAndState() throws Exception {
        // Each account lands on a different screen from the same slide, and some add an extra that
        // is checked: role 4, showSoft true, or an /esign/ wedUrl.
        inviteSlide("13800000015", false, RecommendAuthenticationActivity.class);
        inviteSlide("13800000013", false, MyselfAgentActivity.class);
        assertEquals(4, d.top().getIntent().getIntExtra("role", 0));
        inviteSlide("13800000012", false, RecommendFriendsActivity.class);
        inviteSlide("13800000001", false, RecommendFriendsActivity.class);
        inviteSlide("13800000004", false, CompletionInfoActivity.class);
        assertTrue(d.top().getIntent().getBooleanExtra("showSoft", false));
        inviteSlide("13800000002", false, WedActivity.class);
        assertTrue(d.top().getIntent().getStringExtra("wedUrl").contains("/esign/"));
        // the personal publisher's roleType is stored once the 我的 tab has loaded the profile
        inviteSlide("13800000006", true, WedActivity.class);
        assertTrue(d.top().getIntent().getStringExtra("wedUrl").contains("/esign/"));
    }

    @Test
    public void caseLibrarySlideOpensTheBrandAndItsSearchBoxOpensSearch() throws Exception {
        home("13800000001");
        d.tap("案例库");
        // Slide 2 of the case-library carousel opens brand 3.
        slide(banner(1), 2);
        assertOpened(BrandInfoActivity.class);
        assertEquals(3, d.top().getIntent().getIntExtra(AppConstants.BrandName, 0));
        assertTrue(d.texts().contains("知学教育"));
        d.back();
        d.tap("sreach");
        assertOpened(SreachActivity.class);
    }

    @Test
    public void industriesListPagesRefreshesAndSwitchesCategory() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        d.launch(new Intent(AppDriver.context(), MoreActivity.class));
        d.settle(1000);
        RecyclerView all = (RecyclerView) d.find("Recycleview");
        assertEquals(10, all.getAdapter().getItemCount());
        // Row 9 is a category with no items: the list screen shows the category name and the 暂无数据
        // toast.
        row(all, 9).performClick();
        d.settle(1500);
        assertEquals("社交", text("tvCategory"));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        d.back();
        row(all, 0).performClick();
        d.settle(1500);
        RecyclerView list = (RecyclerView) d.find("xRecyclerView");
        assertEquals(4, list.getAdapter().getItemCount());
        // Dragging up from 1000 to 100 asks for more; with four items on one page the toast says
        // there are none and the count stays 4.
        drag(d.find("xRefreshLayout"), 1000, 100);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.getAdapter().getItemCount());

        d.tap("tvCategory");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = popup.getContentView().findViewById(R.id.gridView);
        assertEquals("全部分类", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvCategoryName)).getText());
        // Picking grid position 0 closes the popup and loads 全部分类; the list is looked up again
        // rather than reusing the old reference.
        grid.performItemClick(null, 0, 0);
        d.settle(1500);
        assertFalse(popup.isShowing());
        assertEquals("全部分类", text("tvCategory"));
        list = (RecyclerView) d.find("xRecyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        drag(d.find("xRefreshLayout"), 1000, 100);
        assertEquals(12, list.getAdapter().getItemCount());
        // Dragging down refreshes, bringing 12 rows back to the first page of 10.
        drag(d.find("xRefreshLayout"), 100, 1000);
        list = (RecyclerView) d.find("xRecyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        d.settle(1500);
        assertOpened(WedHItemDivActivity.class);
    }

    @Test
    public void brandShowsHeaderAndArticlesAndStopsPastTheLastPage() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        d.launch(new Intent(AppDriver.context(), BrandInfoActivity.class).putExtra(AppConstants.BrandName, 2));
        d.settle(1000);
        assertTrue(d.texts(), d.texts().contains("优选商城 | 优选商城借助开屏与信息流广告，新客获取成本下降三成。 | 电商大促期间的开屏投放策略"));
        RecyclerView list = (RecyclerView) d.find("Recycleview");
        // One header row plus three articles, and the last-page toast leaves the count unchanged.
        assertEquals(1 + 3, list.getAdapter().getItemCount());
        drag(d.find("xRefreshLayout"), 1000, 100);
        assertEquals("已经到底了!", ShadowToast.getTextOfLatestToast());
        assertEquals(1 + 3, list.getAdapter().getItemCount());
        row(list, 2).findViewById(R.id.lin).performClick();
        d.settle(1500);
        assertOpened(WedHItemDivActivity.class);
        assertEquals(6, d.top().getIntent().getIntExtra(AppConstants.Item_id, 0));
    }

    @Test
    public void searchShowsHotEntriesMatchesAndTheEmptyView() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        d.launch(new Intent(AppDriver.context(), SreachActivity.class));
        d.settle(1000);
        RecyclerView hots = (RecyclerView) d.find("xRecyclerView");
        assertEquals(6, hots.getAdapter().getItemCount());
        d.type("edit_query", "广告");
        d.settle(1000);
        RecyclerView found = (RecyclerView) d.find("xrecycleview");
        assertEquals(5, found.getAdapter().getItemCount());
        assertTrue(d.texts().contains("金融类应用广告合规要点"));
        assertEquals(View.GONE, d.find("hots").getVisibility());
        // The first search hit opens item 2; searching a title that matches nothing shows
        // rlNoneData and hides the list layout.
        row(found, 0).performClick();
        d.settle(1500);
        assertOpened(WedHItemDivActivity.class);
        assertEquals(2, d.top().getIntent().getIntExtra(AppConstants.Item_id, 0));
        d.back();
        d.type("edit_query", "没有这篇");
        d.settle(1000);
        assertEquals(View.VISIBLE, d.find("rlNoneData").getVisibility());
        assertEquals(View.GONE, d.find("xRefreshLayout").getVisibility());
        Activity search = d.top();
        d.tap("canner");
        assertTrue(search.isFinishing());
    }

    @Test
    public void hotEntryOpensTheArticleWithTheServersContent() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        d.launch(new Intent(AppDriver.context(), SreachActivity.class));
        d.settle(1000);
        TextView hot = row((RecyclerView) d.find("xRecyclerView"), 0).findViewById(R.id.txt);
        String title = hot.getText().toString();
        hot.performClick();
        d.settle(1500);
        assertOpened(WedHItemDivActivity.class);
        String page = shadowOf((WebView) d.find("wedview")).getLastLoadDataWithBaseURL().data;
        // The article page must carry the tapped hot entry's title as its heading, so the body
        // comes from the server for that item.
        assertTrue(page, page.contains("<body><h3>" + title + "</h3>"));
        d.back();
        // Item 999 is not on the server and must produce the 文章不存在 toast.
        d.launch(new Intent(AppDriver.context(), WedHItemDivActivity.class).putExtra(AppConstants.Item_id, 999));
        d.settle(1000);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedAdGoesInBetweenTheArticlesWithoutHidingOne() throws Exception {
        home("13800000001");
        // Page 1 of the recommended articles, read straight from the API, is the expected order of
        // the feed's article rows.
        JSONArray articles = AppDriver.apiGet("brandArticles/daysNominate/1").getJSONObject("data").getJSONArray("records");
        RecyclerView feed = feed();
        for (int i = 0; i < articles.length(); i++) {
            // Skips the ad after the fifth article: i = 4 is at 18, the ad at 19, i = 5 at 20.
            int position = FIRST_ARTICLE + i + (i < 5 ? 0 : 1);
            // A row not yet bound has no view holder, so the feed is scrolled to it and settled
            // before reading.
            if (feed.findViewHolderForAdapterPosition(position) == null) {
                feed.scrollToPosition(position);
                d.settle(100);
            }
            TextView name = row(feed, position).findViewById(R.id.name);
            assertEquals("row " + position, articles.getJSONObject(i).getString("title"), name.getText().toString());
        }
    }

    @Test
    public void industryListLoadsThePagesThatFailedOrCameFirst() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        // id -1 is the intent used for the all-categories list in this test.
        Intent all = new Intent(AppDriver.context(), ItemListActivity.class).putExtra("id", -1);
        server.setReachable(false);
        try {
            d.launch(all);
            d.settle(500);
        } finally {
            server.setReachable(true);
        }
        // Once the server is back, a drag must load the list even though the launch-time load
        // failed; the test expects 2 rows.
        drag(d.find("xRefreshLayout"), 1000, 100);
        assertEquals(2, ((RecyclerView) d.find("xRecyclerView")).getAdapter().getItemCount());

        d.close();
        d.launch(all);
        d.settle(1000);
        // Second case: page one loads, the load-more for page two fails, and the next drag must
        // still arrive at 10 + 2 = 12.
        server.setReachable(false);
        try {
            drag(d.find("xRefreshLayout"), 1000, 100);
        } finally {
            server.setReachable(true);
        }
        drag(d.find("xRefreshLayout"), 1000, 100);
        assertEquals(12, ((RecyclerView) d.find("xRecyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void articleBlocksInsecureContentOfSecurePagesAndStillShowsItsOwn() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        d.launch(new Intent(AppDriver.context(), WedHItemDivActivity.class).putExtra(AppConstants.Item_id, 1));
        d.settle(1000);
        WebView web = (WebView) d.find("wedview");
        // The article's WebView must refuse mixed content, while the article's own image, served
        // under BASE_DEV_URL, is still in the loaded HTML.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + HttpConstants.BASE_DEV_URL + "static/img/article.png\""));
    }

    private void home(String phone) throws Exception {
        AppDriver.loginAs(server, phone);
        d.launcher();
        // 5000 ms lets the launch screens pass before MainActivity is expected.
        d.settle(5000);
        assertOpened(MainActivity.class);
    }

    private void inviteSlide(String phone, boolean visitMine, Class<?> expected) throws Exception {
        // Each case starts from a closed app and a fresh install, so no earlier account or stored
        // role carries over.
        d.close();
        AppDriver.freshInstall();
        home(phone);
        if (visitMine) {
            d.tap("我的");
            d.tap("首页");
        }
        slide(banner(0), 2);
        // The phone number is the failure message, naming the account that went to the wrong
        // screen.
        assertEquals(phone, expected, d.top().getClass());
    }

    private void assertOpened(Class<?> screen) {
        assertEquals(screen, d.top().getClass());
    }

    private RecyclerView feed() {
        // The first visible xRecyclerView in the tree is taken as the home feed.
        return (RecyclerView) all("xRecyclerView").get(0);
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // Throws NullPointerException if the row is not laid out, which the tall screen and the
        // scroll in the feed-order test avoid.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The carousels on screen (0 home feed, 1 case library). */
    private Banner banner(int index) {
        List<View> banners = new ArrayList<>();
        // Views with the id "banner" that are not Banner instances are left out before indexing.
        for (View v : all("banner")) {
            if (v instanceof Banner) {
                banners.add(v);
            }
        }
        return (Banner) banners.get(index);
    }

    /** Turns the carousel to slide index and taps it. */
    private void slide(Banner banner, int index) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Jumps without animation; after a 100 ms settle the shown slide is the child whose left
        // edge equals the pager's scroll offset.
        pager.setCurrentItem(index, false);
        d.settle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                d.settle(1500);
                return;
            }
        }
        // Thrown when no child sits at the scroll offset, that is, the slide is not laid out.
        throw new IllegalStateException("no slide " + index);
    }

    private List<View> all(String idName) {
        List<View> out = new ArrayList<>();
        // Resolves the id name in the app's package; an unknown name gives 0, which matches only
        // views that have that id.
        collect(d.top().getWindow().getDecorView(), d.top().getResources().getIdentifier(idName, "id", d.top().getPackageName()), out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // A view not shown is skipped together with its children, so views on hidden tabs or
        // screens are not collected.
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** A finger drag from fromY to toY: pulls to refresh (down) or to load more (up). */
    private void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Five moves 20 ms apart, each a fifth of the way: 1500 to 50 moves 290 px per step, then
        // the lift at 120 ms and a 1500 ms settle.
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        d.settle(1500);
    }
}
