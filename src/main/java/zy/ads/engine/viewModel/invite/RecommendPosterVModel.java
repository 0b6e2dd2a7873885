/*
 * Backs the invite-poster screen: inviteRegister loads the user's invite code and QR image into
 * the views, and the invite button fetches share content and opens a bottom sheet that shares it
 * to WeChat moments or a friend. initListener must run first, because it creates wxShare, which
 * the sheet's buttons call; its listener reports share failure and cancel by toast and does
 * nothing on success. The bean fetched by shareApp is stored in uBean and read by those buttons,
 * so the sheet only appears after that request succeeds.
 */
package zy.ads.engine.viewModel.invite;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.GlideTools.GlideUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.WXShareUtils;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.bean.UserShareBean;
import zy.ads.engine.databinding.ActivityRecommendPosterBinding;

public class RecommendPosterVModel extends BaseVModel<ActivityRecommendPosterBinding> implements View.OnClickListener {

    private Gson gson = new GsonBuilder().create();
    /**
     * Used with gson to parse the share response into a UserShareBean.
     */
    private Type uType = new TypeToken<UserShareBean>(){}.getType();

    /**
     * Set only by the share response; null until the invite button's request first succeeds.
     */
    public UserShareBean uBean;
    public WXShareUtils wxShare;

    public void initListener() {
        bind.back.setOnClickListener(this);
        bind.btnInvite.setOnClickListener(this);

        // Built with the screen's context; must exist before showDialog runs, since the sheet's
        // buttons call it.
        wxShare = new WXShareUtils(mContext);
        wxShare.setListener(new OnResponseListener() {
            // A successful share shows nothing.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String message) {
                ToastUtil.showShort("分享失败!");
            }

            @Override
            public void onCancel() {
                ToastUtil.showShort("取消分享!");
            }
        });
    }

    public void inviteRegister(){
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("user/inviteRegister");
        requestBean.setRequestMethod("GET");

        subscription = RxRetrofitClient.getClient().execute(requestBean, null,
                new ICallBack(mContext, true) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                       LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                       try {
                           // The payload is re-serialized to text and read as a JSON object; a
                           // payload that is not an object throws JSONException, which is only
                           // printed, leaving the views unchanged.
                           JSONObject json = new JSONObject(responseBean.getData().toString());
                           // optString returns an empty string for a missing key, so a response
                           // without these fields yields a blank code and an empty image address
                           // rather than an exception.
                           String inviteQrcode = json.optString("InviteQrcode");
                           String inviteCode = json.optString("InviteCode");
                           LogUtils.d("inviteQrcode:" + inviteQrcode + ", inviteCode:" + inviteCode);

                           // The code text is set and the view redrawn before the QR image load
                           // starts.
                           bind.inviteView.setText(inviteCode);
                           bind.inviteView.invalidate();
                           GlideUtils.loadImage(mContext, inviteQrcode, bind.ivQrCode, R.mipmap.ic_launcher);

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

    private void shareApp() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("user/share");
        requestBean.setRequestMethod("GET");

        subscription = RxRetrofitClient.getClient().execute(requestBean, null,
                new ICallBack(mContext, true) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                        // Stores the parsed bean before showDialog so the sheet's buttons share
                        // this latest content.
                        uBean = gson.fromJson(responseBean.getData().toString(), uType);
                        showDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showShort(msg);
                    }
                });
    }

    private void showDialog(){
        // A new dialog is created on each successful share request; every button dismisses it
        // after acting.
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pop_share_friend, null);
        TextView Moments =  root.findViewById(R.id.tvMoments);
        TextView Friend =  root.findViewById(R.id.tvFriend);
        TextView Cancel =  root.findViewById(R.id.tvCancel);

        Moments.setOnClickListener(v -> {
            // The moments button passes false and the friend button true to WXShareUtils.share,
            // with the same bean.
            wxShare.share(uBean,false);
            dialog.dismiss();
        });
        Friend.setOnClickListener(v -> {
            wxShare.share(uBean,true);
            dialog.dismiss();
        });
        Cancel.setOnClickListener(v -> dialog.dismiss());

        // 将布局设置给Dialog
        dialog.setContentView(root);
        // 获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置弹出动画
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 设置x坐标
        lp.y =0;// 设置y坐标
        // Full screen width in pixels, so the sheet spans edge to edge.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes MeasureSpec value 0, which is UNSPECIFIED for both axes, so the
        // height read next is the layout's natural content height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9.0f; // 透明度
        // Writes the adjusted position and size back to the window before the dialog is shown.
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.btnInvite:
                // Only starts the request; the sheet opens from its success callback.
                shareApp();
                break;
        }
    }
}
