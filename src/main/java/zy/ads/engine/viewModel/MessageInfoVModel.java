/*
 * Drives the message-detail screen: it loads one message by id into the title, time and content
 * views, and turns the screen's action button into a route to the follow-up task that the message
 * asks for. initlisten wires the back and action buttons and caches role and roleType from
 * SpManager, so it must run before any click. On the action button, the caller-set msgType picks a
 * branch, and role, roleType and the live "status" preference pick either a target screen or a
 * contract request. contractLock and personalContract each fetch a signing URL and open it in
 * WedActivity; back posts a message-count event before closing.
 */
package zy.ads.engine.viewModel;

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
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;
import library.viewModel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import zy.ads.engine.R;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.databinding.ActivityMessageInfoBinding;
import zy.ads.engine.view.BillManagementActivity;
import zy.ads.engine.view.CompletionInfoActivity;
import zy.ads.engine.view.MyMediaActivity;
import zy.ads.engine.view.MyselfAgentActivity;
import zy.ads.engine.view.TheAgentHomeActivity;
import zy.ads.engine.view.WedActivity;
import zy.ads.engine.view.credentials.AuthenticationActivity;
import zy.ads.engine.view.invite.RecommendAuthenticationActivity;
import zy.ads.engine.view.invite.RecommendFriendsActivity;

public class MessageInfoVModel extends BaseVModel<ActivityMessageInfoBinding> implements View.OnClickListener {
    /**
     * Set by the owning screen; the codes follow the comment inside onClick, and any value outside
     * 1 to 5 makes the action button do nothing.
     */
    public int msgType;
    /**
     * role and roleType are read once in initlisten and are not refreshed afterwards, unlike
     * "status", which onClick reads fresh on every click.
     */
    private int role;
    private int roleType;

    /**
     * The Gson instance and the urlBean type token are shared by contractLock and personalContract
     * to map the nested "data" object.
     */
    private Gson gson = new GsonBuilder().create();
    private Type types = new TypeToken<urlBean>() {
    }.getType();


    public void initlisten() {
        bind.back.setOnClickListener(this);
        bind.btnDispose.setOnClickListener(this);

        // SpManager.getLInt is read here, so a click handled before initlisten runs would see role
        // and roleType as 0, which matches no case.
        role = SpManager.getLInt("role");
        roleType = SpManager.getLInt("roleType");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The MESSAGE_COUNT event is posted before the screen closes, so the event is
                // already sent when the activity finishes.
                EventModel eventModel = new EventModel();
                eventModel.setEventType(AppConstants.EventKey.MESSAGE_COUNT);
                EventBus.getDefault().post(eventModel);
                updataView.pCloseActivity();
                break;
            case R.id.btnDispose:
//              1签署居间服务合同2签署授权合同   3添加媒体 4绑定支付方式  5首次认证推荐
                if (msgType == 1 || msgType == 2) {
                    switch (role) {
                        case 1:
                            // With roleType 6, status 1 opens MyselfAgentActivity and any other
                            // status requests a personal contract; for example, role 1, roleType 6
                            // and status 0 leads to personalContract.
                            if (roleType == 6) {
                                if (SpManager.getLInt("status") == 1) {
                                    Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                                    intent.putExtra("role", role);
                                    intent.putExtra("isRequest", false);
                                    updataView.pStartActivity(intent, false);
                                } else {
                                    personalContract();
                                }

                            } else {
                                // For other roleTypes, status 0 requests the company contract and
                                // any other status opens CompletionInfoActivity with the cached
                                // roleType.
                                if (SpManager.getLInt("status") == 0) {
                                    contractLock();
                                } else {
                                    Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                                    // showSoft is true only for role 1; in the role 2 case below
                                    // the same expression is always false.
                                    intent.putExtra("showSoft", role == 1 ? true : false);
                                    intent.putExtra("roleType", roleType);
                                    updataView.pStartActivity(intent, false);
                                }
                            }
                            break;
                        case 2:
                            if (roleType == 6) {
                                if (SpManager.getLInt("status") == 1) {
                                    Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                                    intent.putExtra("role", role);
                                    intent.putExtra("isRequest", false);
                                    updataView.pStartActivity(intent, false);
                                } else {
                                    personalContract();
                                }
                            } else {
                                if (SpManager.getLInt("status") == 0) {
                                    contractLock();
                                } else {
                                    Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                                    intent.putExtra("showSoft", role == 1 ? true : false);
                                    intent.putExtra("roleType", roleType);
                                    updataView.pStartActivity(intent, false);
                                }
                            }

                            break;
                        // Role 4 always opens MyselfAgentActivity as role 4, whatever its status.
                        case 4:
                            Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                            intent.putExtra("role", 4);
                            intent.putExtra("isRequest", false);
                            updataView.pStartActivity(intent, false);
                            break;
                        case 5:
                            updataView.pStartActivity(new Intent(mContext, AuthenticationActivity.class), false);
                            break;
                    }


                } else if (msgType == 3) {
                    // Roles 2 and 4 go to the agent home and every other role to the media list,
                    // the same rule MainVModel's add-media prompt uses.
                    if (role == 2 || role == 4) {
                        updataView.pStartActivity(new Intent(mContext, TheAgentHomeActivity.class), false);
                    } else {
                        updataView.pStartActivity(new Intent(mContext, MyMediaActivity.class), false);
                    }


                } else if (msgType == 4) {
                    updataView.pStartActivity(new Intent(mContext, BillManagementActivity.class), false);


                } else if (msgType == 5) {
                    // Unlike the branches above, this branch launches screens with
                    // mContext.startActivity instead of updataView.pStartActivity.
                    switch (role) {
                        case 1:
                        case 2:
                            if (roleType == 6) {
                                if (SpManager.getLInt("status") == 1) {
                                    mContext.startActivity(new Intent(mContext, RecommendFriendsActivity.class));
                                } else {
                                    personalContract();
                                }
                            } else {
                                // Both conditions must hold; for example, status 1 with
                                // cacheStatus 2 fails this test and the status-0 test, and so
                                // reaches CompletionInfoActivity.
                                if (SpManager.getLInt("status") == 1 && SpManager.getLInt("cacheStatus") == 4) {
                                    mContext.startActivity(new Intent(mContext, RecommendFriendsActivity.class));
                                } else if (SpManager.getLInt("status") == 0) {
                                    contractLock();
                                } else {
                                    Intent intent = new Intent(mContext, CompletionInfoActivity.class);
                                    intent.putExtra("showSoft", role == 1 ? true : false);
                                    // Here the roleType extra is derived from role (1 gives 1, 2
                                    // gives 2) rather than taken from the cached roleType.
                                    intent.putExtra("roleType", role == 1 ? 1 : 2);
                                    mContext.startActivity(intent);
                                }
                            }

                            break;
                        case 4:
                            // Role 4 reaches RecommendFriendsActivity only with status 2; any
                            // other status opens MyselfAgentActivity.
                            if (SpManager.getLInt("status") != 2) {
                                Intent intent = new Intent(mContext, MyselfAgentActivity.class);
                                intent.putExtra("role", 4);
                                intent.putExtra("isRequest", false);
                                mContext.startActivity(intent);
                            } else {
                                mContext.startActivity(new Intent(mContext, RecommendFriendsActivity.class));
                            }
                            break;
                        case 5:
                            mContext.startActivity(new Intent(mContext, RecommendAuthenticationActivity.class));
                            break;

                    }

                }
                break;
        }
    }

    public void initdata(int id) {
        RequestBean req = new RequestBean();
        req.setBsrqBean(new BaseRequestBean());//设置上传基础参数
        // The message id is appended as the last path segment of the detail request.
        req.setPath("messageRecive/msgDetail/" + id);//设置请求路劲
        req.setRequestMethod("GET");   //设置请求方式
        subscription = RxRetrofitClient.getClient().
                execute(req, null,
                        new ICallBack(mContext, true) {
                            @Override
                            public void onSuccess(ResponseBean bean) {
                                LogUtils.d(bean.getCode() + "====" + bean.getMsg());
                                JSONObject jsonObject = null;
                                try {
                                    // optString fills the views with empty text for missing keys;
                                    // malformed JSON is only printed and leaves the views
                                    // unchanged.
                                    jsonObject = new JSONObject(bean.getData().toString());
                                    bind.title.setText(jsonObject.optString("title"));
                                    bind.time.setText(jsonObject.optString("sendTime"));
                                    bind.content.setText(jsonObject.optString("content"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }


                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtil.showShort(errorMsg);

                            }
                        });
    }

    public void contractLock() {

        RequestBean req = new RequestBean();
        req.setBsrqBean(new BaseRequestBean());//设置上传基础参数
        req.setPath("/company/signingUrl");//设置请求路劲
        req.setRequestMethod("POST");   //设置请求方式
        subscription = RxRetrofitClient.getClient().
                execute(req, null,
                        new ICallBack(mContext, true) {


                            @Override
                            public void onSuccess(ResponseBean bean) {
                                JSONObject jsonObject;
                                try {
                                    // The payload must contain a nested "data" object; if it is
                                    // missing, getJSONObject throws, the exception is printed, and
                                    // no page opens.
                                    jsonObject = new JSONObject(bean.getData().toString());
                                    urlBean authUrlBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), types);
                                    Log.e("url", "onSuccess: " + authUrlBean.getAuthUrl());
                                    Intent intent = new Intent(mContext, WedActivity.class);
                                    // The signing URL is passed to WedActivity under the "wedUrl"
                                    // extra.
                                    intent.putExtra("wedUrl", authUrlBean.getAuthUrl());
                                    updataView.pStartActivity(intent, false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }


                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtil.showShort(errorMsg);

                            }
                        });
    }

    public void personalContract() {

        RequestBean req = new RequestBean();
        req.setBsrqBean(new BaseRequestBean());//设置上传基础参数
        // Fetches the personal signing URL with GET; the response goes through the same
        // nested-"data" parse and WedActivity launch as contractLock.
        req.setPath("/personageCompany/getPersonalUrl");//设置请求路劲
        req.setRequestMethod("GET");   //设置请求方式
        subscription = RxRetrofitClient.getClient().
                execute(req, null,
                        new ICallBack(mContext, true) {


                            @Override
                            public void onSuccess(ResponseBean bean) {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(bean.getData().toString());
                                    urlBean authUrlBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), types);
                                    Log.e("url", "onSuccess: " + authUrlBean.getAuthUrl());
                                    Intent intent = new Intent(mContext, WedActivity.class);
                                    intent.putExtra("wedUrl", authUrlBean.getAuthUrl());
                                    updataView.pStartActivity(intent, false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }


                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtil.showShort(errorMsg);

                            }
                        });
    }


}
