/*
 * Shows an article. It sets up the view model's views and listeners, then loads the item whose id
 * comes from the AppConstants.Item_id extra, or 0 when that extra is absent.
 */
package zy.ads.engine.view;

import library.App.AppConstants;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.WedHitemVModel;

/**
 * 文章详情
 */
public class WedHItemDivActivity extends BaseActivity<WedHitemVModel> {

    @Override
    protected Class<WedHitemVModel> getVModelClass() {
        return WedHitemVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initview();
        vm.initlisten();
        vm.loadData(getIntent().getIntExtra(AppConstants.Item_id, 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hitem_div;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
