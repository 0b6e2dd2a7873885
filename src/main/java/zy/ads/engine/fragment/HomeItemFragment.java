/*
 * One page of the home list, identified by a position that travels in the fragment's arguments and
 * is read back in onCreate. Setup only applies a typeface through the view model. Later updates
 * arrive as bus events, which are passed to HomeItemFragmentVModel together with this page's
 * position.
 */
package zy.ads.engine.fragment;

import android.os.Bundle;
import android.util.Log;

import library.App.AppConstants;
import library.view.BaseFragment;
import library.viewModel.EventModel;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.HomeItemFragmentVModel;

public class HomeItemFragment extends BaseFragment<HomeItemFragmentVModel> {
    private int postion;

    public HomeItemFragment() {
    }

    /**
     * The position goes into the arguments Bundle, not only a field, because Android recreates a
     * fragment through the no-argument constructor and restores its arguments.
     */
    public HomeItemFragment(int postion) {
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
        vm.initTypeface();
    }

    @Override
    public <T> void updateView(T tModel) {

    }

    @Override
    protected Class<HomeItemFragmentVModel> getVModelClass() {
        return HomeItemFragmentVModel.class;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home_item;
    }

    @Override
    public void onEventMainThread(EventModel eventModel) {
        super.onEventMainThread(eventModel);
        // CASE_ID calls upDataTime with the event's sign and then UpGetdata for the id.
        // HOME_STATUS runs only upDataTime. HOME_APP_DATA runs Data and then UpGetdata. Any other
        // event type reaches only the log line.
        if(eventModel.getEventType() == AppConstants.EventKey.CASE_ID){
            int id = eventModel.getId();
            vm.upDataTime(postion,id,eventModel.getSign());
            vm.UpGetdata(id,postion);
        }else if (eventModel.getEventType() == AppConstants.EventKey.HOME_STATUS){
            int sign  = eventModel.getSign();
            vm.upDataTime(postion,eventModel.getId(),sign);
        }else if (eventModel.getEventType() == AppConstants.EventKey.HOME_APP_DATA){
            vm.Data(postion,eventModel.getId());
            vm.UpGetdata(eventModel.getId(),postion);
        }
        Log.e(AppConstants.TAG, "onEventMainThread: "+eventModel.getId() );
    }

    @Override
    public boolean isEventBus() {
        return true;
    }
}
