/*
 * Lets the user change the legal person's name and phone for the contract. It checks both fields,
 * including the phone format, then posts them to company/updateContract. On success it shows the
 * server's message and closes the screen; on error it shows the error.
 */
package zy.ads.engine.viewModel;

import android.text.TextUtils;
import android.view.View;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.bean.UpdateContractBean;
import zy.ads.engine.databinding.ActivityFillAgainBinding;
import zy.ads.engine.tools.VerificationUtil;

public class FillAgainVModel extends BaseVModel<ActivityFillAgainBinding> implements View.OnClickListener {
    /**
     * Must be called before clicks, because it attaches both buttons to onClick.
     */
    public void initView() {
        bind.back.setOnClickListener(this);
        bind.btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.btnSure:
                // The checks run in order and return at the first failure, so no request is sent
                // until the name and a well-formed phone are present.
                if (TextUtils.isEmpty(bind.edtName.getText().toString().trim())) {
                    ToastUtil.showShort("请输入法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(bind.edtPhone.getText().toString().trim())) {
                    ToastUtil.showShort("请输入法人手机号");
                    return;
                }
                if (!VerificationUtil.isMobileNO(bind.edtPhone.getText().toString().trim())) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                RequestBean bean = new RequestBean();
                bean.setBsrqBean(new UpdateContractBean(bind.edtName.getText().toString().trim(), bind.edtPhone.getText().toString().trim()));
                bean.setPath("company/updateContract");
                bean.setRequestMethod("POST");
                // The same trimmed values that passed the checks are sent. The screen closes only
                // in onSuccess, so after an error the user can correct the fields and tap again.
                subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext, true) {

                    @Override
                    public void onSuccess(ResponseBean bean) {
                        ToastUtil.showShort(bean.getMsg());
                        updataView.pCloseActivity();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showShort(msg);
                    }
                });
                break;
        }
    }
}
