/*
 * Nickname editing screen: a white status bar plus the listeners that UpdateNickNameVModel sets up
 * in listen().
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.UpdateNickNameVModel;

public class UpdateNickNameActivity extends BaseActivity<UpdateNickNameVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
    }

    @Override
    protected Class<UpdateNickNameVModel> getVModelClass() {
        return UpdateNickNameVModel.class;
    }

    @Override
    protected void initContentView() {
        // The only setup step; no data is loaded by this activity itself.
        vm.listen();
    }

    /**
     * Empty override, so any call does nothing.
     */
    @Override
    public void updataView(Object bean, int code) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

}
