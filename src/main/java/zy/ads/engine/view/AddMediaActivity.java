/*
 * Pairs the activity_addmedia layout with AddMediaVModel through BaseActivity's type argument and
 * overrides; the content-setup and update hooks do nothing here.
 */
package zy.ads.engine.view;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.AddMediaVModel;

public class AddMediaActivity extends BaseActivity<AddMediaVModel> {
    @Override
    protected Class<AddMediaVModel> getVModelClass() {
        return AddMediaVModel.class;
    }

    @Override
    protected void initContentView() {

    }

    @Override
    public void updataView(Object object, int nextRequest) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addmedia;
    }
}
