/*
 * Drives the add-app screen. It validates and posts new app details, or, for an already submitted
 * app, shows the stored details and leads into a contract step. setStatus fills and locks the form
 * from a MyMediaAppBean, and the button label it sets decides what onClick does. The approved
 * label sends the click to go_up, which checks the contract status and then calls go_hh5 to fetch
 * a page URL and open it in WedActivity. Any other label runs UpLoadData, which validates the form
 * and hands off to uploadData. Each request replaces the inherited subscription field, and errors
 * appear as toasts.
 */
package zy.ads.engine.viewModel;

import android.content.Intent;
import android.text.TextUtils;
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
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.bean.ConBean;
import zy.ads.engine.bean.ContractBean;
import zy.ads.engine.bean.MyMediaAppBean;
import zy.ads.engine.bean.RBean.AddloadRBean;
import zy.ads.engine.bean.UBean;
import zy.ads.engine.databinding.ActivityAddMymediaBinding;
import zy.ads.engine.view.WedActivity;

/**
 * 添加我的应用
 */

public class AddMyMedVModel extends BaseVModel<ActivityAddMymediaBinding> implements View.OnClickListener {
    private Gson gson = new GsonBuilder().create();
    private Type ttype = new TypeToken<ContractBean>() {
    }.getType();
    private Type type = new TypeToken<ConBean>() {
    }.getType();
    /**
     * Target type for parsing the contract-page response in go_hh5.
     */
    private Type utype = new TypeToken<UBean>() {
    }.getType();
    /**
     * Icon path sent with the upload. UpLoadData refuses to submit while it is null, and setStatus
     * copies the stored icon into it.
     */
    public String path;
    /**
     * Record id used by go_up. Only setStatus for status 1 assigns it; otherwise it stays 0.
     */
    private int id;
    public boolean isCLick = true;//true允许点击 false不允许点击

    /**
     * Must run after bind is set, since it attaches this object as the click listener of the back
     * and submit buttons.
     */
    public void listen() {
        bind.btn.setOnClickListener(this);
        bind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.btn:
                // Branches on the displayed text, so it must exactly match the label setStatus
                // assigns for status 1. Any other label, including the resubmit one, goes to
                // validation and upload.
                if (bind.btn.getText().toString().equals("审核通过去认证")) {
                    go_up(id);
                } else {
                    UpLoadData();
                }
                break;
        }
    }

    public void UpLoadData() {
        // Checks run in this order and stop at the first empty field, so only one toast shows.
        // Values are trimmed for the check but sent untrimmed below.
        if (TextUtils.isEmpty(bind.appstroe.getText().toString().trim())) {
            ToastUtil.showShort("请输入所属应用商店");
            return;
        }
        if (TextUtils.isEmpty(bind.downAddress.getText().toString().trim())) {
            ToastUtil.showShort("请输入所属下载地址");
            return;
        }

        if (TextUtils.isEmpty(bind.sha.getText().toString().trim())) {
            ToastUtil.showShort("请输入所属SHA1值");
            return;
        }
        if (TextUtils.isEmpty(bind.packname.getText().toString().trim())) {
            ToastUtil.showShort("请输入包名");
            return;
        }
        if (TextUtils.isEmpty(bind.hangye.getText().toString().trim())) {
            ToastUtil.showShort("请输入所属行业");
            return;
        }
        if (TextUtils.isEmpty(bind.appname.getText().toString().trim())) {
            ToastUtil.showShort("请输入应用名称");
            return;
        }
        // The icon is checked through path, not a form field, so path must have been set
        // beforehand, for example by setStatus.
        if (path == null) {
            ToastUtil.showShort("请上传应用图标");
            return;
        }
        uploadData(bind.appstroe.getText().toString(),
                bind.downAddress.getText().toString(),
                path,
                bind.hangye.getText().toString(),
                bind.appname.getText().toString(),
                bind.packname.getText().toString(),
                bind.sha.getText().toString());

    }

    public void uploadData(String appStore, String downloadUrl, String icon, String industry, String name,
                           String packageName, String sha1) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new AddloadRBean(appStore, downloadUrl, icon, industry, name, packageName, sha1));
        // Posts the form to appInfo/add. Success closes the screen; failure keeps the form and
        // shows the server message.
        requestBean.setPath("appInfo/add");
        requestBean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean rpBean) {
                updataView.pCloseActivity();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }
        });
    }


    public void setStatus(MyMediaAppBean Bean) {
        // Copied before the status branches, so even a status with no branch keeps the stored icon
        // for a later upload.
        path = Bean.getIcon();
        // Statuses 0, 1 and 2 fill the form and make every field non-focusable. Statuses 0 and 2
        // also disable the button, while 1 stores the id and sets the label that routes the click
        // to go_up.
        if (Bean.getStatus() == 0) {
            isCLick = false;
            bind.appstroe.setText(Bean.getAppStore());
            bind.appstroe.setFocusable(false);
            bind.downAddress.setText(Bean.getDownloadUrl());
            bind.downAddress.setFocusable(false);
            bind.sha.setText(Bean.getSha1());
            bind.sha.setFocusable(false);
            bind.packname.setText(Bean.getPackageName());
            bind.packname.setFocusable(false);
            bind.hangye.setText(Bean.getIndustry());
            bind.hangye.setFocusable(false);
            bind.appname.setText(Bean.getName());
            bind.appname.setFocusable(false);
            bind.BusinessLicense.setFocusable(false);
            GlideUtils.loadImage(mContext, Bean.getIcon(), bind.BusinessLicense, R.drawable.home_back);
            bind.btn.setText("审核中");
            bind.btn.setEnabled(false);
        } else if (Bean.getStatus() == 1) {
            isCLick = false;
            id = Bean.getId();
            bind.appstroe.setText(Bean.getAppStore());
            bind.appstroe.setFocusable(false);
            bind.downAddress.setText(Bean.getDownloadUrl());
            bind.downAddress.setFocusable(false);
            bind.sha.setText(Bean.getSha1());
            bind.sha.setFocusable(false);
            bind.packname.setText(Bean.getPackageName());
            bind.packname.setFocusable(false);
            bind.hangye.setText(Bean.getIndustry());
            bind.hangye.setFocusable(false);
            bind.appname.setText(Bean.getName());
            bind.appname.setFocusable(false);
            bind.BusinessLicense.setFocusable(false);
            GlideUtils.loadImage(mContext, Bean.getIcon(), bind.BusinessLicense, R.drawable.home_back);
            bind.btn.setText("审核通过去认证");
        } else if (Bean.getStatus() == 2) {
            isCLick = false;
            bind.appstroe.setText(Bean.getAppStore());
            bind.appstroe.setFocusable(false);
            bind.downAddress.setText(Bean.getDownloadUrl());
            bind.downAddress.setFocusable(false);
            bind.sha.setText(Bean.getSha1());
            bind.sha.setFocusable(false);
            bind.packname.setText(Bean.getPackageName());
            bind.packname.setFocusable(false);
            bind.hangye.setText(Bean.getIndustry());
            bind.hangye.setFocusable(false);
            bind.appname.setText(Bean.getName());
            bind.appname.setFocusable(false);
            GlideUtils.loadImage(mContext, Bean.getIcon(), bind.BusinessLicense, R.drawable.home_back);
            bind.BusinessLicense.setFocusable(false);
            bind.btn.setText("认证中");
            bind.btn.setEnabled(false);
        } else if (Bean.getStatus() == 4) {
            // Status 4 refills the fields but leaves them editable, so the click runs validation
            // and uploads again.
            isCLick = true;
            bind.appstroe.setText(Bean.getAppStore());
            bind.downAddress.setText(Bean.getDownloadUrl());
            bind.sha.setText(Bean.getSha1());
            bind.packname.setText(Bean.getPackageName());
            bind.hangye.setText(Bean.getIndustry());
            bind.appname.setText(Bean.getName());
            GlideUtils.loadImage(mContext, Bean.getIcon(), bind.BusinessLicense, R.drawable.home_back);
            bind.btn.setText("审核失败，重新提交");
        }
    }

    public void go_up(int id) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        // The id travels in the path. The response body is ignored, and only success moves on to
        // go_hh5.
        requestBean.setPath("appInfo/appContractStatus" + "/" + id);
        requestBean.setRequestMethod("GET");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean rpBean) {
                go_hh5(id);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    public void go_hh5(int i) {
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(new BaseRequestBean());
        requestBean.setPath("appInfo/contractPage" + "/" + i);
        requestBean.setRequestMethod("POST");
        subscription = RxRetrofitClient.getClient().execute(requestBean, null, new ICallBack(mContext, true) {
            @Override
            public void onSuccess(ResponseBean rpBean) {
                // The data payload is turned into a string and parsed as UBean. Its pageUrl is
                // passed to WedActivity under the wedUrl key.
                UBean ubean = gson.fromJson(rpBean.getData().toString(), utype);
                Log.e("url", "onSuccess: " + ubean.getPageUrl());
                Intent intent = new Intent(mContext, WedActivity.class);
                intent.putExtra("wedUrl", ubean.getPageUrl());
                updataView.pStartActivity(intent, true);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }
        });
    }
}
