// Stand-in for the ad network SDK, which no registry serves: loads ads. Every load is answered on
// the main thread, a moment later, with placeholder ads of the asked kind, count and size; a template
// ad request without a code id is answered with an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, true);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, boolean interaction) {
        AdPlaceholder.MAIN.postDelayed(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onError(-1, "广告位id为空");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight, interaction));
            }
            listener.onNativeExpressAdLoad(ads);
        }, AdPlaceholder.LOAD_DELAY_MS);
    }

    // The placeholder loads well within any timeout.
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // The timeout and the slot are ignored. No ad is checked for a code id, and neither
        // onError nor onTimeout is ever called. In the ad SDK, the splash load reports onTimeout
        // when no ad arrives within the timeout.
        AdPlaceholder.MAIN.postDelayed(() -> listener.onSplashAdLoad(new TTSplashAd(context)),
                AdPlaceholder.LOAD_DELAY_MS);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdPlaceholder.MAIN.postDelayed(() -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        }, AdPlaceholder.LOAD_DELAY_MS);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        AdPlaceholder.MAIN.postDelayed(() -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }, AdPlaceholder.LOAD_DELAY_MS);
    }
}
