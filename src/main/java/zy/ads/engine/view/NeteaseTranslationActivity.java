/*
 * Hosts the activity_netease_translation screen backed by NeteaseTranslationVModel. Its own work
 * is only setting a white status bar, and it ignores every updataView call.
 */
package zy.ads.engine.view;

import android.graphics.Color;

import com.githang.statusbar.StatusBarCompat;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.NeteaseTranslationVModel;

/**
 * Any behavior beyond the layout belongs to the view model.
 */
public class NeteaseTranslationActivity extends BaseActivity<NeteaseTranslationVModel> {
    @Override
    protected Class<NeteaseTranslationVModel> getVModelClass() {
        return NeteaseTranslationVModel.class;
    }

    @Override
    protected void initContentView() {
        StatusBarCompat.setStatusBarColor(NeteaseTranslationActivity.this, Color.WHITE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_netease_translation;
    }

    @Override
    public void updataView(Object obj, int flag) {
    }
}
