/*
 * Receives info stream load results for AdLoader.loadInfoStream. On success it stores the ad list
 * on the loader so that destroyInfoStream can free it later. It then gives each ad its own
 * interaction and dislike listeners, starts rendering, and hands the ads' views to the callback in
 * load order. Errors go to both the callback and the helper.
 */
package ads.provider;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnInfoStreamAdCallback;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.core.log.AdLogger;

public class InfoStreamListener implements TTAdNative.NativeExpressAdListener{


    public final AdLoader loader;
    public final OnInfoStreamAdCallback callback;
    public final OnAdHelper helper;
    public final String codeId;
    public final Activity activity;

    public InfoStreamListener(AdLoader adLoader, OnInfoStreamAdCallback onInfoStreamAdCallback, OnAdHelper onAdHelper, String codeId, Activity activity) {
        loader = adLoader;
        callback = onInfoStreamAdCallback;
        helper = onAdHelper;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logError(AdLogger.TAG, "信息流加载失败：code=" + code + " ,msg=" + message);
        callback.onAdError("Quads", String.valueOf(code), message);
        if (helper != null) {
            helper.onAdError("Quads", String.valueOf(code), message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            if (callback != null) {
                // A null or empty list is reported to the callback as error code 1000, but the
                // helper is not told.
                callback.onAdError("Quads", String.valueOf(1000), "没有请求到广告位数据");
                return;
            }
            return;
        }
        loader.infoStreamAds = ads;
        ArrayList<View> views = new ArrayList<>();
        for (TTNativeExpressAd ttNativeExpressAd : ads) {
            ttNativeExpressAd.setExpressInteractionListener(new InfoStreamInteractionListener(this));
            ttNativeExpressAd.setDislikeCallback(activity, new InfoStreamDislikeListener(loader, callback, ttNativeExpressAd));
            ttNativeExpressAd.render();
            // Each view is taken right after render() is started, so the callback gets the views
            // without waiting for onRenderSuccess.
            views.add(ttNativeExpressAd.getExpressAdView());
        }
        if (callback != null) {
            callback.onAdShow("Quads", views);
        }
    }
}
