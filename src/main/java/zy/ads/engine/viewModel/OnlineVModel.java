/*
 * Uses this view model as the one click listener for the back and online buttons and dispatches on
 * view id. Back closes the screen and the online button starts JXInitActivity. initlisten must run
 * after the binding exists.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.view.View;

import com.jxccp.ui.view.JXInitActivity;

import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityOnlineBinding;

/**
 * 在线客服
 */
public class OnlineVModel extends BaseVModel<ActivityOnlineBinding> implements View.OnClickListener {

    public void initlisten() {
        bind.back.setOnClickListener(this);
        bind.btnOnline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.btnOnline:
                updataView.pStartActivity(new Intent(mContext, JXInitActivity.class), false);
                break;
        }
    }
}
