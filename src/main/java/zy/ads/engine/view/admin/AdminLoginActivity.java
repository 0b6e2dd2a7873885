/*
 * Admin login screen. On API 23 and above it asks for runtime permissions at start-up, and the
 * view model then sets its listeners. getPermission returns early when XXPermissions reports every
 * listed permission as already held. Otherwise it requests phone-state, coarse-location, camera
 * and storage access and reports the outcome through toasts. When the denial is permanent, it can
 * also show a dialog whose positive button opens the system permission settings.
 */
package zy.ads.engine.view.admin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.admin.AdminLoginVModel;

public class AdminLoginActivity extends BaseActivity<AdminLoginVModel> {
    @Override
    protected Class<AdminLoginVModel> getVModelClass() {
        return AdminLoginVModel.class;
    }

    @Override
    protected void initContentView() {
        // 6.0以上才开始申请危险权限
        if (isMarshmallow()) {
            // Both flags are true, so the request always runs when needed and a permanent denial
            // leads to the guide dialog.
            getPermission(AdminLoginActivity.this, true, true);
        }
        // This runs right after the request is issued, not from its callbacks, so listeners are
        // set whatever the user answers.
        vm.initListener();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    /**
     * 判断是否是6.0以上的版本
     */
    private boolean isMarshmallow() {
        // M is API 23, the first level with runtime permission prompts; below it, permissions come
        // from the install and no request is made.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 获取权限
     *
     * @param context    Activity实例
     * @param openPermission 是否申请权限
     * @param isHandOpen 永久拒绝时是否弹出手动授权引导
     */
    private void getPermission(Context context, boolean openPermission, boolean isHandOpen) {
        // With openPermission false, nothing is requested and no callback fires.
        if (!openPermission) {
            return;
        }
        // When all listed permissions are already granted, nothing is shown: no system prompt,
        // toast or dialog.
        if (XXPermissions.isHasPermission(context,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            return;
        }
        // context is cast to Activity, so callers must pass an Activity; the only caller passes
        // this screen.
        XXPermissions.with((Activity) context)
                .permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void noPermission(List<String> denied, final boolean never) {
                        // A permanent denial means the system prompt will not appear again, so
                        // only the settings page can grant it; hence the toast and optional guide.
                        if (never) {//被永久拒绝
                            Toast.makeText(context, "\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u6743\u9650", Toast.LENGTH_SHORT).show();
                            if (isHandOpen) {//开启拒绝提示

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("\u5f00\u542f\u6743\u9650\u5f15\u5bfc");
                                builder.setMessage("\u88ab\u60a8\u6c38\u4e45\u7981\u7528\u7684\u6743\u9650\u4e3a\u5e94\u7528\u5fc5\u8981\u6743\u9650\uff0c\u662f\u5426\u9700\u8981\u5f15\u5bfc\u60a8\u53bb\u624b\u52a8\u5f00\u542f\u6743\u9650\u5462\uff1f");
                                builder.setPositiveButton("\u597d\u7684", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens this app's permission page in system settings; the
                                        // result is not checked here when the user comes back.
                                        XXPermissions.gotoPermissionSettings(context);
                                    }
                                });
                                // The negative button has an empty handler, so it only closes the
                                // dialog.
                                builder.setNegativeButton("\u4e0b\u4e00\u6b21", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                builder.show();
                            }
                        } else {
                            // An ordinary denial only shows a toast; the next run of
                            // initContentView checks and requests again.
                            Toast.makeText(context, "\u83b7\u53d6\u6743\u9650\u5931\u8d25", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is false when some but not all requested permissions were granted; a
                        // full grant stays silent.
                        if (!all) {
                            Toast.makeText(context, "\u83b7\u53d6\u6743\u9650\u6210\u529f\uff0c\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_login;
    }

}
