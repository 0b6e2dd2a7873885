/*
 * Fetches one page of brand-industry records and shows them in the RecyclerView. GetData sends a
 * GET, pulls the records array out of the response data, and hands the parsed list to a fresh
 * MoreAdapter.
 */
package zy.ads.engine.viewModel;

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
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.adapter.MoreAdapter;
import zy.ads.engine.bean.bbean;
import zy.ads.engine.databinding.ActivityMoreBinding;

public class MoreVModel extends BaseVModel<ActivityMoreBinding> {

    private Gson gson = new GsonBuilder().create();
    /**
     * Gson target for the records array.
     */
    private Type type = new TypeToken<List<bbean>>() {
    }.getType();

    public void GetData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("brandIndustry/obtainMore/1");
        requestBean.setRequestMethod("GET");
        // Each successful call replaces the adapter rather than appending to it, so calling
        // GetData again redraws the list from scratch.
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean data) {
                try {
                    JSONObject object = new JSONObject(data.getData().toString());
                    // A response without a records array throws JSONException, which is only
                    // printed, leaving the previous adapter in place.
                    List<bbean> beans = gson.fromJson(object.getJSONArray("records").toString(), type);
                    bind.Recycleview.setAdapter(new MoreAdapter(mContext,R.layout.item_bb,beans));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
