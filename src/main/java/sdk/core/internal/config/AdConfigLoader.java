/*
 * Loads the ad config for an appKey with one GET. On the main thread it checks the response code,
 * parses data into AdvertData with Gson, stores it and reports to the callback given to load.
 * Network errors, a non-200 code and parse failures all go to onLoadError with code -1, the
 * server's code or 1001. SplashConfigCallback fills the splash list and its index, and nextItem
 * hands the items out in turn.
 */
package sdk.core.internal.config;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import library.App.HttpConstants;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import sdk.core.internal.http.HttpAdRequester;
import sdk.core.internal.log.AdLogger;
import sdk.core.internal.model.AdvertData;
import sdk.core.internal.model.AdvertItem;

/**
 * 从广告服务器加载appKey的广告位配置（advertData），并记录各类广告轮流取用的位置
 */
public class AdConfigLoader {

    public Context context;
    public AdvertData advertData;
    public LoadCallback initCallback;

    public int bannerIndex;
    public int drawIndex;
    public int infoStreamIndex;
    public int interactionIndex;
    public int rewardVideoIndex;

    //最近一次请求到的开屏广告位
    public List<AdvertItem> splashItems;
    public int splashIndex;

    public AdConfigLoader(Context context) {
        this.context = context;
    }

    public void load(String appKey, LoadCallback callback) {
        // Kept in a field, so a second load started before the first returns sends both results to
        // the newer callback.
        initCallback = callback;
        final HttpAdRequester requester = HttpAdRequester.getInstance();
        requester.get(HttpConstants.AD_BASE_URL + "api/adConfig?appKey=" + appKey, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                requester.handler.post(() -> onLoadError(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp worker thread, because string() reads the stream;
                // only parsing and callbacks move to the main thread.
                final String body = response.body().string();
                requester.handler.post(() -> {
                    AdvertData data;
                    try {
                        JSONObject object = new JSONObject(body);
                        int code = object.optInt("code");
                        if (code != 200) {
                            onLoadError(code, object.optString("msg"));
                            return;
                        }
                        // opt returns the raw JSON value, which is turned back into text so Gson
                        // can map it onto AdvertData.
                        data = new Gson().fromJson(String.valueOf(object.opt("data")), AdvertData.class);
                    } catch (Exception e) {
                        onLoadError(1001, "广告配置解析失败");
                        return;
                    }
                    // Replaced only after a successful parse, so a failed reload keeps the
                    // previous config.
                    advertData = data;
                    AdLogger.info(AdLogger.tag, "广告配置加载成功");
                    if (initCallback != null) {
                        initCallback.onSuccess(data);
                    }
                });
            }
        });
    }

    private void onLoadError(int code, String msg) {
        AdLogger.error(AdLogger.tag, "广告配置加载失败：code=" + code + " ,msg=" + msg);
        if (initCallback != null) {
            initCallback.onError(code, msg);
        }
    }

    //轮流取出开屏广告位
    public AdvertItem nextItem() {
        // Example with three items: calls return items 0, 1 and 2, then splashIndex 3 wraps back
        // to 0. A null or empty list gives null.
        if (splashItems == null || splashItems.size() == 0) {
            return null;
        }
        if (splashIndex >= splashItems.size()) {
            splashIndex = 0;
        }
        return splashItems.get(splashIndex++);
    }

    /**
     * Both methods are called on the main thread through the requester's handler, at most one of
     * them per load.
     */
    public interface LoadCallback {

        void onError(int code, String msg);

        void onSuccess(Object data);
    }
}
