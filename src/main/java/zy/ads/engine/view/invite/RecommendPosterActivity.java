/*
 * Invite poster screen. Its view model sets listeners and starts the invite request. The screen
 * also ties the view model's wxShare helper to its lifecycle: register runs in every onStart, and
 * unregister runs in onDestroy before the base teardown.
 */
package zy.ads.engine.view.invite;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.invite.RecommendPosterVModel;

public class RecommendPosterActivity extends BaseActivity<RecommendPosterVModel> {
    @Override
    protected Class<RecommendPosterVModel> getVModelClass() {
        return RecommendPosterVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initListener();
        vm.inviteRegister();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_poster;
    }

    @Override
    protected void onStart() {
        super.onStart();
        vm.wxShare.register();
    }

    @Override
    protected void onDestroy() {
        vm.wxShare.unregister();
        super.onDestroy();
    }
}
