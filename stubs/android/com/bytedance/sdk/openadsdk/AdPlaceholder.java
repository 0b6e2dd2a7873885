// Stand-in for the ad network SDK, which no registry serves: the placeholder that every ad shows,
// a coloured box reading "广告" with a close / skip button in its top right corner, and the
// full-screen player of the video ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

class AdPlaceholder extends FrameLayout {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final int LOAD_DELAY_MS = 300;
    static final int COUNTDOWN = 5;

    final TextView body;
    final TextView button;
    private final float widthDp;
    private final float heightDp;

    /**
     * A width of 0 takes the width the parent offers; a height of 0 makes the box square, or,
     * with both 0, takes the height the parent offers.
     */
    AdPlaceholder(Context context, float widthDp, float heightDp) {
        super(context);
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        setBackgroundColor(Color.parseColor("#FFE0B2"));
        body = new TextView(context);
        body.setText("广告");
        body.setTextSize(18);
        body.setTextColor(Color.parseColor("#8D6E63"));
        body.setGravity(Gravity.CENTER);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        button = new TextView(context);
        button.setText("×");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#66000000"));
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        button.setPadding(2 * pad, pad, 2 * pad, pad);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = widthDp > 0 ? resolveSize(Math.round(widthDp * density), widthMeasureSpec)
                : MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (heightDp > 0) {
            height = widthDp > 0 ? Math.round(width * heightDp / widthDp) : Math.round(heightDp * density);
        } else {
            height = widthDp > 0 ? width : MeasureSpec.getSize(heightMeasureSpec);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    interface VideoEvents {
        void onShow();

        void onClick();

        void onComplete();

        void onSkip();

        void onClose();
    }

    /**
     * Plays a placeholder video full screen: it counts down COUNTDOWN seconds, may be skipped
     * until then, and is closed with the button once complete.
     */
    static void playVideo(Activity activity, final VideoEvents events) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final AdPlaceholder view = new AdPlaceholder(activity, 0, 0);
        final int[] left = {COUNTDOWN};
        view.button.setText("跳过 " + left[0]);
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                left[0]--;
                if (left[0] > 0) {
                    view.button.setText("跳过 " + left[0]);
                    MAIN.postDelayed(this, 1000);
                } else {
                    view.button.setText("关闭");
                    events.onComplete();
                }
            }
        };
        view.body.setOnClickListener(v -> events.onClick());
        view.button.setOnClickListener(v -> {
            MAIN.removeCallbacks(tick);
            if (left[0] > 0) {
                events.onSkip();
            }
            dialog.dismiss();
            events.onClose();
        });
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        events.onShow();
        MAIN.postDelayed(tick, 1000);
    }
}
