/*
 * Robolectric tests that drive the app's qualification screens end to end against a local HTTP
 * server: the enterprise form, the new legal person form, the personal form and the contract
 * signing page. Before each test a new server is started and the app state is reset. Each test
 * then either registers a new number through the server's SMS endpoints or logs in as a seeded
 * account, opens the Mine tab and enters the qualification manager. Outcomes are checked on screen
 * and also by reading the server's records back with the token the app stores.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.R;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.FillAgainActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.WedActivity;

/** J17 enterprise qualification, J18 new legal person, J19 personal qualification, J29 the signing pages. */
@RunWith(RobolectricTestRunner.class)
public class QualificationJobsTest {
    /**
     * Replaced in every setUp, so switches such as the upload delay or the static reply only touch
     * the current test's server.
     */
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Runs after the server is up so each test starts with no stored token or app data from
        // the previous one.
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    // ---- helpers shared with MineJobsTest

    /** Registers a new user on the stand-in server (role 5) and stores its token, as the SMS registration does. */
    static void register(StandInServer server, String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Only the side effect matters here, which is the server recording a code for this phone,
        // so the response is closed unread.
        http.newCall(new Request.Builder().url(HttpConstants.BASE_DEV_URL + "sms/sendCode/0/" + phone).build()).execute().close();
        // The code is read straight from the server with lastCode rather than received by SMS,
        // then posted as the JSON body the register endpoint takes.
        JSONObject body = new JSONObject().put("phone", phone).put("code", server.lastCode(phone));
        try (Response r = http.newCall(new Request.Builder().url(HttpConstants.BASE_DEV_URL + "sms/register")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            // Stores data.token under "token", where the app and get() read it. A reply without
            // data or token throws here and fails the test before any screen opens.
            SpManager.setLString("token", new JSONObject(r.body().string()).getJSONObject("data").getString("token"));
        }
    }

    /** GET on the backend with the stored token: the envelope. */
    static JSONObject get(String pathOrUrl) throws Exception {
        // Takes a relative path or a full URL. For example, signPage passes the loaded esign URL
        // plus "/confirm", which starts with "http" and is used unchanged.
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : HttpConstants.BASE_DEV_URL + pathOrUrl;
        // The raw stored token goes into Authorization with no scheme prefix.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Authorization", SpManager.getLString("token")).build()).execute()) {
            String text = r.body().string();
            // A body that is not a JSON object, such as an HTML page, is wrapped as {"page": text}
            // so callers can still read it with getString("page").
            return text.startsWith("{") ? new JSONObject(text) : new JSONObject().put("page", text);
        }
    }

    static void openMine(AppDriver d) {
        d.launcher();
        // Gives the start screen time to route to the main screen before the tab is tapped by its
        // label.
        d.settle(5000);
        d.tap("我的");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test when no dialog was created or the latest one was already dismissed.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The page WedActivity shows: it must be the server's; signing it = opening its /confirm link. */
    static String signPage(AppDriver d) throws Exception {
        // Signing requires the web screen to be on top. The URL it loaded is read from the
        // WebView's shadow rather than from the screen's own fields.
        assertEquals(WedActivity.class, d.top().getClass());
        String url = shadowOf((WebView) d.find("webView")).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure shows which page was actually
        // loaded.
        assertTrue(url, url.startsWith(HttpConstants.BASE_DEV_URL + "esign/"));
        // Signs by requesting the page's /confirm link directly over HTTP, not through the
        // WebView, and expects the completion text in the returned page.
        assertTrue(get(url + "/confirm").getString("page").contains("签署完成"));
        return url;
    }

    /** Taps an image slot, and hands the picked (compressed) image to the app as PictureSelector does. */
    static void pick(AppDriver d, String id) throws Exception {
        // The form is remembered before the tap because tapping a slot may start the picker
        // activity on top of it.
        Activity form = d.top();
        d.tap(id);
        // One file per slot id in the form's cache directory, so the two slots of a form get
        // different files.
        File f = new File(form.getCacheDir(), id + ".jpg");
        // A short fixed byte sequence is enough as the file content for the upload path under
        // test.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Path and compress path name the same file, so whichever one the screen reads, the same
        // bytes are uploaded.
        m.setCompressPath(f.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(m);
        // Calls the static listener the screen registered when the slot was tapped, skipping the
        // picker UI. If the tap registered no listener, this line throws.
        PictureSelectionConfig.listener.onResult(result);
        // Finishes any picker activity the tap started, so the form is on top again when the
        // result is handled.
        if (d.top() != form) {
            d.top().finish();
        }
        d.settle(1500);
    }

    /** Taps submit with the form filled up to each step: each check must stop it with its message, in order. */
    static void checksInOrder(AppDriver d, String submit, String[][] steps) throws Exception {
        // Each step is either {message, image slot id} or {message, field id, text}. The length (2
        // or 3) decides whether the slot is picked or the field is typed.
        for (String[] s : steps) {
            d.tap(submit);
            // The tap must be stopped by exactly this step's check. Filling that field afterwards
            // lets the next tap reach the following check. A phone step can appear twice: a short
            // number first triggers the format message, then a valid one passes.
            assertEquals(s[0], toast());
            if (s.length == 2) {
                pick(d, s[1]);
            } else {
                d.type(s[1], s[2]);
            }
        }
        // The final tap comes after every check has been satisfied, so it submits the whole form.
        // The caller asserts what happens next.
        d.tap(submit);
    }

    /** Picks an image while uploads are answered 3 s late: the form answers meanwhile, then shows the uploaded image. */
    private void pickWhileTheUploadIsSlow(String id) throws Exception {
        View slot = d.find(id);
        // Glide keeps its request under this tag on the target view. Reading it before and after
        // shows whether the slot has started showing a new image.
        Object shown = slot.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Uploads are answered 3000 ms late, which is longer than the 1500 ms pick settles for.
        server.setUploadDelay(3000);
        try {
            pick(d, id);
            // Right after pick returns, which means the main looper kept running, the slot still
            // shows what it showed before, because the upload has not been answered.
            assertEquals(shown, slot.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
            // 8000 ms covers the 3000 ms delay plus the image load.
            d.settle(8000);
        } finally {
            // Cleared even when an assertion fails, so later uploads in the same test are not
            // delayed.
            server.setUploadDelay(0);
        }
        // Once answered, the slot's Glide request points at an uploaded file on the server.
        assertTrue(String.valueOf(slot.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains(HttpConstants.BASE_DEV_URL + "upload/"));
    }

    // ---- J17

    @Test
    public void enterpriseFormChecksUploadsSubmitsAndOpensAuthentication() throws Exception {
        // A newly registered number has no qualification, so the manager offers the choice of
        // forms.
        register(server, "13916000001");
        openMine(d);
        d.tap("QualificationManager");
        d.tap("tvFlowMaster");
        assertEquals(CompletionInfoActivity.class, d.top().getClass());
        checksInOrder(d, "btn", new String[][]{
                {"请输入管理员邮箱", "AdminEmail", "admin@jingluo.example"},
                {"请输入公司名称", "Commtany_Name", "鲸落科技有限公司"},
                {"请输入法人姓名", "FaPersion", "林木"},
                {"请输入法人手机号", "AdminPhone", "1391600"},
                {"请输入正确的手机号", "AdminPhone", "13916000011"},
                {"请输入社会统一代码", "all_num", "91310000MA1JL00001"},
                {"请输入注冊地址", "ReisterAddress", "上海市静安区1号"},
                {"请输入开户名称", "KaiName", "鲸落科技有限公司"},
                {"请输入开户账号", "KaiUserName", "6222000000001601"},
                {"请输入开户行", "KaiHang", "中国银行上海分行"},
                {"请上传营业执照", "Business_license"},
                {"请上传软件著作权", "Software_copyright"}});
        // A fully valid submit lands on the signing page. signPage signs it before the server
        // record is read.
        signPage(d);
        JSONObject c = get("company/signJudge").getJSONObject("data");
        assertEquals("鲸落科技有限公司", c.getString("name"));
        // The company is recorded with roleType 1 and status 1, and both image fields hold upload
        // URLs from the picks.
        assertEquals(1, c.getInt("roleType"));
        assertTrue(c.getString("companyLicense").startsWith(HttpConstants.BASE_DEV_URL + "upload/"));
        assertTrue(c.getString("softCopyright").startsWith(HttpConstants.BASE_DEV_URL + "upload/"));
        assertEquals(1, c.getInt("status"));
        d.back();
        d.tap("QualificationManager");
        // Reopening the manager after going back shows the approved, not yet signed state.
        assertTrue(d.texts(), d.texts().contains("您的资质已审核通过，请签订合同"));
    }

    // ---- J29 (+ J17 signing): the server's contract page, signed there, shows the qualification read-only

    @Test
    public void signingTheContractPageShowsTheQualification() throws Exception {
        // This seeded account already has an approved qualification, so the manager offers the
        // sign button tapped next.
        AppDriver.loginAs(server, "13800000003");
        openMine(d);
        d.tap("QualificationManager");
        d.tap("立即签订");
        signPage(d);
        d.back();
        d.tap("QualificationManager");
        // After signing, the same entry shows the read-only information title and a contract code
        // starting with "HT".
        assertEquals("资质信息", ((android.widget.TextView) d.find("tvTitle")).getText().toString());
        assertTrue(d.texts(), d.texts().contains("合同编码: HT"));
    }

    @Test
    public void signedCompanyOpensItsImagesAndItsContractPdf() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        openMine(d);
        d.tap("QualificationManager");
        // The server record is the reference for the name, the contract id and both image URLs
        // shown on screen.
        JSONObject c = get("company/signJudge").getJSONObject("data");
        assertTrue(d.texts(), d.texts().contains("公司名称: " + c.getString("name")));
        assertTrue(d.texts().contains("合同编码: " + c.getString("contractId")));
        // Each pair is an image view id and the record field whose URL that image must load.
        String[][] images = {{"ima1", "companyLicense"}, {"ima2", "softCopyright"}};
        for (String[] i : images) {
            d.tap(i[0]);
            View image = shownDialog().findViewById(R.id.image);
            // Tapping an image opens a dialog whose image view must be loading the URL from the
            // matching record field.
            assertTrue(String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(c.getString(i[1])));
            // Closes this dialog so that shownDialog in the next iteration finds the next image's
            // dialog.
            shownDialog().findViewById(R.id.over).performClick();
        }
        d.tap("DownPdf");
        d.settle(3000);
        File pdf = new File(Environment.getExternalStorageDirectory(), "contract.pdf");
        // Reading the file as ISO-8859-1 maps each byte to one char, so the prefix check works on
        // the raw file start.
        assertTrue(pdf.length() > 0 && new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // The preview dialog's canner button confirms the save, which is reported by a toast
        // naming the absolute path.
        shownDialog().findViewById(R.id.canner).performClick();
        assertEquals("已保存在" + pdf.getAbsolutePath(), toast());
    }

    /** Without a content length the contract still opens; a 404, a broken connection or a failed write say so. */
    @Test
    public void contractPdfDownloadEndsWithThePreviewOrAMessage() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        openMine(d);
        d.tap("QualificationManager");
        File pdf = new File(Environment.getExternalStorageDirectory(), "contract.pdf");
        try {
            // "chunked" makes the server send the file without a content length. The full download
            // must still arrive and match the size of the server's static file.
            server.setStaticReply("chunked");
            d.tap("DownPdf");
            d.settle(2000);
            // The download button is enabled again once the download ends.
            assertTrue(d.find("DownPdf").isEnabled());
            assertEquals(Files.size(new File("stubs/server/static/contract.pdf").toPath()), pdf.length());
            // Closes the preview before the failure cases so the next downloads start from the
            // qualification page.
            shownDialog().findViewById(R.id.over).performClick();
            // Three failures: a 404, a dropped connection, and a normal reply ("") whose write
            // fails because contract.pdf has become a directory.
            for (String reply : new String[]{"404", "drop", ""}) {
                server.setStaticReply(reply);
                if (reply.isEmpty()) {
                    // Both calls must succeed, or the write would not fail and the case would test
                    // nothing.
                    assertTrue(pdf.delete() && pdf.mkdir());
                }
                // Clears earlier toasts so the assertion below only sees a toast from this
                // attempt.
                ShadowToast.reset();
                d.tap("DownPdf");
                d.settle(2000);
                assertEquals(reply, "下载失败", toast());
                // After each failure the button must be usable again; the reply is the message
                // that names the case.
                assertTrue(reply, d.find("DownPdf").isEnabled());
            }
        } finally {
            // Reset even when an assertion fails.
            server.setStaticReply("");
        }
    }

    @Test
    public void rejectedCompanySeesTheFormWithTheReason() throws Exception {
        AppDriver.loginAs(server, "13800000004");
        openMine(d);
        d.tap("QualificationManager");
        // A rejected company sees the failure note and the editable form together.
        assertEquals(View.VISIBLE, d.find("OverText").getVisibility());
        assertEquals(View.VISIBLE, d.find("scrollview").getVisibility());
        assertTrue(d.texts().contains("您的资质审核失败，请修改后重新提交"));
    }

    @Test
    public void slowUploadsLeaveTheFormsAnswering() throws Exception {
        register(server, "13916000003");
        openMine(d);
        d.tap("QualificationManager");
        d.tap("tvFlowMaster");
        assertEquals(CompletionInfoActivity.class, d.top().getClass());
        // The enterprise form has one slot here. The personal form is reached through the manager
        // after going back, and both of its slots are checked.
        pickWhileTheUploadIsSlow("Business_license");
        d.back();
        d.tap("QualificationManager");
        d.tap("tvPersonalMaster");
        assertEquals(MyselfAgentActivity.class, d.top().getClass());
        pickWhileTheUploadIsSlow("Business");
        pickWhileTheUploadIsSlow("BusinessLicense");
    }

    // ---- J18

    @Test
    public void fillAgainChecksAndSendsTheNewLegalPerson() throws Exception {
        // This seeded account's manager offers the re-fill button tapped next.
        AppDriver.loginAs(server, "13800000005");
        openMine(d);
        d.tap("QualificationManager");
        d.tap("重新填写");
        assertEquals(FillAgainActivity.class, d.top().getClass());
        // Only three checks: name, phone, then phone format, with a shortened number tried first.
        checksInOrder(d, "btnSure", new String[][]{
                {"请输入法人姓名", "edtName", "周新"},
                {"请输入法人手机号", "edtPhone", "1380000"},
                {"请输入正确的手机号", "edtPhone", "13800000056"}});
        assertEquals("修改成功，请重新签署合同", toast());
        // A successful change leads to the enterprise form. The server then holds the new legal
        // person and phone and sets contractStatus to 2.
        assertEquals(CompletionInfoActivity.class, d.top().getClass());
        JSONObject c = get("company/signJudge").getJSONObject("data");
        assertEquals("周新", c.getString("legalPerson"));
        assertEquals("13800000056", c.getString("linkedPhone"));
        assertEquals(2, c.getInt("contractStatus"));
    }

    // ---- J19

    @Test
    public void personalPublisherChecksSubmitsAndThenSeesItsQualification() throws Exception {
        // A new number opens the personal form, and after signing the same entry shows the
        // read-only personal information.
        register(server, "13916000002");
        openMine(d);
        d.tap("QualificationManager");
        d.tap("tvPersonalMaster");
        assertEquals(MyselfAgentActivity.class, d.top().getClass());
        checksInOrder(d, "btn", new String[][]{
                {"请输入您的真实姓名", "editName", "林小雨"},
                {"请输入您的手机号", "editPhone", "13916000002"},
                {"请输入您的身份证", "editShenfen", "310104199502020002"},
                {"请输入您的邮箱", "edtEmail", "xiaoyu@mail.example"},
                {"请输入开户名称", "editZname", "林小雨"},
                {"请输入银行账号", "editZnum", "6222000000001602"},
                {"请输入开户行", "editHang", "建设银行上海分行"},
                {"请上传身份证正面照片", "BusinessLicense"},
                {"请上传身份证反面照片", "Business"}});
        signPage(d);
        d.back();
        d.tap("QualificationManager");
        assertEquals(MyselfAgentActivity.class, d.top().getClass());
        // The expected text lists the labels and values in the order they appear on screen.
        assertTrue(d.texts(), d.texts().contains("资质信息 | 姓名 | 林小雨 | 手机号 | 13916000002 | 邮箱 | xiaoyu@mail.example"));
    }

    @Test
    public void failedPersonalAgentResubmitsWithoutEmailAndWaits() throws Exception {
        // This seeded personal agent's review failed, so the error panel is visible.
        AppDriver.loginAs(server, "13800000014");
        openMine(d);
        d.tap("QualificationManager");
        assertEquals(View.VISIBLE, d.find("updateError").getVisibility());
        d.tap("重新提交");
        // The resubmit form hides the email row, so the steps below have no email check.
        assertEquals(View.GONE, d.find("llEmail").getVisibility());
        checksInOrder(d, "btn", new String[][]{
                {"请输入您的真实姓名", "editName", "褚明"},
                {"请输入您的手机号", "editPhone", "13800000014"},
                {"请输入您的身份证", "editShenfen", "310104198808080014"},
                {"请输入开户名称", "editZname", "褚明"},
                {"请输入银行账号", "editZnum", "6217000000000014"},
                {"请输入开户行", "editHang", "农业银行上海分行"},
                {"请上传身份证正面照片", "BusinessLicense"},
                {"请上传身份证反面照片", "Business"}});
        assertEquals("提交信息成功", toast());
        assertEquals(View.VISIBLE, d.find("waitting").getVisibility());
        // After submission the screen shows the waiting panel and the server reports cacheStatus
        // 0.
        assertEquals(0, get("user/personAgent").getJSONObject("data").getInt("cacheStatus"));
    }

    @Test
    public void personalAgentWaitingAndApprovedStates() throws Exception {
        AppDriver.loginAs(server, "13800000013");
        openMine(d);
        d.tap("QualificationManager");
        assertTrue(d.texts(), d.texts().contains("资料已提交，正在审核中，请耐心等待"));
        // Two accounts in one test. The driver is closed and the install reset before the second
        // login so nothing from the first account remains.
        d.close();
        AppDriver.freshInstall();
        AppDriver.loginAs(server, "13800000012");
        openMine(d);
        d.tap("QualificationManager");
        // An approved agent sees name, phone, an email label and the ID number in that order.
        assertTrue(d.texts(), d.texts().contains("资质信息 | 姓名 | 冯伟 | 手机号 | 13800000012 | 邮箱 | 证件号码 | 310104198808080012"));
    }
}
