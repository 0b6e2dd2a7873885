/*
 * Shows the case library tab: when its view is set up it asks the view model to run initenlis and
 * then fetch the banner data, and updateView does nothing.
 */
package zy.ads.engine.fragment.HomePTabFragment;

import library.view.BaseFragment;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.HomeCaseItemVModel;

/**
 * 案例库
 */
public class HomeCaseItemFragment extends BaseFragment<HomeCaseItemVModel> {

    @Override
    protected void initView() {
        vm.initenlis();
        vm.getXbannerData();
    }

    @Override
    protected Class<HomeCaseItemVModel> getVModelClass() {
        return HomeCaseItemVModel.class;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home_case_item;
    }

    @Override
    public <T> void updateView(T tModel) {

    }
}
