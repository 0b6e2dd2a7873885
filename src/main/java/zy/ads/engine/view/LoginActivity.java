/*
 * Login screen that, on Android M and later, checks a set of runtime permissions during setup and
 * asks for the missing ones. The view model's listeners are attached whatever the outcome.
 * startInstall, on Android O and later, shows a CustomDialog when the app may not install packages
 * and, on confirmation, opens the system page for allowing unknown-source installs for this
 * package. That page returns through onActivityResult under request code 10012, the code
 * startInstallForResult uses, and closes the dialog kept in customDialog1.
 */
package zy.ads.engine.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.tools.CustomDialog;
import zy.ads.engine.viewModel.LoginVModel;

public class LoginActivity extends BaseActivity<LoginVModel> {
    /**
     * Kept as a field so that onActivityResult, which runs later and outside startInstall, can
     * close the same dialog.
     */
    private  CustomDialog customDialog1;
    @Override
    protected Class<LoginVModel> getVModelClass() {
        return LoginVModel.class;
    }


    @Override
    protected void initContentView() {
        //要求动态获取到所有的权限
        if(isMarshmallow()){
            // Both flags are true: the request goes ahead, and a permanent denial may show the
            // settings guide dialog.
            getPermission(LoginActivity.this,true,true);
        }
        // Runs right after the permission call, without waiting for the user's answer, so the
        // login listeners are attached whether or not permissions are granted.
        vm.initlisten();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
    public void startInstall() {
        // canRequestPackageInstalls exists only from Android O; on older versions the method shows
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = getPackageManager().canRequestPackageInstalls();
            // When installs are already allowed, no dialog is created and customDialog1 keeps its
            // previous value.
            if (!canInstall) {
               customDialog1 = new CustomDialog(LoginActivity.this);
               customDialog1.setMessage("缺少允许安装未知来源应用权限,设置该权限为允许");
               customDialog1.setTitle("温馨提示");
               customDialog1.setNoOnclickListener("取消", new CustomDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        customDialog1.dismiss();
                    }
                });
                // Confirming opens the settings page but leaves the dialog open; it is closed in
                // onActivityResult once the page returns RESULT_OK.
                customDialog1.setYesOnclickListener("设置", new CustomDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        startInstallForResult();
                    }
                });
                customDialog1.show();
            }
        }
    }

    public void startInstallForResult() {
        // The "package:" URI makes the settings page open directly on this app's unknown-sources
        // switch.
        Uri selfPackageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,selfPackageUri);
        // The request code 10012 must match the check in onActivityResult, or returning from
        // settings would not close the dialog.
        startActivityForResult(intent,10012);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on RESULT_OK is the dialog closed; on cancel it stays open.
        if (resultCode == RESULT_OK&&requestCode==10012)//允许安装apk
            customDialog1.dismiss();
    }
    /**
     * Runtime permission dialogs exist from Android M (API 23), so older systems skip the request
     * entirely.
     */
    private boolean isMarshmallow() {
        //判断是否是M之后的安卓系统
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
    /**
     * The check covers six permissions, including REQUEST_INSTALL_PACKAGES, and runs the request
     * when any one of them is missing; the request itself lists the other five.
     */
    private void getPermission(Context context, boolean isPermissionState, final boolean isHandOpen){
        if(!isPermissionState){
            return;
        }
        //判断是否已经领取到了所有的权限
        if(!XXPermissions.isHasPermission(context, Permission.READ_PHONE_STATE,Permission.ACCESS_COARSE_LOCATION, Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE,Permission.REQUEST_INSTALL_PACKAGES)){
            //通过第三方权限申请框获取所有权限
            XXPermissions.with((Activity)context)
                    .permission(Permission.READ_PHONE_STATE,Permission.ACCESS_COARSE_LOCATION, Permission.CAMERA,
                            Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // A full grant shows nothing, and a partial grant shows a toast;
                            // unlike the demo screen, no data is read here.
                            if(!isAll){
                                Toast.makeText(context,"获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // Only what the code treats as a permanent denial can lead to the
                            // guide dialog; any other denial just shows a failure toast.
                            if(quick){
                                Toast.makeText(context,"被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                if(isHandOpen){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("开启权限引导");
                                    builder.setMessage("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
                                    builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens this app's permission settings; nothing here
                                            // checks the permissions again when the user returns.
                                            XXPermissions.gotoPermissionSettings(context);
                                        }
                                    });
                                    builder.setNegativeButton("下一次", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    builder.show();
                                }
                            }else{
                                Toast.makeText(context,"获取权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
}
