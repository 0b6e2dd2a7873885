/*
 * Recommendation authentication screen whose only setup is letting its view model register
 * listeners. The layout is activity_recommend_authentication, and updataView ignores every update
 * passed to it.
 */
package zy.ads.engine.view.invite;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.invite.RecommendAuthenticationVModel;

public class RecommendAuthenticationActivity extends BaseActivity<RecommendAuthenticationVModel> {
    @Override
    protected Class<RecommendAuthenticationVModel> getVModelClass() {
        return RecommendAuthenticationVModel.class;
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
        return R.layout.activity_recommend_authentication;
    }

}
