/*
 * Routes the user into a qualification flow for a chosen role, or resumes one from the server's
 * record. listener wires the back button and four role buttons, and each role button opens either
 * the info-completion screen or the agent screen with its own role extras. companyStatus looks up
 * the record for the role saved in SpManager. From the record's status and contract status it
 * either opens the info-completion screen with a status code or calls QueQualifica, which fetches
 * a signing URL and opens it in the web screen. Both requests share one Gson instance and its two
 * TypeTokens.
 */
package zy.ads.engine.viewModel.credentials;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.bean.QualificationBean;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.databinding.ActivityAuthenticationBinding;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.WedActivity;

/**
 * 商家资质认证 页面或者认证选项
 */
public class AuthenticationVModel extends BaseVModel<ActivityAuthenticationBinding> implements View.OnClickListener {

    /**
     * A single Gson instance is reused for both response shapes.
     */
    private Gson gson = new GsonBuilder().create();
    /**
     * The anonymous TypeToken subclass captures QualificationBean as a Type for gson.fromJson;
     * types below does the same for urlBean.
     */
    private Type type = new TypeToken<QualificationBean>() {
    }.getType();

    private Type types = new TypeToken<urlBean>() {
    }.getType();


    public void listener() {
        // Each button uses a method reference to the same onClick, so all of them go through one
        // switch on the view id.
        bind.back.setOnClickListener(this::onClick);
        bind.tvFlowMaster.setOnClickListener(this::onClick);
        bind.tvPersonalMaster.setOnClickListener(this::onClick);
        bind.tvEnterprise.setOnClickListener(this::onClick);
        bind.tvIndividual.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;

            case R.id.tvFlowMaster:
                //企业流量主
                Intent tvFlowMaster = new Intent(mContext, CompletionInfoActivity.class);
                // roleType is passed as an int on these direct-choice paths, while companyStatus
                // passes it as a String, so the receiving screen has to read the type that matches
                // the path it came from.
                tvFlowMaster.putExtra("showSoft", true);
                tvFlowMaster.putExtra("roleType", 1);
                updataView.pStartActivity(tvFlowMaster, true);
                break;


            case R.id.tvPersonalMaster:
                //个人流量主
                Intent tvPersonalMaster = new Intent(mContext, MyselfAgentActivity.class);
                // The same screen gets role 1 here and role 4 from tvIndividual, which tells the
                // two agent choices apart; isRequest is false on both.
                tvPersonalMaster.putExtra("role", 1);
                tvPersonalMaster.putExtra("isRequest", false);
                updataView.pStartActivity(tvPersonalMaster, true);
                break;

            case R.id.tvEnterprise:
                Intent tvEnterprise = new Intent(mContext, CompletionInfoActivity.class);
                tvEnterprise.putExtra("showSoft", false);
                tvEnterprise.putExtra("roleType", 2);
                updataView.pStartActivity(tvEnterprise, true);
                break;

            case R.id.tvIndividual:
                Intent tvIndividual = new Intent(mContext, MyselfAgentActivity.class);
                tvIndividual.putExtra("role", 4);
                tvIndividual.putExtra("isRequest", false);
                updataView.pStartActivity(tvIndividual, true);
                break;
        }
    }


    /***
     * 认证加接口请求
     */
    public void companyStatus() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        // The role id saved in SpManager selects which record the server returns.
        requestBean.setPath("company/identificat/" + SpManager.getLInt("role"));
        requestBean.setRequestMethod("GET");


        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                Log.e("Tag", "onSuccess: " + responseBean.getData().toString());
                // The data object is compared with the string "null"; when they match, there is no
                // record yet, so the form opens with code 99 and an empty QualificationBean.
                if (responseBean.getData().equals("null")) {
                    //无认证信息时 传递状态值99 进入资料填写
                    Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                    intent.putExtra(AppConstants.TO_COMLETION_INFO, String.valueOf(99));
                    intent.putExtra(AppConstants.TO_COMLETION_INFO_OJECT, new QualificationBean());
                    intent.putExtra("roleType", String.valueOf(2));
                    intent.putExtra("showSoft", false);
                    updataView.pStartActivity(intent, false);
                } else {
                    // Any other data is serialized with toString and mapped onto QualificationBean
                    // through Gson.
                    QualificationBean qualificationBean = gson.fromJson(responseBean.getData().toString(), type);
                    // The status picks the next step: 0 fetches the signing URL; 1 opens the form
                    // with code 4 when contractStatus is 4 and with code 1 otherwise; 2 opens it
                    // with code 2. Any other status opens nothing.
                    if (qualificationBean.getStatus() == 0) {
                        //等待签订合同

                        QueQualifica();


                    } else if (qualificationBean.getStatus() == 1) {
                        if (qualificationBean.getContractStatus() == 4) {
                            Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                            intent.putExtra(AppConstants.TO_COMLETION_INFO, String.valueOf(4));
                            intent.putExtra(AppConstants.TO_COMLETION_INFO_OJECT, qualificationBean);
                            intent.putExtra("roleType", String.valueOf(2));
                            intent.putExtra("showSoft", false);
                            updataView.pStartActivity(intent, false);
                        } else {
                            Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                            intent.putExtra(AppConstants.TO_COMLETION_INFO, String.valueOf(1));
                            intent.putExtra(AppConstants.TO_COMLETION_INFO_OJECT, qualificationBean);
                            intent.putExtra("roleType", String.valueOf(2));
                            intent.putExtra("showSoft", false);
                            updataView.pStartActivity(intent, false);
                        }


                    } else if (qualificationBean.getStatus() == 2) {
                        Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                        intent.putExtra(AppConstants.TO_COMLETION_INFO, String.valueOf(2));
                        intent.putExtra(AppConstants.TO_COMLETION_INFO_OJECT, qualificationBean);
                        intent.putExtra("roleType", String.valueOf(2));
                        intent.putExtra("showSoft", false);
                        updataView.pStartActivity(intent, false);
                    }
                }
            }

            @Override
            public void onError(int code, String messsage) {
                // Failures show the server message and leave the user on this screen.
                ToastUtil.showShort(messsage);
            }
        });

    }

    /**
     * 认证url请求
     */
    public void QueQualifica() {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("/company/signingUrl");
        requestBean.setRequestMethod("POST");

        subscription = RxRetrofitClient.getClient().execute(requestBean, null,
                new ICallBack(mContext, true) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        try {
                            // The response data is itself a JSON object whose nested "data" object
                            // holds the URL fields, so it is parsed twice: org.json unwraps it,
                            // then Gson maps the inner object onto urlBean.
                            JSONObject json = new JSONObject(responseBean.getData().toString());
                            urlBean url = gson.fromJson(json.getJSONObject("data").toString(), types);
                            Log.e("url", "onSuccess: " + url.getAuthUrl() + ", context:" + mContext + ", updataView:" + updataView);
                            Intent intent = new Intent(mContext, WedActivity.class);
                            intent.putExtra("wedUrl", url.getAuthUrl());
                            // authUrl is handed to the web screen under the "wedUrl" key.
                            updataView.pStartActivity(intent, false);
                        } catch (JSONException e) {
                            // A malformed response is only printed to the log; no screen opens and
                            // no toast is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String messsage) {
                        ToastUtil.showShort(messsage);
                    }
                });

    }

}
