// Stand-in for the ad network SDK, which no registry serves: a splash ad. Its view is a
// placeholder filling the container; once the app listens it counts as shown and counts down
// five seconds to time-over, "跳过" skips it and a tap on it is a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final AdPlaceholder view;
    private AdInteractionListener listener;
    private int left = AdPlaceholder.COUNTDOWN;
    private boolean started;
    private boolean finished;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new AdPlaceholder(context, 0, 0);
        view.button.setText("跳过 " + left);
        view.body.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, getInteractionType());
            }
        });
        view.button.setOnClickListener(v -> {
            if (started && !finished) {
                finished = true;
                AdPlaceholder.MAIN.removeCallbacks(tick);
                listener.onAdSkip();
            }
        });
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left > 0) {
                view.button.setText("跳过 " + left);
                AdPlaceholder.MAIN.postDelayed(this, 1000);
            } else {
                finished = true;
                listener.onAdTimeOver();
            }
        }
    };

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        AdPlaceholder.MAIN.post(() -> {
            if (!started) {
                started = true;
                listener.onAdShow(view, getInteractionType());
                AdPlaceholder.MAIN.postDelayed(tick, 1000);
            }
        });
    }

    // The placeholder opens no app download.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
