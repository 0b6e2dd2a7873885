/*
 * Lists the user's media through the view model and reloads it on every onResume, so returning
 * from another screen shows fresh data. The stored role decides whether the title's right-hand
 * control is shown.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

import library.tools.manager.SpManager;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.MyMediaVModel;

public class MyMediaActivity extends BaseActivity<MyMediaVModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so this single call covers both the first load
        // and every later return.
        vm.GetData();
    }

    @Override
    protected Class<MyMediaVModel> getVModelClass() {
        return MyMediaVModel.class;
    }

    @Override
    protected void initContentView() {
        int role=  SpManager.getLInt("role");
        // Role 5 hides the right-hand title control; any other stored role shows it.
        if(role == 5){
            vm.bind.titleRight.setVisibility(View.GONE);
        }else{
            vm.bind.titleRight.setVisibility(View.VISIBLE);
        }
        vm.initview();
        vm.initlisten();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mymedia;
    }

    @Override
    public void updataView(Object obj, int type) {

    }
}
