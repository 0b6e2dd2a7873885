/*
 * Case library page (案例库) that inflates fragment_case; in initView, CaseVModel sets up its views
 * and then requests grid data for the page number it currently holds.
 */
package zy.ads.engine.fragment;

import library.view.BaseFragment;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.CaseVModel;

/**
 * 案例库
 */

public class CaseFragment extends BaseFragment<CaseVModel> {
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        vm.initview();
        vm.getGridData(vm.page);
    }

    @Override
    protected Class<CaseVModel> getVModelClass() {
        return CaseVModel.class;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_case;
    }


    @Override
    public <T> void updateView(T tModel) {

    }


}
