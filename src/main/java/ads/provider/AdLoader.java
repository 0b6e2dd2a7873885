/*
 * Loads and shows six kinds of ad through the ad SDK: banner, draw feed, info stream, interaction,
 * reward video and splash. Each load method first runs init if the loader is not yet initialized.
 * It then builds an OnAdHelper for the code id, removes that code id from clickedAdIds, sizes an
 * AdSlot and passes it to adNative together with a listener. The listeners in this package write
 * loaded banner, interaction and info stream ads back into this loader's public fields, and the
 * destroy methods free them later. release undoes init, so the next load initializes again.
 */
package ads.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ads.sdk.core.helper.AdConfigLoader;
import ads.sdk.core.helper.AdHelper;
import ads.sdk.core.util.AdUtils;

public class AdLoader implements AdProvider{
    /**
     * Created by init at most once per loader and dropped by release. Every load method calls
     * through it, which is why each one runs init first when the loader is not initialized.
     */
    public TTAdNative adNative;
    /**
     * Set by BannerListener to the first ad of a load. At most one banner is held, and
     * destroyBanner frees it and clears the field.
     */
    public TTNativeExpressAd bannerAd;
    /**
     * Set by InteractionListener after it destroys the previous interaction ad, so only one is
     * held at a time.
     */
    public TTNativeExpressAd interactionAd;
    /**
     * Set by InfoStreamListener to the whole loaded list, so that destroyInfoStream can free every
     * entry.
     */
    public List<TTNativeExpressAd> infoStreamAds;

    /**
     * Read by every load method when it falls back to init. If it is still null or empty at that
     * point, init throws NullPointerException, so the first init call must supply a non-empty app
     * id.
     */
    public String appId;
    /**
     * Passed to each OnAdHelper, and for reward video also into the AdSlot as the user id.
     */
    public String userId;
    public boolean initialized = false;

    /**
     * Holds the application context rather than the activity. createAdHelper reads it, so init
     * must have set it before any helper is built.
     */
    public WeakReference<Context> contextRef;
    /**
     * Code ids whose click has already been reported to the helper. Each load removes its own code
     * id, so only the first click on a newly loaded ad reaches helper.onAdClicked, while the
     * callback hears every click.
     */
    public Set<String> clickedAdIds = new HashSet<>();

    @Override
    public void loadBanner(final Activity activity, final String codeId, final FrameLayout layout, int adWidth, int adHeight, final OnSimpleAdCallback callback) {
        if (!initialized) {
            init(activity, appId, userId);
        }

        // Built after the init check because createAdHelper reads contextRef, which is null before
        // init and after release.
        final OnAdHelper helper = createAdHelper(activity, codeId);
        clickedAdIds.remove(codeId);

        // A width of zero or below means the full display width in px. A height of zero is passed
        // on unchanged.
        if (adWidth <= 0) {
            final Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            adWidth = size.x;
        }
        int expressViewWidth = AdUtils.pxToDp(activity, adWidth);
        int expressViewHeight = AdUtils.pxToDp(activity, adHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getCodeId(codeId))
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(600, 257)
                .setAdCount(1)
                .build();

        // The result arrives in BannerListener, which stores the ad on this loader, attaches its
        // listeners and renders it.
        adNative.loadBannerExpressAd(adSlot, new BannerListener(this, layout, callback, helper, codeId, activity));
    }

    @Override
    public void destroyBanner() {
        // A repeated call does nothing, because the field is nulled after destroy.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    public void destroyInteraction() {
        if (interactionAd != null) {
            interactionAd.destroy();
            interactionAd = null;
        }
    }

    @Override
    public void destroyInfoStream() {
        // An empty list is left in place. A non-empty list is freed entry by entry and then
        // dropped.
        if (infoStreamAds != null && infoStreamAds.size() > 0) {
            for (TTNativeExpressAd ad : infoStreamAds) {
                ad.destroy();
            }
            infoStreamAds = null;
        }
    }

    @Override
    public void loadDrawAd(Activity activity, final String codeId, int adCount, final OnDrawAdCallback callback) {
        if (!initialized) {
            init(activity, appId, userId);
        }
        final OnAdHelper helper = createAdHelper(activity, codeId);
        clickedAdIds.remove(codeId);
        float expressViewWidth = activity.getResources().getDisplayMetrics().widthPixels;

        float density = activity.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1f;
        }
        // Converts the width to dp, treating a density of zero or below as 1. For example, 1080 px
        // at density 3 gives 1080 / 3 + 0.5 = 360.5.
        expressViewWidth = expressViewWidth / density + 0.5f;

        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = manager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include the system bars, so the height is the full physical screen height.
        // Before API 17, getRealMetrics is not available and the app-visible metrics are used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            defaultDisplay.getRealMetrics(dm);
        } else {
            defaultDisplay.getMetrics(dm);
        }

        int heightPixels = dm.heightPixels;
        boolean isMiui = AdUtils.isMiui();

        // MIUI exposes its notch flag through the hidden SystemProperties class
        int miuiNotch = 0;
        if (isMiui) {
            try {
                Class<?> systemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                miuiNotch = (Integer) systemProperties.getMethod("getInt", String.class, int.class)
                        .invoke(systemProperties, "ro.miui.notch", 0);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e) {
                // A failed lookup leaves miuiNotch at 0, so the checks below decide on their own.
                e.printStackTrace();
            }
        }

        // Any single check that returns true is enough to treat the screen as notched.
        boolean hasNotchScreen = miuiNotch == 1
                || AdUtils.hasNotchInScreen(activity)
                || activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")
                || AdUtils.hasNotchFeature(activity)
                || AdUtils.hasNotchProperty();

        float expressViewHeight;
        if (hasNotchScreen) {
            // on notch screens the status bar height is left out of the ad height
            int identifier = activity.getApplicationContext().getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            // Falls back to 0 when the platform status_bar_height resource is not found. For
            // example, a 2340 px screen with an 80 px status bar passes 2260 px to the dp
            // conversion.
            float statusBarHeight = identifier > 0
                    ? activity.getApplicationContext().getResources().getDimensionPixelSize(identifier) : 0f;
            expressViewHeight = AdUtils.pxToDpHeight(activity, heightPixels - statusBarHeight);
        } else {
            expressViewHeight = AdUtils.pxToDpHeight(activity, heightPixels);
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getCodeId(codeId))
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(adCount == 0 ? 1 : adCount)
                .build();

        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onAdError("Quads", String.valueOf(code), message);
                if (helper != null) {
                    helper.onAdError("Quads", String.valueOf(code), message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                callback.onAdShow("Quads", ads);
                if (helper != null) {
                    helper.onAdShow("Quads");
                }
            }
        });
    }

    @Override
    public void loadInfoStream(final Activity activity, final String codeId, float adWidth, float adHeight, int adCount, final OnInfoStreamAdCallback callback) {
        if (!initialized) {
            init(activity, appId, userId);
        }
        final OnAdHelper helper = createAdHelper(activity, codeId);
        clickedAdIds.remove(codeId);
        // Frees the previous load's info stream ads before new ones replace them on this loader.
        destroyInfoStream();

        float expressViewWidth = adWidth;
        float expressViewHeight = adHeight;
        if (expressViewWidth <= 0) {
            final Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            expressViewWidth = size.x;
        }
        expressViewWidth = AdUtils.pxToDp(activity, expressViewWidth);
        expressViewHeight = AdUtils.pxToDp(activity, expressViewHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getCodeId(codeId))
                .setSupportDeepLink(true)
                .setAdCount(adCount == 0 ? 3 : adCount)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        adNative.loadNativeExpressAd(adSlot, new InfoStreamListener(this, callback, helper, codeId, activity));
    }

    @Override
    public void loadInteraction(Activity activity, final String codeId, final ViewGroup container, int screenWidth, float expectedAdHeight, final OnInteractionAdCallback callback) {
        if (!initialized) {
            init(activity, appId, userId);
        }
        final OnAdHelper helper = createAdHelper(activity, codeId);
        clickedAdIds.remove(codeId);

        if (screenWidth <= 0) {
            final Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            screenWidth = size.x;
        }
        // Converts using the application context from contextRef rather than the activity.
        // contextRef is set at this point because the init check above has run.
        int expressViewWidth = AdUtils.pxToDp(contextRef.get(), screenWidth);
        float expressViewHeight = AdUtils.pxToDp(contextRef.get(), expectedAdHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getCodeId(codeId))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320)
                .build();

        // InteractionListener keeps the loaded ad on this loader, and InteractionAdListener later
        // places its rendered view into the container.
        adNative.loadInteractionExpressAd(adSlot, new InteractionListener(this, container, callback, helper, codeId));
    }

    @Override
    public void loadRewardVideo(final Activity activity, final String codeId, final OnRewardVideoAdCallback callback) {
        if (!initialized) {
            init(activity, appId, userId);
        }
        final OnAdHelper helper = createAdHelper(activity, codeId);
        clickedAdIds.remove(codeId);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getCodeId(codeId))
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setUserID(userId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediaExtra("media_extra")
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onAdError("Quads", String.valueOf(code), message);
                if (helper != null) {
                    helper.onAdError("Quads", String.valueOf(code), message);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The interaction listener is attached before showRewardVideoAd is called. A null
                // ad ends here without any callback.
                if (ad != null) {
                    ad.setRewardAdInteractionListener(new RewardVideoInteractionListener(AdLoader.this, callback, helper, codeId));
                }
                if (ad == null) {
                    return;
                }
                ad.showRewardVideoAd(activity);
                // Download progress events are received but ignored.
                ad.setDownloadListener(new TTAppDownloadListener() {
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
        });
    }

    @Override
    public void loadSplash(Activity activity, String codeId, final ViewGroup container, final OnScreenAdCallback callback) {
        if (!initialized) {
            init(activity, appId, userId);
        }
        final OnAdHelper helper = createAdHelper(activity, codeId);
        clickedAdIds.remove(codeId);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.getCodeId(codeId))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // Passes 3000 to loadSplashAd as the load wait in milliseconds. If it runs out,
        // SplashListener.onTimeout reports it to the callback.
        adNative.loadSplashAd(adSlot, new SplashListener(this, callback, helper, container, codeId), 3000);
    }

    @Override
    public void pause() {
    }

    /**
     * Throws NullPointerException when the context is null or appId is empty. Otherwise it stores
     * both ids, weakly keeps the application context, and sets initialized once adNative exists.
     */
    public void init(Context context, String appId, String userId) {
        if (context == null) {
            throw new NullPointerException("context is null..");
        }
        if (TextUtils.isEmpty(appId)) {
            throw new NullPointerException("appId is null..");
        }
        this.appId = appId;
        this.userId = userId;

        contextRef = new WeakReference<>(context.getApplicationContext());
        // the ad SDK is initialized once per process
        if (!AdUtils.sdkInitialized) {
            Context appContext = contextRef.get();
            String packageName = context.getPackageName();
            if (!AdUtils.sdkInitialized) {
                TTAdSdk.init(appContext, new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(false)
                        .appName(packageName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(false)
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(false)
                        .build());
                // This static flag is shared by every loader, so later init calls anywhere skip
                // SDK initialization.
                AdUtils.sdkInitialized = true;
            }
        }
        //create ad native
        if (adNative == null) {
            TTAdManager manager;
            if (!AdUtils.sdkInitialized) {
                Log.e("Quads", "QuadsSdk is not init, please check.");
                manager = null;
            } else {
                manager = TTAdSdk.getAdManager();
            }
            adNative = manager.createAdNative(contextRef.get());
        }
        // Set after adNative exists, so a load method with initialized true can rely on adNative
        // being present.
        initialized = true;
    }

    @Override
    public void release() {
        initialized = false;
        clickedAdIds.clear();
        destroyInteraction();
        destroyBanner();
        destroyInfoStream();
        if (adNative!= null) {
            adNative = null;
        }
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
    }

    /**
     * Builds a new AdHelper on every load from an AdConfigLoader over the application context,
     * passing the current userId and the code id. The last two arguments are fixed at "1" and 0.
     */
    public final OnAdHelper createAdHelper(Activity activity, String codeId) {
        AdConfigLoader loader = new AdConfigLoader(contextRef.get());
        return new AdHelper(loader, activity, userId, codeId, String.valueOf(1), 0);
    }
}
