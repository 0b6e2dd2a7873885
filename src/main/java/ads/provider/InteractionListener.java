/*
 * Receives interaction ad load results for AdLoader.loadInteraction. Errors empty the container
 * and go to the callback and helper. A successful load destroys the previous ad, keeps only the
 * first new ad on the loader, and starts rendering it.
 */
package ads.provider;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnInteractionAdCallback;

import java.util.List;

public class InteractionListener implements TTAdNative.NativeExpressAdListener{

    public final AdLoader loader;
    public final ViewGroup group;
    public final OnInteractionAdCallback callback;
    public final OnAdHelper helper;
    public final String codeId;

    public InteractionListener(AdLoader adLoader, ViewGroup viewGroup, OnInteractionAdCallback onInteractionAdCallback, OnAdHelper onAdHelper, String codeId) {
        loader = adLoader;
        group = viewGroup;
        callback = onInteractionAdCallback;
        helper = onAdHelper;
        this.codeId = codeId;
    }

    @Override
    public void onError(int code, String message) {
        group.removeAllViews();
        callback.onAdError("Quads", String.valueOf(code), message);
        if (helper != null) {
            helper.onAdError("Quads", String.valueOf(code), message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns without any callback.
        if (ads == null || ads.size() == 0) {
            return;
        }

        loader.destroyInteraction();
        loader.interactionAd = ads.get(0);
        // The rendered view reaches the container only through
        // InteractionAdListener.onRenderSuccess.
        loader.interactionAd.render();
        loader.interactionAd.setExpressInteractionListener(new InteractionAdListener(this));
        loader.interactionAd.getInteractionType();
    }
}
