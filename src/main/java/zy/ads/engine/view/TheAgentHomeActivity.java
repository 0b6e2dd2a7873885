/*
 * Agent home screen: sets a white status bar and lets TheAgentHomeVModel build the views, attach
 * listeners and load data, in that order.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.TheAgentHomeVModel;

/**
 * <pre>
 *     desc   : 代理商界面
 * </pre>
 */
public class TheAgentHomeActivity extends BaseActivity<TheAgentHomeVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<TheAgentHomeVModel> getVModelClass() {
        return TheAgentHomeVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initview();
        vm.initlisten();
        vm.initdata();
    }

    /**
     * Empty override, so any call does nothing on this screen.
     */
    @Override
    public void updataView(Object bean, int code) {

    }

    @Override
    protected int getLayoutId() {
        // Layout resource for the agent home screen.
        return R.layout.activity_the_agent_home;
    }

}
