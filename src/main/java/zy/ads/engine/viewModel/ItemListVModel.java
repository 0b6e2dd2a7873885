/*
 * Drives a screen that lists articles for one industry, fetched page by page from the
 * brandArticles/articlesByType endpoint. Pulling down on the refresh layout resets page to 1, and
 * pulling up increments it. Both hand id and page to getGridData, whose callback either replaces
 * or extends the shared homeItemBeans list that the adapter displays. Once initListener has run,
 * the back view closes the screen and the search view opens the search activity. getCategory
 * separately loads the industry list into mData and adds an extra leading entry.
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
import java.util.ArrayList;
import java.util.List;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import zy.ads.engine.R;
import zy.ads.engine.adapter.ItemHomeAdapter;
import zy.ads.engine.bean.NewHomeGridBean;
import zy.ads.engine.bean.homeItemBean;
import zy.ads.engine.bean.homeItemItemBean;
import zy.ads.engine.databinding.ActivityItemListBinding;
import zy.ads.engine.view.SreachActivity;

public class ItemListVModel extends BaseVModel<ActivityItemListBinding> implements View.OnClickListener {
    /**
     * Every response parse reuses one Gson instance and these two reflected types; the TypeToken
     * subclasses keep the generic List<NewHomeGridBean> type that a plain class literal would
     * lose.
     */
    private Gson gson = new GsonBuilder().create();
    private Type xtype = new TypeToken<homeItemItemBean>() {}.getType();
    private Type Gtype = new TypeToken<List<NewHomeGridBean>>() {}.getType();
    /**
     * Null until the first non-empty page arrives, and replaced on each later non-empty first
     * page, which is why the callbacks check it before notifying.
     */
    private ItemHomeAdapter itemHomeAdapter;
    public List<NewHomeGridBean> mData;
    /**
     * id is the industry sent with every page request, and page is the last page requested,
     * starting at 1, less one while a later page has failed.
     */
    public int id;
    public int page = 1;

    /**
     * Every adapter created here is handed this same list, so appending to it and calling
     * notifyDataSetChanged updates the visible list without rebinding.
     */
    private List<homeItemBean> homeItemBeans = new ArrayList<>();

    /**
     * Must run after bind is set and before any data call, since the listener installed here is
     * what later triggers getGridData for refreshes and load-mores.
     */
    public void initview(){
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting page before the call makes the callback take its first-page branch,
                // which clears the old items.
                page = 1;
                getGridData(id,page);
            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page rises before the request, so with page at 2 a pull-up asks for page 3; if
                // that call fails, onError sets it back to 2.
                page++;
                getGridData(id,page);
            }
        });
    }

    public void initListener(){
        bind.back.setOnClickListener(this);
        bind.llSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.llSearch:
                updataView.pStartActivity(new Intent(mContext, SreachActivity.class),false);
                break;
        }
    }

    /**
     * Builds a GET request whose path carries the industry and page, e.g. industryId 5 and page 2
     * give brandArticles/articlesByType/5/2, and keeps the subscription in the base class field.
     * The callbacks capture the final parameters, so each response is handled by the page it was
     * asked for, not by whatever this.page holds when it arrives.
     */
    public void getGridData(final int industryId, final int page) {
        // Keeps the field in step when callers pass a page directly rather than through the
        // refresh listener.
        this.page = page;
        RequestBean entity = new RequestBean();
        BaseRequestBean base = new BaseRequestBean();
        entity.setBsrqBean(base);
        entity.setPath("brandArticles/articlesByType/" + industryId+"/"+page);
        entity.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(entity, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(final ResponseBean bean) {
                Log.e("dasd", "onSuccess: ");
                // The data payload is turned back into a JSON string and parsed into
                // homeItemItemBean, and the size of its getHomeItemBeans list decides which branch
                // runs.
                homeItemItemBean itemBean = gson.fromJson(bean.getData().toString(), xtype);
                if (page==1){
                    // A first page discards earlier items even when it comes back empty.
                    homeItemBeans.clear();
                    if (itemBean.getHomeItemBeans().size()<1){
                        ToastUtil.showShort("暂无数据");
                        // With an empty first page, the cleared list is shown by notifying the
                        // adapter that already holds it; if no adapter exists yet, there is
                        // nothing on screen to update.
                        if (itemHomeAdapter != null) {
                            itemHomeAdapter.notifyDataSetChanged();
                        }
                    }else {
                        homeItemBeans.addAll(itemBean.getHomeItemBeans());
                        // A new adapter is bound on every non-empty first page. Later pages append
                        // to the same list and notify it, or bind one if there is none yet.
                        itemHomeAdapter = new ItemHomeAdapter(mContext, R.layout.item_home, homeItemBeans);
                        bind.xRecyclerView.setAdapter(itemHomeAdapter);
                    }
                    bind.xRefreshLayout.finishRefreshing();
                }else {
                    // An empty later page only shows a toast; page keeps its increased value.
                    if (itemBean.getHomeItemBeans().size()<1){
                        ToastUtil.showShort("没有更多数据");
                    }else {
                        homeItemBeans.addAll(itemBean.getHomeItemBeans());
                        if (itemHomeAdapter == null) {
                            itemHomeAdapter = new ItemHomeAdapter(mContext, R.layout.item_home, homeItemBeans);
                            bind.xRecyclerView.setAdapter(itemHomeAdapter);
                        } else {
                            itemHomeAdapter.notifyDataSetChanged();
                        }
                    }
                    // Stops the load-more indicator in every later-page case, empty or not.
                    bind.xRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showShort(errorMsg);
                // The failed call may have been a refresh or a load-more, so both indicators are
                // finished. A failed later page is asked for again by the next load-more.
                bind.xRefreshLayout.finishRefreshing();
                bind.xRefreshLayout.finishLoadmore();
                // Uses the captured page, not the field: a failed request for page 3 sets page to
                // 2, and a failed first page leaves page at 1.
                if (page > 1) {
                    ItemListVModel.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Loads the industry list into mData; on success nothing else changes beyond the stored list.
     */
    public void getCategory() {
        RequestBean entity = new RequestBean();
        BaseRequestBean base = new BaseRequestBean();
        entity.setBsrqBean(base);
        entity.setPath("brandIndustry/homePage");
        entity.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(entity, null, new ICallBack(mContext, true) {

            @Override
            public void onSuccess(final ResponseBean bean) {
                mData = gson.fromJson(bean.getData().toString(), Gtype);
                // Prepends an entry with id -1 labelled 全部分类 (all categories), so after a
                // successful load position 0 of mData is this entry.
                NewHomeGridBean bean1 = new NewHomeGridBean("全部分类", null, false);
                bean1.setId(-1);
                bean1.setIndustryName("全部分类");
                mData.add(0, bean1);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }
}
