package zy.ads.engine.viewModel;

import com.google.gson.Gson;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.weight.badge.BadgeView;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.databinding.FragmentMessagemanagementBinding;

/**
 * 消息管理
 */
public class MessageManagementVModel extends BaseVModel<FragmentMessagemanagementBinding> {

    /**
     * 获取未读消息数量，显示在未读标签上
     */
    public void changeMessage(BadgeView badgeView) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("messageRecive/noReadNum");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                try {
                    // The whole response is serialized back to JSON with Gson and "data" is read
                    // with optInt, so a missing or non-numeric data field gives a count of 0.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(responseBean));
                    badgeView.setBadgeNum(jsonObject.optInt("data"));
                    badgeView.redraw();
                    badgeView.setShowNum(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the badge keeps its previous number and the server's message is shown.
                ToastUtil.showShort(msg);
            }
        });
    }
}
