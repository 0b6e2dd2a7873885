/*
 * A lazily created singleton holds one OkHttpClient, a main-thread Handler and a Gson. execute
 * builds the request with buildRequest, calls onStart on the caller's thread and enqueues it. The
 * reply is parsed into a ResponseBean on OkHttp's thread. deliver then posts the outcome to the
 * main thread, dropping it if the subscription was already unsubscribed. Unsubscribing posts
 * onFinish itself, so the callback still sees onFinish in that case.
 */
package library.tools.Retrofit_Http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import library.App.HttpConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Sends a RequestBean to the backend: the path is resolved against BASE_DEV_URL, a GET carries
 * the bean's fields as query parameters, POST and PUT carry the bean as JSON, and the stored
 * token goes in the Authorization header. The {code, msg, data} reply reaches the callback on the
 * main thread: code 200 as onSuccess, any other code as onError, a network failure as
 * onError(-1, ...). Unsubscribing cancels the request and no callback follows.
 */
public class RxRetrofitClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static RxRetrofitClient client;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    /**
     * Synchronized so that two threads calling it first cannot create two clients.
     */
    public static synchronized RxRetrofitClient getClient() {
        if (client == null) {
            client = new RxRetrofitClient();
        }
        return client;
    }

    public Subscription execute(RequestBean requestBean, Object tag, final ICallBack callBack) {
        final Call call = okHttpClient.newCall(buildRequest(requestBean, tag));
        final Subscription subscription = Subscriptions.create(() -> {
            call.cancel();
            handler.post(callBack::onFinish);
        });
        callBack.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null bean marks a transport failure, and deliver turns it into code -1 with
                // this message.
                deliver(subscription, callBack, null, "网络断开，请稍候再试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBean bean = null;
                String error = null;
                try {
                    // Reads the whole body as text. A body that is not a JSON object, or has no
                    // numeric code, lands in the catch and reports the HTTP status instead. For
                    // example, an HTML error page with status 502 ends as onError(-1, ...502).
                    JsonObject object = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    bean = new ResponseBean();
                    bean.setCode(object.get("code").getAsInt());
                    JsonElement msg = object.get("msg");
                    bean.setMsg(msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    JsonElement data = object.get("data");
                    // data keeps its raw JSON text: [1,2] stays "[1,2]", a string member "ok"
                    // keeps its quotes, and a missing member becomes "null".
                    bean.setData(data == null ? "null" : data.toString());
                } catch (Exception e) {
                    bean = null;
                    error = "服务器响应错误：" + response.code();
                } finally {
                    // Closed in finally so the connection is released even when parsing fails.
                    response.close();
                }
                deliver(subscription, callBack, bean, error);
            }
        });
        return subscription;
    }

    private Request buildRequest(RequestBean requestBean, Object tag) {
        // Resolved as a relative URL. With a base ending in api/, the path user/info gives
        // api/user/info. Without that slash, the base's last segment is replaced, and a complete
        // address replaces the base entirely.
        HttpUrl url = HttpUrl.get(HttpConstants.BASE_DEV_URL).resolve(requestBean.getPath());
        // Must be non-null, and case is ignored. Any method other than GET gets a JSON body, which
        // is {} when there is no bean.
        String method = requestBean.getRequestMethod().toUpperCase();
        BaseRequestBean bean = requestBean.getBsrqBean();
        Request.Builder builder = new Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            if (bean != null) {
                // Gson leaves out null fields, so they are not sent. Primitives go as their text
                // and nested objects or arrays as JSON text, for example page=1 and tags=["a"]
                // before URL encoding.
                for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(bean).getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    urlBuilder.addQueryParameter(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            builder.url(urlBuilder.build()).get();
        } else {
            String json = bean == null ? "{}" : gson.toJson(bean);
            builder.url(url).method(method, RequestBody.create(JSON, json));
        }
        String token = SpManager.getLString(SpManager.KEY.token);
        // The stored token is sent as is, with no scheme prefix, and only when it is non-empty.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder.build();
    }

    private void deliver(final Subscription subscription, final ICallBack callBack, final ResponseBean bean, final String error) {
        handler.post(() -> {
            // If unsubscribed, the Subscription has already cancelled the call and posted
            // onFinish, so nothing more is delivered.
            if (subscription.isUnsubscribed()) {
                return;
            }
            // Within deliver, onFinish always comes before onSuccess or onError.
            callBack.onFinish();
            if (bean == null) {
                callBack.onError(-1, error);
            } else if (bean.getCode() == 200) {
                callBack.onSuccess(bean);
            } else {
                callBack.onError(bean.getCode(), bean.getMsg());
            }
        });
    }
}
