/*
 * Recommend-friends screen. Its view model sets listeners first and then loads data, and
 * updataView leaves every update it receives unhandled.
 */
package zy.ads.engine.view.invite;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.invite.RecommendFriendsVModel;

public class RecommendFriendsActivity extends BaseActivity<RecommendFriendsVModel> {
    @Override
    protected Class<RecommendFriendsVModel> getVModelClass() {
        return RecommendFriendsVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initListener();
        vm.loadData();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_friends;
    }

}
