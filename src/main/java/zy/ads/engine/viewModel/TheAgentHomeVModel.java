/*
 * Drives the agent home screen. initview sets the list's layout manager, and initdata then fetches
 * the current-apps summary. The result is shown only when the stored role is 2 or 4: a settlement
 * status button, unsettled income, yesterday's profit and a list of apps. Any request error
 * switches to the placeholder panel (rel) and hides the account and list panels. contractPage
 * separately fetches a contract page URL and opens it in WedActivity; it shares the inherited
 * subscription field with initdata, so only the latest call is held there.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.adapter.TheAgentHomeAdpter;
import zy.ads.engine.bean.AgentIndexBean;
import zy.ads.engine.bean.SettledBean;
import zy.ads.engine.bean.UBean;
import zy.ads.engine.databinding.ActivityTheAgentHomeBinding;
import zy.ads.engine.view.WedActivity;

public class TheAgentHomeVModel extends BaseVModel<ActivityTheAgentHomeBinding> implements View.OnClickListener {
    private Gson gson = new GsonBuilder().create();
    /**
     * Typed token for parsing the home summary into a single AgentIndexBean.
     */
    private Type ttype = new TypeToken<AgentIndexBean>() {
    }.getType();
    private SettledBean settledBean;
    private Type stype = new TypeToken<SettledBean>() {
    }.getType();
    /**
     * Typed token for the contract response, which carries the page URL.
     */
    private Type utype = new TypeToken<UBean>() {
    }.getType();

    public void initlisten() {
        bind.back.setOnClickListener(this);
    }

    public void initview() {
        // The layout manager must be set before initdata delivers its adapter, or the list would
        // not lay out rows.
        bind.xRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 数据
     */
    public void initdata() {
        final RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        bean.setPath("appInfo/curentApps");
        bean.setRequestMethod("GET");
        // 订阅
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {
                LogUtils.d("代理商首页");
                // The role comes from local storage. For any other role a successful response
                // changes nothing on screen.
                if (SpManager.getLInt("role") == 2 || SpManager.getLInt("role") == 4) {
                    AgentIndexBean agentIndexBean = gson.fromJson(data.getData().toString(), ttype);
                    if (agentIndexBean != null) {
                        // A parsed summary first reveals the account and list panels. The app-list
                        // check further down may hide them again.
                        bind.rel.setVisibility(View.GONE);
                        bind.llAccount.setVisibility(View.VISIBLE);
                        bind.llList.setVisibility(View.VISIBLE);
                        // Status codes 0 to 3 each choose a label, a text colour and a background.
                        // Any other value leaves the button as it was.
                        switch (agentIndexBean.getUnsettledStatus()) {
                            case 0://显示 等待签订
                                bind.btn.setText("等待签订");
                                bind.btn.setTextColor(Color.parseColor("#222222"));
                                bind.btn.setBackgroundResource(R.mipmap.lk);
                                // Only the waiting-to-sign state replaces the button's click
                                // handler, here with one that does nothing.
                                bind.btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                break;
                            case 1://显示 未开始
                                bind.btn.setText("未开始");
                                bind.btn.setTextColor(Color.WHITE);
                                bind.btn.setBackgroundResource(R.mipmap.nokuang);
                                break;
                            case 2://显示支付中
                                bind.btn.setText("支付中");
                                bind.btn.setTextColor(Color.WHITE);
                                bind.btn.setBackgroundResource(R.mipmap.payfor);
                                break;
                            case 3://显示请开票

                                bind.btn.setText("请开票");
                                bind.btn.setTextColor(Color.WHITE);
                                bind.btn.setBackgroundResource(R.mipmap.payfor);
                                break;
                            default:
                                break;
                        }
                        bind.unsettledIncome.setText(agentIndexBean.getUnsettled());
                        bind.agentIncome.setText(agentIndexBean.getYesterdayProfit());

                        // An empty app list falls back to the placeholder, so the account figures
                        // are shown only when at least one app exists.
                        if (agentIndexBean.getAppInfos().size() != 0) {
                            bind.rel.setVisibility(View.GONE);
                            bind.llAccount.setVisibility(View.VISIBLE);
                            bind.llList.setVisibility(View.VISIBLE);
                        } else {
                            bind.rel.setVisibility(View.VISIBLE);
                            bind.llAccount.setVisibility(View.GONE);
                            bind.llList.setVisibility(View.GONE);
                        }
                        // The adapter is set in both cases, so a refreshed response always
                        // replaces the old rows.
                        bind.xRecyclerView.setAdapter(new TheAgentHomeAdpter(mContext, R.layout.item_the_agent, agentIndexBean.getAppInfos()));
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Code 1000 is handled without a toast. Every error, including that one, still
                // shows the placeholder and hides the data panels.
                if (code != 1000) {
                    ToastUtil.showShort(msg);
                }
                bind.rel.setVisibility(View.VISIBLE);
                bind.llAccount.setVisibility(View.GONE);
                bind.llList.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 展示合同
     */
    public void contractPage(int contractId) {
        final RequestBean bean = new RequestBean();
        bean.setBsrqBean(new BaseRequestBean());
        // The contract id is appended to the path, e.g. id 12 gives
        // "meidiaProfit/contractPage/12".
        bean.setPath("meidiaProfit/contractPage/" + contractId);
        bean.setRequestMethod("POST");
        // 订阅
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean data) {
                // The page URL from the response is passed to the web screen under the "wedUrl"
                // extra.
                UBean uBean = gson.fromJson(data.getData().toString(), utype);
                Log.e("url", "onSuccess: " + uBean.getPageUrl());
                Intent intent = new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl", uBean.getPageUrl());
                updataView.pStartActivity(intent, true);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

}
