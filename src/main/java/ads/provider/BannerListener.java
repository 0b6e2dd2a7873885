/*
 * Receives banner load results for AdLoader.loadBanner. On error it empties the layout, reports to
 * the callback and helper, and frees any held banner. On a successful load it replaces the
 * loader's banner with the first ad, attaches click and dislike listeners, and starts rendering.
 */
package ads.provider;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.util.List;

public class BannerListener implements TTAdNative.NativeExpressAdListener{

    public final AdLoader loader;
    public final FrameLayout layout;
    public final OnSimpleAdCallback callback;
    public final OnAdHelper helper;
    public final String codeId;
    public final Activity activity;

    public BannerListener(AdLoader adLoader, FrameLayout container, OnSimpleAdCallback bannerCallback, OnAdHelper adHelper, String codeId, Activity activity) {
        loader = adLoader;
        layout = container;
        callback = bannerCallback;
        helper = adHelper;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        layout.removeAllViews();
        callback.onAdError("Quads", String.valueOf(code), message);
        if (helper != null) {
            helper.onAdError("Quads", String.valueOf(code), message);
        }
        loader.destroyBanner();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty result returns without any callback, so the caller hears nothing.
        if (list == null || list.size() == 0) {
            return;
        }

        // Frees the previous banner before the field is overwritten, so only one banner is ever
        // held.
        loader.destroyBanner();
        loader.bannerAd = list.get(0);
        // 3000 is the carousel slide interval in milliseconds.
        loader.bannerAd.setSlideIntervalTime(3000);
        loader.bannerAd.setExpressInteractionListener(new BannerInteractionListener(loader, callback, codeId, helper, layout));
        loader.bannerAd.setDislikeCallback(activity, new BannerDislikeListener(this));
        loader.bannerAd.render();
    }
}
