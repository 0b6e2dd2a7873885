/*
 * Sets up a vertical list with pull-to-refresh and load-more indicators for the ad display data
 * screen. initview must run after bind is set.
 */
package zy.ads.engine.viewModel;

import androidx.recyclerview.widget.LinearLayoutManager;

import library.viewModel.BaseVModel;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.databinding.FragmentAdInfoBinding;

/**
 * 广告展现数据
 */

public class AdshowInfoFVModel extends BaseVModel<FragmentAdInfoBinding> {

    public void initview(){
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        // Each handler calls the base adapter's handler first and then ends only its own
        // indicator, so a pull or load-more shows its animation just briefly.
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

    public void initdata(){

    }

}
