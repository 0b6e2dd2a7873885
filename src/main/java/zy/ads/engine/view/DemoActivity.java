/*
 * Asks at startup for the phone-state, coarse-location and contacts permissions. Once all three
 * are held, it writes device details and the phone/num pairs returned by PhoneUtil to the error
 * log. onCreate sets the layout and calls getPermission with both flags true. getPermission either
 * logs at once, when the permissions are already granted, or passes the request to XXPermissions
 * and reacts in its callback. A permanent denial can lead, through a dialog, to the app's
 * permission settings page, and the nested persion class is the element type of the list PhoneUtil
 * returns.
 */
package zy.ads.engine.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.tools.AndroidUtil;
import zy.ads.engine.tools.PhoneUtil;

public class DemoActivity extends AppCompatActivity {

    /**
     * Tag shared by every Log.e call below, so all output of this screen can be filtered together.
     */
    private static final String TAG = "DemoActivity" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        //申请动态权限
         getPermission(this,true,true);
    }
    //权限的领取
    private void getPermission(Context context, boolean isPermissionState, final boolean isHandOpen){
        // With isPermissionState false the method does nothing at all; isHandOpen only decides
        // whether a permanent denial offers the settings guide dialog.
        if(!isPermissionState){
            return;
        }
        //判断是否已经领取到了所有的权限
        if(XXPermissions.isHasPermission(context, Permission.READ_PHONE_STATE,Permission.ACCESS_COARSE_LOCATION, Permission.READ_CONTACTS)){
            // All three permissions are already granted, so no request dialog is shown and the
            // data is read and logged within this same call.
            Log.e(TAG,"getPermission: 已经获得所需所有权限");
            // PhoneUtil is given the activity as its context; each returned persion is logged by
            // the loop below with its num and phone, and an empty list logs nothing.
            List<persion> numPhone=  PhoneUtil.getPhone(DemoActivity.this);
            Log.e(TAG,"获取手机唯一序列号: "+AndroidUtil.getDeviceUUID(DemoActivity.this));
             Log.e(TAG,"获取手机序列号: "+AndroidUtil.getDeviceId(DemoActivity.this));
             Log.e(TAG,"获取应用的ApplicationId: "+AndroidUtil.getApplicationId(DemoActivity.this));
             Log.e(TAG,"取得操作系统版本号: "+AndroidUtil.getOSVersion(DemoActivity.this));
             Log.e(TAG,"获取应用版本号: "+AndroidUtil.getAppVersion(DemoActivity.this));
             Log.e(TAG,"获取签名摘要: "+AndroidUtil.getSign(DemoActivity.this));
             Log.e(TAG,"返回用户手机运营商标识: "+AndroidUtil.getProvidersName(DemoActivity.this));
             Log.e(TAG,"网络类型判断: "+AndroidUtil.getNetworkType(DemoActivity.this));
             Log.e(TAG,"获取当前手机系统版本号: "+AndroidUtil.getSystemVersion());
             Log.e(TAG,"判断当前设备是手机还是平板: "+AndroidUtil.isPad(DemoActivity.this));
             Log.e(TAG,"获取手机厂商: "+AndroidUtil.getDeviceBrand());
             for(int x=0;x<numPhone.size();x++){
                 Log.e(TAG,"hasPermission: "+numPhone.get(x).getNum()+"  phone"+numPhone.get(x).getPhone());
             }
        }else{
            //通过第三方权限申请框获取所有权限
            XXPermissions.with((Activity)context)
                    .permission(Permission.READ_PHONE_STATE,Permission.ACCESS_COARSE_LOCATION, Permission.READ_CONTACTS)
                    .request(new OnPermission() {
                        // Runs after the user has answered; only when isAll is true, meaning every
                        // requested permission was granted, is the phone list read and logged,
                        // while a partial grant just shows a toast.
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            if(isAll){
                                Toast.makeText(context,"获取权限成功", Toast.LENGTH_SHORT).show();
                                List<persion> numPhone=  PhoneUtil.getPhone(DemoActivity.this);
                                for(int x=0;x<numPhone.size();x++){
                                    Log.e(TAG,"hasPermission: "+numPhone.get(x).getNum()+" phone"+numPhone.get(x).getPhone());
                                }
                            }else{
                                Toast.makeText(context,"获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // quick is the case the code treats as a permanent denial; only then
                            // can the guide dialog appear, and any other denial just shows a
                            // failure toast.
                            if(quick){
                                Toast.makeText(context,"被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                if(isHandOpen){
                                    // AlertDialog needs an Activity context, which holds here
                                    // because the same context was already cast to Activity for
                                    // the request.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("开启权限引导");
                                    builder.setMessage("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
                                    builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the system settings page for this app; nothing
                                            // here checks the permissions again when the user
                                            // comes back.
                                            XXPermissions.gotoPermissionSettings(context);
                                        }
                                    });
                                    // The "next time" button has an empty handler, so the dialog
                                    // simply closes and the permissions stay denied.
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
    /**
     * Mutable holder for one phone string and one num string, filled by PhoneUtil and read only
     * through the getters in the log loops above.
     */
    public static class persion{
        private String phone ;
        private String num;

        public persion(String phone, String num) {
            this.phone = phone;
            this.num = num;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
