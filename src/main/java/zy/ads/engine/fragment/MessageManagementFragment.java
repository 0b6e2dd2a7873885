/*
 * Message management screen with two tabs, 全部 and 未读, shown as MessageAdapter pages in a ViewPager
 * and titled through a MagicIndicator navigator. Each title is a BadgeView. The one built last is
 * kept in a field, so the view model can refresh it on resume and MESSAGE_COUNT bus events can set
 * its number. Showing the fragment again, or clicking a tab, posts HOME_MESSAGE, which
 * MessageItemFragment answers by reloading. Showing it also sends the user to notification
 * settings while notifications are off.
 */
package zy.ads.engine.fragment;

import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import library.App.AppConstants;
import library.view.BaseFragment;
import library.viewModel.EventModel;
import library.weight.badge.BadgeView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import zy.ads.engine.R;
import zy.ads.engine.adapter.MessageAdapter;
import zy.ads.engine.tools.notification.NotificationUtils;
import zy.ads.engine.viewModel.MessageManagementVModel;

/**
 * 消息管理
 */

public class MessageManagementFragment extends BaseFragment<MessageManagementVModel> {
    /**
     * Static, so it is shared by every instance and filled once. Its size sets both the tab count
     * and the offscreen page limit.
     */
    private static List<String> TabList = new ArrayList<>();

    static {
        TabList.add("全部");
        TabList.add("未读");
    }

    /**
     * Reassigned in getTitleView for each title built, so it points at the title created last and
     * stays null until the navigator has built one.
     */
    private BadgeView badgeView;

    @Override
    protected void initView() {
        SetViewPager(TabList);
    }

    private CommonPagerTitleView pagerTitleView;

    @Override
    public void onResume() {
        super.onResume();
        // Before any title exists there is no badge to update, so the view model call is skipped.
        if (badgeView != null) {
            vm.changeMessage(badgeView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. The HOME_MESSAGE posted here carries no id,
        // and the notification check repeats on every showing while notifications stay disabled.
        if (!hidden) {
            EventModel eventModel = new EventModel();
            eventModel.setEventType(AppConstants.EventKey.HOME_MESSAGE);
            EventBus.getDefault().post(eventModel);

            boolean isOpened = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
            if (!isOpened) {
                NotificationUtils.goToSet(mContext);
            }
        }
    }


    public void SetViewPager(List<String> TabList) {
        MessageAdapter messageAdapter = new MessageAdapter(getChildFragmentManager(), TabList);
        vm.bind.viewPager.setAdapter(messageAdapter);
        // A limit equal to the tab count, 2 here, keeps every page attached while the user
        // switches tabs.
        vm.bind.viewPager.setOffscreenPageLimit(TabList.size());
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                pagerTitleView = new CommonPagerTitleView(mContext);
                pagerTitleView.setContentView(R.layout.item_message_tab);
                badgeView = pagerTitleView.findViewById(R.id.tvTitle);//获取控件
                badgeView.setText(TabList.get(index));
                // A click moves the pager and then posts HOME_MESSAGE with the tab index as id;
                // for example, tapping 未读 posts id 1.
                pagerTitleView.setOnClickListener(v -> {
                    vm.bind.viewPager.setCurrentItem(index);
                    //发送数据更新消息
                    EventModel eventModel = new EventModel();
                    eventModel.setEventType(AppConstants.EventKey.HOME_MESSAGE);
                    eventModel.setId(index);
                    EventBus.getDefault().post(eventModel);

                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setXOffset(15);
                indicator.setLineHeight(6);
                // Every tab shares one indicator colour, colorSelect.
                indicator.setColors(ContextCompat.getColor(mContext, R.color.colorSelect));
                return indicator;
            }
        });
        vm.bind.MagicIndicator.setNavigator(commonNavigator);
        // Binding lets the indicator follow pager swipes as well as title clicks.
        ViewPagerHelper.bind(vm.bind.MagicIndicator,
                vm.bind.viewPager);
    }

    @Override
    protected Class<MessageManagementVModel> getVModelClass() {
        return MessageManagementVModel.class;
    }

    @Override
    public void onEventMainThread(EventModel eventModel) {
        super.onEventMainThread(eventModel);
        if (eventModel.getEventType() == AppConstants.EventKey.MESSAGE_COUNT) {
            // Until a title has been built, the count is only logged.
            if (badgeView != null) {
                badgeView.setBadgeNum(eventModel.getMessageCount());
                badgeView.redraw();
                badgeView.setShowNum(true);
            }
            Log.e("收到消息条数1", "onEventMainThread: " + eventModel.getMessageCount());
        }


    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_messagemanagement;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public <T> void updateView(T tModel) {

    }
}
