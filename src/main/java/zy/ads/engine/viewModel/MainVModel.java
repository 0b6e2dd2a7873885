/*
 * Checks the server for a newer app version and, when none is newer, can prompt the user to add
 * media; it also holds helpers for downloading, showing an update dialog for, and installing an
 * APK. getUpdateApp fetches the current version record, stores its audit status, and compares its
 * version against a hard-coded local version string: a newer version hands off to UpdateManager,
 * otherwise the add-media prompt opens when loginTag is nonzero. downLoadApp and installAPK share
 * the file name "downapp" in the app's external Downloads directory. mActivity is assigned only in
 * getUpdateApp, so showUpdateDialog, checkIsAndroidO and startInstallForResult depend on that call
 * running first.
 */
package zy.ads.engine.viewModel;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.CompareVersion;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.dialog.LoginOutDialog;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityMainBinding;
import zy.ads.engine.tools.CustomDialog;
import zy.ads.engine.tools.ForcedToUpdate.UpdateManager;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.TheAgentHomeActivity;

public class MainVModel extends BaseVModel<ActivityMainBinding> {
    /**
     * Set by the owning screen; when nonzero and no update is needed, getUpdateApp shows the
     * add-media prompt, while 0 skips it.
     */
    public int loginTag;

    /**
     * Assigned only by getUpdateApp and dereferenced by the dialog, permission and settings
     * methods below, which therefore need getUpdateApp to have run.
     */
    private Activity mActivity;
    private TextView mTvCancel;
    private TextView mTvOk;
    private ProgressBar mProgress;
    private Dialog updateDialog;
    private static final int DOWNLOAD_FAILED = 3;
    private static final int DOWNLOADED = 2;

    private String apkUrl = "http://203.0.113.10/8082/static/ZyEngIne121.apk";
    private boolean cancelFlag = false;
    private int progress;
    private static final int DOWNLOADING = 1;//下载中

    /**
     * getInstallIntent builds a File straight from this value, so it must hold the APK path before
     * that method runs.
     */
    private String saveFileName;//保存文件位置
    private String savePath;//文件完整路径名字
    private boolean isForceUpdate = false;


    /**
     * 检查是否有新版本
     * @param mActivity
     */
    public void getUpdateApp(Activity mActivity){
        // Kept so the later dialog and install-permission steps have an Activity to work with.
        this.mActivity = mActivity;
        RequestBean req = new RequestBean();
        req.setBsrqBean(new BaseRequestBean());//设置上传基础参数
        req.setPath("sysVersion/currentVersion/0");//设置请求路劲
        req.setRequestMethod("GET");   //设置请求方式
        subscription = RxRetrofitClient.getClient().
                execute(req, null,
                        new ICallBack(mContext, false) {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                JSONObject jsonObject = null;
                                try {
                                    // The response payload is re-parsed from its string form;
                                    // malformed JSON lands in the catch below, where it is only
                                    // printed and no dialog appears.
                                    jsonObject = new JSONObject(response.getData().toString());
                                    String versionNo = jsonObject.optString("versionNo");
                                    String downloadUrl = jsonObject.optString("downloadUrl");
                                    String versionExplain = jsonObject.optString("versionExplain");
                                    // optInt yields 0 when "auditStatus" is missing, so "adStatus"
                                    // is then stored as 0.
                                    SpManager.setLInt("adStatus", jsonObject.optInt("auditStatus"));
                                    // optString gives an empty string when "versionNo" is absent,
                                    // and that empty string is what gets compared against the
                                    // local version.
                                    int compareResult = CompareVersion.compareVersion(versionNo, "1.3.2");
                                    LogUtils.d("日志 versionNo:"+versionNo+", 版本号对比:"+compareResult);
                                    // A compareResult of 1 or more takes the update path, while 0
                                    // or a negative result falls through to the add-media prompt;
                                    // the cast requires mContext to be an Activity.
                                    if (compareResult >= 1) {
                                        UpdateManager manager = new UpdateManager((Activity) mContext, versionNo,downloadUrl,versionExplain);
                                        manager.showNoticeDialog();
                                    }else{
                                        if (loginTag != 0) {
                                            // The prompt is built and shown on AppManager's
                                            // current foreground activity, which must be a
                                            // FragmentActivity for the cast, rather than on
                                            // mContext.
                                            LoginOutDialog dialog = new LoginOutDialog("认证成功，现在去添加媒体吧~", "回头添加", "立即添加",
                                                    ContextCompat.getDrawable(AppManager.getAppManager().currentActivity(), R.mipmap.ic_add_media), false);
                                            // Not cancelable, so the user has to leave through one
                                            // of its two buttons.
                                            dialog.setCancelable(false);
                                            dialog.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager(), "dialog");
                                            // Roles 2 and 4 go to TheAgentHomeActivity and every
                                            // other role to MyMediaActivity; for example, role 3
                                            // opens MyMediaActivity.
                                            dialog.setSureListener(() -> {
                                                if (SpManager.getLInt("role") == 2 || SpManager.getLInt("role") == 4) {
                                                    AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), TheAgentHomeActivity.class));
                                                } else {
                                                    AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), MyMediaActivity.class));
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                // Request failures only show the server's message; no dialog is
                                // opened.
                                ToastUtil.showShort(errorMsg);
                            }
                        });
    }


    /**
     * 发现新版本提示
     * @param mContext
     * @param downLoadUrl 提示信息
     */
    private static void showUpdateConfirmDialog(Context mContext, String downLoadUrl) {
        // The same string is shown as the dialog text and used as the download address.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本")
                .setMessage(downLoadUrl)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button starts the system download with that same string as
                        // the URI.
                        downLoadApp(mContext, downLoadUrl);
                    }
                }).show();
    }

    /**
     * 下载文件至文件路径
     * @param context
     * @param appStorageUrl 下载地址
     */
    public static void downLoadApp(Context context, String appStorageUrl) {
        // DownloadManager runs the transfer in the system service, so this method returns as soon
        // as the request is queued.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appStorageUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);//标记栏通知
        request.setTitle("app更新");//标记栏头显示标题
        request.setDescription("app正在下载");//标记栏底显示标题
        request.setAllowedOverRoaming(false);//禁止在漫游网络中下载，默认是允许
        // Removing an earlier file first frees the exact name "downapp", which is the one
        // installAPK later opens.
        File downloadFilePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "downapp");//文件路径
        if(downloadFilePath.exists()) {
            downloadFilePath.delete();//删除之前的下载文件
        }
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "downapp");//文件下载的路径
        // The application context is used to obtain the download service.
        DownloadManager downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns an id that identifies this download within DownloadManager.
        long downloadId = downloadManager.enqueue(request);
        // The id is written to the private "downloadapp" preferences under "downloadid" so the
        // download can be found again later by id.
        SharedPreferences sPreferences = context.getSharedPreferences("downloadapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putLong("downloadid", downloadId);//键值对存储downloadid
        // commit writes synchronously, so the id is on disk before this method returns.
        editor.commit();//提交
    }


    /**
     * 显示更新对话框
     */

    public void showUpdateDialog(String status,String description,boolean isForceUpdate){
        // Uses mActivity below for the display width, so getUpdateApp must have assigned it.
        updateDialog = new Dialog(mContext, R.style.Dialog_FullScreen);
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_update_app, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);

        Window window = updateDialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();
        // Zero vertical offset, horizontally centred, with width set to the full display width.
        params.y = 0;
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        updateDialog.show();
        //动态控件
        mProgress = view.findViewById(R.id.progress);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        TextView mTvContent = view.findViewById(R.id.tv_desc);
        mTvContent.setText(description);
        mTvOk = view.findViewById(R.id.tv_ok);
        // Only the exact string "start" gives the download label; any other value shows the
        // error-and-retry label, and a null status throws here.
        if(status.equals("start")){
            mTvOk.setText("立即下载");
        }else{
            mTvOk.setText("错误，点击继续");
        }
        mProgress.setMax(100);
        mProgress.setProgress(0);
        // A forced update hides the cancel button, leaving only the OK button.
        if(isForceUpdate){
            mTvOk.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.GONE);
        }else{
            mTvOk.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
        }
        // 强制更新时屏蔽返回键
        updateDialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed only for a forced update; otherwise returning false
                // lets the dialog handle back normally.
                if(KeyEvent.KEYCODE_BACK == keyCode && isForceUpdate) {
                    return true;
                }else{
                    return false;
                }
            }
        });
        //开始下载
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update keeps the dialog open during the download so the user cannot
                // dismiss it; an optional one closes first.
                if(!isForceUpdate){
                    updateDialog.dismiss();
                }
                downloadAPK();
            }
        });
        // 稍后更新
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });
    }

    public void downloadAPK() {

    }


    /**
     * 获取SD卡目录
     * @return
     */
    public String getSDPath() {
        // Returns the external storage root when it is mounted; otherwise shows a toast and
        // returns null, so callers must handle null.
        String sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().toString();   //获取根目录
        } else {
            Toast.makeText(mContext, "没有SD卡", Toast.LENGTH_LONG).show();
            return null;
        }
        return sdDir;
    }

    /**
     * 安装App
     */
    public void installAPK() {
        // Looks for the same "downapp" file that downLoadApp writes; if it is not there yet, the
        // method returns without doing anything.
        File apkfile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "downapp");
        if (!apkfile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is set because the installer is started from mContext, which need not be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N on, a content URI from the FileProvider with authority packageName +
        // ".provider" plus a read grant is used; older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", apkfile),
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                    "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);

    }

    /**
     * From Android O on, installs need the per-app unknown-sources permission: if it is already
     * granted, the install runs, and otherwise a dialog offers the settings page, with cancel
     * doing nothing; below O the install starts directly.
     */
    private void checkIsAndroidO() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(mActivity.getPackageManager().canRequestPackageInstalls()){
                getInstallIntent();
            }else {
                final CustomDialog UnknownSourcesDialog = new CustomDialog(mActivity);
                UnknownSourcesDialog.setMessage("缺少允许安装未知来源应用权限,设置该权限为允许");
                UnknownSourcesDialog.setTitle("温馨提示");
                UnknownSourcesDialog.setNoOnclickListener("取消", new CustomDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {

                    }
                });
                UnknownSourcesDialog.setYesOnclickListener("设置", new CustomDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        startInstallForResult();
                    }
                });
                UnknownSourcesDialog.show();
            }
        }else {
            getInstallIntent();
        }
    }

    public void startInstallForResult() {
        // The "package:" URI opens this app's own unknown-sources toggle, and the result returns
        // to mActivity's onActivityResult with request code 10012.
        Uri packageUri = Uri.parse("package:" + mActivity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        mActivity.startActivityForResult(intent, 10012);
    }

    private void getInstallIntent(){
        Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so on this branch only the read grant is set and
            // NEW_TASK is added only on the pre-N branch.
            installAppIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 参数1 表示Context  参数2 表示清单文件中provider的authorities属性  参数3 表示共享的文件
            Uri uriForFile = FileProvider.getUriForFile(mContext, "zy.ads.engine.fileprovider", new File(saveFileName));
            installAppIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            installAppIntent.setDataAndType(Uri.parse("file://" + new File(saveFileName).toString()),
                    "application/vnd.android.package-archive");
            installAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(installAppIntent);
    }


}
