/*
 * Shows a brand's details above a list with pull-to-refresh and automatic load-more. The brand id
 * comes from the intent extra keyed by AppConstants.BrandName and defaults to 0. Only a nonzero id
 * is stored as vm.Xid and triggers loadData. Refresh resets vm.page to 1 and load-more increments
 * it, and both pass the id and page to loadDatas.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;

import library.App.AppConstants;
import library.view.BaseActivity;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.BrandInfoVModel;

public class BrandInfoActivity extends BaseActivity<BrandInfoVModel> {
    /**
     * A value of 0 means no id was passed. The refresh listeners read this field, so it is set in
     * initContentView before any refresh can fire.
     */
    private int brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<BrandInfoVModel> getVModelClass() {
        return BrandInfoVModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ativity_brand_info;
    }

    @Override
    public void updataView(Object vo, int nHttpCode) {

    }

    @Override
    protected void initContentView() {
        brandId = getIntent().getIntExtra(AppConstants.BrandName, 0);
        vm.initlisten();
        // The list and refresh control are set up even when brandId is 0. A pull then calls
        // loadDatas with id 0.
        initXRecyclerview();

        if(brandId!=0){//有传入值时加载数据
           vm.Xid=brandId;
           vm.loadData(brandId);
        }
    }

    /**
     * 初始化列表和刷新控件
     */
    private void initXRecyclerview() {
        vm.bind.Recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        vm.bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        vm.bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        vm.bind.xRefreshLayout.setAutoLoadMore(true);
        vm.bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                vm.page = 1;
                vm.loadDatas(brandId,vm.page);
                // The indicator is stopped as soon as loadDatas returns, not when the data
                // arrives.
                vm.bind.xRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, page goes from 1 to 2 on the first load-more and returns to 1 on
                // the next pull-to-refresh.
                vm.page++;
                vm.loadDatas(brandId,vm.page);
                vm.bind.xRefreshLayout.finishLoadmore();
            }
        });
    }
}
