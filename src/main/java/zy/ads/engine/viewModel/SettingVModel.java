/*
 * Handles the settings screen. initlisten routes back, phone-change and about taps to onClick, and
 * toLoginActivity shows a logout confirmation popup over a dimmed window. update saves a new
 * avatar through a PUT to user. After a successful update the avatar is written to SpManager and
 * the image at the public path field is reloaded into pback, so path must be set before update is
 * called.
 */
package zy.ads.engine.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import library.App.AppContext;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.tools.GlideTools.GlideUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.popup.CommonPopWindow;

import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.useRbean;
import zy.ads.engine.databinding.ActivitySettingBinding;
import zy.ads.engine.view.about.AboutUsActivity;
import zy.ads.engine.view.code.ChangePhoneActivity;
import zy.ads.engine.view.login.Login2Activity;

public class SettingVModel extends BaseVModel<ActivitySettingBinding> implements View.OnClickListener {
    /**
     * Image location shown after a successful avatar update; only update's success callback reads
     * it.
     */
    public String path;

    public void initlisten() {
        bind.back.setOnClickListener(this);
        bind.rlPhone.setOnClickListener(this);
        bind.rlAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.rlPhone:
                updataView.pStartActivity(new Intent(mContext, ChangePhoneActivity.class), false);
                break;
            case R.id.rlAbout:
                updataView.pStartActivity(new Intent(mContext, AboutUsActivity.class), false);
                break;
        }
    }

    /**
     * Dims the activity to half opacity and shows a confirmation popup three quarters as wide as
     * layout (a 1080 px layout gives 810 px). Opacity returns to full when the popup is dismissed.
     * Outside touches are set not to dismiss it, so the cancel and confirm buttons close it.
     */
    public void toLoginActivity(Activity activity, LinearLayout layout) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        View view = activity.getLayoutInflater().inflate(R.layout.pop_confirm, null);
        final CommonPopWindow window = CommonPopWindow.Builder.build(activity, view)
                .setSize(layout.getWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchDismiss(false).createPopupWindow();
        window.showAtAnchorView(layout, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // lp is the same attributes object changed above, so setting alpha back to 1
                // undoes the dimming.
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        ((TextView) view.findViewById(R.id.tv_content)).setText("确定要退出吗?");
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> window.dismiss());
        // Logout clears the stored login info first. It then opens the login screen from the
        // current activity and finishes all tracked activities, or, when there is no current
        // activity, starts it from the application context.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // 跳转到登录界面
            SpManager.clearLoginInfo();
            if (AppManager.getAppManager().currentActivity() != null) {
                AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), Login2Activity.class));
                AppManager.getAppManager().finishAllActivity();
            } else {
                Intent intent = new Intent(AppContext.getmInstance(), Login2Activity.class);
                // started from the application context, so a new task is required
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getmInstance().startActivity(intent);
            }
            window.dismiss();
        });
    }

    /**
     * Sends id and avatar as a useRbean in a PUT to user. On success it stores avatar under the
     * avatar key and reloads path into pback, with home_back as the placeholder. On error it only
     * shows a toast, leaving the stored avatar unchanged.
     */
    public void update(int userId, String avatar) {
        RequestBean requestBean = new RequestBean();
        useRbean useR = new useRbean();
        useR.setId(userId);
        useR.setAvatar(avatar);
        requestBean.setBsrqBean(useR);
        requestBean.setPath("user");
        requestBean.setRequestMethod("PUT");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean data) {
                LogUtils.d(data.getCode() + "====" + data.getMsg());
                SpManager.setLString("avatar", avatar);
                GlideUtils.loadImage(mContext, path, bind.pback, R.drawable.home_back, true, 0);
            }

            @Override
            public void onError(int error, String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });

    }
}
