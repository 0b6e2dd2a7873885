/*
 * Static wrapper over shared preferences. Both fields are set from outside, and calling put or
 * getString before that throws a NullPointerException. getString returns an empty string for a
 * missing key.
 */
package sdk.core.internal.util;

import android.content.SharedPreferences;

/**
 * 本地保存（SharedPreferences "QuadsSDK"），由 QuadsSDKManager.init 创建
 */
public class AdUtils {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }
}
