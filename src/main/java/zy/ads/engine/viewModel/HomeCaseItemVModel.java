/*
 * Loads the case-library banners from the fixed path banner/adBrand/3, shows each entry's connect
 * URL as a banner image, and opens BrandInfoActivity with that entry's id when an image is tapped.
 * getXbannerData sends a GET RequestBean through RxRetrofitClient and keeps the returned
 * subscription in the inherited field. Parsing and view setup happen in the ICallBack. initenlis
 * separately wires the sreach view to start SreachActivity through updataFragmnetView. Both
 * methods need bind and mContext from BaseVModel to be set before they are called.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.adapter.XSubXbannerAdapter;
import zy.ads.engine.bean.NewHomeXbanner;
import zy.ads.engine.databinding.FragmentHomeCaseItemBinding;
import zy.ads.engine.tools.banner.listener.OnBannerListener;
import zy.ads.engine.tools.banner.loader.GlideImageLoader;
import zy.ads.engine.view.BrandInfoActivity;
import zy.ads.engine.view.SreachActivity;

public class HomeCaseItemVModel  extends BaseVModel<FragmentHomeCaseItemBinding> {
    private XSubXbannerAdapter adapter_xbanner_layout;
  private Gson gson= new GsonBuilder().create();
  /**
   * A TypeToken keeps the generic element type List<NewHomeXbanner>, which a plain class literal
   * would lose, so Gson can build typed list entries.
   */
  private Type type=new TypeToken<List<NewHomeXbanner>>(){
  }.getType();
    //获取案例库banner
    public void getXbannerData() {
        final RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setPath("banner/adBrand/3");
        bean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The data payload is turned into text with toString and parsed as a JSON array
                // through the stored token.
                final List<NewHomeXbanner> banners = gson.fromJson(responseBean.getData().toString(),type);
                // urls is filled in the same order as banners, so a banner position
                // indexes both lists alike.
                List<String> urls = new LinkedList<>();
                for (int i = 0; i < banners.size(); i++) {
                    urls.add(banners.get(i).getConnectUrl());
                }
                LogUtils.d("案例库banner:" + new Gson().toJson(banners));
                 // Images, click listener and Glide loader are all set before start(), so the
                 // banner begins with all three in place.
                 bind.banner.setImages(urls)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                Intent intent = new Intent(mContext, BrandInfoActivity.class);
                                // The click position picks the banner entry itself, and its id,
                                // not its URL, goes into the intent under the
                                // AppConstants.BrandName key.
                                intent.putExtra(AppConstants.BrandName, banners.get(position).getId());
                                mContext.startActivity(intent);
                            }
                        })
                        .setImageLoader(new GlideImageLoader())
                        .start();
                       }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

        public void initenlis() {
                bind.sreach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // This start goes through updataFragmnetView, unlike the banner
                                // click, which calls mContext.startActivity directly.
                                updataFragmnetView.pStartActivity(new Intent(mContext, SreachActivity.class), false);
                        }
                });
        }

}
