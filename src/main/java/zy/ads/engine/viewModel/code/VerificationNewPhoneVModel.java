/*
 * Drives the screen that confirms a new phone number with an SMS code. initListener must run
 * first, after newPhone is set: it shows the formatted number, builds the 60-second resend timer
 * and wires the three buttons and the code field. Tapping send requests a code for newPhone and,
 * on success, starts the timer, which locks the send button until it finishes. Typing six or more
 * characters enables the confirm button, which submits newPhone with the code and, on success,
 * stores the number, broadcasts a change event and closes the screen.
 */
package zy.ads.engine.viewModel.code;

import android.app.Activity;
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
import library.viewModel.EventModel;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.LoginRBean;
import zy.ads.engine.databinding.ActivityVerificationNewPhoneBinding;
import zy.ads.engine.tools.PhoneUtil;

public class VerificationNewPhoneVModel extends BaseVModel<ActivityVerificationNewPhoneBinding>
        implements View.OnClickListener {

    /**
     * Must be set before initListener, which formats it into the header text; send and submit read
     * it again at call time.
     */
    public String newPhone;
    public TimeCount time;

    public void initListener() {

        String phone = "验证码已发送至：<font color='#0037FF'>" + PhoneUtil.formatPhone(newPhone) + "</font>";
        bind.tvNewPhone.setText(Html.fromHtml(phone));

        // 60000 ms in total with one tick every 1000 ms; the timer is created only here and
        // started only when a code request succeeds, so sendCode's success path needs this to have
        // run.
        time = new TimeCount(60000, 1000);

        bind.back.setOnClickListener(this);
        bind.tvSend.setOnClickListener(this);
        bind.btnSure.setOnClickListener(this);
        bind.etCode.addTextChangedListener(watcher);

    }

    /**
     * Countdown that keeps the send button locked while a freshly sent code is still valid.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bind.tvSend.setClickable(false);
            bind.tvSend.setAlpha(0.2f);
            // Integer division drops the fraction, e.g. 59400 ms left gives 59400 / 1000 = 59 and
            // shows "59s".
            bind.tvSend.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores full opacity and clickability so the user can request another code.
            bind.tvSend.setClickable(true);
            bind.tvSend.setAlpha(1);
            bind.tvSend.setText("重新发送");
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Six characters is the threshold: any length at or above it enables confirm and hides
            // the keyboard, and any shorter length greys it out and disables it again, so deleting
            // a digit re-locks submission.
            if (editable.toString().length() >= 6) {
                bind.btnSure.setBackground(ContextCompat.getDrawable
                        (mContext, R.drawable.btn_activated_login_bg));
                bind.btnSure.setAlpha(0.9f);
                bind.btnSure.setEnabled(true);
                // The cast requires mContext to be an Activity.
                KeyboardUtils.hideKeywordMethod((Activity) mContext);
            } else {
                bind.btnSure.setBackground(ContextCompat.getDrawable
                        (mContext, R.drawable.btn_unactivated_login_bg));
                bind.btnSure.setAlpha(0.2f);
                bind.btnSure.setEnabled(false);
            }
        }
    };

    /**
     * 提交新手机号
     */
    private void commitNewPhone() {
        RequestBean requestBean = new RequestBean();
        // Sends the new number with whatever the code field holds at tap time; the six-character
        // minimum is enforced only through the button's enabled state.
        requestBean.setBsrqBean(new LoginRBean(newPhone, bind.etCode.getText().toString()));
        requestBean.setPath("user/alterPhone");
        requestBean.setRequestMethod("PUT");

        // Each request replaces the shared subscription field, so it holds only the latest call.
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The new number is saved under the "iphone" key before the "change" event is
                // posted, so listeners reacting to the event can read the updated value.
                SpManager.setLString("iphone", newPhone);
                EventModel eventModel = new EventModel();
                eventModel.setType("change");
                EventBus.getDefault().post(eventModel);
                updataView.pCloseActivity();
            }

            @Override
            public void onError(int code, String messsage) {
                ToastUtil.showShort(messsage);
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        LogUtils.d("发送验证码 type :" + 4 + ", phone: " + newPhone);
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        // newPhone is appended as is after the fixed segment 4; onClick only calls this after
        // checking that newPhone is not empty.
        requestBean.setPath("sms/sendCode/" + 4 + "/" + newPhone);
        requestBean.setRequestMethod("GET");

        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Only a successful send starts the countdown; on error the send button stays
                // usable.
                time.start();
            }

            @Override
            public void onError(int code, String messsage) {
                ToastUtil.showShort(messsage);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.btnSure:
                commitNewPhone();
                break;
            case R.id.tvSend:
                // StringUtils.isEmpty is true for both null and "", so either case blocks the
                // request.
                if (StringUtils.isEmpty(newPhone)) {
                    ToastUtil.showShort("获取手机号失败");
                    return;
                }
                sendCode();
                break;
        }
    }


    /**
     * The null check lets this run even if initListener never created the timer; cancelling stops
     * further ticks from writing to the binding.
     */
    public void cancelTimer() {
        if (time != null) {
            time.cancel();
        }
    }
}
