package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zy.ads.engine.jobs.QualificationJobsTest.get;
import static zy.ads.engine.jobs.QualificationJobsTest.openMine;
import static zy.ads.engine.jobs.QualificationJobsTest.shownDialog;
import static zy.ads.engine.jobs.QualificationJobsTest.toast;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.NumberFormat;

import com.jxccp.ui.view.JXInitActivity;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.R;
import zy.ads.engine.view.BillManagementActivity;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.OnlineActivity;
import zy.ads.engine.view.SettingActivity;
import zy.ads.engine.view.TheAgentHomeActivity;
import zy.ads.engine.view.UserAgreementActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.credentials.AuthenticationActivity;
import zy.ads.engine.view.invite.RecommendAuthenticationActivity;
import zy.ads.engine.view.invite.RecommendFriendsActivity;
import zy.ads.engine.view.invite.RecommendPosterActivity;

/** J15 the 我的 tab, J16 the certification choices, J25 invitations, J26 the poster and sharing, J30 customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * A server is started for every test in setUp, and as() passes it to loginAs so that each
     * login goes to this instance.
     */
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Reinstalling before each test keeps login state and stored data from one test out of the
        // next.
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    /**
     * Switches to another account within a single test. The order matters: the old screens are
     * closed, the app is reinstalled and the account logs in, and only then is the tab opened,
     * because openMine needs the logged-in session.
     */
    private void as(String phone) throws Exception {
        d.close();
        AppDriver.freshInstall();
        AppDriver.loginAs(server, phone);
        openMine(d);
    }

    /**
     * Finds a view by its id name and reads its text. The cast fails if that id belongs to a view
     * that is not a TextView.
     */
    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /**
     * Returns the resource id that Robolectric's shadow recorded for the status drawable, so the
     * role icon can be compared with R.mipmap constants instead of with bitmaps.
     */
    private int statusIcon() {
        return shadowOf(((ImageView) d.find("status")).getDrawable()).getCreatedFromResId();
    }

    /**
     * The entry is the failure message, so a wrong screen names the entry that led there. back()
     * returns to 我的, so the next opens() call starts from the same screen.
     */
    private void opens(String entry, Class<?> screen) {
        d.tap(entry);
        assertEquals(entry, screen, d.top().getClass());
        d.back();
    }

    // ---- J15 (+ J30 在线客服)

    @Test
    public void mineShowsTheProfileAndOpensEachEntry() throws Exception {
        as("13800000001");
        JSONObject user = get("user/getInfo").getJSONObject("data");
        assertEquals(user.getJSONObject("company").getString("name"), text("compyName"));
        assertEquals("企业流量主ID: " + user.getJSONObject("user").getString("uuid"), text("userUuid"));
        assertEquals("资质信息", text("tvQualifications"));
        assertEquals(R.mipmap.ic_flow_master, statusIcon());
        // The avatar is checked through the Glide target tag kept on the view: its string form
        // must contain the avatar address that the server returned.
        assertTrue(String.valueOf(d.find("headImg").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains(user.getJSONObject("user").getString("avatar")));
        opens("账单管理", BillManagementActivity.class);
        opens("我的媒体", MyMediaActivity.class);
        opens("资质信息", CompletionInfoActivity.class);
        opens("用户协议", UserAgreementActivity.class);
        opens("隐私政策", UserAgreementActivity.class);
        opens("设置", SettingActivity.class);
        // J30: the 在线客服 entry must land on the imported chat activity.
        opens("在线客服", JXInitActivity.class);
    }

    @Test
    public void mineLabelsAndEntriesFollowTheRole() throws Exception {
        // Each account brings its own ID prefix, status icon and route for 我的媒体 or 资质信息. The calls
        // to as() between them keep one account's screens from leaking into the next.
        as("13800000012");
        assertEquals("个人代理商ID: 800012", text("userUuid"));
        assertEquals(R.mipmap.ic_nomagent, statusIcon());
        opens("我的媒体", TheAgentHomeActivity.class);
        as("13800000013");
        assertEquals(R.mipmap.ic_in_review, statusIcon());
        as("13800000007");
        assertEquals("个人流量主ID: 800008", text("userUuid"));
        assertEquals(R.mipmap.ic_failed, statusIcon());
        opens("资质信息", WedActivity.class);
        as("13800000015");
        assertEquals("资料未完善", text("compyName"));
        assertEquals("普通用户ID: 800015", text("userUuid"));
        assertEquals("资质认证", text("tvQualifications"));
        assertEquals(R.mipmap.ic_to_authentication, statusIcon());
        // For the uncertified account, tapping the status icon itself opens the certification
        // chooser.
        opens("status", AuthenticationActivity.class);
    }

    // ---- J16

    @Test
    public void eachCertificationChoiceOpensItsForm() throws Exception {
        as("13800000015");
        // Each row pairs a chooser option id with the title that the opened form must show.
        String[][] choices = {{"tvFlowMaster", "企业流量主认证"}, {"tvPersonalMaster", "个人流量主认证"},
                {"tvEnterprise", "企业代理商认证"}, {"tvIndividual", "个人代理商认证"}};
        for (String[] c : choices) {
            d.tap("资质认证");
            assertEquals(AuthenticationActivity.class, d.top().getClass());
            d.tap(c[0]);
            assertEquals(c[1], text("tvTitle"));
            // The enterprise options open CompletionInfoActivity and the personal ones open
            // MyselfAgentActivity. Within each form, a single field tells apart the two options
            // that share it: Software_copyright is visible only for tvFlowMaster, and edtEmail
            // only for tvPersonalMaster.
            boolean enterprise = c[0].equals("tvFlowMaster") || c[0].equals("tvEnterprise");
            assertEquals(enterprise ? CompletionInfoActivity.class : MyselfAgentActivity.class, d.top().getClass());
            if (enterprise) {
                assertEquals(c[0].equals("tvFlowMaster"), d.find("Software_copyright").isShown());
            } else {
                assertEquals(c[0].equals("tvPersonalMaster"), d.find("edtEmail").isShown());
            }
            d.back();
            // Landing on MainActivity after one back shows that the chooser finished itself when
            // the choice was made; otherwise back would return to AuthenticationActivity. The
            // class is compared by simple name.
            assertEquals("the chooser closes after the choice", "MainActivity", d.top().getClass().getSimpleName());
        }
    }

    // ---- J25

    @Test
    public void certifiedPublisherSeesRecommendationEarningsListAndRules() throws Exception {
        as("13800000001");
        d.tap("邀请好友");
        assertEquals(RecommendFriendsActivity.class, d.top().getClass());
        JSONObject bills = get("meidiaProfit/appRecommendBillList").getJSONObject("data");
        // Amounts use the default-locale NumberFormat, so in a US locale a billMoney of 1234.5
        // must show as "1,234.5".
        assertEquals(NumberFormat.getNumberInstance().format(bills.getDouble("billMoney")), text("unsettledIncome"));
        assertEquals(NumberFormat.getNumberInstance().format(bills.getDouble("yesterdayForecast")), text("income"));
        // The whole screen text is the failure message, so a missing app name shows what was there
        // instead.
        assertTrue(d.texts(), d.texts().contains(bills.getJSONArray("appMedia").getJSONObject(0).getString("name")));
        d.tap("邀请规则");
        Dialog rules = shownDialog();
        assertEquals(bills.getString("content"), ((TextView) rules.findViewById(R.id.tvContent)).getText().toString());
        rules.findViewById(R.id.ivClose).performClick();
        assertFalse(rules.isShowing());
    }

    @Test
    public void inviteEntryRoutesByRoleAndState() throws Exception {
        // Routing depends on role and state. The uncertified account gets a prompt whose button
        // opens the chooser, and 13800000012 gets the friend list with its empty state. Each of
        // the other accounts is sent to the certification screen for its state.
        as("13800000015");
        d.tap("邀请好友");
        assertEquals(RecommendAuthenticationActivity.class, d.top().getClass());
        assertTrue(d.texts(), d.texts().contains("完成资质认证后即可邀请好友"));
        d.tap("btnAuthentication");
        assertEquals(AuthenticationActivity.class, d.top().getClass());
        as("13800000012");
        d.tap("邀请好友");
        assertEquals(RecommendFriendsActivity.class, d.top().getClass());
        assertTrue(d.find("noData").isShown());
        as("13800000013");
        opens("邀请好友", MyselfAgentActivity.class);
        as("13800000004");
        opens("邀请好友", CompletionInfoActivity.class);
        as("13800000002");
        opens("邀请好友", WedActivity.class);
        as("13800000006");
        opens("邀请好友", WedActivity.class);
    }

    // ---- J26

    @Test
    public void posterShowsTheInviteCodeAndQrAndSharingReportsFailure() throws Exception {
        as("13800000001");
        d.tap("邀请好友");
        d.tap("立即推荐");
        assertEquals(RecommendPosterActivity.class, d.top().getClass());
        JSONObject invite = get("user/inviteRegister").getJSONObject("data");
        assertEquals(invite.getString("InviteCode"), text("inviteView"));
        assertTrue(String.valueOf(d.find("ivQrCode").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains(invite.getString("InviteQrcode")));
        // Both share targets are expected to fail here, close the sheet and show "分享失败!".
        // ShadowToast is reset on each pass so toast() reads only this pass's toast, and
        // settle(500) gives the failure time to arrive.
        for (int option : new int[]{R.id.tvFriend, R.id.tvMoments}) {
            ShadowToast.reset();
            d.tap("立即邀请");
            Dialog sheet = shownDialog();
            sheet.findViewById(option).performClick();
            d.settle(500);
            assertFalse(sheet.isShowing());
            assertEquals("no WeChat app here", "分享失败!", toast());
        }
        // The reset drops the last loop toast, so the null asserted below proves that Cancel shows
        // no toast of its own.
        ShadowToast.reset();
        d.tap("立即邀请");
        shownDialog().findViewById(R.id.tvCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, toast());
    }

    // ---- J30

    @Test
    public void onlineScreenOpensTheChat() {
        // The screen is launched directly, with no login and without going through 我的.
        d.launch(new Intent(AppDriver.context(), OnlineActivity.class));
        assertTrue(d.texts(), d.texts().contains("遇到问题？联系在线客服为您解答"));
        d.tap("btnOnline");
        assertEquals(JXInitActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("在线客服"));
    }
}
