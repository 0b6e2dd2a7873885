// Stand-in for the second ad network of the aggregator (merchantId 2), which the code does not name: it shows
// plain placeholder ads and fires their show/click/skip/close events, and reports them like the other providers.
package ads.provider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.core.helper.AdConfigLoader;
import ads.sdk.core.helper.AdHelper;

public class SecondAdProvider implements AdProvider {

    public final String merchantId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    public String appId;
    public String userId;

    public View bannerView;
    public View interactionView;
    public List<View> infoStreamViews;

    public SecondAdProvider() {
        this("2");
    }

    protected SecondAdProvider(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void init(Context context, String appId, String userId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public void loadBanner(Activity activity, String codeId, FrameLayout layout, int adWidth, int adHeight, OnSimpleAdCallback callback) {
        destroyBanner();
        OnAdHelper helper = createAdHelper(activity, codeId);
        int width = adWidth > 0 ? adWidth : activity.getResources().getDisplayMetrics().widthPixels;
        View view = placeholder(activity, "Banner广告", v -> {
            callback.onAdClicked("Quads");
            helper.onAdClicked("Quads");
        });
        layout.removeAllViews();
        layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight > 0 ? adHeight : width / 2));
        bannerView = view;
        callback.onAdShow("Quads");
        helper.onAdShow("Quads");
    }

    @Override
    public void loadDrawAd(Activity activity, String codeId, int adCount, OnDrawAdCallback callback) {
        OnAdHelper helper = createAdHelper(activity, codeId);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < (adCount == 0 ? 1 : adCount); i++) {
            views.add(placeholder(activity, "视频广告", v -> helper.onAdClicked("Quads")));
        }
        callback.onAdShow("Quads", views);
        helper.onAdShow("Quads");
    }

    @Override
    public void loadInfoStream(Activity activity, String codeId, float adWidth, float adHeight, int adCount, OnInfoStreamAdCallback callback) {
        destroyInfoStream();
        OnAdHelper helper = createAdHelper(activity, codeId);
        float width = adWidth > 0 ? adWidth : activity.getResources().getDisplayMetrics().widthPixels;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < (adCount == 0 ? 3 : adCount); i++) {
            View view = placeholder(activity, "信息流广告", v -> {
                callback.onClicked("Quads");
                helper.onAdClicked("Quads");
            });
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (adHeight > 0 ? adHeight : width / 3)));
            views.add(view);
        }
        infoStreamViews = views;
        callback.onAdShow("Quads", views);
        helper.onAdShow("Quads");
    }

    @Override
    public void loadInteraction(Activity activity, String codeId, ViewGroup container, int screenWidth, float expectedAdHeight, OnInteractionAdCallback callback) {
        destroyInteraction();
        OnAdHelper helper = createAdHelper(activity, codeId);
        View view = placeholder(activity, "插屏广告", v -> {
            callback.onAdClicked("Quads");
            helper.onAdClicked("Quads");
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        interactionView = view;
        callback.onAdShow("Quads");
        helper.onAdShow("Quads");
    }

    //全屏播放3秒后播完、发奖励并关闭；中途返回即关闭
    @Override
    public void loadRewardVideo(Activity activity, String codeId, OnRewardVideoAdCallback callback) {
        OnAdHelper helper = createAdHelper(activity, codeId);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, "激励视频广告", v -> {
            callback.onAdClicked("Quads");
            helper.onAdClicked("Quads");
        }));
        Runnable complete = () -> {
            callback.onVideoComplete("Quads");
            callback.onRewardVerify("Quads", true, "奖励", "1");
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(complete);
            callback.onCloseClicked("Quads");
        });
        dialog.show();
        callback.onAdShow("Quads");
        helper.onAdShow("Quads");
        handler.postDelayed(complete, 3000);
    }

    //3秒倒计时结束或点击跳过
    @Override
    public void loadSplash(Activity activity, String codeId, ViewGroup container, OnScreenAdCallback callback) {
        OnAdHelper helper = createAdHelper(activity, codeId);
        Runnable timeOver = () -> callback.onAdTimeOver("Quads");
        FrameLayout splash = new FrameLayout(activity);
        splash.addView(placeholder(activity, "开屏广告", v -> {
            callback.onAdClicked("Quads");
            helper.onAdClicked("Quads");
        }));
        TextView skip = new TextView(activity);
        skip.setText("跳过");
        skip.setPadding(30, 15, 30, 15);
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            callback.onAdTimeSkip("Quads");
        });
        splash.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onAdShow("Quads");
        helper.onAdShow("Quads");
        handler.postDelayed(timeOver, 3000);
    }

    @Override
    public void destroyBanner() {
        remove(bannerView);
        bannerView = null;
    }

    @Override
    public void destroyInfoStream() {
        if (infoStreamViews != null) {
            for (View view : infoStreamViews) {
                remove(view);
            }
            infoStreamViews = null;
        }
    }

    @Override
    public void destroyInteraction() {
        remove(interactionView);
        interactionView = null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        destroyBanner();
        destroyInfoStream();
        destroyInteraction();
        context = null;
    }

    public OnAdHelper createAdHelper(Activity activity, String codeId) {
        return new AdHelper(new AdConfigLoader(context), activity, userId, codeId, merchantId, 0);
    }

    public TextView placeholder(Context ctx, String text, View.OnClickListener listener) {
        TextView view = new TextView(ctx);
        view.setText(text + "（来源" + merchantId + "）");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(listener);
        return view;
    }

    private void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
