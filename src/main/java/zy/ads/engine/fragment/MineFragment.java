/*
 * Profile page that fetches the current user's info from user/getInfo whenever it resumes while
 * shown. It caches user and company details through SpManager and adjusts the qualifications entry
 * by role. initData keeps at most one subscription and cancels it when the view is destroyed. The
 * response is read twice: first as raw JSON to find the role, then through Gson as UserRoleBean
 * for role 4 or UserCheckBean for any other role. Only the role 4 path also posts a ROlE_MESSAGE
 * bus event carrying the signing flag.
 */
package zy.ads.engine.fragment;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import library.App.AppConstants;
import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.BaseFragment;
import library.view.icallBack.ICallBack;
import library.viewModel.EventModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import zy.ads.engine.R;
import zy.ads.engine.bean.UserCheckBean;
import zy.ads.engine.bean.UserRoleBean;
import zy.ads.engine.viewModel.MineVModel;

/**
 * 我的
 */

public class MineFragment extends BaseFragment<MineVModel> {
    private Subscription subscription;
    private Gson gson = new GsonBuilder().create();
    /**
     * Type tokens for the two response shapes, built once and reused by every parse.
     */
    private Type ttype = new TypeToken<UserCheckBean>() {
    }.getType();
    private Type utype = new TypeToken<UserRoleBean>() {
    }.getType();

    // true while the fragment is shown
    private boolean hidden = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The incoming flag is inverted, so the field reads true when the fragment is visible. It
        // also starts true, so a resume before any hide change loads data.
        this.hidden = !hidden;
    }

    @Override
    public void onResume() {
        // A resume while another tab hides this fragment skips the request.
        if (hidden) {
            initData();
        }
        super.onResume();
    }

    @Override
    protected void initView() {
        vm.initView();
        vm.initListener();
    }

    @Override
    protected Class<MineVModel> getVModelClass() {
        return MineVModel.class;
    }

    @Override
    public <T> void updateView(T tModel) {

    }

    public void initData() {
        RequestBean requestBean = new RequestBean();
        // The request body is an empty BaseRequestBean; the path and the GET method select the
        // endpoint.
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("user/getInfo");
        requestBean.setRequestMethod("GET");
        // Each call cancels and replaces the stored subscription, so only the latest request is
        // pending.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                try {
                    JSONObject jsonObject = new JSONObject(responseBean.getData().toString());
                    JSONObject user = jsonObject.optJSONObject("user");
                    // optInt yields 0 when role is absent, and 0 takes the 资质信息 label and the
                    // UserCheckBean branch.
                    int role = user.optInt("role");
                    // Only role 5 shows 资质认证 with the mine_7 icon. Every other role, for example
                    // 4, shows 资质信息 with mine_2.
                    if (role != 5) {
                        vm.bind.tvQualifications.setText("资质信息");
                        vm.bind.tvQualifications.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.mine_2), null, null, null);
                    } else {
                        vm.bind.tvQualifications.setText("资质认证");
                        vm.bind.tvQualifications.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.mine_7), null, null, null);
                    }


                    // Role 4 has its own response shape, parsed below as UserRoleBean. Any other
                    // role, including 5, is parsed as UserCheckBean.
                    if (role != 4) {
                        UserCheckBean checkBean = gson.fromJson(responseBean.getData().toString(), ttype);
                        SpManager.setLInt("userId", checkBean.getUser().getId());
                        SpManager.setLInt("role", checkBean.getUser().getRole());
                        SpManager.setLString("uuid", checkBean.getUser().getUuid());
                        SpManager.setLString("iphone", checkBean.getUser().getPhone());
                        // Nickname and avatar are written only when present, so a null leaves the
                        // previously cached value in place.
                        if (checkBean.getUser().getNiceName() != null) {
                            SpManager.setLString("nicename", checkBean.getUser().getNiceName());
                        }
                        if (checkBean.getUser().getAvatar() != null) {
                            SpManager.setLString("avatar", checkBean.getUser().getAvatar());
                        }
                        // Company fields are cached only when a company exists; otherwise the
                        // earlier values stay in SpManager.
                        if (checkBean.getCompany() != null) {
                            SpManager.setLInt("status", checkBean.getCompany().getStatus());
                            SpManager.setLInt("cacheStatus", checkBean.getCompany().getContractStatus());
                            SpManager.setLString("compyname", checkBean.getCompany().getName());
                            SpManager.setLInt("roleType", checkBean.getCompany().getRoleType());
                        }

                        // With no company record, contractStatus becomes 0, even if cacheStatus
                        // still holds an older value.
                        vm.contractStatus = checkBean.getCompany() == null ? 0 : checkBean.getCompany().getContractStatus();
                    } else {
                        //普通人员信息
                        UserRoleBean roleBean = gson.fromJson(responseBean.getData().toString(), utype);
                        LogUtils.d(responseBean.getCode() + "====" + responseBean.getMsg());
                        SpManager.setLInt("userId", roleBean.getUser().getId());
                        SpManager.setLInt("role", roleBean.getUser().getRole());
                        SpManager.setLString("uuid", roleBean.getUser().getUuid());
                        SpManager.setLString("iphone", roleBean.getUser().getPhone());
                        if (roleBean.getUser().getNiceName() != null) {
                            SpManager.setLString("nicename", roleBean.getUser().getNiceName());
                        }
                        if (roleBean.getUser().getAvatar() != null) {
                            SpManager.setLString("avatar", roleBean.getUser().getAvatar());
                        }
                        // In this shape, status comes from the agent's cacheStatus, and no
                        // contract status or roleType is stored.
                        if (roleBean.getCommonAgent() != null) {
                            SpManager.setLInt("status", roleBean.getCommonAgent().getCacheStatus());
                            SpManager.setLString("compyname", roleBean.getCommonAgent().getName());
                        }

                        // The signing flag is not cached; it reaches subscribers only through this
                        // event.
                        EventModel eventModel = new EventModel();
                        eventModel.setEventType(AppConstants.EventKey.ROlE_MESSAGE);
                        eventModel.setSigningFlag(roleBean.isSigningFlag());
                        EventBus.getDefault().post(eventModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after either branch, and also after a caught JSONException, so the view
                // model refreshes from whatever was cached by then.
                vm.initView();

                vm.Update();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // A pending user info answer would touch the binding of a view that is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_mine;
    }
}
