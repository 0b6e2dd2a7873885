/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the type extra.
 * JavaScript and DOM storage are on, and the client keeps the WebView on the loaded page: any link
 * to another address goes to handleLinked, which opens tel, sms, mailto and geo links in another
 * app.
 */
package zy.ads.engine.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.githang.statusbar.StatusBarCompat;

import library.App.HttpConstants;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.databinding.ActivityUserAgreementBinding;
import zy.ads.engine.viewModel.UserAgreementVModel;

/**
 * <pre>
 *     desc   : 协议和隐私政策
 * </pre>
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementVModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
    }

    @Override
    protected Class<UserAgreementVModel> getVModelClass() {
        return UserAgreementVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pCloseActivity();
            }
        });
        // A missing extra reads as 0, which shows the privacy policy; only 1 shows the agreement.
        int type = getIntent().getIntExtra("type",0);
        WebSettings settings = vm.bind.webView.getSettings();
        settings.setJavaScriptEnabled(true);                              // 启用 JavaScript
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);     // 自动调整网页文本大小
        settings.setLoadWithOverviewMode(true);                           // 当 WebView 的内容大于 WebView 时，缩小网页的展示比例
        settings.setDomStorageEnabled(true);                               // 使用HTML5 LocalStorage
        // Registered before loadUrl, so the first page already runs under these rules.
        vm.bind.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the current page's own address loads normally; every other link returns
                // true below, so the WebView never navigates to it, and a link with an unlisted
                // scheme opens nothing.
                if (vm.bind.webView.getUrl().equals(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                handleLinked(url);
                return true;
            }
        });
        String urlpath = "";
        if (type==1){
            vm.bind.text.setText("用户协议");
            urlpath = HttpConstants.BASE_DEV_URL+"static/ZYYHZC.html";
            vm.bind.webView.loadUrl(urlpath);
        }else {
            vm.bind.text.setText("隐私政策");
            urlpath = HttpConstants.BASE_DEV_URL+"static/ZYYSXY.html";
            vm.bind.webView.loadUrl(urlpath);
        }
    }

    @Override
    public void updataView(Object bean, int code) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    public static final String SCHEME_SMS       = "sms:";
    /**
     * Hands the four listed schemes to the system with ACTION_VIEW and returns true; for geo only
     * the 0,0?q= form counts. Returns false for anything else without acting.
     */
    private boolean handleLinked(String uri) {
        if (uri.startsWith("tel:")
                || uri.startsWith("sms:")
                || uri.startsWith("mailto:")
                || uri.startsWith("geo:0,0?q=")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(uri));
                vm.bind.webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }


}
