/*
 * Drives the agent qualification screen: it fetches the current agent record, shows one of four
 * panels (form scroll view, failure, success details, waiting) by its review status, and submits
 * the filled form. initView and personalMasterInfo each issue a GET and write into the same detail
 * views. onClick validates the text inputs and the two photo fields, then, depending on role,
 * posts either through contractPage or through a personal-qualification request whose returned URL
 * is opened in a web page. Each request result is assigned to the shared subscription field, so
 * that field holds only the latest call.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.RequBean.baseBean.BaseRequestBean;
import library.tools.GlideTools.GlideUtils;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import org.apache.commons.lang3.StringUtils;

import zy.ads.engine.R;
import zy.ads.engine.bean.CommonAgent;
import zy.ads.engine.bean.PersonalMaster;
import zy.ads.engine.bean.QualificationBean;
import zy.ads.engine.bean.UserRoleBean;
import zy.ads.engine.bean.urlBean;
import zy.ads.engine.databinding.ActivityMyselfBinding;
import zy.ads.engine.view.WedActivity;

public class MyselfAgentVModel extends BaseVModel<ActivityMyselfBinding> implements View.OnClickListener {
    private Gson gson = new GsonBuilder().create();
    /**
     * These types tell gson.fromJson which bean to build; each callback relies on
     * getData().toString() yielding JSON text that matches them.
     */
    private Type commonAgentType = new TypeToken<UserRoleBean.CommonAgentBean>() {}.getType();
    private Type urlType = new TypeToken<urlBean>() {}.getType();
    private Type qualificationType = new TypeToken<QualificationBean>() {}.getType();
    /**
     * Both photo fields are filled from outside this class; onClick refuses to submit while either
     * is empty and passes them as the two image arguments of the request beans.
     */
    public String BusinssPhoto;//身份证正
    public String SoftwarePhoto;//身份证反
    /**
     * Selects the submit path in onClick: 4 goes through contractPage, and 1 posts a personal
     * qualification and also makes email required; any other value runs the validation but sends
     * nothing.
     */
    public int role;

    /**
     * Registers this object as the click handler for back and submit, so it must run after the
     * binding is available.
     */
    public void listener() {
        bind.back.setOnClickListener(this);
        bind.btn.setOnClickListener(this);
    }

    /**
     * Loads the agent record with a GET to user/personAgent and chooses the visible panel from its
     * cache status: 0 shows waiting, 1 shows failure, and 2 shows the success panel filled with
     * the stored details and ID card images. Any other status leaves every view as it was.
     */
    public void initView() {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean BaseRequest = new BaseRequestBean();
        requestBean.setBsrqBean(BaseRequest);
        requestBean.setPath("user/personAgent");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean data) {
                UserRoleBean.CommonAgentBean userInfo = gson.fromJson(data.getData().toString(), commonAgentType);
                // A null parse result, which Gson returns for an empty payload, is handled like
                // status 0 and shows the waiting panel.
                if (userInfo != null) {
                    switch (userInfo.getCacheStatus()) {
                        case 0:
                            //认证中
                            bind.scrollview.setVisibility(View.GONE);
                            bind.updateError.setVisibility(View.GONE);
                            bind.ok.setVisibility(View.GONE);
                            bind.waitting.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            //认证失败
                            bind.updateError.setVisibility(View.VISIBLE);
                            bind.scrollview.setVisibility(View.GONE);
                            bind.ok.setVisibility(View.GONE);
                            bind.waitting.setVisibility(View.GONE);
                            break;
                        case 2:
                            //认证成功
                            bind.scrollview.setVisibility(View.GONE);
                            bind.updateError.setVisibility(View.GONE);
                            bind.ok.setVisibility(View.VISIBLE);
                            bind.waitting.setVisibility(View.GONE);
                            bind.tvName.setText(userInfo.getName());
                            bind.tvPhone.setText(userInfo.getPhone());
                            bind.tvShenfen.setText(userInfo.getIdcard());
                            bind.tvAccount.setText(userInfo.getAccountName());
                            bind.tvAccountNum.setText(userInfo.getAccountNo());
                            bind.tvBankCard.setText(userInfo.getAccountBank());
                            // Both card images fall back to the app logo resource while loading or
                            // on failure.
                            GlideUtils.loadImage(mContext, userInfo.getIdcardFront(), bind.ivCardPositive, R.mipmap.ic_logo);
                            GlideUtils.loadImage(mContext, userInfo.getIdcardVerso(), bind.ivCardReverse, R.mipmap.ic_logo);
                            bind.tvTitle.setText("资质信息");
                            break;
                    }
                } else {
                    bind.scrollview.setVisibility(View.GONE);
                    bind.updateError.setVisibility(View.GONE);
                    bind.ok.setVisibility(View.GONE);
                    bind.waitting.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int error, String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });
    }

    public void personalMasterInfo() {
        RequestBean requestBean = new RequestBean();
        BaseRequestBean BaseRequest = new BaseRequestBean();
        requestBean.setBsrqBean(BaseRequest);
        requestBean.setPath("/company/signJudge");
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean data) {
                // Compares against the four-character string "null" rather than a Java null, and
                // returns before any parsing.
                if (data.getData().equals("null")) {
                    bind.scrollview.setVisibility(View.VISIBLE);
                    return;
                }
                QualificationBean qualificationBean = gson.fromJson(data.getData().toString(), qualificationType);
                bind.tvName.setText(qualificationBean.getName());
                bind.tvPhone.setText(qualificationBean.getLinkedPhone());
                bind.tvEmail.setText(qualificationBean.getLinkedEmail());
                bind.tvShenfen.setText(qualificationBean.getTaxCode());
                bind.tvAccount.setText(qualificationBean.getAccountName());
                bind.tvAccountNum.setText(qualificationBean.getAccountNo());
                bind.tvBankCard.setText(qualificationBean.getAccountBank());
                GlideUtils.loadImage(mContext, qualificationBean.getCompanyLicense(), bind.ivCardPositive, R.mipmap.ic_logo);
                GlideUtils.loadImage(mContext, qualificationBean.getSoftCopyright(), bind.ivCardReverse, R.mipmap.ic_logo);
            }

            @Override
            public void onError(int error, String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            // Reads the seven text fields, stops at the first empty required one with a toast, and
            // requires both photos before building any request.
            case R.id.btn:
                //上传基本信息
                //名字
                String Name = bind.editName.getText().toString();
                //电话
                String Phone = bind.editPhone.getText().toString();
                //身份证
                String Id = bind.editShenfen.getText().toString();
                //邮箱
                String email = bind.edtEmail.getText().toString();
                //开户名
                String AccountName = bind.editZname.getText().toString();
                //银行账号
                String AccountNo = bind.editZnum.getText().toString();
                //开户行
                String BankAccount = bind.editHang.getText().toString();

                if (StringUtils.isEmpty(Name)) {
                    ToastUtil.showShort("请输入您的真实姓名");
                    return;
                }
                if (StringUtils.isEmpty(Phone)) {
                    ToastUtil.showShort("请输入您的手机号");
                    return;
                }
                if (StringUtils.isEmpty(Id)) {
                    ToastUtil.showShort("请输入您的身份证");
                    return;
                }
                // Email is required only when role is 1, the only branch whose request bean
                // carries it.
                if (role == 1 && StringUtils.isEmpty(email)) {
                    ToastUtil.showShort("请输入您的邮箱");
                    return;
                }
                if (StringUtils.isEmpty(AccountName)) {
                    ToastUtil.showShort("请输入开户名称");
                    return;
                }
                if (StringUtils.isEmpty(AccountNo)) {
                    ToastUtil.showShort("请输入银行账号");
                    return;
                }
                if (StringUtils.isEmpty(BankAccount)) {
                    ToastUtil.showShort("请输入开户行");
                    return;
                }
                if (StringUtils.isEmpty(BusinssPhoto)) {
                    ToastUtil.showShort("请上传身份证正面照片");
                    return;
                }
                if (StringUtils.isEmpty(SoftwarePhoto)) {
                    ToastUtil.showShort("请上传身份证反面照片");
                    return;
                }
                // The stored user id is read as an int and widened to long for the CommonAgent
                // bean; role 4 passes 0 as the final type argument.
                Long userId = (long) SpManager.getLInt("userId");
                if (role == 4) {
                    contractPage(userId, Name, Phone, Id, AccountName, AccountNo, BankAccount, BusinssPhoto, SoftwarePhoto, 0);
                } else if (role == 1) {
                    // Role 1 posts a PersonalMaster built from the form, with 6 as a fixed last
                    // constructor argument. On success it opens the returned authUrl in
                    // WedActivity under the wedUrl extra, passing true to pStartActivity.
                    RequestBean requestBean2 = new RequestBean();
                    PersonalMaster personalMaster = new PersonalMaster(Name, Phone, email, Id, AccountName, AccountNo, BankAccount, BusinssPhoto, SoftwarePhoto, 6);
                    requestBean2.setBsrqBean(personalMaster);
                    requestBean2.setPath("personageCompany/personalQualificationsSubmit");
                    requestBean2.setRequestMethod("POST");
                    subscription = RxRetrofitClient.getClient().execute(requestBean2, null, new ICallBack(mContext, false) {
                        @Override
                        public void onSuccess(ResponseBean data) {
                            urlBean urls = gson.fromJson(data.getData().toString(), urlType);
                            Log.e("url", "onSuccess: " + urls.getAuthUrl());
                            Intent intent = new Intent(mContext, WedActivity.class);
                            intent.putExtra("wedUrl", urls.getAuthUrl());
                            updataView.pStartActivity(intent, true);
                        }

                        @Override
                        public void onError(int error, String errorMessage) {
                            ToastUtil.showShort(errorMessage);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Posts the agent form to commonAgent/addCacheMsg. On success it shows a toast and switches to
     * the waiting panel, the same view initView shows for status 0, so the screen shows a pending
     * review without fetching again.
     */
    public void contractPage(Long userId, String name, String phone, String id,
                             String AccountName, String AccountNo, String BankAccount, String photo1, String photo2, int type) {
        RequestBean requestBean = new RequestBean();
        CommonAgent commonAgent = new CommonAgent(userId, name, phone, id, AccountName, AccountNo, BankAccount, photo1, photo2, type);
        requestBean.setBsrqBean(commonAgent);
        requestBean.setPath("commonAgent/addCacheMsg");
        requestBean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, false) {
            @Override
            public void onSuccess(ResponseBean data) {
                ToastUtil.showShort("提交信息成功");
                bind.scrollview.setVisibility(View.GONE);
                bind.updateError.setVisibility(View.GONE);
                bind.ok.setVisibility(View.GONE);
                bind.waitting.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int error, String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });
    }
}
