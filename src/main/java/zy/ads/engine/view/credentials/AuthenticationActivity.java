/*
 * Authentication screen. After the base onCreate it paints the status bar white with
 * StatusBarCompat, and initContentView lets its view model register listeners.
 */
package zy.ads.engine.view.credentials;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.credentials.AuthenticationVModel;

public class AuthenticationActivity extends BaseActivity<AuthenticationVModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the white color comes after whatever the base class
        // does to the window during creation.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<AuthenticationVModel> getVModelClass() {
        return AuthenticationVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.listener();
    }

    @Override
    public void updataView(Object obj, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

}
