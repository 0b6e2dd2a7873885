/*
 * Fills a case list fragment from the paged shows/showSample endpoint, with pull to refresh and
 * load more. initview binds the adapter to a list this class owns and hooks up the refresh layout,
 * so it has to run before any getGridData reply arrives, since replies notify that adapter.
 * Refresh resets the page to 1 and replaces the list; load more raises the page and appends. The
 * page field is shared by both gestures and by the request callback, which lowers it again on
 * failure.
 */
package zy.ads.engine.viewModel;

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
import zy.ads.engine.adapter.CaseAdapter;
import zy.ads.engine.bean.CaseInfoBean;
import zy.ads.engine.databinding.FragmentCaseBinding;

public class CaseVModel extends BaseVModel<FragmentCaseBinding> {
    /**
     * Page most recently requested; set back to 1 by a refresh.
     */
    public int page = 1;
    private CaseAdapter caseAdapter;

    /**
     * Given to the adapter by reference, so replies change it in place and then notify the
     * adapter.
     */
    private List<CaseInfoBean> list = new ArrayList<>();
    private Gson gson = new GsonBuilder().create();
    private Type type = new TypeToken<List<CaseInfoBean>>() {
    }.getType();

    public void initview() {
        // item_case is passed to the adapter as its row layout.
        caseAdapter = new CaseAdapter(mContext, R.layout.item_case, list);
        bind.xRecyclerView.setAdapter(caseAdapter);
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the reply clear the old rows instead of appending after
                // them.
                page = 1;
                getGridData(page);
            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request, so the field already holds the page being
                // fetched; a failed request lowers it again.
                page = page + 1;
                getGridData(page);
            }
        });
    }

    /**
     * The parameter shadows the page field, and the callbacks read the parameter, so each reply
     * acts on the page it asked for even if the field has moved since.
     */
    public void getGridData(int page) {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        // For example, page 2 gives shows/showSample/2.
        requestBean.setPath("shows/showSample/"+page);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {

            @Override
            public void onSuccess(ResponseBean response) {
                // Either refresh or load more may have started this request, so both indicators
                // are closed, on success and on error.
                bind.xRefreshLayout.finishLoadmore();
                bind.xRefreshLayout.finishRefreshing();
                List<CaseInfoBean> list1 = gson.fromJson(response.getData().toString(), type);
                // A reply that parses to null leaves the list and the adapter untouched; the
                // indicators are already closed above.
                if(list1!=null) {
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(list1);
                    caseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(error);
                bind.xRefreshLayout.finishLoadmore();
                bind.xRefreshLayout.finishRefreshing();
                // The failed page is asked for again by the next load more.
                if (page > 1) {
                    CaseVModel.this.page = page - 1;
                }
            }
        });
    }
}
