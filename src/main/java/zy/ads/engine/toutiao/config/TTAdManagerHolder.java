/*
 * Initializes the ad SDK once with the application context and a fixed configuration the first
 * time get() is called, then returns the SDK's ad manager. The shared flag AdUtils.sdkInitialized
 * gates the init call, so other code that sets that flag also keeps init from running here.
 */
package zy.ads.engine.toutiao.config;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ads.sdk.core.util.AdUtils;
import library.App.AppContext;

/**
 * 直接使用广告SDK的页面从这里取 TTAdManager，SDK在进程内只初始化一次
 */
public class TTAdManagerHolder {

    private static final String APP_ID = "5001121";

    public static TTAdManager get() {
        if (!AdUtils.sdkInitialized) {
            TTAdSdk.init(AppContext.getmInstance(), new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .useTextureView(false)
                    .appName(AppContext.getmInstance().getPackageName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .build());
            // The flag is set only after init returns, so if init throws, the flag stays false and
            // the next get() tries again.
            AdUtils.sdkInitialized = true;
        }
        return TTAdSdk.getAdManager();
    }
}
