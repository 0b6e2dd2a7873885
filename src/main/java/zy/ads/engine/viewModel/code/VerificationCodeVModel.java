/*
 * Second step of SMS login or registration. The screen shows where the code was sent and lets the
 * user resend it. As soon as six characters are typed, it submits phoneNum and the code to
 * sms/login when type is 1, or to sms/register otherwise. phoneNum and type must be set before
 * initListener and sendCode, because the message, the request path and that branch all read them.
 * When the response carries a non-empty token, the token is saved under "token", MainActivity
 * starts with a "loginTag" extra, a REGISTER_MESSAGE event is posted on EventBus and this screen
 * closes; an empty token only produces a toast. A 60-second TimeCount, started after each accepted
 * send, disables the resend link while it runs.
 */
package zy.ads.engine.viewModel.code;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import library.App.AppConstants;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.LoginRBean;
import zy.ads.engine.databinding.ActivityVerificationCodeBinding;
import zy.ads.engine.tools.PhoneUtil;

public class VerificationCodeVModel extends BaseVModel<ActivityVerificationCodeBinding>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{

    public String phoneNum;
    public int type;//1登录，否则注册
    private boolean isCheck = false;//复选框是否选中
    /**
     * Created in initListener; cancelTimer null-checks it in case initListener never ran.
     */
    private TimeCount time;

    public void initListener() {
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // Html.fromHtml renders the font tag, so only the formatted number is coloured.
        String sentTo = "验证码已发送至<font color='#0037FF'>" + PhoneUtil.formatPhone(phoneNum)+"</font>, 输入验证码即可登录";
        bind.tvSendPhone.setText(Html.fromHtml(sentTo));
        bind.back.setOnClickListener(this);
        bind.tvSend.setOnClickListener(this);
        bind.etCode.addTextChangedListener(watcher);
    }

    /**
     * 获取验证码
     */
    public void sendCode() {
        LogUtils.d("发送验证码" + " type :" + type + ", phone: " + phoneNum);
        RequestBean rB = new RequestBean();
        rB.setBsrqBean(new BaseRequestBean());
        // type goes into the path unchanged, so login and registration share one send endpoint,
        // e.g. "sms/sendCode/1/<phoneNum>" for login.
        rB.setPath("sms/sendCode/" + type + "/" + phoneNum);
        rB.setRequestMethod("GET");
        // subscription keeps only the latest request; each call replaces it.
        subscription = RxRetrofitClient.getClient().execute(rB, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean rB) {
                // The countdown starts only on success; on error the link stays usable and the
                // server's message is shown.
                time.start();
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                updataView.pCloseActivity();
                break;
            case R.id.tvSend://发送验证码
                sendCode();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isCheck = isChecked;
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
            // There is no confirm button: typing the 6th character submits at once. Any later edit
            // that leaves 6 or more characters, such as a 7th character or deleting back to 6,
            // submits again.
            if (s.toString().length() >= 6) {
                if (type == 1) {
                    Login(bind.etCode.getText().toString());
                } else {
                    register(bind.etCode.getText().toString());
                }
                // Hidden after the request is dispatched; the cast requires mContext to be an
                // Activity.
                KeyboardUtils.hideKeywordMethod((Activity) mContext);
            }
        }
    };

    /**
     * 注册
     */
    private void register(String code) {
        RequestBean rB = new RequestBean();
        // LoginRBean carries the number and the code as the POST body, the same as Login uses.
        rB.setBsrqBean(new LoginRBean(phoneNum, code));
        rB.setPath("sms/register");
        rB.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(rB, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean rB) {
                try {
                    // The response data is turned into a string and parsed as JSON. A parse
                    // failure is only printed, so the user stays on this screen with no toast.
                    JSONObject jsonObject = new JSONObject(rB.getData().toString());
                    if (!TextUtils.isEmpty(jsonObject.optString("token"))) {
                        SpManager.setLString("token", jsonObject.optString("token"));
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // Registration always passes loginTag 0, while Login forwards the server's
                        // value.
                        intent.putExtra("loginTag", 0);
                        updataView.pStartActivity(intent, true);
                        EventModel eventModel = new EventModel();
                        // Posted after MainActivity is started, so subscribers of REGISTER_MESSAGE
                        // can react to the new token.
                        eventModel.setEventType(AppConstants.EventKey.REGISTER_MESSAGE);
                        EventBus.getDefault().post(eventModel);
                        ((Activity) mContext).finish();
                    } else {
                        ToastUtil.showShort("token为空");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * 登录
     */
    public void Login(String code) {
        RequestBean rB = new RequestBean();
        rB.setBsrqBean(new LoginRBean(phoneNum, code));
        rB.setPath("sms/login");
        rB.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(rB, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean rB) {
                try {
                    JSONObject jsonObject = new JSONObject(rB.getData().toString());

                    // optInt gives 0 when loginTag is missing or not numeric, the same value
                    // registration sends.
                    int loginTag = jsonObject.optInt("loginTag");
                    if(!TextUtils.isEmpty(jsonObject.optString("token"))) {
                        SpManager.setLString("token", jsonObject.optString("token"));
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("loginTag", loginTag);
                        updataView.pStartActivity(intent, true);
                        EventModel eventModel = new EventModel();
                        eventModel.setEventType(AppConstants.EventKey.REGISTER_MESSAGE);
                        EventBus.getDefault().post(eventModel);
                        // Closes this screen through the view callback once MainActivity has been
                        // started and the event posted.
                        updataView.pCloseActivity();
                    } else {
                        ToastUtil.showShort("token为空");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Greys out and locks the link; R.string.resend is formatted with the whole seconds
            // left, e.g. 45 300 ms gives 45.
            bind.tvSend.setClickable(false);
            bind.tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
            bind.tvSend.setText(mContext.getResources().getString(R.string.resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores clickability and the main colour so the user can request a new code.
            bind.tvSend.setClickable(true);
            bind.tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            bind.tvSend.setText("重新发送");
        }
    }

    /**
     * Runs the base onDestroy, then cancels the countdown if it was created, so no more ticks
     * update the views.
     */
    public void cancelTimer() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }

}
