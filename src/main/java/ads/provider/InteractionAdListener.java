/*
 * Handles events for the loaded interaction ad, using the container, callback, helper and loader
 * held by its InteractionListener. Render success replaces the container's children with the ad
 * view, while dismissal or render failure destroys the ad on the loader. Clicks reach the callback
 * every time but reach the helper only once per code id per load.
 */
package ads.provider;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.sdk.core.log.AdLogger;

public class InteractionAdListener implements TTNativeExpressAd.AdInteractionListener{
    public final InteractionListener parent;

    public InteractionAdListener(InteractionListener interactionListener) {
        parent = interactionListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        parent.callback.onAdClicked("Quads");
        if (!parent.loader.clickedAdIds.contains(parent.codeId) && parent.helper != null) {
            parent.loader.clickedAdIds.add(parent.codeId);
            parent.helper.onAdClicked("Quads");
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        parent.callback.onAdShow("Quads");
        if (parent.helper != null) {
            parent.helper.onAdShow("Quads");
        }
    }

    @Override
    public void onAdDismiss() {
        parent.loader.destroyInteraction();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        parent.callback.onAdError("Quads", String.valueOf(code), msg);
        if (parent.helper != null) {
            parent.helper.onAdError("Quads", String.valueOf(code), msg);
        }
        parent.loader.destroyInteraction();
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        AdLogger.logInfo(AdLogger.TAG, "插屏渲染成功");
        // Clears the container first so that it holds only this ad's view.
        parent.group.removeAllViews();
        parent.group.addView(view);
    }
}
