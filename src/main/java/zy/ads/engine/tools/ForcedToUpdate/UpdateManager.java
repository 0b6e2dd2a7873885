/*
 * Walks the user through a required app update: a non-cancelable notice dialog, then a progress
 * dialog while the system DownloadManager fetches the APK into the public Downloads folder, then
 * the install-packages permission check and the package installer. Control runs showNoticeDialog,
 * then showDownloadDialog, then downloadAPK. A ContentObserver re-queries the enqueued download on
 * each change and posts DOWNLOADING, DOWNLOADED or DOWNLOAD_FAILED to a Handler, which updates the
 * views, dismisses dialogs and calls getPermission and then installAPK. The progress views,
 * download query, observer and byte counters are shared instance fields, so showDownloadDialog
 * must inflate the views before any progress message arrives.
 */
package zy.ads.engine.tools.ForcedToUpdate;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

import library.App.AppContext;
import library.App.HttpConstants;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;

import zy.ads.engine.R;
import zy.ads.engine.tools.logandtoast.XLog;

/**
 * One instance drives one update flow; the Activity passed in hosts every dialog and receives the
 * installer's result under request code 21.
 */
public class UpdateManager {

    private ProgressBar mProgress;
    private TextView tv_progress;

    /**
     * Message codes the observer posts to mHandler; each one picks a branch in handleMessage.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;

    //私有变量
    private String apkUrl;   //下载地址
    private String forceUpdate;  //是否强制更新
    private String clientVersion; //本地客户端版本
    private String serverVersion; //服务器版本
    private String versionBean;
    private String update;
    private VersionBean mVersionBean;


    private boolean cancelFlag = false; //更新程序的取消事件
    /**
     * Static, so every instance shares it; the constructor stores only the Downloads directory
     * name here, not an absolute path.
     */
    private static String savePath;   //程序下载的本地路径
    private String saveFileName;      //程序在本地的名字
    private Activity mContext;
    private AlertDialog noticeDialog;
    private AlertDialog downloadDialog;
    private String updateDescription = "请更新当前最新版本";
    /**
     * One-shot guard: the observer can report success several times, but only the first DOWNLOADED
     * message starts the permission and install step.
     */
    private boolean install = true;
     DownloadManager manager;
    DownloadManager.Request down;
    DownloadManager.Query query;
    ContentObserver contentObserver;
    Cursor cursor;
    /**
     * Written by the observer and read by the Handler: a whole percent here, raw byte counts in
     * the next two fields.
     */
    private Long progress;
    private Long progressText;
    private Long totalText;

    //Handler 相关
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the Looper of the thread that constructs this
            // object, so these branches run on that thread.
            switch (msg.what) {
                case DOWNLOADING: {
                    // The Long percent goes through a String to become an int, so 3,000,000 of
                    // 12,000,000 bytes shows as 25.
                    mProgress.setProgress(Integer.parseInt(String.valueOf(progress)));
                    // The text label changes only once both byte counts are positive, so it waits
                    // until the total size is known.
                    if (progressText>0&&totalText > 0){
                        LogUtils.d(progressText % totalText*100+"%");
                        tv_progress.setText(progress+"%");
                    }
                    XLog.i("下载进度："+progress);
                    break;
                }
                case DOWNLOADED: {
                    // Unregistering stops further callbacks for a finished download before the
                    // dialog closes.
                    mContext.getContentResolver().unregisterContentObserver(contentObserver);
                    if (null!=downloadDialog){
                        downloadDialog.dismiss();
                    }
                    if (install){
                        install=false;
                        // overAgain is true, so a permanent denial also offers a dialog that leads
                        // to the settings screen.
                        getPermission(mContext,true,true);
                    }

                    break;
                }
                case DOWNLOAD_FAILED:
                    mContext.getContentResolver().unregisterContentObserver(contentObserver);
                    // The notice dialog reopens only while the progress dialog is still showing,
                    // so later failure messages don't stack notice dialogs; the toast still
                    // appears each time.
                    if (null != downloadDialog && downloadDialog.isShowing()) {
                        downloadDialog.dismiss();
                        showNoticeDialog();
                    }
                    ToastUtil.showShort("网络断开，请稍候再试");
                    break;
            }
        }
    };

    /**
     * 构造
     * @param context 用于显示对话框和启动安装的Activity
     * @param lastVersion 最新版本
     * @param currentVersion APK下载地址，为空时使用默认地址
     * @param update 更新说明
     */
    public UpdateManager(Activity context, String lastVersion, String currentVersion, String update) {
        mContext = context;
        versionBean = lastVersion;
        // currentVersion is used as the download URL; when it is null or empty, a fixed APK path
        // under HttpConstants.BASE_DEV_URL is used instead.
        apkUrl = TextUtils.isEmpty(currentVersion)?HttpConstants.BASE_DEV_URL + "static/ZyEngIne121.apk":currentVersion;
        savePath = Environment.DIRECTORY_DOWNLOADS;
        saveFileName = savePath + "/liuliu-dashou-app-" + lastVersion + ".apk";
        // lastVersion also appears in the dialog title and in the file name used by downloadAPK
        // and installAPK.
        updateDescription=update;
    }


    /**
     * 显示版本更新通知对话框(检测更新后，发现新版本，提示更新)
     */
    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本 ：" + versionBean);
        //显示更新内容
        builder.setMessage(updateDescription);
        // There is only a positive button and the dialog can't be cancelled, so the user can't
        // leave it without starting the update.
        builder.setPositiveButton("现在更新",
                (dialog, which) -> {
                    dialog.dismiss();
                    showDownloadDialog();  //显示下载对话框
                });
        noticeDialog = builder.create();
        noticeDialog.setCancelable(false);
        noticeDialog.show();
    }

    /**
     * 显示下载对话框
     */
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("正在更新");
        // Inflating this layout sets mProgress and tv_progress, which the DOWNLOADING branch of
        // the Handler writes to.
        View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        tv_progress = v.findViewById(R.id.tv_progress);
        builder.setView(v);
        downloadDialog = builder.create();
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        // The download starts only after the progress dialog is on screen.
        downloadAPK();
    }


    /*新下载法*/
    public  void downloadAPK() {
        // The system service comes from the application context, not from the Activity.
        manager = (DownloadManager) AppContext.getmInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        //下载链接
        down = new DownloadManager.Request(Uri.parse(apkUrl));
        //设置允许使用的网络类型，WiFi/蜂窝网络
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //在系统下载界面中可见
        down.setVisibleInDownloadsUi(true);
        //设置下载路径
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"liuliu-dashou-app-" + versionBean + ".apk").delete();
        // The delete just above removes any older file with this name, so installAPK, which looks
        // for exactly this name, picks up the fresh download.
        down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"liuliu-dashou-app-" + versionBean + ".apk");
        //设置mime类型
        down.setMimeType("application/vnd.android.package-archive");
        //设置可以多媒体扫描
        down.allowScanningByMediaScanner();
        // Along with the allowed network types, this keeps the download from running while
        // roaming.
        down.setAllowedOverRoaming(false);

        //加入下载队列，返回下载ID，用于查询下载进度
        long id = manager.enqueue(down);
        // Filtering by the ID returned from enqueue limits every later query to this one
        // download's row.
        query = new DownloadManager.Query().setFilterById(id);//过滤条件
        // Passing mHandler makes onChange run on the Handler's thread.
        contentObserver = new ContentObserver(mHandler) {
            @Override
            public void onChange(boolean selfChange) {
                // The loop repeats only while manager.query returns null; any non-null cursor is
                // closed in finally, and that ends the loop whether or not it held a row.
                boolean queryAgain=true;
                // 查询到游标后关闭并结束；游标为空时重新查询
                while (queryAgain) {
                    cursor = manager.query(query);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            Long downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            Long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            // Integer division gives a whole percent, so 5,242,880 of 20,971,520
                            // bytes gives 25. A total of 0 makes the division throw, and the catch
                            // then posts DOWNLOAD_FAILED.
                            progress = downloadedBytes * 100 / totalBytes;
                            progressText = downloadedBytes;
                            totalText = totalBytes;
                            Log.e("appfen", "onChange: "+progressText );
                            Log.e("appfen", "onChange: "+totalText );
                            // Progress is posted before the status check, so the bar reaches its
                            // final value before DOWNLOADED is handled.
                            mHandler.sendEmptyMessage(DOWNLOADING);
                            // Pending, running and paused states fall through both tests and only
                            // update the progress.
                            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                                mHandler.sendEmptyMessage(DOWNLOADED);
                            } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);


                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed query is reported the same way as a failed download: the notice
                        // dialog comes back so the user can try again.
                        mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                            queryAgain = false;
                        }
                    }

                }

            }
        };
        // The observer watches the whole downloads authority, descendants included, so any
        // download wakes it; the ID filter in the query keeps the work to this one.
        mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, contentObserver);
    }


    /**
     * If install permission is already held, the APK is installed at once; otherwise XXPermissions
     * asks for it and installs only when it is granted.
     */
    private void getPermission(Context context, boolean alone, boolean overAgain) {
        //需要安装权限
        if (XXPermissions.isHasPermission(context, "android.permission.REQUEST_INSTALL_PACKAGES")){
            installAPK();
        }else {
            XXPermissions.with((Activity) context)
                    .permission("android.permission.REQUEST_INSTALL_PACKAGES")  // 申请安装软件权限
                    .request(new OnPermission() {
                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // never means the user denied the request for good, so asking again
                            // won't show a prompt and only the settings screen can grant it.
                            if (never) {
                                Toast.makeText(context, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                if (overAgain) {
                                    android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(context);
                                    alertDialogBuilder.setTitle("开启权限引导");
                                    alertDialogBuilder.setMessage("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
                                    alertDialogBuilder.setPositiveButton("好的",
                                            (dialog, which) ->
                                                    XXPermissions.gotoPermissionSettings(context));
                                    alertDialogBuilder.setNegativeButton("下一次", (dialog, which) -> {
                                    });
                                    alertDialogBuilder.show();
                                }
                            } else {
                                Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // isAll is false when only part of the request was granted; in that
                            // case the user gets a toast and nothing is installed.
                            if (isAll) {
                                installAPK();
                            } else {
                                Toast.makeText(context, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }


    }


    /**
     * 安装APK文件
     */
    public void installAPK() {
        // Rebuilds the same Downloads path that downloadAPK targets; if the file is missing, it
        // returns silently.
        File apkfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"liuliu-dashou-app-" + versionBean + ".apk");
        if (!apkfile.exists()) {
            return;
        }
        try {
            Intent intent_new = new Intent(Intent.ACTION_VIEW);
            intent_new.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                intent_new.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent_new.setDataAndType(FileProvider.getUriForFile(mContext,AppContext.getmInstance().getPackageName()+".provider",apkfile),"application/vnd.android.package-archive");
            }else {
                intent_new.setDataAndType(Uri.fromFile(apkfile) ,"application/vnd.android.package-archive");
            }
            // The result comes back to the host Activity under request code 21; any failure to
            // launch is only printed.
            mContext.startActivityForResult(intent_new,21);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * A plain holder for four strings, each exposed through a getter and setter pair.
     */
    private static class VersionBean{

        private String LastVersion;
        private String Version;
        private String Important;
        private String Update;

        public String getLastVersion() {
            return LastVersion;
        }

        public void setLastVersion(String LastVersion) {
            this.LastVersion = LastVersion;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getImportant() {
            return Important;
        }

        public void setImportant(String Important) {
            this.Important = Important;
        }

        public String getUpdate() {
            return Update;
        }

        public void setUpdate(String Update) {
            this.Update = Update;
        }

    }




}
