/*
 * Serves as the app-facing entry point for showing ads through up to three interchangeable
 * providers. init stores the application context and key, creates an AdConfigLoader and starts
 * loading the ad configuration; every show method except showInteractionAd calls checkInit first.
 * Most show methods pick one configured AdvertItem per ad type in round-robin order, using index
 * counters kept on the shared AdConfigLoader, record its backId and hand the request to the
 * provider matching its merchant id. Splash ads instead fetch a fresh configuration over HTTP on
 * every call, and interaction ads issue their own GET request. destroy releases the providers and
 * clears shared state, so init must run again before more ads can be shown.
 */
package com.welvaria.show;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnHudongAdCallBack;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import library.App.HttpConstants;

import okhttp3.Request;

import org.json.JSONObject;

import sdk.core.internal.SdkInitCallback;
import sdk.core.internal.config.AdConfigLoader;
import sdk.core.internal.config.AdRequestCallbackWrapper;
import sdk.core.internal.config.InteractionRequestParams;
import sdk.core.internal.config.SplashConfigCallback;
import sdk.core.internal.http.HttpAdCallback;
import sdk.core.internal.http.HttpAdRequester;
import sdk.core.internal.log.AdLogger;
import sdk.core.internal.model.AdvertData;
import sdk.core.internal.model.AdvertItem;
import ads.provider.AdLoader;
import ads.provider.AdProvider;
import ads.provider.SecondAdProvider;
import ads.provider.ThirdAdProvider;
import sdk.core.internal.util.AdUtils;

/**
 * Used as a process-wide singleton through getInstance; all mutable state lives in public fields
 * shared by every caller.
 */
public class QuadsSDKManager {

    /**
     * Volatile so that a thread taking the unsynchronized first check in getInstance sees a fully
     * constructed object.
     */
    public volatile static QuadsSDKManager instance = null;

    /**
     * Null until prepareProvider first sees merchant id 1, 2 or 3 respectively, and null again
     * after destroy.
     */
    public AdProvider firstProvider;
    public AdProvider secondProvider;
    public AdProvider thirdProvider;

    /**
     * Holds advertData, which maps an ad-type key to its slot list, together with the per-type
     * rotation indexes that the show methods read and advance.
     */
    public AdConfigLoader adConfig;
    public Context appContext;//应用上下文

    public String appKey;//appKey
    /**
     * Becomes true as soon as init runs, before the configuration load finishes, so passing
     * checkInit does not guarantee advertData is present; the show methods report error 1000 when
     * it is missing.
     */
    public boolean sdkInitialized = false;

    public static QuadsSDKManager getInstance() {

        // Double-checked locking: the synchronized block is entered only while no instance exists,
        // and the second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (QuadsSDKManager.class) {
                if (instance == null)
                    instance = new QuadsSDKManager();
            }
        }

        return instance;
    }

    /**
     * Ad views are destroyed first, while the providers still exist, and only then are the
     * providers released and nulled so the next prepareProvider builds and initializes fresh ones.
     */
    public void destroy() {
        destroyRewardVideoView();
        destroyBannerView();
        destroyExpressView();
        destroyInsertExpressView();
        if (adConfig != null) {
            // A null context here makes any later showSplashScreenAd on this loader report error
            // 1002 instead of sending a request.
            if (adConfig.context != null) {
                adConfig.context = null;
            }
            adConfig.advertData = null;
            adConfig.initCallback = null;
        }

        if (firstProvider != null) {
            firstProvider.release();
            firstProvider = null;
        }

        if (secondProvider != null) {
            secondProvider.release();
            secondProvider = null;
        }

        if (thirdProvider != null) {
            thirdProvider.release();
            thirdProvider = null;
        }

        appContext = null;
        sdkInitialized = false;
    }

    /**
     * Calls destroyBanner on each provider created so far; a provider never created is skipped.
     */
    public void destroyBannerView() {
        if (firstProvider != null) {
            firstProvider.destroyBanner();
        }

        if (secondProvider != null) {
            secondProvider.destroyBanner();
        }

        if (thirdProvider != null) {
            thirdProvider.destroyBanner();
        }
    }

    public void destroyExpressView() {
        if (firstProvider != null) {
            firstProvider.destroyInfoStream();
        }

        if (secondProvider != null) {
            secondProvider.destroyInfoStream();
        }

        if (thirdProvider != null) {
            thirdProvider.destroyInfoStream();
        }
    }

    public void destroyInsertExpressView() {
        if (firstProvider != null) {
            firstProvider.destroyInteraction();
        }

        if (secondProvider != null) {
            secondProvider.destroyInteraction();
        }

        if (thirdProvider != null) {
            thirdProvider.destroyInteraction();
        }
    }

    public void destroyRewardVideoView() {
        if (firstProvider != null) {
            firstProvider.destroyRewardVideo();
        }

        if (secondProvider != null) {
            secondProvider.destroyRewardVideo();
        }

        if (thirdProvider != null) {
            thirdProvider.destroyRewardVideo();
        }
    }

    /**
     * SDK初始化
     *
     * @param context
     */
    public void init(Context context, String key) {
        // Keeping the application context instead of the passed Activity means the manager does
        // not hold on to an Activity.
        appContext = context.getApplicationContext();
        appKey = key;
        //初始化SDK
        if (!isSdkInitSuccess()) {

            // The preferences and editor are static on AdUtils and are only created when null, so
            // they survive destroy and later init calls; mode 0 is private mode.
            if (AdUtils.preferences == null) {
                AdUtils.preferences = context.getSharedPreferences("QuadsSDK", 0);
            }
            if (AdUtils.editor == null) {
                AdUtils.editor = AdUtils.preferences.edit();
            }

            adConfig = new AdConfigLoader(appContext);
            AdLogger.tag = "Quads";
            // Debug logging is forced on at every first init, so setDebug must be called after
            // init to switch it off.
            AdLogger.debug = true;
        }

        sdkInitialized = true;

        // Load completion is reported to SdkInitCallback, which receives this manager.
        adConfig.load(appKey, new SdkInitCallback(this));
    }

    public boolean isSdkInitSuccess() {
        return sdkInitialized;
    }

    //初始化校验
    public final void checkInit() {
        if (!isSdkInitSuccess()) {
            // Unchecked, so a show call made before init fails at the call site instead of through
            // the ad callback.
            throw new RuntimeException("quads sdk is not init..");
        }
    }

    public void setDebug(boolean debug) {
        AdLogger.debug = debug;
    }

    /**
     * 显示底部横幅
     *
     * @param activity
     * @param container 父容器view
     * @param width     宽度
     * @param height    高度
     * @param key       key值，通过广告类型来区分，区分大小写
     * @param callback  广告回调实例
     */
    public void showBannerAd(Activity activity, FrameLayout container,
                             int width, int height,
                             String key, OnSimpleAdCallback callback) {
        checkInit();

        // Rotation: if bannerIndex is past the end it wraps to 0, the item at that index is used
        // and the index is advanced; with 3 slots and bannerIndex 3 the call uses slot 0 and
        // leaves the index at 1.
        AdConfigLoader config = adConfig;
        AdvertItem data;
        if (!TextUtils.isEmpty(key)) {
            AdvertData advertData = config.advertData;
            List<AdvertItem> list;
            if (advertData == null || advertData.getAdvertData() == null) {
                list = null;
            } else {
                list = config.advertData.getAdvertData().get(key);
            }
            // 轮流取出该key下配置的广告位
            if (list != null && list.size() != 0) {
                // Checking the index before each read keeps it in range even if a reload has
                // shortened the list since the previous call.
                if (config.bannerIndex >= list.size()) {
                    config.bannerIndex = 0;
                }
                data = list.get(config.bannerIndex);
                config.bannerIndex++;
            } else {
                data = null;
            }
        } else {
            data = null;
        }

        if (data == null) {
            // The error goes to the callback synchronously on the calling thread, and no provider
            // is touched.
            callback.onAdError("Quads", String.valueOf(1000), "没有配置Banner广告位，请与管理员联系");
            return;
        }

        String backId = data.getBackId();
        if (!TextUtils.isEmpty(backId)) {
            // The backId is saved under a key specific to the ad type, and only when non-empty, so
            // an empty value keeps the previous one.
            AdUtils.put("bannerBackId", backId);
        }

        // A non-numeric or null merchant id throws NumberFormatException here, before any provider
        // is chosen.
        int mId = Integer.valueOf(data.getMerchantId());

        // Ensures the provider for this id exists before dispatch; for ids outside 1 to 3 nothing
        // is created.
        prepareProvider(data.getAppId(), mId);

        // Merchant id 1 and 2 pick their providers, and any other id is sent to thirdProvider.
        if (mId == 1) {
            firstProvider.loadBanner(activity, data.getAdvertId(), container, width, height, callback);
        } else if (mId == 2) {
            secondProvider.loadBanner(activity, data.getAdvertId(), container, width, height, callback);
        } else {
            thirdProvider.loadBanner(activity, data.getAdvertId(), container, width, height, callback);
        }
    }

    /**
     * 显示自渲染信息流
     */
    public void showDrawsAd(Activity activity, int num, OnDrawAdCallback callback) {
        checkInit();

        // The draw slot list is rebuilt on every call by joining the DRAWXXL slots and then the
        // drawXXL_TT slots, and drawIndex cycles over the joined list; with 2 and 1 slots, indexes
        // 0 and 1 come from the first key, 2 from the second, and the next call wraps to 0.
        AdConfigLoader config = adConfig;
        AdvertData advertData = config.advertData;
        List<AdvertItem> list;
        if (advertData == null || advertData.getAdvertData() == null) {
            list = null;
        } else {
            list = new ArrayList<>();
            if (config.advertData.getAdvertData().containsKey("DRAWXXL")) {
                // requireNonNull throws NullPointerException if a key is present but mapped to
                // null.
                list.addAll(Objects.requireNonNull(config.advertData.getAdvertData().get("DRAWXXL")));
            }
            if (config.advertData.getAdvertData().containsKey("drawXXL_TT")) {
                list.addAll(Objects.requireNonNull(config.advertData.getAdvertData().get("drawXXL_TT")));
            }
        }
        AdvertItem data;
        // When advertData exists but holds neither key, the list is empty and the caller gets
        // error 1000.
        if (list != null && list.size() != 0) {
            if (config.drawIndex >= list.size()) {
                config.drawIndex = 0;
            }
            data = list.get(config.drawIndex);
            config.drawIndex++;
        } else {
            data = null;
        }

        if (data == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置draw广告位，请与管理员联系");
            return;
        }

        String backId = data.getBackId();
        if (!TextUtils.isEmpty(backId)) {
            AdUtils.put("drawBackId", backId);
        }

        int mId = Integer.valueOf(data.getMerchantId());

        prepareProvider(data.getAppId(), mId);

        // Only merchant ids 1 and 2 are dispatched for draw ads; any other id returns without a
        // provider call.
        if (mId == 1) {
            firstProvider.loadDrawAd(activity, data.getAdvertId(), num, callback);
        } else if (mId == 2) {
            secondProvider.loadDrawAd(activity, data.getAdvertId(), num, callback);
        }
    }

    /**
     * 显示信息流 -> 模版渲染
     *
     * @param activity
     * @param expressWidth  模版View，宽度
     * @param expressHeight 模版View，高度
     * @param num           请求广告的数量
     * @param key           key值，通过广告类型来区分，区分大小写
     * @param callback      广告回调实例
     */
    public void showInfoStream(Activity activity, float expressWidth, float expressHeight,
                               int num, String key, OnInfoStreamAdCallback callback) {

        checkInit();

        AdConfigLoader config = adConfig;
        AdvertItem data;
        if (!TextUtils.isEmpty(key)) {
            AdvertData advertData = config.advertData;
            List<AdvertItem> list;
            if (advertData == null || advertData.getAdvertData() == null) {
                list = null;
            } else {
                list = config.advertData.getAdvertData().get(key);
            }
            if (list != null && list.size() != 0) {
                // Uses its own infoStreamIndex, so rotating information-stream slots does not
                // shift the banner or interaction rotation.
                if (config.infoStreamIndex >= list.size()) {
                    config.infoStreamIndex = 0;
                }
                data = list.get(config.infoStreamIndex);
                config.infoStreamIndex++;
            } else {
                data = null;
            }
        } else {
            data = null;
        }

        if (data == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置信息流广告位，请与管理员联系");
            return;
        }

        String backId = data.getBackId();
        if (!TextUtils.isEmpty(backId)) {
            AdUtils.put("infoBackId", backId);
        }

        int mId = Integer.valueOf(data.getMerchantId());

        prepareProvider(data.getAppId(), mId);

        if (mId == 1) {
            firstProvider.loadInfoStream(activity, data.getAdvertId(), expressWidth, expressHeight, num, callback);
        } else if (mId == 2) {
            secondProvider.loadInfoStream(activity, data.getAdvertId(), expressWidth, expressHeight, num, callback);
        }
    }

    /**
     * Skips checkInit and relies on appContext having been set by init; no configured slot is
     * used, and the ad comes straight from the server response.
     */
    public void showInteractionAd(OnHudongAdCallBack callBack) {
        InteractionRequestParams params = new InteractionRequestParams();

        String packageName = appContext.getPackageName();
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("packageLink", packageName);
        // The map always holds these two entries, so the query-string branch below is the one
        // taken.
        requestParams.put("phoneFlag", 0);

        HttpAdRequester requester = HttpAdRequester.getInstance();
        AdRequestCallbackWrapper wrapper = new AdRequestCallbackWrapper(params, callBack);

        Request.Builder builder = new Request.Builder();
        //设置cancelTag
        builder.tag("");

        //设置请求参数
        if (requestParams.size() == 0) {
            builder.url(HttpConstants.AD_BASE_URL + "interactAdvertApi/getInteractAdvert").get();
        } else {
            StringBuilder sb = new StringBuilder();
            // Builds endpoint?key=value& for each entry, then the trailing ampersand is removed,
            // giving for example ...getInteractAdvert?packageLink=<package>&phoneFlag=0; HashMap
            // iteration order decides the parameter order.
            sb.append(HttpConstants.AD_BASE_URL + "interactAdvertApi/getInteractAdvert").append("?");
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue().toString()).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
            builder.url(sb.toString()).get();
        }

        Request request = requester.attachHeaders(builder, null).build();

        HttpAdCallback adCallback = new HttpAdCallback(requester, wrapper);

        // enqueue returns immediately; the response is handled on OkHttp's background thread by
        // HttpAdCallback, which wraps the requester and the wrapper holding params and callBack.
        requester.client.newCall(request).enqueue(adCallback);
    }

    /**
     * 显示插屏广告 -> 模版渲染
     *
     * @param activity
     * @param container     父容器view
     * @param expressWidth  模版View，宽度
     * @param expressHeight 模版View，高度
     * @param key           key值，通过广告类型来区分，区分大小写
     * @param callback      广告回调实例
     */
    public void showInteractionExpressAd(Activity activity, ViewGroup container,
                                         int expressWidth, float expressHeight,
                                         String key, OnInteractionAdCallback callback) {
        checkInit();

        AdConfigLoader config = adConfig;
        AdvertItem data;
        if (!TextUtils.isEmpty(key)) {
            AdvertData advertData = config.advertData;
            List<AdvertItem> list;
            if (advertData == null || advertData.getAdvertData() == null) {
                list = null;
            } else {
                list = config.advertData.getAdvertData().get(key);
            }
            if (list != null && list.size() != 0) {
                // interactionIndex wraps and advances in the same way as bannerIndex, but over the
                // list for this key.
                if (config.interactionIndex >= list.size()) {
                    config.interactionIndex = 0;
                }
                data = list.get(config.interactionIndex);
                config.interactionIndex++;
            } else {
                data = null;
            }
        } else {
            data = null;
        }

        if (data == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置插屏广告位，请与管理员联系");
            return;
        }

        String backId = data.getBackId();
        if (!TextUtils.isEmpty(backId)) {
            AdUtils.put("insertBackId", backId);
        }

        int mId = Integer.valueOf(data.getMerchantId());

        prepareProvider(data.getAppId(), mId);

        if (mId == 1) {
            firstProvider.loadInteraction(activity, data.getAdvertId(), container, expressWidth, expressHeight, callback);
        } else if (mId == 2) {
            secondProvider.loadInteraction(activity, data.getAdvertId(), container, expressWidth, expressHeight, callback);
        }
    }

    /**
     * 显示激励视频广告
     *
     * @param activity
     * @param callback 广告回调实例
     */
    public void showRewardVideoAd(Activity activity, OnRewardVideoAdCallback callback) {
        checkInit();

        // Reward slots come from JLSP followed by ZYAD_ZY, joined afresh on each call and rotated
        // with rewardVideoIndex.
        AdConfigLoader config = adConfig;
        AdvertData advertData = config.advertData;
        List<AdvertItem> list;
        if (advertData == null || advertData.getAdvertData() == null) {
            list = null;
        } else {
            list = new ArrayList<>();
            if (config.advertData.getAdvertData().containsKey("JLSP")) {
                list.addAll(Objects.requireNonNull(config.advertData.getAdvertData().get("JLSP")));
            }
            if (config.advertData.getAdvertData().containsKey("ZYAD_ZY")) {
                list.addAll(Objects.requireNonNull(config.advertData.getAdvertData().get("ZYAD_ZY")));
            }
        }
        AdvertItem data;
        if (list != null && list.size() != 0) {
            if (config.rewardVideoIndex >= list.size()) {
                config.rewardVideoIndex = 0;
            }
            data = list.get(config.rewardVideoIndex);
            config.rewardVideoIndex++;
        } else {
            data = null;
        }

        if (data == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置激励视频广告位，请与管理员联系");
            return;
        }

        String backId = data.getBackId();
        if (!TextUtils.isEmpty(backId)) {
            AdUtils.put("rewardBackId", backId);
        }

        int mId = Integer.parseInt(data.getMerchantId());

        prepareProvider(data.getAppId(), mId);

        // Unlike banners, reward videos check id 3 explicitly, and any other id gets error 1000
        // through the callback.
        if (mId == 1) {
            firstProvider.loadRewardVideo(activity, data.getAdvertId(), callback);
        } else if (mId == 2) {
            secondProvider.loadRewardVideo(activity, data.getAdvertId(), callback);
        } else if (mId == 3) {
            thirdProvider.loadRewardVideo(activity, data.getAdvertId(), callback);
        } else {
            callback.onAdError("Quads", String.valueOf(1000), "暂无广告来源");
        }

        // Logged after dispatch, including when the id matched no provider.
        AdLogger.info("Quads", "当前播放的激励视频backId=" + data.getBackId());
    }

    /**
     * 显示开屏广告
     *
     * @param parentView 父容器view
     * @param callback   广告回调实例
     */
    public void showSplashScreenAd(final Activity activity, final FrameLayout parentView, final OnScreenAdCallback callback) {

        checkInit();

        // A null container is only logged, and the callback is not invoked.
        if (parentView == null) {
            AdLogger.error(AdLogger.tag, "advert parent view is null");
            return;
        }

        // Invoked by SplashConfigCallback once the splash request made below finishes, which makes
        // the rest of the splash flow asynchronous.
        AdConfigLoader.LoadCallback loadCallback = new AdConfigLoader.LoadCallback() {
            @Override
            public void onError(int code, String msg) {
                callback.onAdError("Quads", String.valueOf(1001), msg);
            }

            @Override
            public void onSuccess(Object data) {
                // Unchecked cast: the success payload is expected to be the list of splash slots.
                List<AdvertItem> datas = (List<AdvertItem>) data;

                if (datas == null || datas.size() == 0) {
                    callback.onAdError("Quads", String.valueOf(1000), "没有配置广告位，请与管理员联系");
                    return;
                }

                // The slot to show is taken from adConfig.nextItem(), not from datas, so datas
                // only serves as the emptiness check above.
                AdvertItem info = adConfig.nextItem();
                if (info != null) {
                    // The chosen backId is saved as backAdId and sent as flag in the next splash
                    // request.
                    AdUtils.put("backAdId", info.getBackId());
                }

                if (info == null) {
                    callback.onAdError("Quads", String.valueOf(1000), "没有配置开屏广告位，请与管理员联系");
                    return;
                }

                int mId = Integer.parseInt(info.getMerchantId());

                prepareProvider(info.getAppId(), mId);

                if (mId == 1) {
                    firstProvider.loadSplash(activity, info.getAdvertId(), parentView, callback);
                } else if (mId == 2) {
                    // Merchant id 2 goes through showAdInGroup, which loads from secondProvider
                    // prepared on the line above.
                    showAdInGroup(activity, parentView, info, callback);
                } else if (mId == 3) {
                    thirdProvider.loadSplash(activity, info.getAdvertId(), parentView, callback);
                } else {
                    callback.onAdError("Quads", String.valueOf(1000), "暂无广告来源");
                }
                // Logged even when the merchant id matched no provider.
                AdLogger.info("Quads", "当前播放的广告来源：" + mId);
            }
        };

        // The context is null after destroy, and the error is reported synchronously with code
        // 1002 and no request.
        if (adConfig.context == null) {
            AdLogger.error("Quads", "应用上下文不存在，可以尝试清掉应用后台重新初始化!");
            loadCallback.onError(1002, "初始化失败，请尝试重新初始化");
        } else {
            String lastBackId = AdUtils.getString("backAdId");
            JSONObject object = new JSONObject();
            // JSONObject.put can throw JSONException; it is printed and the request is still sent
            // with whatever fields were added before the failure.
            try {
                object.put("packageLink", adConfig.context.getPackageName());
                if (!TextUtils.isEmpty(lastBackId)) {
                    object.put("flag", lastBackId);
                }
                object.put("phoneFlag", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posts the JSON body to the random-splash endpoint; the result goes through
            // SplashConfigCallback, which gets both the loader and loadCallback.
            HttpAdRequester.getInstance()
                    .postJson(HttpConstants.AD_BASE_URL + "api/getRandomOpen", object.toString(), null,
                            new SplashConfigCallback(adConfig, loadCallback));
        }
    }

    //根据商户Id设置广告provider
    public final void prepareProvider(String appId, int mId) {
        // Each provider is created and initialized once per id and reused until destroy, so the
        // appId of the first slot seen for an id is the one used for init, and later slots with
        // another appId share that provider.
        if (mId == 1) {
            if (firstProvider == null) {
                firstProvider = new AdLoader();
                firstProvider.init(appContext, appId, appKey);
            }
        } else if (mId == 2) {
            if (secondProvider == null) {
                secondProvider = new SecondAdProvider();
                secondProvider.init(appContext, appId, appKey);
            }
        } else if (mId == 3) {
            if (thirdProvider == null) {
                thirdProvider = new ThirdAdProvider();
                thirdProvider.init(appContext, appId, appKey);
            }
        }
    }

    /**
     * Expects secondProvider to exist already; the splash flow calls prepareProvider with id 2
     * just before calling this.
     */
    public final void showAdInGroup(final Activity activity, final ViewGroup parentView, final AdvertItem item, final OnScreenAdCallback callback) {
        secondProvider.loadSplash(activity, item.getAdvertId(), parentView, callback);
    }
}
