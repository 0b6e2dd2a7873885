/*
 * Receives the express SDK's events for one banner load. A successful render replaces whatever the
 * container held with the ad view. Show, click and render failure go to the app callback and, when
 * one is present, to the reporting helper. A render failure also empties the container and asks
 * the loader to destroy the banner. Click de-duplication relies on the loader's clickedAdIds set,
 * which RewardVideoInteractionListener also writes, keyed by codeId.
 */
package ads.provider;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnSimpleAdCallback;

/**
 * Banner渲染成功后放入容器，展示、点击（每次加载只上报一次）和渲染失败交给回调和 helper
 */
public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final AdLoader loader;
    public final OnSimpleAdCallback callback;
    public final String codeId;
    public final OnAdHelper helper;
    public final FrameLayout layout;

    public BannerInteractionListener(AdLoader adLoader, OnSimpleAdCallback bannerCallback, String codeId, OnAdHelper adHelper, FrameLayout container) {
        loader = adLoader;
        callback = bannerCallback;
        this.codeId = codeId;
        helper = adHelper;
        layout = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        callback.onAdClicked("Quads");
        // The app callback hears every click, but the helper hears only the first one for this
        // codeId. With no helper, the id is never recorded.
        if (!loader.clickedAdIds.contains(codeId) && helper != null) {
            loader.clickedAdIds.add(codeId);
            helper.onAdClicked("Quads");
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        callback.onAdShow("Quads");
        if (helper != null) {
            helper.onAdShow("Quads");
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        layout.removeAllViews();
        callback.onAdError("Quads", String.valueOf(code), msg);
        if (helper != null) {
            helper.onAdError("Quads", String.valueOf(code), msg);
        }
        loader.destroyBanner();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        layout.removeAllViews();
        layout.addView(view);
    }
}
