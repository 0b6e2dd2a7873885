/*
 * Screen for verifying a new phone number. It copies the newPhone extra into the view model, gives
 * the code field a 16dp hint and lets the view model set listeners. Unlike
 * VerificationCodeActivity, it sends no code on open. The view model's timer is cancelled when the
 * screen is destroyed.
 */
package zy.ads.engine.view.code;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.code.VerificationNewPhoneVModel;

public class VerificationNewPhoneActivity extends BaseActivity<VerificationNewPhoneVModel> {

    @Override
    protected Class<VerificationNewPhoneVModel> getVModelClass() {
        return VerificationNewPhoneVModel.class;
    }

    @Override
    protected void initContentView() {
        // newPhone is null when the launching intent has no such extra.
        vm.newPhone = getIntent().getStringExtra("newPhone");
        SpannableString ss = new SpannableString("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vm.bind.etCode.setHint(new SpannedString(ss));
        vm.initListener();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_new_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vm != null) {
            vm.cancelTimer();
        }
    }


}
