/*
 * Agent login screen that sets a white status bar and leaves all input handling to
 * TheAgentLoginVModel through its initlisten call.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.TheAgentLoginVModel;

/**
 * <pre>
 *     desc   : 代理商登录界面
 * </pre>
 */
public class TheAgentLoginActivity extends BaseActivity<TheAgentLoginVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
    }

    @Override
    protected Class<TheAgentLoginVModel> getVModelClass() {
        return TheAgentLoginVModel.class;
    }

    @Override
    protected void initContentView() {
        // Only listeners are wired here; nothing is loaded up front.
        vm.initlisten();
    }

    /**
     * Empty override, so any call does nothing on this screen.
     */
    @Override
    public void updataView(Object bean, int code) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_agent_login;
    }

}
