/*
 * Hosts the second login screen and hands listener setup to its view model. On Android M and later
 * it checks a set of runtime permissions and, when they are not all held, requests them through
 * XXPermissions. The results are reported with toasts, and a permanent denial can open a dialog
 * that leads to the system permission settings. The activity also receives event-bus events on the
 * main thread and closes itself when a register event arrives.
 */
package zy.ads.engine.view.login;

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

import library.App.AppConstants;
import library.tools.commonTools.LogUtils;
import library.view.BaseActivity;
import library.viewModel.EventModel;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.login.Login2VModel;

public class Login2Activity extends BaseActivity<Login2VModel> {

    @Override
    protected Class<Login2VModel> getVModelClass() {
        return Login2VModel.class;
    }

    @Override
    protected void initContentView() {
        // Runtime permission prompts exist only from API 23 (M); on older versions permissions are
        // granted at install, so the request is skipped.
        if (isMarshmallow()){
            // Both flags are true here, so the check always runs and a permanent denial always
            // offers the settings guide dialog.
            getPermission(Login2Activity.this,true,true);
        }
        // This runs straight after the request is issued, without waiting for the user's answer,
        // because the permission callbacks arrive later.
        vm.initListener();
    }

    private boolean isMarshmallow(){
        return Build.VERSION.SDK_INT>=Build.VERSION_CODES.M;
    }
    /**
     * If checkPermission is false, nothing happens. isHandOpen decides whether a permanent denial
     * shows the guide dialog. The context is cast to Activity for the request, so callers must
     * pass an Activity.
     */
    private void getPermission(Context context, boolean checkPermission, boolean isHandOpen) {
        if (!checkPermission){
            return;
        }
        //判断权限是否已经获取
        if (!XXPermissions.isHasPermission(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            //获取权限
            XXPermissions.with((Activity) context)
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            // all is false when only some of the requested permissions were
                            // granted; the toast reports a partial grant.
                            if (!all) {
                                Toast.makeText(context, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // never is true when the system will no longer show the prompt, so
                            // only the settings page can grant the permission.
                            if (never) {
                                Toast.makeText(context, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                //如果是被永久拒绝就引导用户跳转到应用权限系统设置页面
                                if (isHandOpen){
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                                    dialog.setTitle("开启权限引导");
                                    dialog.setMessage("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
                                    dialog.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 手动开启权限
                                            XXPermissions.gotoPermissionSettings(context);
                                        }
                                    });
                                    // The negative button does nothing extra; the dialog simply
                                    // closes and no permission is requested again until the next
                                    // check.
                                    dialog.setNegativeButton("下一次", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    dialog.show();
                                }

                            } else {
                                Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel eventModel) {
        super.onEventMainThread(eventModel);
        LogUtils.d("Login2Activity onEventMainThread = "+eventModel.getEventType());
        // Only REGISTER_MESSAGE closes this screen; every other event type is just logged.
        if (eventModel.getEventType() == AppConstants.EventKey.REGISTER_MESSAGE){
            finish();
        }
    }

    @Override
    public void updataView(Object o, int i) {

    }
}
