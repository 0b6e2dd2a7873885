/*
 * Sends a GET with an empty request body to the phone-check path. On success it opens
 * VerificationCodeActivity with the phone and type as extras; on error it only shows the server
 * message in a short toast.
 */
package zy.ads.engine.bean.verify;

import android.content.Context;
import android.content.Intent;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.view.icallBack.ICallBack;

import rx.Subscription;

import zy.ads.engine.view.code.VerificationCodeActivity;

/**
 * 校验手机号（type 1 登录：须已注册；0 注册：须未注册），通过后进入验证码页面
 */
public class VerifyPhone {

    public static Subscription subscription(Context context, String phone, int type) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        // phone and type go straight into the path, so type 0 with phone p gives
        // user/checkPhone/0/p. No URL encoding is applied.
        requestBean.setPath("user/checkPhone/" + type + "/" + phone);
        requestBean.setRequestMethod("GET");
        // Returns the Subscription so the caller can unsubscribe, for example when the screen
        // closes before the callback runs.
        return RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(context, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                Intent intent = new Intent(context, VerificationCodeActivity.class);
                intent.putExtra("phoneNum", phone);
                intent.putExtra("type", type);
                context.startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
