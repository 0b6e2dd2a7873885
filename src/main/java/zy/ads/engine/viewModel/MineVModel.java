/*
 * Drives the account page: initView caches role, status and roleType from SpManager and labels the
 * user ID. Update draws the avatar, the name and a status badge. onClick sends each menu tap to a
 * screen chosen from those cached values plus some stored flags read at tap time. When an account
 * still needs an e-contract, contractLock (enterprise) or personalContract (personal) fetches a
 * signing URL and opens it in WedActivity. initView must run before Update or onClick; until then
 * role, status and roleType stay 0, so taps on role-gated items do nothing. contractStatus is
 * never assigned in this class, so it must be set before Update for it to affect the badge.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jxccp.ui.view.JXInitActivity;

import java.lang.reflect.Type;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.AutoTextUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.bean.QualificationBean;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.databinding.FragmentMineBinding;
import zy.ads.engine.view.BillManagementActivity;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.SettingActivity;
import zy.ads.engine.view.TheAgentHomeActivity;
import zy.ads.engine.view.UserAgreementActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.credentials.AuthenticationActivity;
import zy.ads.engine.view.invite.RecommendAuthenticationActivity;
import zy.ads.engine.view.invite.RecommendFriendsActivity;

/**
 * 个人信息界面
 */

public class MineVModel extends BaseVModel<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Only Update reads this, and only for non-personal accounts whose cached status is 1. The
     * values 2 and 4 each pick their own badge; any other value, including the default 0, shows
     * the failed badge.
     */
    public int contractStatus;
    /**
     * These are cached copies of stored values, filled only by initView. Several branches in
     * onClick and Update re-read "status" from SpManager at call time instead, so the cached and
     * stored status can differ if the stored value changes after initView.
     */
    private int role;
    private int status;
    private int roleType;
    private Gson gson = new GsonBuilder().create();
    private Type type = new TypeToken<QualificationBean>() {
    }.getType();
    /**
     * Gson target for the signing-URL payload, parsed by both contractLock and personalContract.
     */
    private Type types = new TypeToken<urlBean>() {
    }.getType();

    /**
     * Every view listed here is routed to the single onClick below; a view left out here never
     * reacts to taps.
     */
    public void initListener() {
        bind.MenuManager.setOnClickListener(this);
        bind.mineMedia.setOnClickListener(this);
        bind.QualificationManager.setOnClickListener(this);//资质信息
        bind.setting.setOnClickListener(this);//设置
        bind.recommend.setOnClickListener(this);//邀请好友
        bind.usera.setOnClickListener(this);
        bind.userage.setOnClickListener(this);
        bind.online.setOnClickListener(this);//在线客服
        bind.status.setOnClickListener(this);//用户认证状态
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.online:
                // Opens the customer-service screen whatever the role.
                updataFragmnetView.pStartActivity(new Intent(mContext, JXInitActivity.class), false);
                break;
            case R.id.MenuManager://账单管理
                // Only logs the stored adStatus; the bill screen opens whatever its value.
                Log.e("账单安全", "adStatus: " + SpManager.getLInt("adStatus"));
                updataFragmnetView.pStartActivity(new Intent(mContext, BillManagementActivity.class), false);
                break;
            case R.id.QualificationManager://资质信息
                // Roles 0 and 3, and any value outside 0 to 5, fall through without opening
                // anything.
                switch (role) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                    case 2:
                        // roleType 6 marks a personal account. With cached status 1 the agent page
                        // opens in request mode; otherwise the personal contract URL is fetched,
                        // so a tap can start a network call instead of opening a screen.
                        if (roleType == 6) {
                            if (status == 1) {
                                Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                                intent.putExtra("role", role);
                                intent.putExtra("isRequest", true);
                                updataFragmnetView.pStartActivity(intent, false);
                            } else {
                                personalContract();
                            }
                        } else {
                            // The enterprise path reads the stored status, not the cached field. A
                            // stored 0 sends the user to sign the enterprise contract; any other
                            // value opens the info form with the cached roleType.
                            if (SpManager.getLInt("status") == 0) {//审核中
                                contractLock();
                            } else {
                                Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                                // showSoft is true only for role 1; role 2 gets false.
                                intent.putExtra("showSoft", role == 1);
                                intent.putExtra("roleType", roleType);
                                updataFragmnetView.pStartActivity(intent, false);
                            }
                        }
                        break;
                    case 4:
                        Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                        intent.putExtra("role", 4);
                        intent.putExtra("isRequest", true);
                        updataFragmnetView.pStartActivity(intent, false);
                        break;
                    case 5:
                        updataFragmnetView.pStartActivity(new Intent(mContext, AuthenticationActivity.class), false);
                        break;
                }
                break;
            case R.id.mine_media://我的媒体
                // Roles 2 and 4 go to the agent home; every other role, including 0, 3 and 5, goes
                // to the media list.
                if (role == 2 || role == 4) {//代理商
                    updataFragmnetView.pStartActivity(new Intent(mContext, TheAgentHomeActivity.class), false);
                } else {//我的媒体
                    updataFragmnetView.pStartActivity(new Intent(mContext, MyMediaActivity.class), false);
                }
                break;
            case R.id.recommend://邀请好友-推荐
                switch (role) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                    case 2:
                        // Unlike the qualification branch, the personal check here uses the stored
                        // status, and only 1 unlocks invitations.
                        if (roleType == 6) {
                            if (SpManager.getLInt("status") == 1) {
                                updataFragmnetView.pStartActivity(new Intent(mContext, RecommendFriendsActivity.class), false);
                            } else {
                                personalContract();
                            }
                        } else {
                            // An enterprise account needs stored status 1 and cacheStatus 4
                            // together. For example, status 1 with cacheStatus 3 fails both of the
                            // first two tests and lands in the info form below.
                            if (SpManager.getLInt("status") == 1 && SpManager.getLInt("cacheStatus") == 4) {
                                updataFragmnetView.pStartActivity(new Intent(mContext, RecommendFriendsActivity.class), false);
                            } else if (SpManager.getLInt("status") == 0) {
                                contractLock();
                            } else {
                                Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                                intent.putExtra("showSoft", role == 1);
                                // roleType here is derived from role (1 for role 1, 2 otherwise)
                                // rather than taken from the cached roleType that the
                                // qualification branch passes.
                                intent.putExtra("roleType", role == 1 ? 1 : 2);
                                updataFragmnetView.pStartActivity(intent, false);
                            }
                        }
                        break;
                    case 4:
                        // For role 4 the unlocking stored status is 2, not 1. Otherwise the agent
                        // page opens with isRequest false, the opposite flag from the
                        // qualification branch.
                        if (SpManager.getLInt("status") == 2) {
                            updataFragmnetView.pStartActivity(new Intent(mContext, RecommendFriendsActivity.class), false);
                        } else {
                            Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                            intent.putExtra("role", 4);
                            intent.putExtra("isRequest", false);
                            updataFragmnetView.pStartActivity(intent, false);
                        }
                        break;
                    case 5:
                        updataFragmnetView.pStartActivity(new Intent(mContext, RecommendAuthenticationActivity.class), false);
                        break;
                }
                break;
            case R.id.usera:
                Intent user = new Intent(mContext, UserAgreementActivity.class);
                // Both agreement items share UserAgreementActivity and differ only in the type
                // extra: 1 here and 2 below.
                user.putExtra("type", 1);
                updataFragmnetView.pStartActivity(user, false);
                break;
            case R.id.userage:
                Intent userage = new Intent(mContext, UserAgreementActivity.class);
                userage.putExtra("type", 2);
                updataFragmnetView.pStartActivity(userage, false);
                break;
            case R.id.setting://设置
                updataFragmnetView.pStartActivity(new Intent(mContext, SettingActivity.class), false);
                break;
            case R.id.status:
                // The badge reacts to taps only for role 5; for other roles the tap is ignored.
                if (role == 5) {
                    updataFragmnetView.pStartActivity(new Intent(mContext, AuthenticationActivity.class), false);
                }
                break;
        }
    }

    /**
     * Must run before Update and onClick. userType reads the roleType field, so roleType has to be
     * assigned before that call.
     */
    public void initView() {
        role = SpManager.getLInt("role");//0管理员 1流量主 2企业代理商 3广告主 4个人代理商 5普通用户
        status = SpManager.getLInt("status");
        roleType = SpManager.getLInt("roleType");
        userType(role);
    }

    /**
     * Prefixes the stored uuid with a role label. Role 1 is split by roleType 6 into personal and
     * enterprise labels, and a role outside 0 to 5 leaves the text as it was.
     */
    private void userType(int role) {
        switch (role) {
            case 0:
                bind.userUuid.setText("管理员ID: " + SpManager.getLString("uuid"));
                break;
            case 1:
                if (roleType == 6) {
                    bind.userUuid.setText("个人流量主ID: " + SpManager.getLString("uuid"));
                } else {
                    bind.userUuid.setText("企业流量主ID: " + SpManager.getLString("uuid"));
                }
                break;
            case 2:
                bind.userUuid.setText("企业代理商ID: " + SpManager.getLString("uuid"));
                break;
            case 3:
                bind.userUuid.setText("广告主ID: " + SpManager.getLString("uuid"));
                break;
            case 4:
                bind.userUuid.setText("个人代理商ID: " + SpManager.getLString("uuid"));
                break;
            case 5:
                bind.userUuid.setText("普通用户ID: " + SpManager.getLString("uuid"));
                break;
        }
    }

    //企业电子合同
    public void contractLock() {
        // Builds a POST with an empty base body. The request is tracked in subscription, which any
        // later call here or in personalContract replaces.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("/company/signingUrl");
        requestBean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {
                try {
                    // The payload is expected as JSON with a nested data object holding the URL.
                    // If either level is missing, the JSONException is only printed and no screen
                    // opens.
                    JSONObject object = new JSONObject(data.getData().toString());
                    urlBean beans = gson.fromJson(object.getJSONObject("data").toString(), types);
                    Log.e("url", "onSuccess: " + beans.getAuthUrl());
                    Intent intent = new Intent(mContext, WedActivity.class);
                    intent.putExtra("wedUrl", beans.getAuthUrl());
                    updataFragmnetView.pStartActivity(intent, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures surface only as a short toast with the server's message; nothing is
                // retried or reset.
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads the cached role and status, so initView must come first. If loading the avatar fails,
     * the app logo is shown instead.
     */
    public void Update() {
        Log.e("update", "Update: " + SpManager.getLString("avatar") + ", status: " + status);
        Glide.with(mContext).load(SpManager.getLString("avatar")).circleCrop().error(R.mipmap.ic_logo).into(bind.headImg);
        // Name priority is a non-empty company name, then the nickname, then a placeholder saying
        // the profile is incomplete.
        if (StringUtils.isEmpty(SpManager.getLString("compyname"))) {
            if (SpManager.getLString("nicename").equals("")) {
                bind.compyName.setText("资料未完善");
            } else {
                bind.compyName.setText(SpManager.getLString("nicename"));
            }
        } else {
            LogUtils.d("maxWidth = " + bind.compyName.getWidth());
            // Passes the view's current width as the bound. Android reports 0 before layout, so
            // calling this before the view is measured hands AutoTextUtils a zero width.
            AutoTextUtils.autoTextSize(bind.compyName, bind.compyName.getWidth(), SpManager.getLString("compyname"));
        }

        // Badge choice: role 5 always gets the authenticate icon; role 4 uses the cached status,
        // with 2 and 0 as its distinct states; all other roles split on roleType 6.
        if (role == 5) {//普通用户
            bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_to_authentication));
        } else {
            if (role == 4) {//个人代理人
                if (status == 2) {
                    bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_nomagent));
                } else if (status == 0) {
                    bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_review));
                } else {
                    bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_failed));
                }
            } else {
                if (roleType == 6) {//个人状态
                    // This personal branch re-reads the stored status, while the enterprise branch
                    // below uses the cached field.
                    if (SpManager.getLInt("status") == 1) {
                        //通过
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_personal_master));
                    } else if (SpManager.getLInt("status") == 0) {
                        //审核中
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_review));
                    } else {
                        //未通过
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_failed));
                    }
                } else {
                    // With status 1 the contract stage decides: contractStatus 2 shows
                    // ic_attestation, 4 shows ic_agent for role 2 and ic_flow_master otherwise,
                    // and anything else shows ic_failed. Example: role 1, status 1, contractStatus
                    // 4 gives ic_flow_master.
                    if (status == 1) {//企业身份
                        if (contractStatus == 2) {
                            bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_attestation));
                        } else if (contractStatus == 4) {
                            //电子合同通过
                            bind.status.setImageDrawable(role == 2 ? ContextCompat.getDrawable(mContext, R.mipmap.ic_agent) : ContextCompat.getDrawable(mContext, R.mipmap.ic_flow_master));
                        } else {
                            bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_failed));
                        }
                    } else if (status == 0) {
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_in_review));
                    } else {
                        bind.status.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_failed));
                    }
                }
            }

        }
    }

    //个人电子合同
    public void personalContract() {
        // Same flow as contractLock but as a GET to the personal endpoint. Both methods write
        // subscription, so it holds whichever request was started last.
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("/personageCompany/getPersonalUrl");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {
                try {
                    JSONObject object = new JSONObject(data.getData().toString());
                    urlBean beans = gson.fromJson(object.getJSONObject("data").toString(), types);
                    Log.e("url", "onSuccess: " + beans.getAuthUrl());
                    Intent intent = new Intent(mContext, WedActivity.class);
                    intent.putExtra("wedUrl", beans.getAuthUrl());
                    updataFragmnetView.pStartActivity(intent, false);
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
