/*
 * Shows one message's details, identified by the Msgid extra. Whether the dispose button is
 * visible depends on the msgType extra and the stored role. initContentView lets the view model
 * attach its listeners first; initview then sets the button and requests the message data.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

import library.tools.manager.SpManager;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.MessageInfoVModel;

public class MessageInfoActivity extends BaseActivity<MessageInfoVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected Class<MessageInfoVModel> getVModelClass() {
        return MessageInfoVModel.class;
    }

    @Override
    protected void initContentView() {
        vm.initlisten();
        initview();

    }

    //初始化数据
    private void initview() {
        int id = getIntent().getIntExtra("Msgid",0);
        // Stored on the view model so its own handlers can read the type later.
        vm.msgType = getIntent().getIntExtra("msgType",0);
        //如果是不可操作就隐藏掉
        if(vm.msgType==0){
            // Type 0, which is also the value when the extra is missing, hides the button.
            vm.bind.btnDispose.setVisibility(View.GONE);
        }else if(vm.msgType==1){
            //可操作
            int role = SpManager.getLInt("role");
            // For type 1 the button appears only when the stored role is 5; any other type value,
            // such as 2, always shows it.
            if(role==5){
                vm.bind.btnDispose.setVisibility(View.VISIBLE);
            }else{
                vm.bind.btnDispose.setVisibility(View.GONE);
            }

        }else{
            //可操作
            vm.bind.btnDispose.setVisibility(View.VISIBLE);
        }
        // A missing Msgid reads as 0, and in that case no message data is requested.
        if(id!=0){
            vm.initdata(id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
