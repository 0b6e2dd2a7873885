/*
 * Management home screen whose view model attaches listeners once in initView, then loads data
 * with the fragment passed in and runs notSettled.
 */
package zy.ads.engine.fragment;

import android.util.Log;

import library.view.BaseFragment;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.HomeManagementVModel;

public class HomeManagementFragment extends BaseFragment<HomeManagementVModel> {


    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResume: ");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAG", "onHiddenChanged: ");
        // Becoming visible again repeats the data load and notSettled but not initlisten, so the
        // content is refreshed without attaching listeners a second time.
        if (!hidden) {
            vm.initdata(this);
            vm.notSettled();
        }
    }

    @Override
    protected void initView() {
        vm.initlisten();
        vm.initdata(this);
        vm.notSettled();
    }


    @Override
    protected Class<HomeManagementVModel> getVModelClass() {
        return HomeManagementVModel.class;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_homemanagement;
    }

    @Override
    public <T> void updateView(T tModel) {

    }


}
