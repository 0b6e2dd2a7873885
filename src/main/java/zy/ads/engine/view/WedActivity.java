/*
 * Shows the page named by the "wedUrl" extra in a WebView with JavaScript, DOM storage and
 * wide-viewport fitting turned on. A back button closes the activity. The settings and client are
 * set before loadUrl, so the first page already loads with them and its links stay inside the
 * view.
 */
package zy.ads.engine.view;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.WedVModel;

/**
 * 合同签署、认证网页
 */
public class WedActivity extends BaseActivity<WedVModel> {

    @Override
    protected Class<WedVModel> getVModelClass() {
        return WedVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pCloseActivity();
            }
        });
        WebSettings settings = vm.bind.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //签署页面内的跳转不打开浏览器
        vm.bind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that this client has handled the URL, so the
                // load above is the only one.
                view.loadUrl(url);
                return true;
            }
        });
        vm.bind.webView.loadUrl(getIntent().getStringExtra("wedUrl"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wed;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
