/*
 * Static helpers for the ad SDK: a process-wide init flag, slot id cleanup and pixel-to-dp
 * conversion at the screen density. It also has vendor checks that read system properties or
 * vendor classes through reflection and answer false whenever the lookup fails.
 */
package ads.sdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * 广告SDK工具：初始化标记、广告位id、px转dp、刘海屏判断
 */
public class AdUtils {

    //广告SDK在进程内只初始化一次
    public static boolean sdkInitialized = false;

    //配置中的广告位id可能带空格
    public static String getCodeId(String advertId) {
        // A null id becomes an empty string, so callers never get null back.
        return advertId == null ? "" : advertId.trim();
    }

    public static int pxToDp(Context context, int px) {
        // Adding 0.5 before truncation rounds to the nearest dp: 101 px at density 2.0 is 50.5 +
        // 0.5, giving 51.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDpHeight(Context context, float px) {
        // Unlike pxToDp, the 0.5 is added but nothing is truncated: 100 px at density 2.0 gives
        // 50.5.
        return px / context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    //刘海屏属性
    public static boolean hasNotchProperty() {
        return "1".equals(getSystemProperty("ro.miui.notch"));
    }

    //华为刘海屏
    public static boolean hasNotchInScreen(Activity activity) {
        try {
            Class<?> util = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The method is static, so the Class object passed as receiver is ignored. Devices
            // without this class end up in the catch.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Exception e) {
            return false;
        }
    }

    //vivo刘海屏
    public static boolean hasNotchFeature(Activity activity) {
        try {
            Class<?> feature = activity.getClassLoader().loadClass("android.util.FtFeature");
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(feature, 0x00000020);
        } catch (Exception e) {
            return false;
        }
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // The hidden API is reached by reflection. A missing key yields the empty default, and
            // any reflection failure also gives an empty string.
            return (String) properties.getMethod("get", String.class, String.class).invoke(properties, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
