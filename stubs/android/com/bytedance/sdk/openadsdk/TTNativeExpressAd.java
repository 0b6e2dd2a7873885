// Stand-in for the ad network SDK, which no registry serves: a template ad (banner, feed, draw or
// interstitial). Its view is a placeholder box; render() reports success on the main thread, the
// ad counts as shown once its view is on screen, a tap on it is a click, and its "×" closes an
// interstitial or dislikes any other ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {
    private static final List<FilterWord> FILTER_WORDS = Arrays.asList(
            new FilterWord("不感兴趣"), new FilterWord("看过了"), new FilterWord("内容质量差"));

    private final AdPlaceholder view;
    private final float widthDp;
    private final float heightDp;
    private final boolean interaction;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Dialog dislikeDialog;
    private boolean rendered;
    private boolean shown;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, float widthDp, float heightDp, boolean interaction) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.interaction = interaction;
        view = new AdPlaceholder(context, widthDp, heightDp);
        view.body.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, getInteractionType());
            }
        });
        view.button.setOnClickListener(v -> close());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                checkShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        AdPlaceholder.MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            rendered = true;
            if (listener != null) {
                listener.onRenderSuccess(view, widthDp, heightDp);
            }
            checkShown();
        });
    }

    private void checkShown() {
        if (rendered && !shown && !destroyed && listener != null && view.isAttachedToWindow()) {
            shown = true;
            listener.onAdShow(view, getInteractionType());
        }
    }

    private void close() {
        if (destroyed) {
            return;
        }
        if (interaction) {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        } else if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, FILTER_WORDS.get(0).getName());
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** The app's own dislike dialog, shown in place of the dislike callback when the "×" is tapped. */
    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    public List<FilterWord> getFilterWords() {
        return FILTER_WORDS;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    // The placeholder opens no app download.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    // A single placeholder has nothing to rotate.
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        dislikeCallback = null;
        dislikeDialog = null;
    }
}
