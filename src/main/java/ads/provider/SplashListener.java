/*
 * Receives splash load results for AdLoader.loadSplash. A loaded ad's view replaces whatever the
 * container holds, and a SplashInteractionListener is attached for click, show, skip and time-over
 * events. Download-type ads also get a download listener whose events are ignored. Errors reach
 * both the callback and the helper, while a timeout reaches only the callback.
 */
package ads.provider;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnScreenAdCallback;

public class SplashListener implements TTAdNative.SplashAdListener{

    public final AdLoader loader;
    public final OnScreenAdCallback callback;
    public final OnAdHelper helper;
    public final ViewGroup group;
    public final String codeId;

    public SplashListener(AdLoader adLoader, OnScreenAdCallback splashCallback, OnAdHelper onAdHelper, ViewGroup viewGroup, String codeId) {
        loader = adLoader;
        callback = splashCallback;
        helper = onAdHelper;
        group = viewGroup;
        this.codeId = codeId;
    }

    @Override
    public void onError(int code, String message) {
        callback.onAdError("Quads", String.valueOf(code), message);
        if (helper != null) {
            helper.onAdError("Quads", String.valueOf(code), message);
        }
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad returns without any callback.
        if (ttSplashAd == null) {
            return;
        }
        View ad = ttSplashAd.getSplashView();
        // If the ad has no view, the container is left untouched, but the interaction listener
        // below is still attached.
        if (ad != null) {
            group.removeAllViews();
            group.addView(ad);
        }

        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        // The download listener is attached only when the interaction type is a download, and all
        // its methods do nothing.
        if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                }

                @Override
                public void onInstalled(String s, String s1) {
                }
            });
        }
    }

    @Override
    public void onTimeout() {
        // Unlike onError, the helper is not told about a timeout.
        callback.onAdTimeOut("Quads", "开屏广告加载超时...");
    }
}
