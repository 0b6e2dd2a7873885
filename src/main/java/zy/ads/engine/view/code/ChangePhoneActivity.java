/*
 * Phone-change screen. It gives the code field a 16dp hint and lets its view model set listeners.
 * It also joins the event bus and finishes on an event of type change, and it cancels the view
 * model's timer when destroyed.
 */
package zy.ads.engine.view.code;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;

import library.view.BaseActivity;
import library.viewModel.EventModel;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.code.ChangePhoneVModel;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneVModel> {

    @Override
    protected Class<ChangePhoneVModel> getVModelClass() {
        return ChangePhoneVModel.class;
    }

    @Override
    protected void initContentView() {
        SpannableString ss = new SpannableString("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
        // The true flag makes the size 16 dp rather than 16 px, so the hint keeps the same
        // physical size on any screen density.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        // The span runs from 0 to the full length, so every character of the hint gets the 16 dp
        // size.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vm.bind.etCode.setHint(new SpannedString(ss));
        vm.initListener();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onEventMainThread(EventModel event) {
        super.onEventMainThread(event);
        if (event.getType().equals("change")) {
            finish();
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // vm is null-checked so onDestroy cannot throw. Cancelling here stops the timer from
        // running on after the screen is gone.
        if (vm != null) {
            vm.cancelTimer();
        }
    }
}
