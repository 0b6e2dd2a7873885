/*
 * Fetches one article from the server by its id and shows it in the bound WebView, with a progress
 * bar during loading and a back control that closes the screen. The host calls initview to set up
 * the WebView's settings and clients, initlisten to hook the back control, and then loadData with
 * an article id. initview should run before loadData, because the progress bar only moves once the
 * chrome client is attached there. loadData sends a GET request, parses the response data into a
 * WedItemBean with the shared Gson instance and type token, and wraps the article's content in a
 * fixed HTML head with one large style sheet. The finished string goes straight into the WebView,
 * and the inner chrome client reports load progress to the bar and hides it when loading finishes.
 */
package zy.ads.engine.viewModel;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.bean.WedItemBean;
import zy.ads.engine.databinding.ActivityHitemDivBinding;

/**
 * Every method here works on the views in the generated binding, reached through bind: wedview
 * shows the article, progressBar shows loading, and back closes the screen. The class is also its
 * own click listener, so onClick receives each view that initlisten registers with this instance.
 * The chrome client declared just below is a single instance created with the view model, so the
 * same object drives the progress bar for every page the WebView loads.
 */
public class WedHitemVModel extends BaseVModel<ActivityHitemDivBinding> implements View.OnClickListener {
    //    html加载进度条
    private MyChromeViewClient myChromeViewClient = new MyChromeViewClient();
    /**
     * One Gson built with no extra options, so it uses default settings, the same as new Gson().
     * It is kept as a field and reused for every response loadData parses, instead of building a
     * new parser on each success callback.
     */
    private Gson gson = new GsonBuilder().create();
    /**
     * The runtime type handed to Gson in loadData. The anonymous TypeToken subclass captures
     * WedItemBean. Because that class takes no type arguments here, parsing with this token gives
     * the same result as passing WedItemBean.class. It is computed once when the view model is
     * created and shared by all later responses.
     */
    private Type type = new TypeToken<WedItemBean>() {
    }.getType();

    /**
     * Configures the WebView once, before any article is shown: first the WebSettings, then the
     * chrome client that drives the progress bar, then a view client that keeps navigation inside
     * this view and stops loads with certificate errors. Settings only affect loads that start
     * after they are set, so this must run before loadData renders content. The cache mode set
     * below, LOAD_CACHE_ELSE_NETWORK, serves a cached copy of a resource even when it has expired
     * and goes to the network only when no copy exists. A changed remote image can therefore keep
     * showing its old version until the cache is cleared.
     */
    public void initview() {
        // The settings calls below go through this WebSettings object. The later calls that fetch
        // bind.wedview.getSettings() again reach the same settings of the same WebView, so the
        // order of calls decides which value stays in force.
        WebSettings webSettings = bind.wedview.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // The mixed-content rule is only set on devices whose SDK level is at least this code. On
        // older devices the WebView's own default decides whether http resources load inside https
        // pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // An https page may not load http subresources; they are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Runs JavaScript contained in pages, including any script tags in the article content
        // from the server that loadData inserts into the body. With this off, such scripts would
        // be ignored while the HTML and CSS still render.
        webSettings.setJavaScriptEnabled(true);
        // Lets scripts call window.open without a user gesture. Whether a new window actually
        // appears is up to the chrome client, and MyChromeViewClient overrides only progress, so
        // the base WebChromeClient behaviour applies to window requests.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Sets autoplay without a gesture, but the same flag is set to true again a few lines
        // below. The later call is the one in effect, so media in the article still needs a tap to
        // start.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Makes the WebView honour the viewport meta tag. The head that loadData builds declares
        // width=device-width, so the layout width follows the screen width rather than a wide
        // desktop default, and the rem and percentage sizes in the style sheet scale from that
        // width.
        webSettings.setUseWideViewPort(true);
        // Starts each page zoomed out so its full content width fits the view. Together with the
        // wide viewport setting this keeps wide images or tables in the article from opening
        // partly off screen.
        webSettings.setLoadWithOverviewMode(true);
        // Encoding used when a page does not declare one. The generated page already declares
        // UTF-8 in its meta tag and loadData passes utf-8 to loadDataWithBaseURL, so the three
        // agree and Chinese text in articles decodes the same way on each path.
        webSettings.setDefaultTextEncodingName("utf-8");
        // Images referenced by the article load as soon as the page parses. The style sheet in
        // loadData then stretches each img to the full view width with auto height.
        webSettings.setLoadsImagesAutomatically(true);
        // Pinch zoom is off, so the reader stays at the scale the viewport meta tag gives.
        // Combined with the fit-to-width settings above, the article is read only by scrolling.
        webSettings.setSupportZoom(false);
        // Built-in zoom controls only matter when zoom support is on; keeping them off as well
        // means no on-screen zoom buttons appear.
        webSettings.setBuiltInZoomControls(false);
        // Reverses the false value set above for the same flag. As the later call this one decides
        // the outcome, so audio and video in an article do not start on their own and need a user
        // tap.
        bind.wedview.getSettings().setMediaPlaybackRequiresUserGesture(true);
        bind.wedview.getSettings().setAllowFileAccess(true);
        //        优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置是否允许运用定位
        webSettings.setGeolocationEnabled(true);
        //        开启DOM缓存。
        webSettings.setDomStorageEnabled(true);
        //        启用数据库
        webSettings.setDatabaseEnabled(true);
        //        数据库路径
        String dir = mContext.getCacheDir().getAbsolutePath();

        // WebView database storage goes into the app's cache directory, taken from mContext above.
        // Android may delete files in a cache directory when storage runs low, so anything a page
        // keeps there can disappear between visits and pages must cope with finding it empty.
        webSettings.setDatabasePath(dir);
        //        启用H5的缓存
        webSettings.setAppCacheEnabled(true);
        // Gives the WebView input focus, so key events and text input reach page elements such as
        // form fields without the user first tapping the view.
        bind.wedview.requestFocus();
        // Caps the HTML5 application cache at 8 * 1024 * 1024 = 8,388,608 bytes, that is 8 MiB.
        // This size is set before the cache path on the next lines.
        bind.wedview.getSettings().setAppCacheMaxSize( 8 * 1024 * 1024 );
        // The cache directory taken from the application context. For one app this is the same
        // per-app cache directory that mContext gave for the database path above.
        String appcachepath = mContext.getApplicationContext().getCacheDir().getAbsolutePath();
        // Application cache files share that cache directory with the WebView database, so
        // clearing the app's cache from system settings removes both at once.
        bind.wedview.getSettings().setAppCachePath(appcachepath);


        //        将本类中的内部类加入到webView中
        bind.wedview.setWebChromeClient(myChromeViewClient);
//        不跳转浏览器打开
        bind.wedview.setWebViewClient(new WebViewClient() {
            // Called when a page inside the WebView navigates to a link. Each URL is logged and
            // loaded again in this same WebView, and returning true tells the WebView that the app
            // has handled the navigation. As a result, no external browser or other app is
            // launched, whatever the scheme of the link. Every link the user taps stays in this
            // screen, and the back control closes the whole screen rather than stepping back
            // through pages.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The log line is the text url: followed by the full target, so each in-page
                // navigation can be traced in the debug log.
                LogUtils.d("url:" + url);
                view.loadUrl(url);
                return true;
            }

            // Called when a page or subresource presents a TLS certificate that the WebView does
            // not accept.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() abandons that load instead of proceeding. Content behind a rejected
                // certificate is never displayed, and the user is not asked whether to continue.
                handler.cancel();
            }
        });
    }

    /**
     * Call after the binding is ready. Without this call, onClick never fires for the back
     * control, because this is the only place the view model registers itself as a listener.
     */
    public void initlisten() {
        // Registers this view model instance itself, so taps on back arrive in onClick below.
        bind.back.setOnClickListener(this);
    }

    /**
     * Receives clicks from every view that has this instance as its listener. At present only the
     * back control is registered.
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. A view whose id has no case here falls through
        // the switch and is ignored.
        switch (v.getId()) {
            // The id from the generated R class that matches the back view in the bound layout.
            case R.id.back:
                // Asks the hosting screen, through updataView, to close itself. Nothing in the
                // view model is torn down here, and a request still pending from loadData stays
                // referenced in subscription.
                updataView.pCloseActivity();
                break;
        }
    }

    /**
     * Fetches article number id and renders it. The request carries the id only in its path and
     * uses the GET method. RxRetrofitClient runs it and reports back through the ICallBack below:
     * onSuccess builds the full HTML page and loads it into the WebView, and onError only shows
     * the message. id is not checked, so 0 or a negative value is sent as it is; for example, id
     * -1 gives the path brandArticles/articlesById/-1.
     */
    public void loadData(int id) {
        // A fresh request object for each call, so two calls to loadData never share path or
        // method settings.
        RequestBean requestBean = new RequestBean();
        // An empty BaseRequestBean: no fields are set on it, and the article id is never placed in
        // it.
        BaseRequestBean bsrq = new BaseRequestBean();
        // The empty base bean is attached to the request; only the path below carries data about
        // which article to fetch.
        requestBean.setBsrqBean(bsrq);
        // Worked example: id 42 gives the path brandArticles/articlesById/42. The int is appended
        // in decimal form with no padding or escaping.
        requestBean.setPath("brandArticles/articlesById/" + id);
        // The method is given as the plain string GET, and RxRetrofitClient reads it to choose how
        // the request is sent.
        requestBean.setRequestMethod("GET");
        // The handle that execute returns is stored in the inherited subscription field. A second
        // call to loadData overwrites that field, so afterwards only the latest request is
        // reachable through it. Both callbacks below run on whichever thread the client delivers
        // to, and they touch bind's views directly.
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            // Runs with the parsed ResponseBean. Whether the page is rendered does not depend on
            // bean.getCode(); the code is only written to the log.
            @Override
            public void onSuccess(ResponseBean bean) {
                // Logs the code and message joined by ====; for example, code 200 with message ok
                // prints 200====ok.
                LogUtils.d(bean.getCode() + "====" + bean.getMsg());
                // A fixed document head placed before every article: a UTF-8 charset, a
                // device-width viewport, and one style sheet. The rules reset margins, padding and
                // list styles, force every img to full width with auto height through !important,
                // and size iframes, video and section elements to the full width. The last rules
                // add 5px of padding to body and html. Most sizes are in rem, and the sheet sets
                // no font-size on html, so one rem equals the WebView's default root font size.
                // Each class rule takes effect only where the article markup uses that class.
                String head = "<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "\n" +
                        "<head>\n" +
                        "  <meta charset=\"UTF-8\">\n" +
                        "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                        "  <title>Document</title>\n" +
                        "  <style>\n" +
                        "    body,\n" +
                        "    p,\n" +
                        "    input,\n" +
                        "    h1,\n" +
                        "    h2,\n" +
                        "    h3,\n" +
                        "    h4,\n" +
                        "    h5,\n" +
                        "    h6,\n" +
                        "    ul,\n" +
                        "    li,\n" +
                        "    dl,\n" +
                        "    dt,\n" +
                        "    dd,\n" +
                        "    form {\n" +
                        "      margin: 0;\n" +
                        "      padding: 0;\n" +
                        "      list-style: none;\n" +
                        "      vertical-align: middle;\n" +
                        "      font-weight: normal;\n" +
                        "      font-family: \"MyNewFont\";\n" +
                        "    }\n" +
                        "\n" +
                        "    img {\n" +
                        "      width: 100%!important;\n" +
                        "      height: auto!important;\n" +
                        "      border: 0;\n" +
                        "      margin: 0;\n" +
                        "      padding: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .bd img {\n" +
                        "      width: 100vw;\n" +
                        "    }\n" +
                        "\n" +
                        "    * {\n" +
                        "      -webkit-touch-callout: default;\n" +
                        "      -webkit-user-select: text;\n" +
                        "      /* Chrome all / Safari all /opera15+*/\n" +
                        "      -moz-user-select: text;\n" +
                        "      /* Firefox all */\n" +
                        "      -ms-user-select: text;\n" +
                        "      /* IE 10+ */\n" +
                        "      user-select: text;\n" +
                        "      box-sizing: border-box;\n" +
                        "    }\n" +
                        "\n" +
                        "    body {\n" +
                        "      color: #000;\n" +
                        "      -webkit-text-size-adjust: none;\n" +
                        "      text-align: left;\n" +
                        "      -webkit-user-select: text;\n" +
                        "      /* Chrome all / Safari all /opera15+*/\n" +
                        "      -moz-user-select: text;\n" +
                        "      /* Firefox all */\n" +
                        "      -ms-user-select: text;\n" +
                        "      /* IE 10+ */\n" +
                        "      user-select: text;\n" +
                        "    }\n" +
                        "\n" +
                        "    /**/\n" +
                        "    a {\n" +
                        "      text-decoration: none;\n" +
                        "      color: #000;\n" +
                        "    }\n" +
                        "\n" +
                        "    .clear {\n" +
                        "      clear: both;\n" +
                        "    }\n" +
                        "\n" +
                        "    input[type=\"button\"],\n" +
                        "    input[type=\"submit\"],\n" +
                        "    input[type=\"reset\"] {\n" +
                        "      -webkit-appearance: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    iframe,\n" +
                        "    object {\n" +
                        "      height: 320px;\n" +
                        "      width: 100%;\n" +
                        "    }\n" +
                        "\n" +
                        "    /* begin */\n" +
                        "    /* \u93b5\u5b2b\u6e80\u7ed4\u6b10\u5ad1\u9471\ufffd */\n" +
                        "    .zhaopin_mobile {\n" +
                        "      margin: 0 0.24rem;\n" +
                        "      padding-bottom: 1.6rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhaopin_top p:nth-of-type(1) {\n" +
                        "      font-size: 0.36rem;\n" +
                        "      color: #333333;\n" +
                        "      font-weight: bold;\n" +
                        "      padding: 0.1rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhaopin_top p:nth-of-type(2) {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      color: #333333;\n" +
                        "      padding-bottom: 0.2rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhaopin_top img {\n" +
                        "      width: 100%;\n" +
                        "      display: block;\n" +
                        "\n" +
                        "    }\n" +
                        "\n" +
                        "    .middle_b {\n" +
                        "      font-size: 0.36rem;\n" +
                        "      color: #333333;\n" +
                        "      font-weight: bold;\n" +
                        "      padding-top: 0.32rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p1 {\n" +
                        "      padding-bottom: 0.14rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p1 span:nth-of-type(1) {\n" +
                        "      color: #000000;\n" +
                        "      font-size: 0.32rem;\n" +
                        "      font-weight: bold;\n" +
                        "      float: left;\n" +
                        "      width: 5rem;\n" +
                        "      overflow: hidden;\n" +
                        "      text-overflow: ellipsis;\n" +
                        "      white-space: nowrap;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p1 span:nth-of-type(2) {\n" +
                        "      color: #cd2b1e;\n" +
                        "      font-size: 0.28rem;\n" +
                        "      font-weight: bold;\n" +
                        "      float: right;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p2 {\n" +
                        "      font-size: 0.2rem;\n" +
                        "      color: #999999;\n" +
                        "      float: left;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p2 span {\n" +
                        "      padding: 0.02rem 0.2rem;\n" +
                        "      background: #F6F6F6;\n" +
                        "      border-radius: 0.08rem;\n" +
                        "      display: -webkit-inline-box;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p2 span:not(:first-of-type) {\n" +
                        "      margin-left: 0.1rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p3 {\n" +
                        "      font-size: 0.24rem;\n" +
                        "      color: #666666;\n" +
                        "      padding-bottom: 0.16rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .b_p3 span:not(:first-of-type) {\n" +
                        "      margin-left: 0.2rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .middle_tom img {\n" +
                        "      width: 0.96rem;\n" +
                        "      height: 0.96rem;\n" +
                        "      float: left;\n" +
                        "    }\n" +
                        "\n" +
                        "    .middle_tom p:nth-of-type(1) {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      color: #000000;\n" +
                        "      font-weight: bold;\n" +
                        "      padding-top: 0.15rem;\n" +
                        "      overflow: hidden;\n" +
                        "      text-overflow: ellipsis;\n" +
                        "      white-space: nowrap;\n" +
                        "      width: 5rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .middle_tom span {\n" +
                        "      padding: 0.02rem 0.2rem;\n" +
                        "      background: #F6F6F6;\n" +
                        "      border-radius: 0.08rem;\n" +
                        "      display: -webkit-inline-box;\n" +
                        "      font-size: 0.2rem;\n" +
                        "      color: #999999;\n" +
                        "      -webkit-box-orient: vertical;\n" +
                        "      -webkit-line-clamp: 1;\n" +
                        "      overflow: hidden;\n" +
                        "    }\n" +
                        "\n" +
                        "    .middle_tom span:not(:first-of-type) {\n" +
                        "      margin-left: 0.1rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .hot_job {\n" +
                        "      padding: 0.3rem 0;\n" +
                        "      border-bottom: 0.02rem solid #eeeeee;\n" +
                        "    }\n" +
                        "\n" +
                        "    .jpb_all a {\n" +
                        "      display: block;\n" +
                        "    }\n" +
                        "\n" +
                        "    .hot_job:last-of-type {\n" +
                        "      border-bottom: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .hot_company {\n" +
                        "      border-bottom: 0.02rem solid #eeeeee;\n" +
                        "      padding: 0.3rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .hot_company:last-of-type {\n" +
                        "      border-bottom: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .fint_more {\n" +
                        "      border: 1px solid #DDDDDD;\n" +
                        "      width: 100%;\n" +
                        "      padding: 0.2rem;\n" +
                        "      color: #2A8AE8;\n" +
                        "      background: #ffffff;\n" +
                        "      font-size: 0.28rem;\n" +
                        "      font-weight: bold;\n" +
                        "      display: inline-block;\n" +
                        "      text-align: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    .circumstance {\n" +
                        "      position: absolute;\n" +
                        "      right: 0;\n" +
                        "      top: 50%;\n" +
                        "      font-size: 0.2rem;\n" +
                        "      color: #cd2b1e;\n" +
                        "      transform: translateY(-50%);\n" +
                        "    }\n" +
                        "\n" +
                        "    .company_jie {\n" +
                        "      font-size: 0.2rem;\n" +
                        "      color: #999999;\n" +
                        "      margin-top: 0.16rem;\n" +
                        "      width: 4.5rem;\n" +
                        "      overflow: hidden;\n" +
                        "      text-overflow: ellipsis;\n" +
                        "      white-space: nowrap;\n" +
                        "    }\n" +
                        "\n" +
                        "    /* \u93b5\u5b2b\u6e80\u7ed4\u6b13\ue6fb\u6924\ufffd */\n" +
                        "    .hometain {\n" +
                        "      background: #f8f8f8;\n" +
                        "      margin-bottom: 1rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .hometain img {\n" +
                        "      display: block;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_top {\n" +
                        "      font-size: 0.24rem;\n" +
                        "      color: #333333;\n" +
                        "      background: #ffffff;\n" +
                        "      padding: 0.4rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_top span {\n" +
                        "      width: 20%;\n" +
                        "      text-align: center;\n" +
                        "      display: inline-block;\n" +
                        "      padding-top: 0.84rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_creative {\n" +
                        "      padding: 0.24rem;\n" +
                        "      background: #ffffff;\n" +
                        "      margin-top: 0.2rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_creative img {\n" +
                        "      display: block;\n" +
                        "    }\n" +
                        "\n" +
                        "    .creative_top img {\n" +
                        "      width: 0.4rem;\n" +
                        "      float: left;\n" +
                        "    }\n" +
                        "\n" +
                        "    .creative_top span {\n" +
                        "      font-size: 0.24rem;\n" +
                        "      color: #999999;\n" +
                        "      float: left;\n" +
                        "      line-height: 0.4rem;\n" +
                        "      padding-left: 0.2rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .creative_m p:nth-of-type(1) {\n" +
                        "      font-size: 0.32rem;\n" +
                        "      font-weight: bold;\n" +
                        "      line-height: 0.48rem;\n" +
                        "      color: #333333;\n" +
                        "      display: -webkit-box;\n" +
                        "      -webkit-box-orient: vertical;\n" +
                        "      -webkit-line-clamp: 2;\n" +
                        "      overflow: hidden;\n" +
                        "    }\n" +
                        "\n" +
                        "    .creative_m p:nth-of-type(2) {\n" +
                        "      font-size: 0.22rem;\n" +
                        "      color: #999999;\n" +
                        "      position: absolute;\n" +
                        "      bottom: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .creative_m {\n" +
                        "      float: left;\n" +
                        "      width: 4rem;\n" +
                        "      position: relative;\n" +
                        "      height: 1.88rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_case {\n" +
                        "      margin-top: 0.2rem;\n" +
                        "      padding: 0.24rem;\n" +
                        "      background: #ffffff;\n" +
                        "    }\n" +
                        "\n" +
                        "    .span1 {\n" +
                        "      color: #ffffff;\n" +
                        "      background: -webkit-linear-gradient(left, #FFE000, #FFBA00);\n" +
                        "      /* Safari 5.1 - 6.0 */\n" +
                        "      background: -o-linear-gradient(right, #FFE000, #FFBA00);\n" +
                        "      /* Opera 11.1 - 12.0 */\n" +
                        "      background: -moz-linear-gradient(right, #FFE000, #FFBA00);\n" +
                        "      /* Firefox 3.6 - 15 */\n" +
                        "      background: linear-gradient(to right, #FFE000, #FFBA00);\n" +
                        "      padding: 0.05rem 0.1rem;\n" +
                        "      border-radius: 0.04rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .case_m p:nth-of-type(1) {\n" +
                        "      font-size: 0.32rem;\n" +
                        "      font-weight: bold;\n" +
                        "      line-height: 0.48rem;\n" +
                        "      color: #333333;\n" +
                        "    }\n" +
                        "\n" +
                        "    .case_m p:nth-of-type(2) {\n" +
                        "      font-size: 0.22rem;\n" +
                        "      color: #999999;\n" +
                        "      position: absolute;\n" +
                        "      bottom: 0.05rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .case_m {\n" +
                        "      float: left;\n" +
                        "      width: 4rem;\n" +
                        "      position: relative;\n" +
                        "      height: 1.88rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_company {\n" +
                        "      margin-top: 0.2rem;\n" +
                        "      background: #ffffff;\n" +
                        "      padding: 0.2rem 0;\n" +
                        "      border-bottom: 0.02rem solid #eeeeee;\n" +
                        "      margin: 0 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .home_company:nth-last-child(2) {\n" +
                        "      border-bottom: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhuanti {\n" +
                        "      margin: 0 0.24rem;\n" +
                        "      box-shadow: 0 0.04rem 0.04rem 0 #dddddd;\n" +
                        "      border-radius: 0.08rem;\n" +
                        "      overflow: hidden;\n" +
                        "      margin-bottom: 0.4rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhuanti img {\n" +
                        "      width: 100%;\n" +
                        "      display: block;\n" +
                        "      height: 3.88rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhuanti p:nth-of-type(1) {\n" +
                        "      font-size: 0.36rem;\n" +
                        "      color: #333333;\n" +
                        "      padding-top: 0.32rem;\n" +
                        "      padding-bottom: 0.04rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhuanti p:nth-of-type(2) {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      color: #666666;\n" +
                        "      padding-bottom: 0.32rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .case_ser {\n" +
                        "      padding: 0 0.24rem;\n" +
                        "      padding-top: 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .case_ser img {\n" +
                        "      display: block;\n" +
                        "      width: 100%\n" +
                        "    }\n" +
                        "\n" +
                        "    .ser_shai {\n" +
                        "      display: -webkit-box;\n" +
                        "      padding-top: 0.24rem;\n" +
                        "      margin: 0 0.24rem;\n" +
                        "      text-align: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    .ser_shai div {\n" +
                        "      width: 25%;\n" +
                        "      display: flex;\n" +
                        "      position: relative;\n" +
                        "      justify-content: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    .ser_shai span {\n" +
                        "      color: #333333;\n" +
                        "      font-size: 0.3rem;\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .title_xin {\n" +
                        "      width: 1.7rem;\n" +
                        "      float: left;\n" +
                        "      margin-left: 0.2rem;\n" +
                        "      padding-top: 0.05rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .span2 {\n" +
                        "      float: right;\n" +
                        "      font-size: 0.22rem;\n" +
                        "      padding: 0.05rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .activeser {\n" +
                        "      border-bottom: 0.04rem solid #333333;\n" +
                        "      padding-bottom: 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos {\n" +
                        "      position: fixed;\n" +
                        "      background: #ffffff;\n" +
                        "      width: 100%;\n" +
                        "      top: 0;\n" +
                        "      z-index: 1;\n" +
                        "      margin: auto;\n" +
                        "    }\n" +
                        "\n" +
                        "    input[type=\"radio\"]+label::before {\n" +
                        "      content: \"\\a0\";\n" +
                        "      display: inline-block;\n" +
                        "      vertical-align: middle;\n" +
                        "      width: 2.6rem;\n" +
                        "      border: 1px solid #DDDDDD;\n" +
                        "      height: 0.8rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    input[type=\"radio\"]:checked+label::before {\n" +
                        "      background-clip: content-box;\n" +
                        "      border: 1px solid #CD2B1E;\n" +
                        "    }\n" +
                        "\n" +
                        "    input[type=\"radio\"] {\n" +
                        "      position: absolute;\n" +
                        "      clip: rect(0, 0, 0, 0);\n" +
                        "    }\n" +
                        "\n" +
                        "    /*\u93ac\u0443\u57c6*/\n" +
                        "    .sex span.warning {\n" +
                        "      font-size: 1.4rem;\n" +
                        "      color: #ccc;\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex .male,\n" +
                        "    .sex .female {\n" +
                        "      position: relative;\n" +
                        "      width: 4rem;\n" +
                        "      height: 3.9rem;\n" +
                        "      z-index: 1;\n" +
                        "      line-height: 3.9rem;\n" +
                        "      text-align: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex .male label,\n" +
                        "    .sex .female label {\n" +
                        "      position: absolute;\n" +
                        "      top: 0;\n" +
                        "      bottom: 0;\n" +
                        "      left: 0;\n" +
                        "      width: 4rem;\n" +
                        "      height: 3.9rem;\n" +
                        "      z-index: 3;\n" +
                        "      opacity: 0;\n" +
                        "      margin: auto;\n" +
                        "      display: inline-block;\n" +
                        "      line-height: 3.9rem;\n" +
                        "      cursor: pointer;\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex input {\n" +
                        "      display: inline-block;\n" +
                        "      vertical-align: middle;\n" +
                        "      height: 2.8rem;\n" +
                        "      line-height: 2.8rem;\n" +
                        "      margin: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex .male span.btn,\n" +
                        "    .sex .female span.btn {\n" +
                        "      position: absolute;\n" +
                        "      top: 0;\n" +
                        "      bottom: 0;\n" +
                        "      left: 0;\n" +
                        "      width: 4rem;\n" +
                        "      height: 2.8rem;\n" +
                        "      z-index: 2;\n" +
                        "      margin: auto;\n" +
                        "      display: inline-block;\n" +
                        "      line-height: 2.6rem;\n" +
                        "      text-align: center;\n" +
                        "      border: .1rem solid #fe5454;\n" +
                        "      color: #fe5454;\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex .male span {\n" +
                        "      /* border-top-left-radius: .2rem;\n" +
                        "    border-bottom-left-radius: .2rem; */\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex .female span {\n" +
                        "      /*    border-top-right-radius: .2rem;\n" +
                        "    border-bottom-right-radius: .2rem; */\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex .male span.active,\n" +
                        "    .sex .female span.active {\n" +
                        "      background-color: #fe5454;\n" +
                        "      color: #fff;\n" +
                        "    }\n" +
                        "\n" +
                        "    .threepage {\n" +
                        "      margin-top: 0.4rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .threepage span {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      color: #333333;\n" +
                        "      font-weight: bold;\n" +
                        "      float: left;\n" +
                        "      line-height: 0.8rem;\n" +
                        "      padding-top: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .thk {\n" +
                        "      width: 5.4rem !important;\n" +
                        "      height: 0.8rem !important;\n" +
                        "      float: right;\n" +
                        "    }\n" +
                        "\n" +
                        "    .thk1 {\n" +
                        "      width: 5.4rem !important;\n" +
                        "      height: 2rem !important;\n" +
                        "      float: right;\n" +
                        "      border: 1px solid #dddddd;\n" +
                        "      margin-bottom: 0.2rem;\n" +
                        "      padding: 0.2rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gender {\n" +
                        "      width: 2.6rem;\n" +
                        "      height: 0.8rem;\n" +
                        "      border: 1px solid #dddddd;\n" +
                        "      ;\n" +
                        "    }\n" +
                        "\n" +
                        "    .sex {\n" +
                        "      margin-bottom: 0.4rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .active3 {\n" +
                        "      border: 1px solid #CD2B1E !important;\n" +
                        "      color: #CD2B1E !important;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhishu_ch {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      box-shadow: 0px 15px 15px -15px #F1F1F1;\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhishu_ch span {\n" +
                        "      width: 50%;\n" +
                        "      text-align: center;\n" +
                        "      float: left;\n" +
                        "      display: inline-block;\n" +
                        "      color: #333333;\n" +
                        "      padding: 0.3rem;\n" +
                        "      background: #ffffff;\n" +
                        "      position: relative;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhi_s_q {\n" +
                        "      width: 1.4rem;\n" +
                        "      height: 0.04rem;\n" +
                        "      background: #2a8ae8;\n" +
                        "      position: absolute;\n" +
                        "      bottom: 0;\n" +
                        "      left: 0;\n" +
                        "      right: 0;\n" +
                        "      margin: auto;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhi_s {\n" +
                        "      color: #2A8AE8 !important;\n" +
                        "    }\n" +
                        "\n" +
                        "    .ser_all {\n" +
                        "      display: inline-block;\n" +
                        "      width: 0.72rem;\n" +
                        "      height: 0.72rem;\n" +
                        "      background: rgba(0, 0, 0, 0.2) url(\"../images/sousuo_t.png\") no-repeat center;\n" +
                        "      background-size: 0.4rem;\n" +
                        "      border-radius: 50%;\n" +
                        "      margin: 0.24rem 0 0 0.24rem;\n" +
                        "      float: left;\n" +
                        "    }\n" +
                        "\n" +
                        "    .search_box {\n" +
                        "      box-shadow: 0rem 0rem 1rem 0.1rem #f1f1f1;\n" +
                        "      padding: 0.24rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .search_box span {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      float: right;\n" +
                        "      position: relative;\n" +
                        "      right: 0.24rem;\n" +
                        "      line-height: 0.8rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .his_all {\n" +
                        "      padding: 0 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .lsjl {}\n" +
                        "\n" +
                        "    .his_top {\n" +
                        "      color: #999999;\n" +
                        "    }\n" +
                        "\n" +
                        "    .his_top span:nth-of-type(1) {\n" +
                        "      font-size: 0.28rem;\n" +
                        "      float: left;\n" +
                        "      padding: 0.32rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .his_top span:nth-of-type(2) {\n" +
                        "      font-size: 0.2rem;\n" +
                        "      float: right;\n" +
                        "      padding: 0.4rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .rmss span {}\n" +
                        "\n" +
                        "    .rmss a {\n" +
                        "      padding: 0.08rem 0.4rem;\n" +
                        "      font-size: 0.24rem;\n" +
                        "      color: #333333;\n" +
                        "      background: #F6F6F6;\n" +
                        "      border-radius: 0.08rem;\n" +
                        "      display: inline-block;\n" +
                        "      float: left;\n" +
                        "      margin-bottom: 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .rmss a:not(:first-of-type) {\n" +
                        "      margin-left: 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_biao {\n" +
                        "      padding: 0px 10px 10px;\n" +
                        "      display: flex;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_biao span {\n" +
                        "      margin-left: 8px;\n" +
                        "      font-size: 10px;\n" +
                        "      color: #999999;\n" +
                        "      padding: 1px 7px;\n" +
                        "      background: #F6F6F6;\n" +
                        "      border-radius: 4px;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_biao1 {\n" +
                        "      padding: 0px 10px 10px;\n" +
                        "      display: flex;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_biao1 span {\n" +
                        "      align-items: center;\n" +
                        "      display: flex;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_biao1 span:not(:first-of-type) {\n" +
                        "      margin-left: 0.3rem\n" +
                        "    }\n" +
                        "\n" +
                        "    .span_02 {\n" +
                        "      color: #cd2b1e;\n" +
                        "      font-weight: 800;\n" +
                        "      font-size: 18px;\n" +
                        "      padding-left: 8px;\n" +
                        "      padding-right: 20px;\n" +
                        "    }\n" +
                        "\n" +
                        "    .span_b:nth-of-type(1) {\n" +
                        "      margin-left: 0px !important;\n" +
                        "    }\n" +
                        "\n" +
                        "    .span_b {\n" +
                        "      margin-left: 8px;\n" +
                        "      margin-bottom: 8px;\n" +
                        "      font-size: 10px;\n" +
                        "      color: #999999;\n" +
                        "      background: #F6F6F6;\n" +
                        "      border-radius: 4px;\n" +
                        "      padding: 1px 0;\n" +
                        "      padding-left: 7px;\n" +
                        "    }\n" +
                        "\n" +
                        "    .span_03,\n" +
                        "    .span_04,\n" +
                        "    .span_05,\n" +
                        "    .span_06 {\n" +
                        "      font-size: 12px;\n" +
                        "      color: #666666;\n" +
                        "      padding-left: 14px;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_map {\n" +
                        "      border-top: 1px solid #eeeeee;\n" +
                        "      margin: 0px 18px;\n" +
                        "      padding: 10px 0;\n" +
                        "      border-bottom: 1px solid #eeeeee;\n" +
                        "    }\n" +
                        "\n" +
                        "    .pos_map p:nth-of-type(1) {\n" +
                        "      font-size: 14px;\n" +
                        "      color: #333333;\n" +
                        "      padding-bottom: 5px;\n" +
                        "    }\n" +
                        "\n" +
                        "    .zhiweiliangdian {\n" +
                        "      display: flex;\n" +
                        "    }\n" +
                        "\n" +
                        "    .tututu {\n" +
                        "      position: absolute;\n" +
                        "      font-size: 17px;\n" +
                        "      color: #ffffff;\n" +
                        "      font-weight: bold;\n" +
                        "      width: 6rem;\n" +
                        "      text-align: center;\n" +
                        "      bottom: 1rem;\n" +
                        "      margin: 0 auto;\n" +
                        "      left: 0;\n" +
                        "      right: 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    iframe {\n" +
                        "      width: 100% !important;\n" +
                        "      height: auto !important;\n" +
                        "      box-sizing: border-box;\n" +
                        "      overflow: hidden;\n" +
                        "      z-index: 999999;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin1 {\n" +
                        "      text-align: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin1 img {\n" +
                        "      width: 1.2rem;\n" +
                        "      border-radius: 50%;\n" +
                        "      display: block;\n" +
                        "      margin: 0 auto;\n" +
                        "      margin-top: 2rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin1 p {\n" +
                        "      font-weight: bold;\n" +
                        "      font-size: 0.32rem;\n" +
                        "      padding-top: 0.4rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin2 {\n" +
                        "      position: relative;\n" +
                        "      margin-top: 0.88rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin2 span {\n" +
                        "      position: absolute;\n" +
                        "      font-size: 0.28rem;\n" +
                        "      padding: 0.2rem 0px;\n" +
                        "      color: #333333;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin2 input {\n" +
                        "      width: 100%;\n" +
                        "      border: 0px;\n" +
                        "      border-bottom: 1px solid #e4e4e4;\n" +
                        "      padding: 0.2rem 0px;\n" +
                        "      font-size: 0.28rem;\n" +
                        "      display: block;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin2 input:focus {\n" +
                        "      outline: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    input::-ms-input-placeholder {\n" +
                        "      text-align: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    input::-webkit-input-placeholder {\n" +
                        "      text-align: center;\n" +
                        "    }\n" +
                        "\n" +
                        "    .gdlogin3 button {\n" +
                        "      width: 100%;\n" +
                        "      height: 0.84rem;\n" +
                        "      color: #ffffff;\n" +
                        "      border-radius: 0.04rem;\n" +
                        "      border: 0px;\n" +
                        "      background: #CD2B1E;\n" +
                        "      opacity: 0.1;\n" +
                        "      font-size: 0.3rem;\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdetail {\n" +
                        "      padding: 0 0.24rem;\n" +
                        "      font-size: 0.24rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderde {\n" +
                        "      padding: 0.34rem 0rem;\n" +
                        "      border-bottom: 0.02rem solid #e4e4e4;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderde1 {\n" +
                        "      float: left;\n" +
                        "      width: 4rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderde1 span:nth-of-type(1) {\n" +
                        "      color: #666666;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderde2 span:nth-of-type(1) {\n" +
                        "      color: #666666;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderde1 span:nth-of-type(2) {\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderde2 span:nth-of-type(2) {\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdes span:nth-of-type(1) {\n" +
                        "      color: #666666;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdes span:nth-of-type(1) {\n" +
                        "      color: #666666;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdes span:nth-of-type(2) {\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdes span:nth-of-type(2) {\n" +
                        "      font-weight: bold;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdex {\n" +
                        "      padding: 0.34rem 0rem;\n" +
                        "      border-bottom: 0.02rem solid #e4e4e4;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdex img {\n" +
                        "      width: 100%;\n" +
                        "      display: block;\n" +
                        "      border-radius: 0.04rem;\n" +
                        "      margin: 0.2rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderhis {\n" +
                        "      border-bottom: 0.02rem solid #e4e4e4;\n" +
                        "      padding: 0.32rem 0;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderhis a {\n" +
                        "      display: block;\n" +
                        "      padding-bottom: 0.1rem;\n" +
                        "      font-size: 0.24rem;\n" +
                        "      color: #2A8AE8;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderhis p:nth-of-type(1) {\n" +
                        "      font-weight: bold;\n" +
                        "      padding-bottom: 0.1rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderhis p:nth-of-type(2) {\n" +
                        "      font-size: 0.2rem;\n" +
                        "      color: #999999;\n" +
                        "    }\n" +
                        "\n" +
                        "    #handleorder {\n" +
                        "      background: #2A8AE8;\n" +
                        "      height: 0.8rem;\n" +
                        "      line-height: 0.8rem;\n" +
                        "      color: #ffffff;\n" +
                        "      text-align: center;\n" +
                        "      font-weight: bold;\n" +
                        "      width: 100%;\n" +
                        "      border: 0;\n" +
                        "      border-radius: 0.04rem;\n" +
                        "    }\n" +
                        "\n" +
                        "    #handleorder:focus {\n" +
                        "      outline: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    .orderdetailo {\n" +
                        "      padding: 0 0.24rem;\n" +
                        "      font-size: 0.24rem;\n" +
                        "      position: fixed;\n" +
                        "      left: 0;\n" +
                        "      right: 0;\n" +
                        "      bottom: 0.4rem;\n" +
                        "    }\n" +
                        "    body,html{\n" +
                        "      padding: 5px;\n" +
                        "\n" +
                        "    }\n" +
                        "    section{\n" +
                        "      width: 100%;\n" +
                        "    }\n" +
                        "    section img{\n" +
                        "      width: 100%;\n" +
                        "    }\n" +
                        "    video {\n" +
                        "      width: 100%;\n" +
                        "      height: 100%;\n" +
                        "    }\n" +
                        "  </style>\n" +
                        "</head>";
                // Opening body tag. The head string ends right after </head> with no newline, so
                // the body follows it directly.
                String bodyStart = "<body>";
                // Closes the body and then the document, after the article content.
                String bodyEnd = "</body>\n" +
                        "</html>";
                // The response data is turned into text with toString and parsed back into a
                // WedItemBean with the shared Gson and type. The result therefore depends on that
                // text being JSON for the bean. Malformed text makes Gson throw a
                // JsonSyntaxException inside this callback. If getData() returns null, the
                // toString call itself throws a NullPointerException before parsing begins.
                WedItemBean wedBean = gson.fromJson(bean.getData().toString(), type);
                // The page is built as head, then <body>, then the article HTML exactly as the
                // server sent it, then </body></html>. For content <p>Hi</p>, the page ends with
                // </head><body><p>Hi</p></body>, a newline and </html>. The content is inserted
                // without escaping, so its tags render as HTML, and since JavaScript is enabled in
                // initview, its scripts run. A null content becomes the text null between the body
                // tags, because string concatenation turns null into that word.
                String wed = head + bodyStart + wedBean.getContent() + bodyEnd;
                // Shows the string as the page instead of fetching a URL. With a null base URL the
                // page gets about:blank as its base. Relative references, such as the ../images
                // path in the style sheet, therefore do not resolve to the server, while absolute
                // URLs in the content still load. The final null means about:blank is recorded as
                // the history entry. Loading starts progress events, which the chrome client
                // passes to the progress bar.
                bind.wedview.loadDataWithBaseURL(null, wed, "text/html", "utf-8", null);
            }

            // Failure path of the request: code is received but not used, and the WebView keeps
            // whatever it showed before, which is blank on the first load.
            @Override
            public void onError(int code, String msg) {
                // Only the message text is shown, as a short toast. The screen stays open, and the
                // user can go back or call loadData again.
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The chrome client attached in initview through the field at the top of the class. It
     * overrides only onProgressChanged, so all other chrome events, such as window creation,
     * geolocation prompts and file choosers, use the base WebChromeClient behaviour. As an inner
     * class it reads bind from the enclosing view model, so it works on that model's current
     * binding.
     */
    class MyChromeViewClient extends WebChromeClient {
        /**
         * Receives progress from 0 to 100 for each page load, including the loads that
         * loadDataWithBaseURL and link navigation start.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Moves the bar to the reported value on every update, so the bar shows the latest
            // value even when updates skip numbers.
            bind.progressBar.setProgress(newProgress);
            // At 100 the bar is set to GONE. Nothing in this class makes it visible again, so
            // after the first completed load, later navigations still update the bar's value but
            // the user no longer sees it.
            if (newProgress == 100) {
                bind.progressBar.setVisibility(View.GONE);
            }
            // Calls the base implementation after the bar has been updated, so code that extends
            // this class can still rely on the inherited handling.
            super.onProgressChanged(view, newProgress);
        }
    }
}
