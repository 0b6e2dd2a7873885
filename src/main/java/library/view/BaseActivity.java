/*
 * Base activity for data-binding screens. onCreate builds the view model by reflection from
 * getVModelClass, inflates getLayoutId through DataBindingUtil, exposes the model to the layout as
 * BR.vm, and gives it this activity as its IUpdataView. The view model then drives navigation
 * through the pStart and pClose callbacks, which route to the protected intent helpers; each of
 * these helpers ends in closeActivity or in hiding the keyboard. AppManager tracks each instance
 * from onCreate to onDestroy, and EventBus registration happens only when a subclass makes
 * isEventBus return true.
 */
package library.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.githang.statusbar.StatusBarCompat;
import com.kaopiz.kprogresshud.KProgressHUD;

import library.App.AppConstants;
import library.tools.commonTools.KeyboardUtils;
import library.tools.commonTools.NetworkUtils;
import library.tools.manager.AppManager;
import library.view.icallBack.IUpdataView;
import library.viewModel.BaseVModel;
import library.viewModel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zy.ads.engine.BR;
import zy.ads.engine.tools.StatusBarUtil;

public abstract class BaseActivity<VM extends BaseVModel> extends AppCompatActivity implements View.OnClickListener,IUpdataView {
    public Bundle savedInstanceState;

    /**
     * Stays null until onCreate, and is set back to null in onDestroy when the model has a
     * subscription.
     */
    protected VM vm = null;
    protected abstract Class<VM> getVModelClass();

    private KProgressHUD dialog;

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        getWindow().setBackgroundDrawable(null);
        AppManager.getAppManager().addActivity(this);
        try {
            // Reflection requires the view model class to have an accessible no-argument
            // constructor.
            vm = getVModelClass().newInstance();
            vm.bind = DataBindingUtil.setContentView(this, getLayoutId());//绑定view
            vm.bind.setVariable(BR.vm, vm);
            vm.setUpdataView(this);//将IUpdataView接口的实现类 绑定到BaseViewModel 中

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        vm.mContext = this;
        this.mContext = this;
        resetSCSize();
        if (isEventBus()){// 注册eventbus
            registEventBus();
        }
        // Runs last, so subclasses find the bound view model, the context and any EventBus
        // registration already in place.
        initContentView();
    }

    /**
     * The color argument is a color resource id, resolved through getColor. On API 23 and up, the
     * status bar is first set to white with dark icons, and then StatusBarUtil applies the
     * requested color.
     */
    public void setBarColor(int color){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = null;
            Window window = this.getWindow();
            //Android 5.0+
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //android 6.0+
            window.setStatusBarColor(getResources().getColor( android.R.color.white));
            decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        StatusBarUtil.setColor(this, getResources().getColor(color));

    }

    @Override
    public void onBackPressed() {
        // Back presses go through closeActivity, so the keyboard is hidden before the activity
        // finishes.
        this.closeActivity();
    }

    protected abstract int getLayoutId();

    protected void resetSCSize(){
        // The screen size globals are filled only once, by the first activity that finds either of
        // them still zero; later rotations do not update them.
        if(AppConstants.SCREEN_WIDTH == 0 || AppConstants.SCREEN_HEIGHT == 0){
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            AppConstants.SCREEN_WIDTH = dm.widthPixels;
            AppConstants.SCREEN_HEIGHT = dm.heightPixels;
        }
    }


    /**
     * 初始化contentView
     */
    protected abstract void initContentView();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().finishActivity(this);
        // The view model's onDestroy and unsubscribe run only when it has a subscription;
        // otherwise vm stays set.
        if (this.vm != null && this.vm.subscription != null){
            this.vm.onDestroy();
            this.vm.subscription.unsubscribe();
            this.vm = null;
        }
        // Mirrors the registration check in onCreate, so isEventBus has to return the same value
        // for the activity's whole life.
        if (isEventBus()){// 销毁EventBus
            unRegistEventBus();
        }
        super.onDestroy();
    }

    protected boolean IsNetAvailable() {
        return NetworkUtils.isNetworkAvailable(BaseActivity.this);
    }


    @Override
    public void onClick(View v) {
    }

    protected void closeActivity() {
        // 隐藏软键盘
        KeyboardUtils.hideKeywordMethod(this);
        finish();
    }

    /**open other activity*/
    protected void intentTo(Intent intent, boolean isCloseCurrent) {
        startActivity(intent);
        if (isCloseCurrent) {
            closeActivity();
        } else {
            //隐藏键盘
            KeyboardUtils.hideKeywordMethod(this);
        }
    }
    /**open other activity  no repeat*/
    protected void intentSingleTo(Intent intent, boolean isCloseCurrent) {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target in the task
        // and drops the activities above it, instead of stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        if (isCloseCurrent) {
            closeActivity();
        } else {
            //隐藏键盘
            KeyboardUtils.hideKeywordMethod(this);
        }
    }

    /**open other activity*/
    protected void intentToResult(Intent intent, int requestCode) {
        //隐藏键盘
        KeyboardUtils.hideKeywordMethod(this);
        startActivityForResult(intent, requestCode);
    }
    @Override
    public void pStartActivity(Intent intent, boolean isCloseCurrent) {
        intentTo(intent,isCloseCurrent);
    }

    @Override
    public void pStartSingleActivity(Intent intent, boolean isCloseCurrent) {
        intentSingleTo(intent,isCloseCurrent);
    }

    @Override
    public void pCloseActivity() {
        closeActivity();
    }

    @Override
    public void pStartActivityForResult(Intent intent, int requestCode) {
        intentToResult(intent,requestCode);
    }
    /**
     * 拦截系统字体缩放
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // setToDefaults resets fontScale to 1.0. Applying it on every call keeps text sizes
        // independent of the user's font size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Subclasses return true to receive the EventModel handlers below; the default leaves the
     * activity unregistered.
     */
    public boolean isEventBus() {
        return false;
    }

    //注册事件通知
    public void registEventBus(){
        EventBus.getDefault().register(this);
    }

    // 注销
    public void unRegistEventBus(){
        EventBus.getDefault().unregister(this);
    }

    // 以子线程接收，不同于MAIN，这里在一个新子线程中执行。
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(EventModel event){

    }
    // 以子线程接收，类似于ASYNC
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventModel event){

    }
    // 以主线程接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel event){

    }
    // 以主线程接收，同onEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventModel event){

    }



    public void onBackBtnClick(View view) {
        // 隐藏软键盘
        KeyboardUtils.hideKeywordMethod(this);
        closeActivity();
    }

    public void showDialog(Activity activity){
        // A new spinner is built only when none is showing, so repeated calls during one load show
        // a single HUD, which the user can cancel.
        if (dialog == null || !dialog.isShowing()) {
            dialog = KProgressHUD.create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }
    public void dismissDialog(){
        // Clearing the reference lets the next showDialog build a fresh HUD.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }
}
