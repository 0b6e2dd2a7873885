/*
 * Builds the home tab as one RecyclerView split into stacked sections by a VirtualLayoutManager
 * and a DelegateAdapter, with each section's adapter coming from the view model. Data for the
 * banner, grid, cases and daily items is requested once after the list is wired. Later pages of
 * daily items load when the user stops scrolling at the end.
 */
package zy.ads.engine.fragment.HomePTabFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import library.view.BaseFragment;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.HomePageItemVModel;

/**
 * 首页：行业、banner、品牌案例、每日推荐
 */
public class HomePageItemFragment extends BaseFragment<HomePageItemVModel> {

    @Override
    protected void initView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vm.bind.xRecyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Sections appear top to bottom in the order they are added here, ending with the footer.
        delegateAdapter.addAdapter(vm.TopGridLayout());
        delegateAdapter.addAdapter(vm.XbannerLayout());
        delegateAdapter.addAdapter(vm.TxtP());
        delegateAdapter.addAdapter(vm.getCaseLayout());
        delegateAdapter.addAdapter(vm.TxtT());
        delegateAdapter.addAdapter(vm.ToDayItem());
        delegateAdapter.addAdapter(vm.getFootAdapter());
        vm.bind.xRecyclerView.setAdapter(delegateAdapter);
        //滑到底部（页脚可见）加载下一页
        vm.bind.xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when the scroll settles, the view model reports more pages and the
                // last item (the footer) is visible. For example, with 21 items a last visible
                // position of 20 triggers page xpage+1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && vm.hasmore
                        && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    vm.xpage++;
                    vm.getToData();
                }
            }
        });
        vm.getXbannerData();
        vm.getGridData();
        vm.getCaseData();
        vm.getToData();
    }

    @Override
    protected Class<HomePageItemVModel> getVModelClass() {
        return HomePageItemVModel.class;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_homepage_item_fragment;
    }

    @Override
    public <T> void updateView(T tModel) {

    }
}
