/*
 * Fragment that inflates fragment_ad_info and hands all setup to AdshowInfoFVModel: when the base
 * fragment calls initView, the view model first builds its views and then loads its data.
 */
package zy.ads.engine.fragment;

import library.view.BaseFragment;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.AdshowInfoFVModel;

public class AdInfoFargment extends BaseFragment<AdshowInfoFVModel> {

    private int postion;

    public AdInfoFargment() {
    }

    public AdInfoFargment(int postion) {
        this.postion = postion;
    }

    @Override
    protected void initView() {
        vm.initview();
        vm.initdata();
    }

    @Override
    protected Class<AdshowInfoFVModel> getVModelClass() {
        return AdshowInfoFVModel.class;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_ad_info;
    }

    @Override
    public <T> void updateView(T tModel) {

    }
}
