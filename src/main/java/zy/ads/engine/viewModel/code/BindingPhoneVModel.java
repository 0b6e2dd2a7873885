/*
 * Lets the user enter a new phone number and, once it passes VerificationUtil.isMobileNO, opens
 * VerificationNewPhoneActivity with the number in the "newPhone" extra. initListener must run
 * first: it disables the confirm button and attaches the click handlers and the text watcher.
 * After that, the watcher updates the clear icon and the confirm button on every edit. The number
 * is copied into newPhone when confirm is tapped, and newPhoneCHeck reads it from that field.
 */
package zy.ads.engine.viewModel.code;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import library.tools.ToastUtil;
import library.tools.commonTools.KeyboardUtils;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityBindingPhoneBinding;
import zy.ads.engine.tools.VerificationUtil;
import zy.ads.engine.view.code.VerificationNewPhoneActivity;

public class BindingPhoneVModel extends BaseVModel<ActivityBindingPhoneBinding>
        implements View.OnClickListener
{

    /**
     * Set only when confirm is tapped, just before newPhoneCHeck forwards it.
     */
    public String newPhone;

    public void initListener() {
        // Starts disabled; only the watcher enables it, once at least 11 characters are entered.
        bind.btnSure.setEnabled(false);
        bind.back.setOnClickListener(this::onClick);
        bind.ivClear.setOnClickListener(this::onClick);
        bind.btnSure.setOnClickListener(this::onClick);
        bind.etPhoneNumber.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                updataView.pCloseActivity();
                break;
            case R.id.iv_clear://清除
                bind.etPhoneNumber.setText(null);
                break;
            case R.id.btnSure://确定
                // Read from the field at click time, so the check and the forwarded extra both use
                // the current text.
                newPhone = bind.etPhoneNumber.getText().toString();
                //校验手机号
                if (!VerificationUtil.isMobileNO(newPhone)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    // A failed check only shows a toast and stays on this screen; no navigation
                    // happens.
                    return;
                }
                //跳转验证新手机号
                newPhoneCHeck();
                break;
        }
    }

    private void newPhoneCHeck() {
        // The receiving screen has to read the same "newPhone" key.
        Intent intent = new Intent(mContext, VerificationNewPhoneActivity.class);
        intent.putExtra("newPhone", newPhone);
        updataView.pStartActivity(intent, false);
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
            // The clear icon shows for any non-empty text, such as a single digit. It hides when
            // the field is emptied, including when the clear button sets null text and so triggers
            // this watcher.
            if (s.toString().length() > 0) {
                bind.ivClear.setVisibility(View.VISIBLE);
            } else {
                bind.ivClear.setVisibility(View.GONE);
            }
            // Counts characters, not digits. With 10 characters the button stays disabled at alpha
            // 0.2; at 11 or more it is enabled at 0.8. The keyboard hide casts mContext, so the
            // context must be an Activity.
            if (s.toString().length() >= 11) {
                bind.btnSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_activated_login_bg));
                bind.btnSure.setAlpha(0.8f);
                bind.btnSure.setEnabled(true);
                KeyboardUtils.hideKeywordMethod((Activity) mContext);
            } else {
                bind.btnSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_unactivated_login_bg));
                bind.btnSure.setAlpha(0.2f);
                bind.btnSure.setEnabled(false);
            }
        }
    };

}
