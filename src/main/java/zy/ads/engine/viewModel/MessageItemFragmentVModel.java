/*
 * Drives one message list tab. initview builds the adapter over a shared list and wires
 * pull-to-refresh and load-more. initdata fetches one page of the chosen type and merges its
 * records into that list. A long press offers to delete a message, but deleting only posts a
 * HOME_MESSAGE event on the EventBus and does not change the list here. initview must run before
 * any request, because it fixes type, activity and adapter.
 */
package zy.ads.engine.viewModel;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.viewModel.EventModel;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;
import library.weight.refreshLayout.listener.RefreshListenerAdapter;
import library.weight.refreshLayout.listener.XRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.adapter.MessageItemAdapter;
import zy.ads.engine.bean.MessageInfoBean;
import zy.ads.engine.databinding.ItemMessageFragmentBinding;

/**
 * 消息列表：type 1 全部，2 未读
 */
public class MessageItemFragmentVModel extends BaseVModel<ItemMessageFragmentBinding> {
    /**
     * Page counter shared by refresh and load-more. Refresh resets it to 1, and load-more
     * increments it before requesting, so two load-mores after a refresh fetch pages 2 and then 3.
     */
    public int page = 1;
    private int type;
    private FragmentActivity activity;
    private MessageItemAdapter adapter;
    /**
     * Backs the adapter directly, so it is changed in place and then notifyDataSetChanged is
     * called; assigning a new list would detach it from the adapter.
     */
    private List<MessageInfoBean.RecordsBean> list = new ArrayList<>();
    private Gson gson = new GsonBuilder().create();
    /**
     * Gson type token for List of RecordsBean, needed because the element type of a generic list
     * is erased at runtime.
     */
    private Type rtype = new TypeToken<List<MessageInfoBean.RecordsBean>>() {
    }.getType();

    public void initview(FragmentActivity activity, int position) {
        this.activity = activity;
        // Tab position 0 maps to type 1 and position 1 to type 2.
        type = position + 1;
        // The anonymous subclass's initializer block sets the long-press listener after the
        // adapter's constructor has run.
        adapter = new MessageItemAdapter(mContext, R.layout.item_message, list) {
            {
                //长按删除消息
                onLongClickListener = (view, pos) -> showDelete(pos);
            }
        };
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.xRecyclerView.setAdapter(adapter);
        bind.xRefreshLayout.setHeaderView(new SinaRefreshView(mContext));
        bind.xRefreshLayout.setBottomView(new LoadingView(mContext));
        bind.xRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(XRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initdata(type, page);
            }

            @Override
            public void onLoadMore(XRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initdata(type, page);
            }
        });
    }

    /**
     * Builds paths such as messageRecive/msgList/2/3 for type 2, page 3. The response data is
     * turned back into a JSON string and its "records" array is parsed into beans. A page-1 result
     * replaces the list and later pages append to it.
     */
    public void initdata(int type, int page) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("messageRecive/msgList/" + type + "/" + page);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                // Both indicators are finished on every success, since the same callback serves
                // refresh and load-more.
                bind.xRefreshLayout.finishRefreshing();
                bind.xRefreshLayout.finishLoadmore();
                try {
                    JSONObject object = new JSONObject(bean.getData().toString());
                    List<MessageInfoBean.RecordsBean> records = gson.fromJson(object.getJSONArray("records").toString(), rtype);
                    // Page 1 clears the list first so a refresh drops old rows. An empty later
                    // page shows a toast and appends nothing.
                    if (page == 1) {
                        list.clear();
                    } else if (records.size() == 0) {
                        ToastUtil.showShort("没有更多数据");
                    }
                    list.addAll(records);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
                bind.xRefreshLayout.finishRefreshing();
                bind.xRefreshLayout.finishLoadmore();
            }
        });
    }

    private void showDelete(int position) {
        // The id is captured when the dialog opens, so confirming deletes the message that was
        // long-pressed.
        int id = list.get(position).getId();
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定删除该条消息吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> delete(id))
                .show();
    }

    private void delete(int id) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("messageRecive/delMsg/" + id);
        requestBean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean bean) {
                ToastUtil.showShort("删除成功");
                //全部、未读两个列表都重新加载
                EventModel eventModel = new EventModel();
                eventModel.setEventType(AppConstants.EventKey.HOME_MESSAGE);
                EventBus.getDefault().post(eventModel);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
