/*
 * First step of changing the bound phone number. It shows the stored number (key "iphone"), sends
 * an SMS code to it and checks the entered code on the server before opening BindingPhoneActivity.
 * initListener must be called before anything else, because it builds the 60-second TimeCount that
 * sendCode's success callback starts and it wires the handlers. The text watcher enables confirm
 * based on the code length, and the timer locks the send link while it counts down. cancelTimer
 * runs the base onDestroy and stops the countdown.
 */
package zy.ads.engine.viewModel.code;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.KeyboardUtils;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityChangePhoneBinding;
import zy.ads.engine.tools.PhoneUtil;
import zy.ads.engine.view.code.BindingPhoneActivity;

public class ChangePhoneVModel extends BaseVModel<ActivityChangePhoneBinding>
        implements View.OnClickListener {


    /**
     * Created in initListener and null before then, which is why cancelTimer checks it.
     */
    private TimeCount time;

    public void initListener() {
        // Runs 60 000 ms with a tick every 1 000 ms; each tick shows the whole seconds left, e.g.
        // 45 300 ms left shows "45s".
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // Html.fromHtml renders the font tag, so only the formatted number is coloured.
        String currentPhone = "当前绑定手机号：<font color='#0037FF'>" + PhoneUtil.formatPhone(SpManager.getLString("iphone")) + "</font>";
        bind.tvSendPhone.setText(Html.fromHtml(currentPhone));
        bind.back.setOnClickListener(this);
        bind.tvSend.setOnClickListener(this);
        bind.btnSure.setOnClickListener(this);
        bind.etCode.addTextChangedListener(watcher);
        bind.btnSure.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.tvSend:
                sendCode();
                break;
            case R.id.btnSure:
                // Sends the check only when the watcher has enabled the button, which means at
                // least 6 characters have been entered.
                if (bind.btnSure.isEnabled()) {
                    oldPhoneCheck(bind.etCode.getText().toString());
                }
                break;
        }
    }

    private void sendCode() {
        // The code always goes to the stored "iphone" number, the same one shown on screen, with
        // the fixed type segment 3 in the path.
        LogUtils.d("发送验证码" + " type :3" + ", phone: " + SpManager.getLString("iphone"));
        RequestBean rB = new RequestBean();
        rB.setBsrqBean(new BaseRequestBean());
        rB.setPath("sms/sendCode/3/" + SpManager.getLString("iphone"));
        rB.setRequestMethod("GET");
        // subscription holds only the most recent request; each send replaces it.
        subscription = RxRetrofitClient.getClient().execute(rB, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean rB) {
                // The countdown starts only after the server accepts the send. A failed send
                // leaves the link clickable and shows the server's message instead.
                time.start();
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With 5 characters the button stays disabled at alpha 0.2; with 6 or more it is
            // enabled at 0.9 and the keyboard is hidden (mContext must be an Activity).
            if (s.toString().length() >= 6) {
                bind.btnSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_activated_login_bg));
                bind.btnSure.setAlpha(0.9f);
                bind.btnSure.setEnabled(true);
                KeyboardUtils.hideKeywordMethod((Activity) mContext);
            } else {
                bind.btnSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_unactivated_login_bg));
                bind.btnSure.setAlpha(0.2f);
                bind.btnSure.setEnabled(false);
            }
        }
    };

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Turned off on every tick, so taps on the link are ignored while the countdown runs.
            bind.tvSend.setClickable(false);
            bind.tvSend.setAlpha(0.2f);
            bind.tvSend.setText((millisUntilFinished / 1000) + "s");
        }
        @Override
        public void onFinish() {
            // After the countdown the link becomes clickable again at full opacity and offers a
            // resend.
            bind.tvSend.setClickable(true);
            bind.tvSend.setAlpha(1f);
            bind.tvSend.setText("重新发送");
        }
    }

    /**
     *老手机验证
     */
    private void oldPhoneCheck(String code) {
        RequestBean rB = new RequestBean();
        rB.setBsrqBean(new BaseRequestBean());
        // The code travels as the last path segment of a GET; only a success response moves on to
        // the new-number screen, and errors show the server's message.
        rB.setPath("user/checkWornPhone/" + code);
        rB.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(rB, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean rB) {
                Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                updataView.pStartActivity(intent, false);
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Runs the base onDestroy, then cancels the countdown if initListener ever created it, so no
     * more ticks update the views.
     */
    public void cancelTimer() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }
}
