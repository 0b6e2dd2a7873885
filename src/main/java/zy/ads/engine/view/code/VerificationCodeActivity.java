/*
 * Code-entry screen. It copies phoneNum and type from the launching intent into the view model,
 * with type defaulting to 1 when the extra is absent. It then gives the code field a 16dp hint,
 * sets listeners and at once asks the view model to send a code. Its timer is cancelled on
 * destroy.
 */
package zy.ads.engine.view.code;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.code.VerificationCodeVModel;

public class VerificationCodeActivity extends BaseActivity<VerificationCodeVModel> {
    @Override
    protected Class<VerificationCodeVModel> getVModelClass() {
        return VerificationCodeVModel.class;
    }

    @Override
    protected void initContentView() {
        // phoneNum is null if the extra is missing. Both fields are set before sendCode, which is
        // the last step of this method.
        vm.phoneNum = getIntent().getStringExtra("phoneNum");
        vm.type = getIntent().getIntExtra("type", 1);
        SpannableString ss=new SpannableString("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
        AbsoluteSizeSpan ass=new AbsoluteSizeSpan(16,true);
        ss.setSpan(ass,0,ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vm.bind.etCode.setHint(new SpannedString(ss));
        vm.initListener();
        vm.sendCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vm != null) {
            vm.cancelTimer();
        }
    }
}
