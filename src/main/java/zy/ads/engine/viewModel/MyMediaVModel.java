/*
 * Backs the screen that lists the user's own media apps. initlisten wires the back and add
 * buttons, and initview sets up the list and its pull-to-refresh layout. GetData loads the apps
 * and toggles bind.rel between the list and the empty or error state; an error code 1001 closes
 * the screen instead. initview should run before GetData so the RecyclerView has its layout
 * manager when the adapter arrives.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.R;
import zy.ads.engine.adapter.MyMediaAdapter;
import zy.ads.engine.bean.ContractBean;
import zy.ads.engine.bean.MyMediaAppBean;
import zy.ads.engine.databinding.ActivityMymediaBinding;
import zy.ads.engine.view.AddMyMediaActivity;

public class MyMediaVModel extends BaseVModel<ActivityMymediaBinding> implements View.OnClickListener {

    private Gson gson = new GsonBuilder().create();
    /**
     * Gson target for the app list, which the response data holds directly rather than under a
     * nested key.
     */
    private Type type = new TypeToken<List<MyMediaAppBean>>() {
    }.getType();
    private Type ttype = new TypeToken<ContractBean>() {
    }.getType();

    public void initlisten() {
        bind.back.setOnClickListener(this);
        bind.titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.title_right://添加
                updataView.pStartActivity(new Intent(mContext, AddMyMediaActivity.class), false);
                break;
        }
    }

    public void initview() {
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        // Both gestures finish at once without reloading, so pulling only plays and ends the
        // animation; GetData is not called from here.
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                bind.xRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                bind.xRefreshLayout.finishLoadmore();
            }
        });
    }

    public void GetData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("appInfo/curentApps");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean data) {
                LogUtils.d(data.getCode() + "====" + data.getMsg());
                // The data is parsed straight as a JSON array. A null or empty result shows
                // bind.rel and leaves any earlier adapter untouched.
                List<MyMediaAppBean> myMediaAppBeans = gson.fromJson(data.getData().toString(),type);
                Log.w("RxHttpClient-------->","myMediaAppBeans:"+myMediaAppBeans);
                if(myMediaAppBeans == null||myMediaAppBeans.isEmpty()){
                    bind.rel.setVisibility(View.VISIBLE);
                    return;
                }
                bind.rel.setVisibility(View.GONE);
                bind.xRecyclerView.setAdapter(new MyMediaAdapter(mContext, R.layout.item_my_media, myMediaAppBeans));
            }

            @Override
            public void onError(int code, String msg) {
                // Code 1001 closes the screen and shows a toast asking the user to complete
                // qualification verification first. Any other error only reveals bind.rel and
                // keeps whatever list was already shown.
                if(code==1001){
                    updataView.pCloseActivity();
                    ToastUtil.showShort("请先资质信息认证");
                    return;
                }
                bind.rel.setVisibility(View.VISIBLE);
            }
        });
    }
}
