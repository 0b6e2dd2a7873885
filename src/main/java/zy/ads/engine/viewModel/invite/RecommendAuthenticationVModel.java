/*
 * Uses this view model as the one click listener for the back and authentication buttons and
 * dispatches on view id. Back closes the screen. The authentication button starts
 * AuthenticationActivity with true as pStartActivity's second argument, where the customer-service
 * screen passes false.
 */
package zy.ads.engine.viewModel.invite;

import android.content.Intent;
import android.view.View;

import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityRecommendAuthenticationBinding;
import zy.ads.engine.view.credentials.AuthenticationActivity;

/**
 * 邀请好友：普通用户需先完成认证
 */
public class RecommendAuthenticationVModel extends BaseVModel<ActivityRecommendAuthenticationBinding> implements View.OnClickListener {

    public void initListener() {
        bind.back.setOnClickListener(this);
        bind.btnAuthentication.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.btnAuthentication:
                updataView.pStartActivity(new Intent(mContext, AuthenticationActivity.class), true);
                break;
        }
    }
}
