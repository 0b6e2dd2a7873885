/*
 * Phone-binding screen. It lets its view model set listeners and opts into the event bus by
 * returning true from isEventBus. onEventMainThread passes each event to the base handler, then
 * closes the screen when the event type is change.
 */
package zy.ads.engine.view.code;

import library.view.BaseActivity;
import library.viewModel.EventModel;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.code.BindingPhoneVModel;

public class BindingPhoneActivity extends BaseActivity<BindingPhoneVModel> {
    @Override
    protected Class<BindingPhoneVModel> getVModelClass() {
        return BindingPhoneVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initListener();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void onEventMainThread(EventModel event) {
        super.onEventMainThread(event);
        // Any other event type is left to the base handler alone and keeps the screen open.
        if (event.getType().equals("change")) {
            finish();
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }
}
