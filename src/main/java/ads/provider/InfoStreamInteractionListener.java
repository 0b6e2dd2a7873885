/*
 * Handles events for one rendered info stream ad, reading the callback, helper, code id and loader
 * from the InfoStreamListener that created it. Every click goes to the callback, but the helper
 * hears a click only once per code id until the next load removes that code id from clickedAdIds.
 * Shows go to the helper only, render failures go to both, and render success is only logged.
 */
package ads.provider;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.sdk.core.log.AdLogger;

public class InfoStreamInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener{

    public final InfoStreamListener parent;

    public InfoStreamInteractionListener(InfoStreamListener infoStreamListener) {
        parent = infoStreamListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        parent.callback.onClicked("Quads");
        if (!parent.loader.clickedAdIds.contains(parent.codeId) && parent.helper != null) {
            parent.loader.clickedAdIds.add(parent.codeId);
            parent.helper.onAdClicked("Quads");
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        AdLogger.logInfo(AdLogger.TAG, "信息流广告--onAdShow");
        if (parent.helper != null) {
            parent.helper.onAdShow("Quads");
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        parent.callback.onAdError("Quads", String.valueOf(code), msg);
        if (parent.helper != null) {
            parent.helper.onAdError("Quads", String.valueOf(code), msg);
        }
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        AdLogger.logInfo(AdLogger.TAG, "信息流广告--onRenderSuccess");
    }
}
