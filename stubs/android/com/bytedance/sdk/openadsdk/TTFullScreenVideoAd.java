// Stand-in for the ad network SDK, which no registry serves: a full-screen video, played as a
// full-screen placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd() {
    }

    public int getFullVideoAdType() {
        // This is a fixed value. The ad SDK reports the type of the ad it actually loaded, which
        // may also be a playable one.
        return TTAdConstant.AD_TYPE_COMMON_VIDEO;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    // The placeholder opens no app download.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * The scene and the sceneName are ignored. Every call plays the same placeholder.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        AdPlaceholder.playVideo(activity, new AdPlaceholder.VideoEvents() {
            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }
}
