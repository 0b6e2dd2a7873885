/*
 * Search screen that only sets a white status bar and leaves all setup to SreachVModel.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.SreachVModel;

/**
 * <pre>
 *     desc   : 搜索界面
 * </pre>
 */
public class SreachActivity extends BaseActivity<SreachVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
    }

    @Override
    protected Class<SreachVModel> getVModelClass() {
        return SreachVModel.class;
    }

    @Override
    protected void initContentView() {
        // Hot data is requested first, then listeners and views are set up; the view model decides
        // what each step does.
        vm.HotData();
        vm.initlisten();
        vm.initview();
    }

    @Override
    public void updataView(Object bean, int code) {

    }

    @Override
    protected int getLayoutId() {
        // Uses the item_sreach layout for the whole screen.
        return R.layout.item_sreach;
    }
}
