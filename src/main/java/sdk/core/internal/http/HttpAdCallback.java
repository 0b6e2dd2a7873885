/*
 * Connects an OkHttp call to AdRequestCallbackWrapper. The body is read on OkHttp's worker thread,
 * and only the text is posted to the requester's main-thread handler, so the wrapper's parsing and
 * its ad callbacks run on the main thread. A network failure becomes wrapper.onError with code -1
 * and the exception message.
 */
package sdk.core.internal.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import sdk.core.internal.config.AdRequestCallbackWrapper;

/**
 * 把广告服务器的应答交给 AdRequestCallbackWrapper（主线程）
 */
public class HttpAdCallback implements Callback {

    public final HttpAdRequester requester;
    public final AdRequestCallbackWrapper wrapper;

    public HttpAdCallback(HttpAdRequester requester, AdRequestCallbackWrapper wrapper) {
        this.requester = requester;
        this.wrapper = wrapper;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        requester.handler.post(() -> wrapper.onError(-1, e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();
        requester.handler.post(() -> wrapper.onResponse(body));
    }
}
