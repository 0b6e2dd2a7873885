/*
 * Handles agent login by SMS code. The send-code control validates the phone number, asks the
 * server for a code and, once the server accepts, starts a 60-second countdown that blocks
 * resending. The check control toggles the agreement state and enables the login button only after
 * the phone and code pass validation. Login posts the phone and code, stores the returned token
 * locally and opens the agent home screen. onDestroy cancels any running countdown.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.LoginRBean;
import zy.ads.engine.bean.RBean.SendSmsCodeRBean;
import zy.ads.engine.databinding.ActivityTheAgentLoginBinding;
import zy.ads.engine.view.TheAgentHomeActivity;
import zy.ads.engine.view.login.Login2Activity;

public class TheAgentLoginVModel extends BaseVModel<ActivityTheAgentLoginBinding> implements View.OnClickListener {

    public void initlisten() {
        bind.back.setOnClickListener(this);
        bind.btn.setOnClickListener(this);
        bind.check.setOnClickListener(this);
        bind.setCode.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back:
                updataView.pStartActivity(new Intent(mContext, Login2Activity.class), true);
                break;
            case R.id.btn:
                Yzlogin();
                break;
            case R.id.check:
                // Checks run in order and stop at the first failure: phone present, phone format,
                // code present, then code length.
                if (TextUtils.isEmpty(bind.PhoneNumber.getText().toString().trim())){
                    ToastUtil.showShort("请输入手机号码");
                }else {
                    if (!isMobileNO(bind.PhoneNumber.getText().toString().trim())) {
                        ToastUtil.showShort("请输入正确的手机号码");
                    } else {
                        if (TextUtils.isEmpty(bind.SmsCode.getText().toString().trim())){
                            ToastUtil.showShort("请输入验证码");
                        }else {
                            // The length is taken on the untrimmed text and must be exactly 6.
                            if (bind.SmsCode.getText().toString().length()!=6){
                                ToastUtil.showShort("请输入正确的验证码");
                            }else {
                                // Each valid tap flips isok. True shows the selected mark and
                                // enables login, and false disables the login button again.
                                if (isok){
                                    bind.vi.setBackgroundResource(R.mipmap.login_no);
                                    isok=false;
                                    bind.btn.setBackgroundResource(R.mipmap.loginbtnno);
                                    bind.btn.setEnabled(false);
                                }else {
                                    //未选中
                                    bind.vi.setBackgroundResource(R.mipmap.login_select);
                                    isok=true;
                                    bind.btn.setBackgroundResource(R.mipmap.loginbtns);
                                    bind.btn.setEnabled(true);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.setCode:
                YzSendSmsCode();
                break;
        }
    }
    /**
     * Tracks the toggle state of the check control, starting unselected.
     */
    private boolean isok=false;


    private void Yzlogin() {
        LoginNing(bind.PhoneNumber.getText().toString().trim(),bind.SmsCode.getText().toString().trim());
    }
    /**
     * 登录
     * */
    public void LoginNing(String phone,String code){
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new LoginRBean(phone,code));
        bean.setPath("api/user/agentCodeLogin");
        bean.setRequestMethod("POST");

        // 订阅
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {

                // The response data is expected as a JSON string holding a "token" field. A parse
                // failure only prints the error, and the screen stays put.
                String json = (String) data.getData();
                try {
                    JSONObject jsonObject=new  JSONObject(json);
                    // The token is saved before the home screen opens.
                    SpManager.setLString("token",jsonObject.getString("token"));
                    updataView.pStartActivity(new Intent(mContext, TheAgentHomeActivity.class), true);
                }catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
    /**
     * 发送短信验证码yz
     * */

    private void YzSendSmsCode() {
        if (TextUtils.isEmpty(bind.PhoneNumber.getText().toString().trim())){
            ToastUtil.showShort("号码不能为空");
        }else {
            if (!isMobileNO(bind.PhoneNumber.getText().toString().trim())){
                ToastUtil.showShort("请输入正确的号码");
            }else {
                SendSmsCode(bind.PhoneNumber.getText().toString().trim());
            }
        }
    }
    /**
     * 发送短信验证码
     * */
    public void SendSmsCode(String phone){
        RequestBean bean = new RequestBean();
        bean.setBsrqBean(new SendSmsCodeRBean(phone));
        bean.setPath("api/user/sendSmsCode");
        bean.setRequestMethod("POST");

        // 订阅
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {

                // The countdown starts only after the server accepts the send request, so a failed
                // send leaves the button usable.
                SetCode();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    private CountDownTimer timer;

    public void SetCode() {
        //获取验证码倒计时
        bind.setCode.setClickable(false);
        // Runs for 60000 ms and ticks every 1000 ms. Each tick shows the remaining whole seconds,
        // e.g. 45500 ms remaining shows "45秒".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                bind.setCode.setText(l/1000+"秒");
            }

            @Override
            public void onFinish() {
                bind.setCode.setText("获取验证码");
                bind.setCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The countdown ends with the screen.
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * 验证手机号码格式是否正确.
     */

    public  boolean isMobileNO(String phone) {
        // Null or empty input is rejected before the regex is tried.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Accepts exactly 11 digits: 1, a second digit from the listed groups, a constrained third
        // digit, then any 8 digits. For example, "13812345678" matches, while "14612345678" fails
        // because the 14 prefix allows only 5, 7 or 9 next.
        String REGEX_MOBILE = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678])|(19[0-9]))\\d{8}$";

        return phone.matches(REGEX_MOBILE);
    }

}
