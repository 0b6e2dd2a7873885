/*
 * Drives a search screen: it loads popular entry terms into a wrapping grid, and it runs paged
 * keyword searches against the article endpoint as the user types, pulls to refresh or scrolls to
 * the end. initview must run first because it installs the layout managers and the refresh
 * listeners. initlisten then turns each non-empty edit into a page-1 search. A page-1 response
 * replaces the contents of the accumulated list and installs a new SearchAdapter over it. Later
 * pages append to the same list and notify that adapter. The inherited subscription field holds
 * the latest request, so typing can cancel the one in flight.
 */
package zy.ads.engine.viewModel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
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
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.adapter.HotSeachAdapter;
import zy.ads.engine.adapter.SearchAdapter;
import zy.ads.engine.bean.HotsBean;
import zy.ads.engine.bean.RBean.SearchRBean;
import zy.ads.engine.bean.SearchInfoBean;
import zy.ads.engine.databinding.ItemSreachBinding;

public class SreachVModel extends BaseVModel<ItemSreachBinding> implements View.OnClickListener {
    private Gson gson=new GsonBuilder().create();
    /**
     * Gson needs TypeToken to keep the generic element type, which erasure would otherwise lose,
     * so these two types let fromJson build typed lists of hot terms and search results.
     */
    private Type type= new TypeToken<List<HotsBean>>(){}.getType();
    private Type type1= new TypeToken<List<SearchInfoBean>>(){}.getType();
    private SearchAdapter searchAdapter;
    private List<SearchInfoBean> searchInfoBean;
    /**
     * Holds the last page requested by load-more. onLoadMore increments it before each request,
     * and Search resets it to 1 whenever it is asked for page 1.
     */
    public int page=1;

    /**
     * 热门
     * */
    public void HotData(){
        RequestBean bean=new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setPath("brandArticles/hotEntry");
        bean.setRequestMethod("GET");

        subscription= RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext,false) {
            @Override
            public void onSuccess(ResponseBean data) {

                // The response data is rendered back to text and parsed as a JSON array of hot
                // terms.
                List<HotsBean> hotsBeans=gson.fromJson(data.getData().toString(),type);
                // A null or empty list leaves the grid as it was, with no adapter set.
                if(hotsBeans==null||hotsBeans.size()==0){

                }else {
                    bind.xRecyclerView.setAdapter(new HotSeachAdapter(mContext,R.layout.item_seacher,hotsBeans));
                }

            }

            @Override
            public void onError(int code, String message) {
                 ToastUtil.showShort(message);
            }
        });
    }

    /**
     * 搜索
     * */
  public void  Search(String name,int p){
      // Resetting here makes the next load-more ask for page 2. For example, after pages 1 to 3
      // were loaded, page is 3; a new query calls Search(q,1), which sets page back to 1, so the
      // following scroll-to-end requests page 2 of the new query.
      if(p==1){
          page=1;
      }
      RequestBean bean=new RequestBean();
      // The request carries the p argument, not the page field, so callers decide which page is
      // fetched.
      bean.setBsrqBean(new SearchRBean(name,p));
      bean.setPath("brandArticles/articlesMate");
      bean.setRequestMethod("GET");
      subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, false) {
          @Override
          public void onSuccess(ResponseBean data) {
              try {
                  JSONObject jsonObject=new JSONObject(data.getData().toString());
                  // The data is an object whose "records" array holds the result items for this
                  // page.
                  searchInfoBean=gson.fromJson(jsonObject.optJSONArray("records").toString(),type1);
                  if(p==1){
                      // Clearing before adding drops the previous query's results, so page 1
                      // always replaces rather than extends.
                      asearchInfoBean.clear();
                      asearchInfoBean.addAll(searchInfoBean);
                      LogUtils.d("searchInfoBean1:"+searchInfoBean.size());
                      // An empty first page shows the no-data panel and hides both the hot-terms
                      // area and the results list.
                      if(searchInfoBean.size()==0){
                          bind.rlNoneData.setVisibility(View.VISIBLE);
                          bind.hots.setVisibility(View.GONE);
                          bind.xRefreshLayout.setVisibility(View.GONE);
                      }else {
                          // Each first page builds a fresh adapter, but it wraps the same
                          // asearchInfoBean list that later pages append to.
                          searchAdapter=new SearchAdapter(mContext,R.layout.layout_sreach,asearchInfoBean);
                          bind.xrecycleview.setAdapter(searchAdapter);
                          bind.rlNoneData.setVisibility(View.GONE);
                          bind.hots.setVisibility(View.GONE);
                          bind.xRefreshLayout.setVisibility(View.VISIBLE);
                      }
                      // This runs in both branches so the pull-to-refresh header stops spinning
                      // whether or not results came back.
                      bind.xRefreshLayout.finishRefreshing();
                  }else {
                      LogUtils.d("searchInfoBean1:"+searchInfoBean.size());
                      // An empty later page means there is nothing more to load, so the user is
                      // told the bottom was reached and the list is left unchanged.
                      if(searchInfoBean.size()==0){
                          Toast.makeText(mContext, "已经到底了", Toast.LENGTH_SHORT).show();
                      }else {
                          asearchInfoBean.addAll(searchInfoBean);
                          // The adapter already holds asearchInfoBean, so appending to it and
                          // notifying is enough to show the new rows.
                          searchAdapter.notifyDataSetChanged();

                      }
                      bind.xRefreshLayout.finishLoadmore();
                  }

              } catch (JSONException e) {
                  e.printStackTrace();
              }

          }

          @Override
          public void onError(int code, String message) {
              ToastUtil.showShort("code="+code+"---msg="+message);
          }
      });
  }

    public void initview() {
        // Row direction with wrapping lets the hot terms flow left to right and break onto new
        // lines like chips. Turning off vertical scrolling makes the grid take its full height
        // inside the page.
        FlexboxLayoutManager layoutManager=new FlexboxLayoutManager(mContext,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止垂直滚动
            }
        };

        bind.xRecyclerView.setLayoutManager(layoutManager);
        bind.xrecycleview.setLayoutManager(new LinearLayoutManager(mContext));


        bind.xRefreshLayout.setAutoLoadMore(true);
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        bind.xRefreshLayout.setAutoLoadMore(true);
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // With an empty query there is nothing to search, so the header is finished at
                // once instead of spinning.
                if(!TextUtils.isEmpty(bind.editQuery.getText())){
                    Search(bind.editQuery.getText().toString(),1);
                }else {
                    bind.xRefreshLayout.finishRefreshing();
                }

            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The counter is advanced first, so the request below asks for the next unseen
                // page, e.g. page 1 loaded → page becomes 2.
                page++;
                if(!TextUtils.isEmpty(bind.editQuery.getText())){
                    Search(bind.editQuery.getText().toString(),page);
                }else {
                    // Finishing the footer here stops the load-more indicator when there is no
                    // query to page through.
                    bind.xRefreshLayout.finishLoadmore();
                }
            }
        });
    }
    /**
     * Accumulates results across all loaded pages for the current query. The list adapter reads
     * from this same instance.
     */
    private List<SearchInfoBean> asearchInfoBean=new ArrayList<>();

    public void initlisten() {
        bind.canner.setOnClickListener(this);
        bind.editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.e("sadsasdasdasd", "onTextChanged: "+s.toString() );

                // Every non-empty edit cancels the request in flight and starts a fresh page-1
                // search. Clearing the box sends nothing and leaves the last results on screen.
                if(!s.toString().equals("")){
                    if (subscription != null) {
                        subscription.unsubscribe();
                        // The cancelled request will never finish its own load-more, so its footer
                        // spinner is closed here.
                        bind.xRefreshLayout.finishLoadmore();
                    }
                    // The text is read from the field itself, which holds the same content as s at
                    // this point.
                    Search(bind.editQuery.getText().toString(),1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        // The cancel control closes the search screen.
        if(id==R.id.canner){
            updataView.pCloseActivity();
        }
    }
}
