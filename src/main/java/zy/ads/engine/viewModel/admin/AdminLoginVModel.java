/*
 * Drives the administrator phone-login screen. initListener sets up the agreement text with two
 * tappable links and wires the phone field, clear icon, login button and consent checkbox. The
 * text watcher enables the button once 11 or more characters are typed. On a tap, the handler
 * checks the number format and whether the checkbox is ticked before posting to "phone/login". A
 * non-empty token in the reply is stored, MainActivity starts with the returned loginTag, a
 * REGISTER_MESSAGE event goes out on EventBus and this screen closes.
 */
package zy.ads.engine.viewModel.admin;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.viewModel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.MainActivity;
import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.AdminLoginBean;
import zy.ads.engine.databinding.ActivityAdminLoginBinding;
import zy.ads.engine.tools.VerificationUtil;
import zy.ads.engine.view.UserAgreementActivity;

/**
 * 平台管理者登录
 */
public class AdminLoginVModel extends BaseVModel<ActivityAdminLoginBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Mirrors the consent checkbox through onCheckedChanged. It starts false, so login is refused
     * until the box is ticked at least once.
     */
    private boolean isCheck = false;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                bind.ivClear.setVisibility(View.VISIBLE);
            } else {
                bind.ivClear.setVisibility(View.GONE);
            }
            if (s.toString().length() >= 11) {
                bind.btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_activated_login_bg));
                bind.btnLogin.setAlpha(0.8f);
                bind.btnLogin.setEnabled(true);
            } else {
                bind.btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_unactivated_login_bg));
                bind.btnLogin.setAlpha(0.2f);
                bind.btnLogin.setEnabled(false);
            }
        }
    };

    public void initListener() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Formats the login_agreement string with the user-agreement and privacy-policy titles,
        // and the span offsets below index into that formatted result.
        builder.append(mContext.getResources().getString(R.string.login_agreement,
                mContext.getResources().getString(R.string.user_agree),
                mContext.getResources().getString(R.string.secret_policy)));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type",1);
                updataView.pStartActivity(intent,false);
            }

        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type",2);
                updataView.pStartActivity(intent,false);
            }

        };
        // Offsets 9 to 15 and 16 to 22 are fixed character positions, so any change to the string
        // resources or their translations moves the links onto other characters.
        builder.setSpan(clickableSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan1, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bind.tvAgreement.setText(builder);
        // The color spans are added after the first setText, so the builder is set again on the
        // last line of this block so that the shown text carries both the link colors and the
        // click spans.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0037FF")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0037FF")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight stops the tapped range from being tinted.
        bind.tvAgreement.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        bind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        bind.tvAgreement.setText(builder);
        // Starts disabled because the watcher only runs after the first edit, and the field is
        // empty until then.
        bind.btnLogin.setEnabled(false);
        bind.etPhoneNumber.addTextChangedListener(watcher);
        bind.btnLogin.setOnClickListener(this);
        bind.ivClear.setOnClickListener(this);
        bind.checkbox.setOnCheckedChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // Repeats the watcher's rule, so a tap reaching this handler while fewer than 11
                // characters are typed sends nothing.
                if (!bind.btnLogin.isEnabled()) {
                    return;
                }
                if (TextUtils.isEmpty(bind.etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入手机号码");
                    return;
                }
                // Length alone only enables the button. VerificationUtil.isMobileNO decides
                // whether the trimmed text is accepted as a number.
                if (!VerificationUtil.isMobileNO(bind.etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入正确的号码");
                    return;
                }
                if (!isCheck) {
                    ToastUtil.showShort("请先阅读协议");
                    return;
                }
                RequestBean bean=new RequestBean();
                bean.setBsrqBean(new AdminLoginBean(bind.etPhoneNumber.getText().toString().trim()));
                bean.setPath("phone/login");
                bean.setRequestMethod("POST");
                subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext,true) {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        try {
                            JSONObject jsonObject=new JSONObject(bean.getData().toString());
                            // optInt gives 0 when "loginTag" is missing, and that value is passed
                            // to MainActivity unchanged.
                            int loginTag=jsonObject.optInt("loginTag");
                            // A success reply without a token stores nothing and navigates
                            // nowhere; the user only sees a toast.
                            if (!TextUtils.isEmpty(jsonObject.optString("token"))){
                                SpManager.setLString("token",jsonObject.optString("token"));
                                Intent intent=new Intent(mContext,MainActivity.class);
                                intent.putExtra("loginTag",loginTag);
                                updataView.pStartActivity(intent,true);
                                // The event is posted after MainActivity is started so that any
                                // subscriber reacting to REGISTER_MESSAGE can run alongside the
                                // new screen. This activity then closes, which keeps it out of the
                                // back stack.
                                EventModel model = new EventModel();
                                model.setEventType(AppConstants.EventKey.REGISTER_MESSAGE);
                                EventBus.getDefault().post(model);
                                updataView.pCloseActivity();
                            }else {
                               ToastUtil.showShort("token为空");
                            }
                        } catch (JSONException e) {
                            // A JSON parse failure is only logged, leaving the user on the login
                            // screen with no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int flag, String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }
                });
                break;

            case R.id.iv_clear:
                bind.etPhoneNumber.setText(null);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps isCheck equal to the checkbox state, so unticking it blocks login again.
        isCheck=isChecked;
    }
}
