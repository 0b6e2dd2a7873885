/*
 * Builds the save path for an update package and opens the system installer on a package file.
 */
package zy.ads.engine.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import library.App.AppContext;

public class UpdateUtils {

    /**
     * 安装包保存路径：应用外部存储的 Download 目录下 apkName.apk
     */
    public static String getLocalApkDownSavePath(String apkName) {
        // Uses the app-specific external Downloads directory. For example, apkName "v2" gives a
        // path ending in Download/v2.apk.
        File dir = AppContext.getmInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, apkName + ".apk").getAbsolutePath();
    }

    /**
     * 打开系统安装界面安装 apkPath 的安装包
     */
    public static void installNormal(Activity activity, String apkPath, String packageName) {
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
