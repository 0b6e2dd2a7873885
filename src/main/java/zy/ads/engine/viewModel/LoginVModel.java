/*
 * Drives a phone-number screen that switches between login and registration, both completed with
 * an SMS code. The label on toRegistered holds the mode by naming the other mode: showing 注册 means
 * login mode and showing 登陆 means registration mode. The submit action, the code type and the
 * titles are all chosen from that text. The check view toggles isok and enables the submit button
 * only after the phone and code fields pass validation. Sending a code starts a 60-second
 * countdown on setCode, and a successful login or registration stores the returned token and opens
 * MainActivity.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.LoginRBean;
import zy.ads.engine.databinding.ActivityLoginBinding;
import zy.ads.engine.view.UserAgreementActivity;

public class LoginVModel extends BaseVModel<ActivityLoginBinding> implements View.OnClickListener {
    private static final String TAG = "LoginVModel";
    /**
     * Tracks whether the agreement check is on; it is flipped only by the check view and mirrors
     * the enabled state of the submit button.
     */
    private boolean isok = false;

    /**
     * Must run after bind is set so that every clickable view listed here routes to onClick.
     */
    public void initlisten(){
        bind.toRegistered.setOnClickListener(this);
        bind.btn.setOnClickListener(this);
        bind.check.setOnClickListener(this);
        bind.setCode.setOnClickListener(this);
        bind.useragreement.setOnClickListener(this);
        bind.usera.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()){
            case R.id.toRegistered:
                // Swaps the title, the toggle label and the submit text together so the three stay
                // consistent; toggle text other than 注册 or 登陆 leaves them unchanged.
                if (bind.toRegistered.getText().toString().equals("注册")){
                    bind.loginName.setText("手机注册");
                    bind.toRegistered.setText("登陆");
                    bind.btn.setText("注册");
                }else if (bind.toRegistered.getText().toString().equals("登陆")){
                    bind.loginName.setText("手机登陆");
                    bind.toRegistered.setText("注册");
                    bind.btn.setText("登陆");
                }
                break;
            case R.id.btn:
                // Empty toggle text and 登陆 (registration mode) both go to Yzlogin, which posts to
                // sms/register; 注册 (login mode) goes to Zzlogin, which posts to sms/login.
                if (bind.toRegistered.getText().toString().equals("")){
                    Yzlogin();
                }else if (bind.toRegistered.getText().toString().equals("登陆")){
                    Yzlogin();
                }else if (bind.toRegistered.getText().toString().equals("注册")){
                    Zzlogin();
                }

                break;
            case R.id.check:
                // The agreement check can be toggled only once the number is present and valid and
                // the code is present and 6 characters long; each failure shows a toast and
                // returns without changing isok.
                if (TextUtils.isEmpty(bind.PhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入手机号码");
                    return;
                } else if (!isMobileNO(bind.PhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(bind.SmsCode.getText().toString().trim())){
                    ToastUtil.showShort("请输入验证码");
                    return;
                } else if (bind.SmsCode.getText().toString().length()!=6){
                    ToastUtil.showShort("请输入正确的验证码");
                    return;
                } else {
                    // Toggling swaps the check image and the button's image and enabled state as a
                    // pair, so the button is enabled exactly when isok is true.
                    if (isok){
                        bind.vi.setBackgroundResource(R.mipmap.login_no);
                        isok = false;
                        bind.btn.setBackgroundResource(R.mipmap.loginbtnno);
                        bind.btn.setEnabled(false);
                    }else {
                        bind.vi.setBackgroundResource(R.mipmap.login_select);
                        isok = true;
                        bind.btn.setBackgroundResource(R.mipmap.loginbtns);
                        bind.btn.setEnabled(true);
                    }
                    // Returns rather than breaks, ending onClick here as the validation branches
                    // do.
                    return;
                }
            case R.id.setCode:
                YzSendSmsCode();
                break;
            case R.id.useragreement:
                intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type",2);
                updataView.pStartActivity(intent,false);
                break;
            case R.id.usera:
                intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type",1);
                updataView.pStartActivity(intent,false);
                break;
        }
    }

    /**
     * Yzlogin and Zzlogin both send the trimmed phone and code fields and differ only in which
     * request method receives them.
     */
    private void Yzlogin(){
        LoginNing(bind.PhoneNumber.getText().toString().trim(), bind.SmsCode.getText().toString().trim());
    }
    private void Zzlogin(){
        LoginZNing(bind.PhoneNumber.getText().toString().trim(), bind.SmsCode.getText().toString().trim());
    }

    /**
     * Validates the number before any request. The code type sent depends on the toggle label: 1
     * while it shows 注册 (login mode) and 0 while it shows 登陆 (registration mode).
     */
    private void YzSendSmsCode() {
        if (TextUtils.isEmpty(bind.PhoneNumber.getText().toString().trim())) {
            ToastUtil.showShort("号码不能为空");
            return;
        } else if (!isMobileNO(bind.PhoneNumber.getText().toString().trim())) {
            ToastUtil.showShort("请输入正确的号码");
            return;
        }
        if (bind.toRegistered.getText().toString().equals("注册")){
            SendSmsCode(bind.PhoneNumber.getText().toString().trim(),1);
        }else if (bind.toRegistered.getText().toString().equals("登陆")){
            SendSmsCode(bind.PhoneNumber.getText().toString().trim(),0);
        }else if (bind.PhoneNumber.getText().toString().trim().equals("")){
            SendSmsCode(bind.PhoneNumber.getText().toString().trim(),1);
        }
    }

    /**
     * Requests a code with a GET whose path carries the type and the number, e.g. num 0 gives
     * sms/sendCode/0/ followed by the number. The countdown starts only on success, so a failed
     * send leaves setCode clickable for another try.
     */
    public void SendSmsCode(final String name, int num) {
        RequestBean entity = new RequestBean();
        BaseRequestBean base = new BaseRequestBean();
        entity.setBsrqBean(base);
        entity.setPath("sms/sendCode/" + num + "/" + name);
        entity.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(entity, null, new ICallBack(mContext, false) {

            @Override
            public void onSuccess(final ResponseBean bean) {
                SetCode();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showShort( errorMsg);
            }
        });
    }
    /**
     * Posts the number and code as a LoginRBean to sms/register. On success the data payload is
     * reparsed as JSON. A non-empty token is stored under the key token before MainActivity is
     * started with the flag true. A missing or empty token, which optString returns as an empty
     * string, only shows a toast.
     */
    public void LoginNing(String name,String code) {
        RequestBean entity = new RequestBean();
        LoginRBean loginRBean = new LoginRBean(name,code);
        entity.setBsrqBean(loginRBean);
        entity.setPath("sms/register");
        entity.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(entity, null, new ICallBack(mContext, true) {

            @Override
            public void onSuccess(final ResponseBean bean) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(bean.getData().toString());
                    if (!TextUtils.isEmpty(jsonObject.optString("token"))) {
                        SpManager.setLString("token", jsonObject.optString("token"));
                        updataView.pStartActivity(new Intent(mContext, MainActivity.class),true);

                    } else {
                        ToastUtil.showShort("token为空");
                    }

                } catch (JSONException e) {
                    // A payload that is not a JSON object is only logged; no toast or navigation
                    // follows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }
    /**
     * Same flow as LoginNing, but posting to sms/login.
     */
    public void LoginZNing(String name,String code) {
        RequestBean entity = new RequestBean();
        LoginRBean loginRBean = new LoginRBean(name,code);
        entity.setBsrqBean(loginRBean);
        entity.setPath("sms/login");
        entity.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(entity, null, new ICallBack(mContext, true) {

            @Override
            public void onSuccess(final ResponseBean bean) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(bean.getData().toString());
                    if (!TextUtils.isEmpty(jsonObject.optString("token"))) {
                        SpManager.setLString("token", jsonObject.optString("token"));
                        updataView.pStartActivity(new Intent(mContext, MainActivity.class),true);

                    } else {
                        ToastUtil.showShort("token为空");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    /**
     * Makes setCode unclickable for the countdown and labels it with the remaining seconds;
     * onFinish restores the 获取验证码 label and clickability.
     */
    public void SetCode(){
        bind.setCode.setClickable(false);
        CountDownTimer time = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59400 ms left shows 59秒; ticks arrive
                // about every 1000 ms across the 60000 ms total.
                long slice = millisUntilFinished / 1000;
                bind.setCode.setText(""+slice+"秒");
            }

            @Override
            public void onFinish() {
                bind.setCode.setText("获取验证码");
                bind.setCode.setClickable(true);
            }
        };
        time.start();
    }

    /**
     * Returns false for null or empty input. Otherwise the whole string must match: a
     * two-character prefix from the listed ranges, such as 13 or 19 followed by any digit, then
     * exactly 8 more digits, for 11 characters in total.
     */
    public boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        String telRegex = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$";
        return mobiles.matches(telRegex);
    }

}
