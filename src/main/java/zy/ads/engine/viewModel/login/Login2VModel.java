/*
 * Drives the phone-login screen: initListener builds the agreement text with two clickable links,
 * wires the buttons and checkbox, and attaches the phone watcher with login disabled. The watcher
 * enables login once the field holds at least 11 characters, and the checkbox callback records
 * whether the agreement is accepted. A login tap passes non-empty, format and agreement checks
 * before handing the trimmed number to VerifyPhone, whose subscription is kept in the base class
 * field.
 */
package zy.ads.engine.viewModel.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import library.tools.ToastUtil;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.bean.verify.VerifyPhone;
import zy.ads.engine.databinding.ActivityLogin2Binding;
import zy.ads.engine.tools.VerificationUtil;
import zy.ads.engine.view.RegisteredActivity;
import zy.ads.engine.view.UserAgreementActivity;

public class Login2VModel extends BaseVModel<ActivityLogin2Binding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Mirrors the agreement checkbox; starts false, so login is refused until the user ticks it.
     */
    private boolean isCheck = false;

    public void initListener() {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The agreement template is filled with the user-agreement and privacy-policy titles; the
        // span offsets below assume this formatted text puts them at fixed positions.
        String str = mContext.getResources().getString(R.string.login_agreement, mContext.getResources().getString(R.string.user_agree), mContext.getResources().getString(R.string.secret_policy));
        ssb.append(str);

        // The two link spans differ only in the type extra, 1 here and 2 below, passed to the
        // agreement screen.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                updataView.pStartActivity(intent, false);
            }
        };

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                updataView.pStartActivity(intent, false);
            }
        };

        //设置字体点击事件
        ssb.setSpan(span1, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(span2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        bind.tvAgreement.setText(ssb);
        //设置字体颜色
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0037FF")), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0037FF")), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //解决点击后变色问题
        bind.tvAgreement.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        //缺少这句话点击事件不会生效
        bind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the color spans and movement method are in place, so the view shows the
        // final styled, clickable text.
        bind.tvAgreement.setText(ssb);

        // Starts disabled; only the watcher re-enables it.
        bind.btnLogin.setEnabled(false);

        bind.etPhoneNumber.addTextChangedListener(watcher);

        bind.btnLogin.setOnClickListener(this);
        bind.tvRegister.setOnClickListener(this);
        bind.ivClear.setOnClickListener(this);
        bind.checkbox.setOnCheckedChangeListener(this);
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
            // The clear icon is shown only while the field has text.
            if (editable.toString().length() > 0) {
                bind.ivClear.setVisibility(View.VISIBLE);
            } else {
                bind.ivClear.setVisibility(View.GONE);
            }

            // Length only, not format: a 10-digit entry keeps login disabled while any
            // 11-character entry enables it; the number's format is checked on click.
            if (editable.toString().length() >= 11) {
                bind.btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_activated_login_bg));
                // Alpha 0.8 when enabled against 0.2 when disabled also marks the state visually.
                bind.btnLogin.setAlpha(0.8f);
                bind.btnLogin.setEnabled(true);
            } else {
                bind.btnLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_unactivated_login_bg));
                bind.btnLogin.setAlpha(0.2f);
                bind.btnLogin.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:

                // Ignores clicks that arrive while the button is disabled.
                if (!bind.btnLogin.isEnabled()) {
                    return;
                }

                if (TextUtils.isEmpty(bind.etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入手机号码");
                    return;
                }

                // Format check is delegated to VerificationUtil.isMobileNO on the trimmed text.
                if(!VerificationUtil.isMobileNO(bind.etPhoneNumber.getText().toString().trim())){
                    ToastUtil.showShort("请输入正确的号码");
                    return;
                }

                if (!isCheck) {
                    ToastUtil.showShort("请先阅读协议");
                    return;
                }
                // The trimmed number and the value 1 are passed to VerifyPhone; the returned
                // subscription replaces the stored one.
                subscription = VerifyPhone.subscription(mContext, bind.etPhoneNumber.getText().toString().trim(), 1);

                break;
            // The binding's ivClear field is generated from the iv_clear view id, so this case
            // matches the clear icon wired in initListener; setting null text triggers the
            // watcher, which hides the icon and disables login.
            case R.id.iv_clear:
                bind.etPhoneNumber.setText(null);
                break;
            case R.id.tvRegister:
                Intent intent = new Intent(mContext, RegisteredActivity.class);
                // The current trimmed input, possibly empty, is handed to the register screen as
                // "phoneNum".
                intent.putExtra("phoneNum",bind.etPhoneNumber.getText().toString().trim());
                updataView.pStartActivity(intent, false);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // The parameter shadows the field, so this.isCheck is needed to store it.
        this.isCheck = isCheck;
    }
}
