/*
 * Forwards events from a shown splash ad. Clicks and shows go to the callback every time; the
 * helper gets every show but only the first click per code id per load. Skip and time-over go to
 * the callback alone.
 */
package ads.provider;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener{

    public final SplashListener parent;

    public SplashInteractionListener(SplashListener splashListener) {
        parent = splashListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        parent.callback.onAdClicked("Quads");
        if (!parent.loader.clickedAdIds.contains(parent.codeId) && parent.helper != null) {
            parent.loader.clickedAdIds.add(parent.codeId);
            parent.helper.onAdClicked("Quads");
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        parent.callback.onAdShow("Quads");
        if (parent.helper != null) {
            parent.helper.onAdShow("Quads");
        }
    }

    @Override
    public void onAdSkip() {
        parent.callback.onAdTimeSkip("Quads");
    }

    @Override
    public void onAdTimeOver() {
        parent.callback.onAdTimeOver("Quads");
    }
}
