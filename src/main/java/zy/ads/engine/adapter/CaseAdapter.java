/*
 * Binds case items into a data-binding recycler list and turns a tap on a row into an ad demo
 * chosen by the item's type code. Some types open a dedicated screen, one opens the item's example
 * url in a web view, and one jumps to a task list. The rest load an ad in place: a reward video or
 * an interstitial through the QuadsSDK manager, or a full-screen video through the TT ad loader
 * built in the constructor. Those in-place paths cast mContext to Activity, so the adapter needs
 * an activity context.
 */
package zy.ads.engine.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.duoyou.task.openapi.DyAdApi;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.size.InsertAdvertSize;

import java.util.List;

import library.App.AppContext;
import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.GlideTools.GlideUtils;
import library.tools.manager.SpManager;

import zy.ads.engine.R;
import zy.ads.engine.bean.CaseInfoBean;
import zy.ads.engine.databinding.ItemCaseBinding;
import zy.ads.engine.tools.logandtoast.XLog;
import zy.ads.engine.toutiao.activity.BannerExpressActivity;
import zy.ads.engine.toutiao.activity.DrawNativeExpressVideoActivity;
import zy.ads.engine.toutiao.activity.NativeExpressListActivity;
import zy.ads.engine.toutiao.activity.SplashActivity;
import zy.ads.engine.toutiao.config.TTAdManagerHolder;
import zy.ads.engine.toutiao.utils.TToast;
import zy.ads.engine.view.WebViewActivity;

/**
 * des:首页case item栏
 */
public class CaseAdapter extends CommnBindRecycleAdapter<CaseInfoBean, ItemCaseBinding> {
    private OnInsertAdListener listener;
    /**
     * Holds the most recently loaded full-screen ad between the load callback and the cache
     * callback, which shows it and then clears it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Private and never reassigned in this class, so loadAdFullVideo always takes the template
     * branch with an accepted express size.
     */
    private boolean mIsExpress = true; //是否请求模板广告
    /**
     * Set on the first download-progress callback and cleared on idle, so the "downloading" toast
     * appears once per download run rather than on every progress tick.
     */
    private boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;

    public CaseAdapter(Context context, int layoutId, List<CaseInfoBean> list) {
        super(context, layoutId, list);
        // The field is always null in a fresh instance, so each adapter builds its own ad loader
        // once, here, and every full-screen load reuses it.
        if (mTTAdNative == null) {
            //step2:创建TTAdNative对象,用于调用广告请求接口
            TTAdManager ttAdManager = TTAdManagerHolder.get();
            //step3:(可选，强烈建议在合适的时机调用):申请部分权限，如read_phone_state,防止获取不了imei时候，下载类广告没有填充的问题。
            TTAdManagerHolder.get().requestPermissionIfNecessary(context);
            mTTAdNative = ttAdManager.createAdNative(AppContext.getmInstance());
        }
    }

    @Override
    protected void convert(ItemCaseBinding viewDataBinding, ItemViewHolder viewHolder, CaseInfoBean bean,
                           int pos) {
        //加载图片
        GlideUtils.loadImage(mContext, bean.getThumbnail(), viewDataBinding.image, R.mipmap.item_back, false, 8);
        // Captured when the row is bound and only written to the log on click.
        final int _position = viewHolder.getLayoutPosition();
        viewDataBinding.txt.setText(bean.getTitle());
        viewDataBinding.con.setText(bean.getDepict());
        // The budget is concatenated with the currency suffix; for example, a budget of 50 shows
        // as "50元".
        viewDataBinding.price.setText(bean.getBudgetPrice() + "元");
        viewDataBinding.showDesc.setText(bean.getPriceName() + "：");
        // The lambda captures bean, so a tap acts on the item that was bound to this row. Type
        // codes not matched below do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            XLog.i("当前position: " + _position);
            Intent intent = new Intent();
            switch (bean.getType()) {
                // Codes 13 and 16 take the same path and show the same QuadsSDK reward video.
                case 13://激励视频
                    loadAdIncentiveVideo();
                    break;
                case 14://Banner广告
                    intent.setClass(mContext, BannerExpressActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 15://开屏广告
                    intent.setClass(mContext, SplashActivity.class);
                    // The target screen receives an int extra "type" with the value 2.
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                    break;
                case 16: //仙拼激励广告
                    loadAdIncentiveVideo();
                    break;
                case 17: //仙拼信息流视频
                    intent.setClass(mContext, DrawNativeExpressVideoActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 18: //仙拼信全屏广告form
                    loadAdFullVideo();
                    break;
                case 19: //仙拼插屏广告
                    loadAdInsert();
                    break;
                case 20://穿山甲模板信息流
                    intent.setClass(mContext, NativeExpressListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 23://案例：混合变现-sdk (支持插屏、全屏、bannr 、开屏、激励在同一个页面展示)
                    intent.setClass(mContext, WebViewActivity.class);
                    // Only this case forwards an item field, the example url, under the "url" key.
                    intent.putExtra("url", bean.getExample());
                    mContext.startActivity(intent);
                    break;
                case 24://都优任务墙
                    // Uses the uuid string saved in preferences as the user identifier for the
                    // task list.
                    DyAdApi.getDyAdApi().jumpAdList(mContext, SpManager.getLString("uuid"), 0);
                    break;
            }
        });
    }

    /**
     * Asks the QuadsSDK manager to show a reward video over the hosting activity. Every callback
     * only logs, using the ad code id as the log tag, so completion, reward and errors change no
     * app state. A non-Activity mContext throws ClassCastException at the cast.
     */
    private void loadAdIncentiveVideo() {
        QuadsSDKManager.getInstance().showRewardVideoAd((Activity) mContext, new OnRewardVideoAdCallback() {
            @Override
            public void onVideoComplete(String codeId) {
                Log.d(codeId, "视频播放完毕");
            }

            @Override
            public void onCloseClicked(String codeId) {
                Log.d(codeId, "视频关闭");
            }

            @Override
            public void onRewardVerify(String codeId, boolean rewardVerify, String rewardName, String rewardAmount) {
                Log.d(codeId, "奖励回调");
            }

            @Override
            public void onAdError(String rewardId, String errorCode, String errorMsg) {
                Log.e(rewardId, errorMsg);
            }

            @Override
            public void onAdShow(String codeId) {
                Log.d(codeId, "视频显示成功");
            }

            @Override
            public void onAdClicked(String codeId) {
                Log.d(codeId, "视频点击");
            }
        });
    }


    /**
     * Shows a square dialog and lets the SDK place an interstitial express ad in its frame. The
     * side is 95% of the display width: on a 1080-pixel-wide display, width = (int)(1080 × 0.95) =
     * 1026, so the content is 1026 × 1026. The ad is then requested at 1026 wide with a 1:1 size
     * key.
     */
    private void loadAdInsert() {
        Point outSize = new Point();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getSize(outSize);
        int width = (int) (outSize.x * 0.95);
        // Inflated with no parent because the dialog takes ownership of the view through
        // setContentView.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_insert_ad, null);
        FrameLayout rlInsert = dialogView.findViewById(R.id.rlInsert);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(width, width));
        // Cancelable, so the back key closes it when the ad is closed or ignored without a click or
        // an error; onAdClicked and onAdError close it too.
        dialog.setCancelable(true);
        dialog.show();
        // The window background is made transparent after show, so only the ad frame is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        QuadsSDKManager.getInstance().showInteractionExpressAd((Activity) mContext, rlInsert, width, 0f,
                InsertAdvertSize.ONE_ONE.getSizeKey(), new OnInteractionAdCallback() {
                    @Override
                    public void onAdClicked(String codeId) {
                        Log.d(codeId, "插屏点击了");
                        dialog.dismiss();
                        // After a click the dialog closes and the manager's insert view is
                        // destroyed, which leaves no interstitial view behind.
                        QuadsSDKManager.getInstance().destroyInsertExpressView();
                    }

                    @Override
                    public void onAdError(String rewardId, String errorCode, String errorMsg) {
                        Log.e(rewardId, "插屏错误：code>>>" + errorCode + ", msg>>>" + errorMsg);
                        // On error only the dialog is closed; the isShowing check skips the
                        // dismiss if the dialog has already gone.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdShow(String codeId) {
                        Log.d(codeId, "插屏显示");
                    }
                });
    }

    /**
     * Loads a vertical full-screen video through the shared TT ad loader. The flow is: build an
     * AdSlot, request the ad, store it and attach listeners when it loads, then show it and drop
     * it once the cache callback fires. Every step reports through a log line and a toast on
     * mContext.
     */
    private void loadAdFullVideo() {
        AdSlot adSlot = null;
        // The template branch differs from the other only by the 500 × 500 accepted express size;
        // both use the same code id and vertical orientation.
        if (mIsExpress) {
            //个性化模板，可以设置在全屏播放器上不显示任何按钮（除了返回按钮）
            adSlot = new AdSlot.Builder()
                    .setCodeId("945501067")
                    //模板支持1：1的大小，默认生成的视频宽高等于传入的大小，个性化模板只关注视频预留给游戏的宽高，与视频尺寸一致
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId("945501067")
                    .setSupportDeepLink(true)
                    .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build();
        }

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failed load only logs and toasts the SDK's message; mttFullVideoAd is left
                // unchanged.
                XLog.e("Callback --> " + "onError: " + code + ", " + message);
                TToast.show(mContext, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                XLog.e("Callback --> " + "onFullScreenVideoAdLoad");
                TToast.show(mContext, "FullVideoAd loaded  广告类型：" + getAdTypeC(ad.getFullVideoAdType()));
                // Stored rather than shown here, because showing waits for the cache callback,
                // which reads this field.
                mttFullVideoAd = ad;
                // Interaction events only log and toast; none of them changes adapter state.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        XLog.d("Callback --> " + "FullVideoAd show");
                        TToast.show(mContext, "FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        XLog.d("Callback --> " + "FullVideoAd bar click");
                        TToast.show(mContext, "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        XLog.d("Callback --> " + "FullVideoAd close");
                        TToast.show(mContext, "FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        XLog.d("Callback --> " + "FullVideoAd complete");
                        TToast.show(mContext, "FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        XLog.d("Callback --> " + "FullVideoAd skipped");
                        TToast.show(mContext, "FullVideoAd skipped");
                    }
                });
                // The download listener shares mHasShowDownloadActive with the rest of the
                // adapter, so the once-per-run toast rule applies across ads loaded by the same
                // adapter.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Clearing the flag here lets the next active download show its toast
                        // again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast.show(mContext, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Paused, failed, finished and installed states toast on every callback,
                        // unlike the active state.
                        TToast.show(mContext, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(mContext, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(mContext, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                        TToast.show(mContext, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                // Show once, then drop the reference; the ad object is not reused. mContext must
                // be an Activity. Two quick taps can load twice before the first cache callback,
                // which then shows the latest ad; the second finds nothing left to show.
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd((Activity) mContext, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
                XLog.e("Callback --> " + "onFullScreenVideoCached");
                TToast.show(mContext, "FullVideoAd video cached");
            }
        });
    }


    /**
     * Turns the SDK's full-video type into a readable label for the load toast. Any value other
     * than the three known constants falls through to the "未知类型" label, which still includes the
     * raw number.
     */
    private String getAdTypeC(int type) {
        switch (type) {
            case TTAdConstant.AD_TYPE_COMMON_VIDEO:
                return "普通全屏视频，type=" + type;
            case TTAdConstant.AD_TYPE_PLAYABLE_VIDEO:
                return "Playable全屏视频，type=" + type;
            case TTAdConstant.AD_TYPE_PLAYABLE:
                return "纯Playable，type=" + type;
        }
        return "未知类型+type=" + type;
    }

    public void setOnInsertAdListener(OnInsertAdListener listener) {
        this.listener = listener;
    }

    public interface OnInsertAdListener {
        void showInsertAd();
    }
}
