/*
 * Receives the result of the ad config load started by the manager's init and only logs it, tagged
 * with the manager's appKey. Failures use the error log, which always prints; success uses the
 * info log, which prints only in debug mode.
 */
package sdk.core.internal;

import com.welvaria.show.QuadsSDKManager;

import sdk.core.internal.config.AdConfigLoader;
import sdk.core.internal.log.AdLogger;

/**
 * QuadsSDKManager.init 加载广告配置的结果
 */
public class SdkInitCallback implements AdConfigLoader.LoadCallback {

    public final QuadsSDKManager manager;

    public SdkInitCallback(QuadsSDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String msg) {
        AdLogger.error(AdLogger.tag, "初始化失败，appKey=" + manager.appKey + " ,code=" + code + " ,msg=" + msg);
    }

    @Override
    public void onSuccess(Object data) {
        AdLogger.info(AdLogger.tag, "初始化成功，appKey=" + manager.appKey);
    }
}
