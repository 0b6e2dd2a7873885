/*
 * Hosts a WebView with JavaScript and DOM storage on and pages fitted to the screen width, and
 * keeps every link inside it. It then stores the "url" extra on the view model and calls
 * interactAd. This activity never calls loadUrl on that URL itself.
 */
package zy.ads.engine.view;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.WebViewVModel;

/**
 * 案例：混合变现H5页面
 */
public class WebViewActivity extends BaseActivity<WebViewVModel> {

    @Override
    protected Class<WebViewVModel> getVModelClass() {
        return WebViewVModel.class;
    }

    @Override
    protected void initContentView() {
        WebSettings settings = vm.bind.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        vm.bind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps navigation inside the
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        vm.url = getIntent().getStringExtra("url");
        vm.interactAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
