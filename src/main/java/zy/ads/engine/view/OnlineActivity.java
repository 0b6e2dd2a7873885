/*
 * Shows the activity_online screen for OnlineVModel. onCreate sets a white status bar after the
 * base setup, and initContentView leaves all event wiring to vm.initlisten.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.OnlineVModel;

public class OnlineActivity extends BaseActivity<OnlineVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(OnlineActivity.this, Color.WHITE);
    }

    @Override
    protected Class<OnlineVModel> getVModelClass() {
        return OnlineVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initlisten();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online;
    }

    /**
     * Updates sent through this callback are ignored.
     */
    @Override
    public void updataView(Object obj, int flag) {
    }
}
