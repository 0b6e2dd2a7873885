/*
 * Tests RxRetrofitClient.execute against a local HttpServer on a free port that records each
 * request and answers with a preset body. The tests cover how GET and POST carry the request bean
 * and token and how a code-200 envelope reaches onSuccess with data as text. They also cover how
 * other codes reach onError with the server's message, and what happens with no server or with an
 * unsubscribed call. Each test starts from freshInstall, so a token exists only when the test
 * stores one.
 */
package library.tools.Retrofit_Http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import zy.ads.engine.AppDriver;
import zy.ads.engine.bean.InteractBean;

/** The transport every job rests on: request shape, the {code, msg, data} envelope, failures. */
@RunWith(RobolectricTestRunner.class)
public class RxRetrofitClientTest {
    private HttpServer http;
    /**
     * The last request as method, URI, Authorization header and body joined by spaces; a missing
     * header appears as null.
     */
    private String seen;
    /**
     * The body the server sends for every request; each test sets it before sending.
     */
    private String reply;
    /**
     * Written by the callback as "ok data" or "error code msg"; null means no callback ran.
     */
    private String result;

    @Before
    public void setUp() throws Exception {
        AppDriver.freshInstall();
        // Port 0 lets the OS pick a free port, which url() reads back.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            seen = ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("Authorization")
                    + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] b = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        });
        http.start();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/x";
    }

    /**
     * Callbacks arrive on the main looper, which Robolectric runs only when it is idled. The loop
     * therefore sleeps and idles in 20 ms steps for up to 100 rounds, about two seconds, and stops
     * as soon as result is set.
     */
    private void send(String method, String path, BaseRequestBean bean, boolean unsubscribe) throws Exception {
        RequestBean rb = new RequestBean();
        rb.setBsrqBean(bean);
        rb.setPath(path);
        rb.setRequestMethod(method);
        result = null;
        rx.Subscription s = RxRetrofitClient.getClient().execute(rb, null, new ICallBack(AppDriver.context(), false) {
            @Override
            public void onSuccess(ResponseBean r) {
                result = "ok " + r.getData();
            }

            @Override
            public void onError(int code, String msg) {
                result = "error " + code + " " + msg;
            }
        });
        // Unsubscribing right after execute lets a test check that neither callback fires.
        if (unsubscribe) {
            s.unsubscribe();
        }
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void getSendsFieldsAsQueryAndTokenAndGivesDataAsText() throws Exception {
        SpManager.setLString("token", "t1");
        reply = "{\"code\":200,\"msg\":\"\",\"data\":{\"a\":[1,2]}}";
        send("GET", url(), new InteractBean("zy.ads.engine", 0), false);
        // The trailing space is the empty GET body, and the fields of InteractBean appear as query
        // parameters.
        assertEquals("GET /api/x?packageLink=zy.ads.engine&phoneFlag=0 t1 ", seen);
        assertEquals("ok {\"a\":[1,2]}", result);
    }

    @Test
    public void postSendsJsonAndNullDataIsTheTextNull() throws Exception {
        reply = "{\"code\":200,\"msg\":\"\",\"data\":null}";
        send("POST", url(), new InteractBean("p", 1), false);
        assertEquals("POST /api/x null {\"packageLink\":\"p\",\"phoneFlag\":1}", seen);
        assertEquals("ok null", result);
    }

    @Test
    public void otherCodesGoToOnErrorWithTheServersMessage() throws Exception {
        reply = "{\"code\":1005,\"msg\":\"验证码错误\",\"data\":null}";
        send("POST", url(), new BaseRequestBean(), false);
        assertEquals("error 1005 验证码错误", result);
    }

    @Test
    public void noServerGivesMinusOneAndUnsubscribingGivesNothing() throws Exception {
        String dead = url();
        // Stopping the server first makes the connection fail, which the client reports as code -1
        // with its fixed network message.
        http.stop(0);
        send("GET", dead, new BaseRequestBean(), false);
        assertEquals("error -1 网络断开，请稍候再试", result);
        send("GET", dead, new BaseRequestBean(), true);
        assertNull(result);
    }
}
