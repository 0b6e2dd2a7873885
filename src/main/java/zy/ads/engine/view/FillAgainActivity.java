/*
 * Screen whose setup is handed entirely to FillAgainVModel: BaseActivity gets the view-model class
 * and layout from the overrides below, and initContentView only calls vm.initView.
 */
package zy.ads.engine.view;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.FillAgainVModel;

public class FillAgainActivity extends BaseActivity<FillAgainVModel> {


    @Override
    protected Class<FillAgainVModel> getVModelClass() {
        return FillAgainVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_again;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
