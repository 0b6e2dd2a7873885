/*
 * Holds one OkHttpClient and one Handler on the main looper, shared through getInstance. get and
 * postJson enqueue requests asynchronously, so their callbacks run on OkHttp worker threads; the
 * callback classes post through handler to reach the main thread.
 */
package sdk.core.internal.http;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 广告服务器请求，结果由各回调切回主线程（handler）
 */
public class HttpAdRequester {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static HttpAdRequester instance = null;

    public final OkHttpClient client = new OkHttpClient();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpAdRequester getInstance() {
        if (instance == null) {
            synchronized (HttpAdRequester.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // create only one instance.
                if (instance == null)
                    instance = new HttpAdRequester();
            }
        }
        return instance;
    }

    //附加请求头
    public Request.Builder attachHeaders(Request.Builder builder, Map<String, String> headers) {
        // Null headers leave the builder unchanged; header() replaces an existing value with the
        // same name instead of adding a second one.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    public void get(String url, Callback callback) {
        Request request = attachHeaders(new Request.Builder().url(url).get(), null).build();
        client.newCall(request).enqueue(callback);
    }

    public void postJson(String url, String json, Object tag, Callback callback) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        // The tag is optional and is attached only when given, so the call can be found by it
        // later.
        if (tag != null) {
            builder.tag(tag);
        }
        client.newCall(attachHeaders(builder, null).build()).enqueue(callback);
    }
}
