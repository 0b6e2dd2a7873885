/*
 * Handles the dislike dialog for one info-stream ad. Choosing an option detaches the ad view from
 * its parent, destroys the ad and tells the callback. Refusing or cancelling does nothing.
 */
package ads.provider;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnInfoStreamAdCallback;

/**
 * 用户选择不喜欢后，移除并销毁这条信息流广告
 */
public class InfoStreamDislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final AdLoader loader;
    public final OnInfoStreamAdCallback callback;
    public final TTNativeExpressAd ad;

    public InfoStreamDislikeListener(AdLoader adLoader, OnInfoStreamAdCallback infoStreamCallback, TTNativeExpressAd expressAd) {
        loader = adLoader;
        callback = infoStreamCallback;
        ad = expressAd;
    }

    @Override
    public void onSelected(int position, String value) {
        // The view is fetched before destroy so the callback still receives it. It may be null,
        // and a view whose parent is not a ViewGroup is left where it is.
        View view = ad.getExpressAdView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ad.destroy();
        callback.onAdDislike("Quads", view);
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onCancel() {
    }
}
