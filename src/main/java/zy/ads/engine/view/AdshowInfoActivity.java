/*
 * Shows ad information for one media app, with the view and data source chosen by the user's
 * stored role. The intent supplies the app id and name, and the view model sets up views and
 * listeners. Data then loads through vm.data for roles 2 and 4, or through vm.initdata for every
 * other role.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import library.tools.manager.SpManager;
import library.view.BaseActivity;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.AdshowInfoVModel;

public class AdshowInfoActivity extends BaseActivity<AdshowInfoVModel> {


    /**
     * Static and filled once when the class loads, so every instance shares the same two labels.
     */
    private static List<String> TabList = new ArrayList<String>();

    static {
        TabList.add("ios版本");
        TabList.add("Android版本");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(AdshowInfoActivity.this, Color.parseColor("#F7F7F7"));
    }

    @Override
    protected Class<AdshowInfoVModel> getVModelClass() {
        return AdshowInfoVModel.class;
    }

    @Override
    protected void initContentView() {
        // A missing extra gives 0.
        vm.appId = getIntent().getIntExtra("mymedia_id", 0);
        String media_name = getIntent().getStringExtra("mymedia_name");
        vm.initview(media_name);//页面的初始化
        vm.initlisten();
        /**从SP中获取角色，角色为2或4时隐藏rel*/
        int role = SpManager.getLInt("role");
        vm.bind.rel.setVisibility((role == 2 || role == 4) ? View.GONE : View.VISIBLE);
        //根据角色选择请求的接口
        if (SpManager.getLInt("role") == 2 || SpManager.getLInt("role") == 4) {

            vm.data(vm.appId);
        } else {
            vm.initdata(vm.appId);//初始化广告数据
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_show_info;
    }

    @Override
    public void updataView(Object object, int nextRequest) {

    }
}
