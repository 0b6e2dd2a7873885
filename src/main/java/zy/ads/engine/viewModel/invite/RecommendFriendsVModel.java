/*
 * Drives the recommend-friends screen: loadData fetches the referral bill summary, fills the two
 * income labels and the media list, and keeps the invite-rules text for later use. Clicks go
 * through onClick, which closes the screen, opens the rules dialog from that cached text, or
 * starts the poster screen. initListener should run before the response arrives, since it gives
 * the recycler the layout manager that the adapter set in the success callback relies on.
 */
package zy.ads.engine.viewModel.invite;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.adapter.RecommendBillAdapter;
import zy.ads.engine.bean.RecommendBillBean;
import zy.ads.engine.databinding.ActivityRecommendFriendsBinding;
import zy.ads.engine.tools.DialogUtils;
import zy.ads.engine.view.invite.RecommendPosterActivity;

public class RecommendFriendsVModel extends BaseVModel<ActivityRecommendFriendsBinding> implements View.OnClickListener {

    /**
     * Last parsed response; stays null until the first successful load.
     */
    public RecommendBillBean rBean;

    private Gson gson = new GsonBuilder().create();
    private Type rtype = new TypeToken<RecommendBillBean>(){}.getType();
    /**
     * Invite-rules text from the response; null until loadData succeeds, which onClick checks
     * before opening the rules dialog.
     */
    private String content;

    public void loadData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("meidiaProfit/appRecommendBillList");
        requestBean.setRequestMethod("GET");
        LogUtils.d("requestBean:" + new Gson().toJson(requestBean));

        subscription = RxRetrofitClient.getClient().execute(requestBean, null,
                new ICallBack(mContext, true) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // The data payload is turned back into text and parsed by Gson into a
                        // RecommendBillBean through rtype.
                        rBean = gson.fromJson(responseBean.getData().toString(), rtype);
                        content = rBean.getContent();

                        // The default-locale number format groups digits and keeps at most three
                        // fraction digits, so in an English locale 1234.5678 shows as "1,234.568".
                        bind.unsettledIncome.setText(NumberFormat.getNumberInstance().format(rBean.getBillMoney()));
                        bind.income.setText(NumberFormat.getNumberInstance().format(rBean.getYesterdayForecast()));

                        // A null list and an empty list both take the no-data branch, hiding the
                        // list container.
                        if(null != rBean.getAppMedia() && rBean.getAppMedia().size() > 0){
                            bind.llRecycler.setVisibility(View.VISIBLE);
                            bind.noData.setVisibility(View.GONE);

                            // A new adapter is built on each successful load, replacing any
                            // earlier one.
                            RecommendBillAdapter adapter = new RecommendBillAdapter(mContext, R.layout.item_recommend_bill, rBean.getAppMedia());
                            bind.recycler.setAdapter(adapter);
                        }else{
                            bind.llRecycler.setVisibility(View.GONE);
                            bind.noData.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failure only shows the server message; labels and list keep whatever
                        // they showed before.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    public void initListener() {
        bind.back.setOnClickListener(this);
        bind.tvRight.setOnClickListener(this);
        bind.btnRecommend.setOnClickListener(this);

        bind.recycler.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.tvRight:
                // Tapping before the first load returns, or after a failed one, finds content null
                // and shows a toast instead of a dialog.
                if (null != content) {
                    DialogUtils.showInviteRole(mContext, content);
                } else {
                    ToastUtil.showShort("获取邀请规则失败, 请稍后再试!");
                }
                break;
            case R.id.btnRecommend:
                // Opens the poster screen, where the invite code and WeChat sharing are handled.
                updataView.pStartActivity(new Intent(mContext, RecommendPosterActivity.class), false);
                break;
        }
    }
}
