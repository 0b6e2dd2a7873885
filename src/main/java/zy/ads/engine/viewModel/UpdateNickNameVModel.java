/*
 * Lets a user change their nickname from a single text field. listen must run first, since it
 * attaches the click handlers for back, submit and clear and the length watcher on the input. A
 * submit tap with non-empty trimmed text sends a PUT to the "user" path carrying the stored user
 * id and the new name. On success the name is saved locally under "nicename" and the screen
 * closes; on failure the server's message is shown.
 */
package zy.ads.engine.viewModel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import library.RequBean.RequestBean;
import library.RequBean.ResponseBean;
import library.tools.Retrofit_Http.RxRetrofitClient;
import library.tools.ToastUtil;
import library.tools.commonTools.LogUtils;
import library.tools.manager.SpManager;
import library.view.icallBack.ICallBack;
import library.viewModel.BaseVModel;

import zy.ads.engine.R;
import zy.ads.engine.bean.RBean.useRbean;
import zy.ads.engine.databinding.ActivityUpdateNicknameBinding;

/**
 * 更改昵称页面
 */
public class UpdateNickNameVModel extends BaseVModel<ActivityUpdateNicknameBinding> implements View.OnClickListener{

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Only warns: text longer than 11 characters still stays in the field and can still be
        // submitted. Each edit past that length shows the toast again.
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 11) {
                ToastUtil.showShort("客官，昵称够长了...");
            }

        }
    };

    public void listen() {
        bind.back.setOnClickListener(this);
        bind.click.setOnClickListener(this);
        bind.clean.setOnClickListener(this);
        bind.editQuery.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                updataView.pCloseActivity();
                break;
            case R.id.click:
                // Whitespace-only input trims to an empty string, so the tap does nothing and
                // sends no request.
                if (!bind.editQuery.getText().toString().trim().equals("")) {
                    updateName(SpManager.getLInt("userId"),bind.editQuery.getText().toString().trim());
                }
                break;
            case R.id.clean:
                bind.editQuery.setText("");
                break;
        }
    }

    public void updateName(int userId,String name){
        RequestBean bean = new RequestBean();
        useRbean user=new useRbean();
        user.setId(userId);
        user.setNiceName(name);
        bean.setBsrqBean(user);
        bean.setPath("user");
        bean.setRequestMethod("PUT");
        // The assignment keeps the request's subscription in the inherited field, so later code
        // that works with subscription sees this call.
        subscription = RxRetrofitClient.getClient().execute(bean, null, new ICallBack(mContext,false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                LogUtils.d(bean.getCode()+"===="+bean.getMsg());
                // The name is stored only after the server answers with success, so a failed
                // request leaves the cached nickname unchanged.
                SpManager.setLString("nicename",name);
                updataView.pCloseActivity();
            }

            @Override
            public void onError(int flag, String errorMsg) {

                ToastUtil.showShort(errorMsg);
            }
        });
    }
}
