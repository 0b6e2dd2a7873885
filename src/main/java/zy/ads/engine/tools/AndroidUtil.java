/*
 * Static helpers that read device, app and network facts from Android system services and Build
 * fields, with no shared state between calls. The package lookups in getAppVersion and getSign
 * return an empty string on failure instead of throwing.
 */
package zy.ads.engine.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.UUID;

public class AndroidUtil {

    /**
     * 由设备ID和机型信息生成的唯一序列号
     */
    public static String getDeviceUUID(Context context) {
        // Concatenates ANDROID_ID with brand, model and device; a null id becomes the text "null"
        // here.
        String id = getDeviceId(context) + Build.BRAND + Build.MODEL + Build.DEVICE;
        // nameUUIDFromBytes makes a name-based (MD5, version 3) UUID, so the same inputs always
        // give the same UUID; getBytes uses the platform's default charset.
        return UUID.nameUUIDFromBytes(id.getBytes()).toString();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    public static int getOSVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package can't be found.
            return "";
        }
    }

    /**
     * 应用签名的SHA1摘要
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two uppercase hex digits per byte, so the 20-byte SHA1 digest becomes 40
                // characters; for example, byte 0x0A gives "0A".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a missing SHA1 algorithm, yields an empty string.
            return "";
        }
    }

    public static String getProvidersName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperatorName();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as no network.
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "移动网络";
        }
        // Any other type is reported by the system's type name, for example ETHERNET.
        return info.getTypeName();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isPad(Context context) {
        // Masks out the size bits of screenLayout; large and xlarge both pass because their values
        // are at or above SCREENLAYOUT_SIZE_LARGE.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
