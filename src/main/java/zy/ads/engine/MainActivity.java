package zy.ads.engine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import library.App.AppConstants;
import library.App.AppContext;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.JpushInfoUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.commonTools.NetworkUtil;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.BaseActivity;
import library.view.icallBack.ICallBack;
import library.viewModel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import zy.ads.engine.bean.UserCheckBean;
import zy.ads.engine.bean.UserRoleBean;
import zy.ads.engine.databinding.ActivityMainBinding;
import zy.ads.engine.fragment.CaseFragment;
import zy.ads.engine.fragment.HomeManagementFragment;
import zy.ads.engine.fragment.HomePageFragment;
import zy.ads.engine.fragment.MessageManagementFragment;
import zy.ads.engine.fragment.MineFragment;
import zy.ads.engine.jiguang.ExampleUtil;
import zy.ads.engine.jiguang.LocalBroadcastManager;
import zy.ads.engine.tools.CustomDialog;
import zy.ads.engine.tools.DownLoadCompleteReceiver;
import zy.ads.engine.tools.OnTabMenuClickListener;
import zy.ads.engine.tools.notification.NotificationUtils;
import zy.ads.engine.view.login.Login2Activity;
import zy.ads.engine.viewModel.MainVModel;

public class MainActivity extends BaseActivity<MainVModel> implements OnTabMenuClickListener {

    /**
     * One Gson instance and two precomputed types parse the user info response. Which type is used
     * depends on the role.
     */
    private Gson gson = new GsonBuilder().create();
    private Subscription subscription;
    private Type userCheckType = new TypeToken<UserCheckBean>() {
    }.getType();
    private Type userRoleType = new TypeToken<UserRoleBean>() {
    }.getType();
    /**
     * Static, so the double-press exit state is shared by every instance of this activity.
     */
    private static Boolean isExit = false;
    private static final String TAG = MainActivity.class.getSimpleName();
    private boolean showMsg;
    private CustomDialog customDialog1;

    @Override
    protected Class<MainVModel> getVModelClass() {
        return MainVModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        registerMessageReceiver();
        Log.e(TAG, "onCreate: registrationID = " + JPushInterface.getRegistrationID(this));
        Log.e(TAG, "onCreate: NotificationUtils = " + NotificationUtils.isNotificationEnabled(this));
        Log.e(TAG, "onCreate: MiPushClient = " + MiPushClient.getRegId(this));
        jPluginPlatformInterface = new JPluginPlatformInterface(this);
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // This receiver is registered with the local broadcast manager and hears only
        // MESSAGE_RECEIVED_ACTION.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void initContentView() {
        // Defaults to 0 when the starting intent carries no "loginTag".
        vm.loginTag = getIntent().getIntExtra("loginTag", 0);
        initUpdata();
        vm.getUpdateApp(this);
        // Runtime permissions are requested only on API 23 and above. Older versions grant them at
        // install time.
        if (isMarshmallow()) {
            getPermission(this, true, true);
        }
        initUserData();

        vm.bind.noNetView.findViewById(R.id.imageNoNet).setOnClickListener(this);
        vm.bind.noNetView.findViewById(R.id.tvLoad).setOnClickListener(this);
    }

    @Override
    public void updataView(Object data, int index) {
    }

    private DownLoadCompleteReceiver receiver;


    private void initUpdata() {
        // registerReceiver方法
        IntentFilter filter = new IntentFilter();
        // The download receiver is registered with the activity context and must be unregistered
        // in onDestroy.
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE"); // 下载完成
        filter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED"); // 下载过程点击通知栏
        filter.addCategory("android.intent.category.DEFAULT");
        receiver = new DownLoadCompleteReceiver();
        registerReceiver(receiver, filter);
    }

    /**
     * 安装apk
     */
    public void startInstall() {
        //兼容8.0，当没权限时去进行申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            customDialog1 = new CustomDialog(this);
            customDialog1.setMessage("缺少允许安装未知来源应用权限,设置该权限为允许");
            customDialog1.setTitle("温馨提示");
            customDialog1.setNoOnclickListener("取消", new CustomDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    customDialog1.dismiss();
                }
            });
            customDialog1.setYesOnclickListener("设置", new CustomDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    startInstallForResult();
                }
            });
            customDialog1.show();
        }
    }

    public void startInstallForResult() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // 10012 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 10012);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageNoNet:
                vm.bind.noNetView.setVisibility(View.GONE);
                break;
            case R.id.tvLoad:
                EventModel eventModel = new EventModel();
                eventModel.setEventType(AppConstants.EventKey.HOME_ERROR);
                // noNetTabIndex holds the position of the tab that was selected when the offline
                // view was last shown. It starts at 0 and changes only while offline, so
                // subscribers of HOME_ERROR can tell which page to reload.
                eventModel.setId(noNetTabIndex);
                EventBus.getDefault().post(eventModel);
                vm.bind.noNetView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @return 判断是否为6.0以上版本
     */
    private boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public void initTab(boolean showMsg) {
        this.showMsg = showMsg;
        vm.bind.tabmenu.addMenu(mContext.getString(R.string.home), R.mipmap.tab_h, R.mipmap.tab_hc, HomePageFragment.class);
        if (showMsg) {
            vm.bind.tabmenu.addMenu(mContext.getString(R.string.alldata), R.mipmap.tab_z, R.mipmap.tabs1, HomeManagementFragment.class);
        }
        vm.bind.tabmenu.addMenu(mContext.getString(R.string.casese), R.mipmap.tab_c, R.mipmap.tab_cc, CaseFragment.class);
        vm.bind.tabmenu.addMenu(mContext.getString(R.string.messagemanagment), R.mipmap.tab_s, R.mipmap.tab_sc, MessageManagementFragment.class);
        vm.bind.tabmenu.addMenu(mContext.getString(R.string.mine), R.mipmap.tab_m, R.mipmap.tab_mc, MineFragment.class);
        // Opened from a push notification that carries an alert text: select the message tab
        // first. Its position is 3 when the extra data tab was added and 2 otherwise.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT) != null) {
            vm.bind.tabmenu.refreshMenuViewAt(getSupportFragmentManager(), showMsg ? 3 : 2);
        } else {
            vm.bind.tabmenu.refreshMenuViewAt(getSupportFragmentManager(), 0);
        }
        vm.bind.tabmenu.setOnTabMenuClickListener(this);
        changeMessage(true);
    }

    @Override
    public void onEventMainThread(EventModel model) {
        super.onEventMainThread(model);
        if (model.getEventType() == AppConstants.EventKey.ROlE_MESSAGE) {
        } else if (model.getEventType() == AppConstants.EventKey.MESSAGE_COUNT) {
            vm.bind.tabmenu.setHintTag(showMsg ? 3 : 2, model.getMessageCount() > 0);
            Log.e("收到消息条数0", "onEventMainThread: " + model.getMessageCount());
        }
    }

    public void initUserData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("user/getInfo");
        requestBean.setRequestMethod("GET");
        // subscription is also reassigned by changeMessage, so it refers only to the most recent
        // request.
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                try {
                    JSONObject jsonObject = new JSONObject(responseBean.getData().toString());
                    JSONObject user = jsonObject.optJSONObject("user");
                    // With no "user" object, nothing is stored and no tabs are built. The push
                    // info below still uses whatever userId was stored earlier.
                    if (user != null) {
                        int role = user.optInt("role");
                        LogUtils.d("用户角色" + role);
                        // Role 4 is parsed as UserRoleBean and takes its status and name from
                        // getCommonAgent(). Every other role is parsed as UserCheckBean and uses
                        // getCompany(). Only the second branch writes "cacheStatus".
                        if (role == 4) {
                            UserRoleBean userRoleBean = gson.fromJson(responseBean.getData().toString(), userRoleType);
                            LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                            SpManager.setLInt("userId", userRoleBean.getUser().getId());
                            SpManager.setLInt("role", userRoleBean.getUser().getRole());
                            SpManager.setLString("uuid", userRoleBean.getUser().getUuid());
                            SpManager.setLString("iphone", userRoleBean.getUser().getPhone());
                            if (userRoleBean.getUser().getNiceName() != null) {
                                SpManager.setLString("nicename", userRoleBean.getUser().getNiceName());
                            }
                            if (userRoleBean.getUser().getAvatar() != null) {
                                SpManager.setLString("avatar", userRoleBean.getUser().getAvatar());
                            }

                            if (userRoleBean.getCommonAgent() != null) {
                                SpManager.setLInt("status", userRoleBean.getCommonAgent().getCacheStatus());
                                SpManager.setLString("compyname", userRoleBean.getCommonAgent().getName());
                            }
                            initTab(false);
                        } else {
                            UserCheckBean userCheckBean = gson.fromJson(responseBean.getData().toString(), userCheckType);
                            LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                            SpManager.setLInt("userId", userCheckBean.getUser().getId());
                            SpManager.setLInt("role", userCheckBean.getUser().getRole());
                            SpManager.setLString("uuid", userCheckBean.getUser().getUuid());
                            SpManager.setLString("iphone", userCheckBean.getUser().getPhone());
                            if (userCheckBean.getUser().getNiceName() != null) {
                                SpManager.setLString("nicename", userCheckBean.getUser().getNiceName());
                            }
                            if (userCheckBean.getUser().getAvatar() != null) {
                                SpManager.setLString("avatar", userCheckBean.getUser().getAvatar());
                            }

                            if (userCheckBean.getCompany() != null) {
                                SpManager.setLInt("status", userCheckBean.getCompany().getStatus());
                                SpManager.setLInt("cacheStatus", userCheckBean.getCompany().getContractStatus());
                                SpManager.setLString("compyname", userCheckBean.getCompany().getName());
                            }
                            // Roles 2 and 4 get four tabs. All other roles also get the data tab,
                            // making five.
                            if (userCheckBean.getUser().getRole() == 2) {
                                initTab(false);
                            } else {
                                initTab(true);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs even when parsing threw, so the alias may come from a userId saved by
                // an earlier session.
                JpushInfoUtils.setJpushInfo(mContext, String.valueOf(SpManager.getLInt("userId")));
                Log.e("tag", "onSuccess: " + SpManager.getLInt("status"));
                Log.e("tag", "onSuccess: " + SpManager.getLString("compyname"));
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("tag", "onError code: " + code + ", msg: " + msg);
                // Any failure of the user info request clears the login data and sends the user
                // back to the login screen.
                toLoginActivity();
            }
        });
    }

    public void toLoginActivity() {
        SpManager.clearLoginInfo();
        // From a live activity, start the login screen first and then finish every activity,
        // including this one. Finishing first would leave nothing to start it from.
        if (AppManager.getAppManager().currentActivity() != null) {
            AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), Login2Activity.class));
            AppManager.getAppManager().finishAllActivity();
        } else {
            Intent intent = new Intent(AppContext.getmInstance(), Login2Activity.class);
            // started from a non-activity context, so a new task is required
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getmInstance().startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {

        exitBy2Click();

    }


    private void exitBy2Click() {

        // isExit is static. A second back press within 1000 ms of the first exits the app.
        // Otherwise the timer clears the flag and the next press starts over. Each first press
        // creates a new Timer.
        if (!isExit) {

            isExit = true; // 准备退出

            ToastUtil.showShort("再按一次退出程序");

            Timer tExit = new Timer();

            tExit.schedule(new TimerTask() {

                @Override
                public void run() {

                    isExit = false; // 取消退出
                }

            }, 1000);

        } else {
            AppManager.getAppManager().exitApp();
        }

    }

    @Override
    public void onTabMenuClick(View v, int lastIndex, int currentIndex) {
        // Every tab click refreshes the unread count and posts it to subscribers.
        changeMessage(true);
        // Cases are tab positions, not fixed fragments. With showMsg false, 1 is the case tab, 3
        // is the mine tab and 4 never occurs. With showMsg true, 1 is the data tab and 4 is the
        // mine tab.
        switch (currentIndex) {
            case 0:
                StatusBarCompat.setStatusBarColor(this, Color.WHITE);
                // A state of -1 shows the offline overlay on top of the selected tab; any other
                // state hides it.
                if (NetworkUtil.getNetWorkState(AppContext.App()) == -1) {
                    noNetTabIndex = 0;
                    vm.bind.noNetView.setVisibility(View.VISIBLE);
                } else {
                    vm.bind.noNetView.setVisibility(View.GONE);
                }
                break;
            case 1:
                StatusBarCompat.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
                if (NetworkUtil.getNetWorkState(AppContext.App()) == -1) {
                    noNetTabIndex = 1;
                    vm.bind.noNetView.setVisibility(View.VISIBLE);
                } else {
                    vm.bind.noNetView.setVisibility(View.GONE);
                }
                break;
            case 2:
                StatusBarCompat.setStatusBarColor(this, Color.WHITE);
                if (NetworkUtil.getNetWorkState(AppContext.App()) == -1) {
                    noNetTabIndex = 2;
                    vm.bind.noNetView.setVisibility(View.VISIBLE);
                } else {
                    vm.bind.noNetView.setVisibility(View.GONE);
                }
                break;
            case 3:
                StatusBarCompat.setStatusBarColor(this, Color.WHITE);
                if (NetworkUtil.getNetWorkState(AppContext.App()) == -1) {
                    noNetTabIndex = 3;
                    vm.bind.noNetView.setVisibility(View.VISIBLE);
                } else {
                    vm.bind.noNetView.setVisibility(View.GONE);
                }
                break;
            case 4:
                StatusBarCompat.setStatusBarColor(this, Color.parseColor("#5d85ff"));
                if (NetworkUtil.getNetWorkState(AppContext.App()) == -1) {
                    noNetTabIndex = 4;
                    vm.bind.noNetView.setVisibility(View.VISIBLE);
                } else {
                    vm.bind.noNetView.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 获取未读消息数量
     */
    private void changeMessage(boolean isEventBus) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("messageRecive/noReadNum");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                try {
                    // The whole ResponseBean is serialized back to JSON so that "data" can be read
                    // as an int. optInt yields 0 when the field is missing or not numeric, which
                    // hides the hint.
                    JSONObject jsonObjects = new JSONObject(new Gson().toJson(responseBean));
                    int count = jsonObjects.optInt("data");
                    jsonObjects.optInt("code");
                    // The message tab sits at position 3 only when initTab added the data tab.
                    vm.bind.tabmenu.setHintTag(showMsg ? 3 : 2, count > 0);
                    // MESSAGE_COUNT also reaches this activity's own onEventMainThread, which sets
                    // the same hint a second time.
                    if (isEventBus) {
                        EventModel eventModel = new EventModel();
                        eventModel.setEventType(AppConstants.EventKey.MESSAGE_COUNT);
                        eventModel.setMessageCount(count);
                        EventBus.getDefault().post(eventModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }


    private int noNetTabIndex;

    private void getPermission(Context context, boolean openPermission, boolean handOpenPermission) {
        if (!openPermission) {
            return;
        }

        boolean hasPermission = XXPermissions.isHasPermission(context
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // Nothing is requested when every listed permission is already granted.
        if (hasPermission) {
            return;
        }

        XXPermissions.with((Activity) context)
                .permission(Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (!isAll) {
                            Toast.makeText(context, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick means the denial is permanent, so asking again would not show the
                        // system prompt. Only the settings screen can grant it then, and that
                        // dialog is offered only when handOpenPermission is set.
                        if (quick) {
                            Toast.makeText(context, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            if (handOpenPermission) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("开启权限引导");
                                builder.setMessage("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
                                //设置确定按钮
                                builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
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
                        } else {
                            Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog closes only when the settings screen returns RESULT_OK for request 10012.
        if (resultCode == RESULT_OK && requestCode == 10012) {
            customDialog1.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // jPluginPlatformInterface is created in onCreate, which always runs before onStart.
        jPluginPlatformInterface.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        jPluginPlatformInterface.onStop(this);
    }

    @Override
    protected void onResume() {
        // isForeground is static and true only between onResume and onPause of this activity.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is null if initContentView never ran.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    //jpush-----------------------------------------------------------------------------------------
    public JPluginPlatformInterface jPluginPlatformInterface;
    public static boolean isForeground = false;
    /**
     * Action name for push messages relayed through the local broadcast manager. KEY_MESSAGE and
     * KEY_EXTRAS are the extras read from those intents.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "zy.ads.engine.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    // for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;


    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("MainActivity onReceive", intent.toString());
            try {
                // Only this action is handled. The message and extras are read into a string, and
                // any exception is ignored.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }


}
