/*
 * Navigation home page with two tabs, 首页 and 案例库, which the view model builds from tabList. The
 * search icon opens SreachActivity, and a HOME_ERROR bus event can rebuild the tabs.
 */
package zy.ads.engine.fragment;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.view.BaseFragment;
import library.viewModel.EventModel;

import zy.ads.engine.R;
import zy.ads.engine.view.SreachActivity;
import zy.ads.engine.viewModel.HomePageVModel;

/**
 * 导航首页
 */

public class HomePageFragment extends BaseFragment<HomePageVModel> {

    private List<String> tabList = new ArrayList<>();

    @Override
    protected void initView() {
        // The list is filled here and reused unchanged when the tabs are rebuilt after an error
        // event.
        tabList.add("首页");
        tabList.add("案例库");
        vm.bind.ivSearch.setOnClickListener(v -> {
            pStartActivity(new Intent(mContext, SreachActivity.class), false);
        });
        vm.setTab(this,tabList);
    }

    @Override
    public <T> void updateView(T tModel) {

    }

    @Override
    protected Class<HomePageVModel> getVModelClass() {
        return HomePageVModel.class;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }


    @Override
    public void onEventMainThread(EventModel eventModel) {
        super.onEventMainThread(eventModel);
        // Only a HOME_ERROR event with id 0 rebuilds the tabs; any other id or event type is
        // ignored here.
        if (eventModel.getEventType()== AppConstants.EventKey.HOME_ERROR){
            if(eventModel.getId()==0){
                vm.setTab(this,tabList);
            }

        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home_page;
    }

}
