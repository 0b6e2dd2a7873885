/*
 * Runs the phone-number step of registration. initListener builds the agreement text with two
 * tappable ranges and wires the buttons, checkbox and text watcher. The watcher enables the next
 * button once the text reaches 11 characters, and the checkbox listener copies its state into
 * isCheck. onClick requests a verification code only when the number is non-empty, passes
 * VerificationUtil.isMobileNO, and the agreement is checked.
 */
package zy.ads.engine.viewModel;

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

import androidx.core.content.ContextCompat;

import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.bean.verify.VerifyPhone;
import zy.ads.engine.databinding.ActivityRegisteredBinding;
import zy.ads.engine.tools.VerificationUtil;
import zy.ads.engine.view.UserAgreementActivity;

public class RegisteredVModel extends BaseVModel<ActivityRegisteredBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Follows the checkbox; it starts false, so the agreement must be ticked before a code is
     * requested.
     */
    private boolean isCheck = false;

    public void initListener() {
        // 中间字符串（协议）
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Formats login_agreement with the agreement and privacy titles. The span offsets below
        // are fixed character positions into this formatted text, so changing any of the three
        // strings requires adjusting them.
        builder.append(mContext.getResources().getString(R.string.login_agreement, mContext.getResources().getString(R.string.user_agree), mContext.getResources().getString(R.string.secret_policy)));
        // Each span opens UserAgreementActivity with a type extra: 1 for the first linked range, 2
        // for the second.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                updataView.pStartActivity(intent, false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                updataView.pStartActivity(intent, false);
            }
        };
        //设置点击事件
        builder.setSpan(clickableSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Ranges are half-open, so 9 to 15 covers six characters (indices 9 through 14) and 16 to
        // 22 covers the next six, leaving index 15 between them unlinked.
        builder.setSpan(clickableSpan2, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bind.tvAgreement.setText(builder);
        //设置字体颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0037FF")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0037FF")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置高亮透明色
        bind.tvAgreement.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
        // above removes the tap background.
        bind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // This final setText passes the builder after both the clickable and the color spans have
        // been added.
        bind.tvAgreement.setText(builder);
        bind.back.setOnClickListener(this);
        bind.ivNext.setOnClickListener(this);
        bind.ivClear.setOnClickListener(this);
        bind.checkbox.setOnCheckedChangeListener(this);
        bind.etPhoneNumber.addTextChangedListener(watcher);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.iv_clear:
                bind.etPhoneNumber.setText(null);
                break;
            case R.id.ivNext:
                // The watcher disables the button below 11 characters, so a short number returns
                // here silently before any toast.
                if (!bind.ivNext.isEnabled()) {
                    return;
                }
                if (TextUtils.isEmpty(bind.etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入手机号码");
                    return;
                }
                if (!VerificationUtil.isMobileNO(bind.etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showShort("请输入正确的号码");
                    return;
                }
                // Once all checks pass, the trimmed number goes to VerifyPhone.subscription with
                // 0, and the result is kept in the shared subscription field.
                if (!isCheck) {
                    ToastUtil.showShort("请先阅读协议");
                    return;
                }
                //验证码获取
                subscription = VerifyPhone.subscription(mContext, bind.etPhoneNumber.getText().toString().trim(), 0);

                break;
        }
    }

    /**
     * Length is counted on untrimmed text, so 11 characters that include spaces still enable next;
     * onClick therefore trims and validates again. The clear icon shows for any non-empty text.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            LogUtils.d("afterTextChanged:" + editable.toString().length());
            if (editable.toString().length() > 0) {
                bind.ivClear.setVisibility(View.VISIBLE);
            } else {
                bind.ivClear.setVisibility(View.GONE);
            }
            if (editable.toString().length() >= 11) {
                bind.ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_next_active));
                bind.ivNext.setEnabled(true);
            } else {
                bind.ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_next));
                bind.ivNext.setEnabled(false);
            }
        }
    };

    /**
     * Only stores the state; no request depends on it until the next button is tapped.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isCheck = isChecked;
    }
}
