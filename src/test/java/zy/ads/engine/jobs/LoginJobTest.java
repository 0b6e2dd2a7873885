/*
 * Drives the app's login, registration and agreement screens through AppDriver under Robolectric,
 * against a StandInServer started for each test. Each test starts from a fresh install and reaches
 * a login screen, either through the launcher for the SMS flow or by launching the screen's
 * activity directly. It then types into views found by id, taps, and checks the top activity, the
 * latest toast and values saved in SpManager. SMS codes are read back from the server with
 * lastCode, so no test relies on a fixed code, and tearDown closes the driver after every test.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import library.App.HttpConstants;
import library.tools.manager.SpManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.view.LoginActivity;
import zy.ads.engine.view.RegisteredActivity;
import zy.ads.engine.view.TheAgentHomeActivity;
import zy.ads.engine.view.TheAgentLoginActivity;
import zy.ads.engine.view.UserAgreementActivity;
import zy.ads.engine.view.admin.AdminLoginActivity;
import zy.ads.engine.view.code.VerificationCodeActivity;
import zy.ads.engine.view.login.Login2Activity;

/** J2 login by SMS code, J3 registration, J4 agreement pages, J32 the other login screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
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

    /**
     * Settles 3500 ms after the launcher so the start screens can give way, then requires a fresh
     * install to end on Login2Activity before a test goes on.
     */
    private void toLogin() {
        d.launcher();
        d.settle(3500);
        assertEquals(Login2Activity.class, d.top().getClass());
    }

    /** Ticks a check box (it handles its own click, so tap would look for a listener above it). */
    private void tick(String id) {
        d.find(id).performClick();
        d.settle(200);
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        toLogin();
        d.type("etPhoneNumber", "13800000001");
        tick("checkbox");
        d.tap("btnLogin");
        assertEquals(VerificationCodeActivity.class, d.top().getClass());
        // The code comes from the server for the number btnLogin asked about; no button is tapped
        // afterwards, so typing the full code is expected to submit it, and the settle lets the
        // login call finish.
        d.type("etCode", server.lastCode("13800000001"));
        d.settle(1500);
        assertEquals(MainActivity.class, d.top().getClass());
        // A stack of one shows the login screens were finished rather than left under
        // MainActivity.
        assertEquals(1, d.stack.size());
        assertFalse(SpManager.getLString("token").isEmpty());
    }

    @Test
    public void loginRefusesBadInputAndWrongCode() {
        toLogin();
        // The checks run in a fixed order: a number of spaces only gets the "enter a phone number"
        // toast, and a number failing the format check gets the "enter a correct number" toast. A
        // valid number with the box unticked gets "read the agreement first", and the screen never
        // changes.
        d.type("etPhoneNumber", "           ");
        d.tap("btnLogin");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        d.type("etPhoneNumber", "12345678901");
        d.tap("btnLogin");
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        d.type("etPhoneNumber", "13800000003");
        d.tap("btnLogin");
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        assertEquals(Login2Activity.class, d.top().getClass());

        tick("checkbox");
        d.tap("btnLogin");
        String code = server.lastCode("13800000003");
        // Chooses a wrong code that can never match the real one: 111111 if the server issued
        // 000000, otherwise 000000.
        d.type("etCode", code.equals("000000") ? "111111" : "000000");
        d.settle(1000);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(VerificationCodeActivity.class, d.top().getClass());
    }

    @Test
    public void registerNewNumberAsRoleFive() {
        String phone = "13912000001";
        toLogin();
        d.type("etPhoneNumber", phone);
        // Registering carries the number already typed on the login screen into
        // RegisteredActivity's field.
        d.tap("tvRegister");
        assertEquals(RegisteredActivity.class, d.top().getClass());
        assertEquals(phone, ((TextView) d.find("etPhoneNumber")).getText().toString());
        tick("checkbox");
        d.tap("ivNext");
        assertEquals(VerificationCodeActivity.class, d.top().getClass());
        d.type("etCode", server.lastCode(phone));
        d.settle(2000);
        assertEquals(MainActivity.class, d.top().getClass());
        assertEquals(1, d.stack.size());
        // A number registered this way is stored with role 5 and its phone under "iphone".
        assertEquals(5, SpManager.getLInt("role"));
        assertEquals(phone, SpManager.getLString("iphone"));
    }

    @Test
    public void agreementLinksOpenServerPages() throws Exception {
        toLogin();
        tapLink("tvAgreement", 0);
        assertAgreementPage("用户协议", "static/ZYYHZC.html");
        d.back();
        assertEquals(Login2Activity.class, d.top().getClass());
        tapLink("tvAgreement", 1);
        assertAgreementPage("隐私政策", "static/ZYYSXY.html");
    }

    private void tapLink(String id, int n) {
        TextView v = (TextView) d.find(id);
        // The agreement text holds its links as ClickableSpans in text order; n picks one, and the
        // asserts below expect 0 to be the user agreement and 1 the privacy policy.
        ClickableSpan[] links = ((Spanned) v.getText()).getSpans(0, v.length(), ClickableSpan.class);
        links[n].onClick(v);
        d.settle(1000);
    }

    private void assertAgreementPage(String title, String path) throws Exception {
        assertEquals(UserAgreementActivity.class, d.top().getClass());
        assertEquals(title, ((TextView) d.find("text")).getText().toString());
        String url = shadowOf((WebView) d.find("webView")).getLastLoadedUrl();
        assertEquals(HttpConstants.BASE_DEV_URL + path, url);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains("<html"));
        }
    }

    @Test
    public void oneScreenLoginWithCode() {
        // LoginActivity takes number and code on one screen: setCode requests the code, and its
        // label no longer reading "get code" shows the request was made.
        d.launch(new Intent(AppDriver.context(), LoginActivity.class));
        d.type("PhoneNumber", "13800000008");
        d.tap("setCode");
        assertNotEquals("获取验证码", ((TextView) d.find("setCode")).getText().toString());
        d.type("SmsCode", server.lastCode("13800000008"));
        d.tap("check");
        d.tap("btn");
        assertEquals(MainActivity.class, d.top().getClass());
        assertEquals(1, d.stack.size());
    }

    @Test
    public void adminLoginWithoutCode() {
        // The admin screen logs in with a number and a ticked box alone, with no code step, and
        // stores role 0.
        d.launch(new Intent(AppDriver.context(), AdminLoginActivity.class));
        d.type("etPhoneNumber", "13800000000");
        tick("checkbox");
        d.tap("btnLogin");
        assertEquals(MainActivity.class, d.top().getClass());
        assertEquals(0, SpManager.getLInt("role"));
    }

    @Test
    public void agentLoginOpensAgentHome() {
        d.launch(new Intent(AppDriver.context(), TheAgentLoginActivity.class));
        d.type("PhoneNumber", "13800000012");
        d.tap("setCode");
        d.type("SmsCode", server.lastCode("13800000012"));
        d.tap("check");
        d.tap("btn");
        // The agent screen leads to TheAgentHomeActivity instead of MainActivity.
        assertEquals(TheAgentHomeActivity.class, d.top().getClass());
        assertFalse(SpManager.getLString("token").isEmpty());
    }
}
