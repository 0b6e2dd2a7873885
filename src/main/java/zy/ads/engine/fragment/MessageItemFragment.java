/*
 * One message list page inside the message manager's pager, identified by a position kept in its
 * arguments. The view model is set up once with the activity and the position. The list is
 * reloaded from page 1 on every resume and on every HOME_MESSAGE bus event.
 */
package zy.ads.engine.fragment;

import android.os.Bundle;
import android.util.Log;

import library.App.AppConstants;
import library.view.BaseFragment;
import library.viewModel.EventModel;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.MessageItemFragmentVModel;

/**
 * 消息fragment
 */

public class MessageItemFragment extends BaseFragment<MessageItemFragmentVModel> {

    private int postion;
    public MessageItemFragment() {
    }

    /**
     * Stored in the arguments Bundle so the position survives the system recreating the fragment
     * through the no-argument constructor.
     */
    public MessageItemFragment(int postion) {
        Bundle args = new Bundle();
        args.putInt("postion", postion);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postion = getArguments().getInt("postion");
    }


    @Override
    protected void initView() {
        vm.initview(getActivity(),postion);
    }
    @Override
    public void onResume() {
        super.onResume();
        vm.page=1;
        // initdata receives the position plus one. The page at position 0 passes 1 and the page at
        // position 1 passes 2, each with page 1.
        vm.initdata(postion+1,vm.page);
    }
    @Override
    protected Class<MessageItemFragmentVModel> getVModelClass() {
        return MessageItemFragmentVModel.class;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("MessageItemFragment", "onHiddenChanged: " + hidden);
    }

    @Override
    public void onEventMainThread(EventModel eventModel) {
        super.onEventMainThread(eventModel);
        // The event's id is not checked, so any HOME_MESSAGE, such as the one a tab click in the
        // manager posts, reloads every item page that receives it.
        if (eventModel.getEventType()== AppConstants.EventKey.HOME_MESSAGE){
            vm.page=1;
            vm.initdata(postion+1,vm.page);
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_message_fragment;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public <T> void updateView(T tModel) {

    }
}
