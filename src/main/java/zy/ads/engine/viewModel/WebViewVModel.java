/*
 * Fetches an interactive ad address and shows it in the page's web view. interactAd sends a GET to
 * the url field, or to a default ad endpoint when that field is unset. It then reads the "url"
 * value from the response data and loads it.
 */
package zy.ads.engine.viewModel;

import android.text.TextUtils;

import library.App.HttpConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.bean.InteractBean;
import zy.ads.engine.databinding.ActivityWebViewBinding;

/**
 * 互动广告网页
 */
public class WebViewVModel extends BaseVModel<ActivityWebViewBinding> {

    public String url;

    public void interactAd(){
        RequestBean bean=new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setBsrqBean(new InteractBean("zy.ads.engine",0));
        // A null or empty url, for example before any caller assigns it, falls back to
        // HttpConstants.AD_BASE_URL plus "interactAdvertApi/getInteractAdvert".
        bean.setPath(TextUtils.isEmpty(url)?HttpConstants.AD_BASE_URL+"interactAdvertApi/getInteractAdvert":url);
        bean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext,true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d("互动广告");
                try {
                    JSONObject jsonObject=new JSONObject(bean.getData().toString());
                    // optString returns an empty string when the key is absent, so the web view is
                    // then asked to load "".
                    String adUrl=jsonObject.optString("url");
                    bind.webView.loadUrl(adUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int flag, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }
}
