/*
 * Phone-number entry screen for registration. initContentView fills in the number passed in the
 * phoneNum extra and sets the next button's icon and enabled state, then vm.initListener wires the
 * rest. The screen subscribes to events and closes itself when a REGISTER_MESSAGE event arrives.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;

import library.App.AppConstants;
import library.view.BaseActivity;
import library.viewModel.EventModel;

import org.apache.commons.lang3.StringUtils;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.RegisteredVModel;

public class RegisteredActivity extends BaseActivity<RegisteredVModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(RegisteredActivity.this, Color.WHITE);
    }

    @Override
    protected Class<RegisteredVModel> getVModelClass() {
        return RegisteredVModel.class;
    }

    @Override
    protected void initContentView() {
        String phoneNum = getIntent().getStringExtra("phoneNum");//获取传递过来的手机号
        // A null or empty extra leaves the field blank and the clear and next views as the layout
        // defines them.
        if(!StringUtils.isEmpty(phoneNum)){
            vm.bind.etPhoneNumber.setText(phoneNum);
            vm.bind.ivClear.setVisibility(View.VISIBLE);
            // Only the length is checked, not the characters. An 11-character number enables next
            // with the active icon, while a 10-character one shows the inactive icon and disables
            // it.
            if (phoneNum.length() == 11) {
                vm.bind.ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_next_active));
                vm.bind.ivNext.setEnabled(true);
            } else {
                vm.bind.ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_next));
                vm.bind.ivNext.setEnabled(false);
            }
        }

        // Called after the prefill, so the listeners start from the state set above.
        vm.initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void updataView(Object obj, int flag) {
    }

    @Override
    public void onEventMainThread(EventModel model) {
        // The base handling runs first; any event type other than REGISTER_MESSAGE is then ignored
        // here.
        super.onEventMainThread(model);
        if (model.getEventType() == AppConstants.EventKey.REGISTER_MESSAGE) {
            finish();
        }
    }
}
