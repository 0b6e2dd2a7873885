/*
 * OkHttp callback for the splash ad request. It reads the body on the network thread, then on the
 * main thread parses the data array into AdvertItem objects with Gson, stores them on the loader
 * and reports success. A network failure reports -1 with the exception message, a non-200 code
 * reports the server's code and msg, and a parse failure reports 1001. In each of these three
 * cases the loader's previous list stays in place.
 */
package sdk.core.internal.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import sdk.core.internal.http.HttpAdRequester;
import sdk.core.internal.model.AdvertItem;

/**
 * 解析开屏广告位应答 {code, msg, data:[AdvertItem]}，存入 AdConfigLoader 后交给 LoadCallback（主线程）
 */
public class SplashConfigCallback implements Callback {

    public final AdConfigLoader loader;
    public final AdConfigLoader.LoadCallback callback;

    public SplashConfigCallback(AdConfigLoader loader, AdConfigLoader.LoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpAdRequester.getInstance().handler.post(() -> callback.onError(-1, e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();
        HttpAdRequester.getInstance().handler.post(() -> {
            List<AdvertItem> items;
            try {
                JSONObject object = new JSONObject(body);
                int code = object.optInt("code");
                if (code != 200) {
                    callback.onError(code, object.optString("msg"));
                    return;
                }
                items = new Gson().fromJson(String.valueOf(object.opt("data")), new TypeToken<List<AdvertItem>>() {
                }.getType());
            } catch (Exception e) {
                callback.onError(1001, "开屏广告数据解析失败");
                return;
            }
            loader.splashItems = items;
            // Reset so AdConfigLoader.nextItem starts the new list from its first item.
            loader.splashIndex = 0;
            callback.onSuccess(items);
        });
    }
}
