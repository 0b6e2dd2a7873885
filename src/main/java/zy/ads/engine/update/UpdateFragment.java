/*
 * Shows an app-update dialog that downloads an APK to a local path and then hands it to the
 * installer. showFragment packs the options into arguments, onCreate reads them back, and bindView
 * either installs a file already on disk or asks for storage permission and starts a download. The
 * int downloadStatus, set by changeUploadStatus from lifecycle checks and from download-listener
 * callbacks, decides what the confirm button does. A forced update makes the dialog non-cancelable
 * and swallows the back key.
 */
package zy.ads.engine.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import library.App.HttpConstants;
import library.tools.ToastUtil;

import zy.ads.engine.R;
import zy.ads.engine.tools.logandtoast.XLog;

public class UpdateFragment extends BaseDialogFragment implements View.OnClickListener {
	/**
	 * Storage permissions requested before each download starts.
	 */
	private static final String[] mPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE};
	/**
	 * Fallback URL; onCreate keeps it when the "apk_url" argument is missing or null.
	 */
	private String apkUrl = HttpConstants.BASE_DEV_URL + "static/ZyEngIne121.apk";
	private String apkName;
	private String desc;
	private String packageName;
	private boolean isForceUpdate;
	private String saveApkPath;
	/**
	 * Held only between onAttach and onDetach; checkPermissionAndDownApk does nothing while it is
	 * null.
	 */
	private Activity mActivity;
	// 6 = not started, 7 = downloading, 8 = completed, 9 = error, 10 = paused
	private int downloadStatus = 6;
	private ProgressBar mProgress;
	private TextView tvProgress;
	private FileDownloadListener listener;
	private BaseDownloadTask downloadTask;

	/**
	 * The argument keys written here must match the ones read in onCreate.
	 */
	public static void showFragment(final Activity activity, boolean isForce, String apkUrl, String appName, String desc,
	                                String packageName) {
		UpdateFragment dg = new UpdateFragment();
		Bundle args = new Bundle();
		args.putString("apk_url", apkUrl);
		args.putString("desc", desc);
		args.putString("apkName", appName);
		args.putBoolean("isUpdate", isForce);
		args.putString("packageName", packageName);

		dg.setArguments(args);
		dg.show(activity.getFragmentManager());

		// Prepares the downloader that downApk uses. show only schedules the fragment transaction,
		// so this runs before the view is created.
		FileDownloader.setup(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setLocal(Local.CENTER);
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		apkUrl = args.getString("apk_url", apkUrl);
		desc = args.getString("desc");
		apkName = args.getString("apkName");
		isForceUpdate = args.getBoolean("isUpdate");
		packageName = args.getString("packageName");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = getActivity();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mActivity = null;
	}

	/**
	 * Lets the user dismiss the dialog only when the update is not forced.
	 */
	@Override
	protected boolean isCancel() {
		return !isForceUpdate;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.softupdate_progress;
	}

	/**
	 * initView must run first because the listener callbacks write to mProgress and tvProgress.
	 * createFilePath sets saveApkPath, which the existence check below reads.
	 */
	@Override
	public void bindView(View view) {
		initView(view);

		onKeyListener();
		createFilePath();
		if (new File(saveApkPath).exists()) {
			//TODO:安装已下载的apk
             UpdateUtils.installNormal(mActivity, saveApkPath, packageName );
			// 弹窗显示后再关闭：创建视图时关闭会使 DialogFragment 在 onActivityCreated 中崩溃
			view.post(this::dismissDialog);
		} else {
			checkPermissionAndDownApk();
		}
	}

	private void initView(View view) {
		mProgress = view.findViewById(R.id.update_progress);
		tvProgress = view.findViewById(R.id.tv_progress);
	}

	private void onKeyListener() {
		if (getDialog() != null) {
			getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Returning true consumes the event, so Back is ignored only during a forced
					// update.
					return keyCode == KeyEvent.KEYCODE_BACK && isForceUpdate;
				}
			});
		}
	}

	/**
	 * A file already at the save path counts as finished (8); otherwise the status is not started
	 * (6).
	 */
	private void createFilePath() {
		saveApkPath = UpdateUtils.getLocalApkDownSavePath(apkName);
		if (new File(saveApkPath).exists()) {
			changeUploadStatus(8);
		} else {
			changeUploadStatus(6);
		}
	}

	/**
	 * Reads the manifest from the archive. Pointing sourceDir and publicSourceDir at the file lets
	 * the label and icon resolve from the APK itself. The result is only logged.
	 */
	public void apkInfo(String apkPath, Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo mInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
		if (mInfo != null) {
			ApplicationInfo info = mInfo.applicationInfo;
			info.sourceDir = apkPath;
			info.publicSourceDir = apkPath;
			String label = pm.getApplicationLabel(info).toString();
			String pkgName = info.packageName;
			String versionName = mInfo.versionName;
			pm.getApplicationIcon(info);
			info.loadIcon(pm);
			XLog.i(String.format("PkgInfo: %s",
					String.format("PackageName:%s, Vesion: %s, AppName: %s", pkgName, versionName, label)));
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		if (hidden) {
			XLog.i("UpdateFragment：界面不可见");
		} else {
			XLog.i("UpdateFragment：界面可见");
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.tv_ok) {
			switch (downloadStatus) {
				case 6:
				case 7:

					if (downloadTask != null) {
						downloadTask.pause();
					} else {
						checkPermissionAndDownApk();
					}
					break;

				case 8:
					if (new File(saveApkPath).exists()) {
						UpdateUtils.installNormal(mActivity, saveApkPath, packageName);
						dismissDialog();
					} else {
						checkPermissionAndDownApk();
					}
					break;

				case 9:
				case 10:

					checkPermissionAndDownApk();
					break;
				default:
					break;
			}
		} else if (viewId == R.id.tv_cancel) {
			// Pauses only a task that is actually running before the dialog closes.
			if (downloadStatus == 7) {
				if (downloadTask != null && downloadTask.isRunning()) {
					downloadTask.pause();
				}
			}
			dismissDialog();
		}
	}

	/**
	 * Stores the status that onClick branches on and shows a matching toast for each known code.
	 */
	private void changeUploadStatus(int status) {
		downloadStatus = status;
		switch (status) {
			case 6:
				ToastUtil.showLong("开始下载");
				break;
			case 7:
				ToastUtil.showLong("下载中……");
				break;
			case 8:
				ToastUtil.showLong("开始安装");
				break;
			case 9:
				ToastUtil.showLong("错误，点击继续");
				break;
			case 10:
				ToastUtil.showLong("暂停下载");
				break;
			default:
				break;
		}
	}

	/**
	 * Repeats the file check on every start, so returning to the dialog after the APK appears
	 * switches the confirm button to install.
	 */
	@Override
	public void onStart() {
		super.onStart();
		saveApkPath = UpdateUtils.getLocalApkDownSavePath(apkName);
		if (new File(saveApkPath).exists()) {
			changeUploadStatus(8);
		} else {
			changeUploadStatus(6);
		}
	}

	/**
	 * A grant keeps the new task in downloadTask so a later confirm can pause it. A denial opens
	 * the app settings screen instead.
	 */
	private void checkPermissionAndDownApk() {
		if (mActivity == null) return;
		PermissionUtils.init(mActivity);
		PermissionUtils permission = PermissionUtils.permission(mPermission);
		permission.callback(new PermissionUtils.SimpleCallback() {
			@Override
			public void onGranted() {
				downloadTask = downApk(apkUrl, saveApkPath, getListener());
			}

			@Override
			public void onDenied() {
				PermissionUtils.openAppSettings();
				Toast.makeText(mActivity, "请允许权限", Toast.LENGTH_SHORT).show();
			}
		});
		permission.request();
	}

	/**
	 * Writes directly to savePath; the listener reports every state change back to this fragment.
	 */
	private BaseDownloadTask downApk(String apkUrl, String savePath,
	                                            FileDownloadListener listener) {
		BaseDownloadTask task = FileDownloader.getImpl().create(apkUrl).setPath(savePath)
				.setListener(listener);
		task.start();
		return task;
	}

	/**
	 * Created lazily and reused, so every task started from this fragment shares one listener.
	 */
	public FileDownloadListener getListener() {
		if (listener == null) {
			listener = new FileDownloadListener() {
				@Override
				protected void pending(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
					changeUploadStatus(7);
				}

				@Override
				protected void progress(final BaseDownloadTask task, int soFarBytes,
				                        int totalBytes) {
					// Using a float total makes the division fractional. For example, 512 of 1024
					// bytes gives 0.5 × 100 = 50.
					float smallFileTotalBytes = task.getSmallFileTotalBytes();
					long smallFileSoFarBytes = task.getSmallFileSoFarBytes();
					int progress = (int) (smallFileSoFarBytes / smallFileTotalBytes * 100);

					mProgress.setProgress(progress);
					tvProgress.setText(progress + "%");
				}

				@Override
				protected void completed(BaseDownloadTask task) {

					// Fills the bar to 100 only for a forced update.
					if (isForceUpdate) {
						mProgress.setProgress(100);
					}

					changeUploadStatus(8);

					// Starts installation as soon as the download finishes, without waiting for a
					// confirm click.
					UpdateUtils.installNormal(mActivity, saveApkPath, packageName);
				}

				@Override
				protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
					changeUploadStatus(10);
				}

				@Override
				protected void error(BaseDownloadTask task, Throwable e) {
					// Status 9 makes the next confirm click restart the download.
					changeUploadStatus(9);
					Log.e("UpdateFragment", e.getLocalizedMessage());
				}

				@Override
				protected void warn(BaseDownloadTask task) {
					// A warn callback is treated the same as an error.
					changeUploadStatus(9);
				}
			};
		}
		return listener;
	}

}
