/*
 * Drives a brand detail screen: one request loads a brand case into a BrandBean, and paged
 * requests load its articles into a list shared with the RecyclerView adapter. loadData parses the
 * case, starts the article request with the current page field, then builds the adapter from both
 * the case and the shared list. loadDatas fills that list, replacing it on page 1 and appending
 * otherwise, and sends nothing once the requested page passes the page count the server last
 * reported. initlisten wires the back button to close the screen.
 */
package zy.ads.engine.viewModel;

import android.util.Log;
import android.view.View;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.adapter.HomgPageNewTeaAdapter;
import zy.ads.engine.bean.BrandBean;
import zy.ads.engine.databinding.AtivityBrandInfoBinding;

public class BrandInfoVModel extends BaseVModel<AtivityBrandInfoBinding> {
    /**
     * Set from the case response in loadData and handed to the adapter built there.
     */
    private BrandBean brandBean;
    private Gson gson = new GsonBuilder().create();
    //BrandBean 用bean归类，即x--BrandBean
    private Type xtype = new TypeToken<BrandBean>() {}.getType();

    /**
     * Created in loadData's success callback; the article callback in loadDatas calls
     * notifyDataSetChanged on it, so article results rely on it having been set.
     */
    private HomgPageNewTeaAdapter homgPageNewTeaAdapter;

    public int Xid;
    /**
     * pages is the page count from the last article response; it starts at 1, so page 1 always
     * passes the guard in loadDatas.
     */
    public int page = 1;
    public int pages = 1;
    //用list集合映射的，即xx--...
    private Type xxtype = new TypeToken<List<BrandBean.DetailsRtnListBean>>() {
    }.getType();
    /**
     * Owned here and given to the adapter by reference, so loadDatas changes it in place and then
     * only notifies the adapter.
     */
    private List<BrandBean.DetailsRtnListBean> brandBeans = new ArrayList<>();


    public void loadData(int skip) {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        // skip is the case id put into the path, e.g. 12 gives brandCasees/brandByCas/12.
        requestBean.setPath("brandCasees/brandByCas/" + skip);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean response) {
                Log.e("", "onSuccess: ");
                brandBean = gson.fromJson(response.getData().toString(), xtype);
                // The article request starts before the adapter is created on the next line, and
                // its success callback uses that adapter.
                loadDatas(skip, page);
                homgPageNewTeaAdapter = new HomgPageNewTeaAdapter(mContext, brandBean, brandBeans);
                bind.Recycleview.setAdapter(homgPageNewTeaAdapter);
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(error);
            }
        });
    }

    public void loadDatas(int skipId, int page) {
        LogUtils.d("page:" + page + ", pages:" + pages);
        // With pages = 3, asking for page 4 shows the end-of-list toast and sends no request.
        if (page > pages) {
            ToastUtil.showShort("已经到底了!");
            return;
        }
        RequestBean requestBean = new RequestBean();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        requestBean.setBsrqBean(baseRequestBean);
        // For example, case 12 and page 2 give brandArticles/articlesByCase/12/2.
        requestBean.setPath("brandArticles/articlesByCase/" + skipId + "/" + page);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {

            @Override
            public void onSuccess(ResponseBean response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.getData().toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("records");
                    // optInt gives 0 when the field is absent, and then every later page of 1 or
                    // more is stopped by the guard above.
                    BrandInfoVModel.this.pages = jsonObject.optInt("pages");
                    // Page 1 replaces the rows; higher pages are appended after them.
                    if (page == 1) {
                        brandBeans.clear();
                    }
                    brandBeans.addAll(gson.fromJson(jsonArray.toString(), xxtype));
                    homgPageNewTeaAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(error);
            }
        });
    }

    public void initlisten() {
        bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updataView.pCloseActivity();
            }
        });
    }
}
