/*
 * Requests runtime permissions through XXPermissions, using the Activity stored by init. A request
 * is built with permission(...) and callback(...), then request() calls onGranted at once when all
 * permissions are already held. Otherwise it asks, then reports onGranted only if every permission
 * was granted and onDenied in any other case. init must run before request or openAppSettings,
 * since both use the static activity.
 */
package zy.ads.engine.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 运行时权限：init 记下当前 Activity，permission(...).callback(...).request() 申请并回调结果
 */
public class PermissionUtils {
    /**
     * Shared by all instances and by the static settings helper; it holds whichever Activity was
     * last passed to init.
     */
    private static Activity activity;
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static void init(Activity act) {
        activity = act;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (XXPermissions.isHasPermission(activity, permissions)) {
            callback.onGranted();
            return;
        }
        XXPermissions.with(activity).permission(permissions).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // A partial grant counts as denied, because isAll is true only when every
                // requested permission was granted.
                if (isAll) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                callback.onDenied();
            }
        });
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
