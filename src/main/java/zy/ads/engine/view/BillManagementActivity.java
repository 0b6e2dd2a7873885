/*
 * Shows a bill list and lets the user re-sort it. Setup hides or shows the operation column and
 * list based on a cached role, prepares the view model, and requests page 1 sorted by creation
 * time descending. It loads a banner ad only when a cached flag equals 1. Two header labels share
 * one sort popup whose two entries are relabelled and re-bound on each open. Picking an entry
 * resets paging to 1 and calls GoFormData with the sort key in the third argument for ascending or
 * the fourth for descending. The title row and the list keep their horizontal scroll positions in
 * step.
 */
package zy.ads.engine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;

import library.tools.manager.SpManager;
import library.view.BaseActivity;
import library.weight.popup.CommonPopWindow;

import zy.ads.engine.R;
import zy.ads.engine.viewModel.BillManagementVModel;

public class BillManagementActivity extends BaseActivity<BillManagementVModel> {
    /**
     * Holds the most recent sort popup. The item handlers dismiss it, and initPopup uses it to
     * close a popup that is still showing before it builds the next one.
     */
    private CommonPopWindow window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#F7F7F7"));

    }
    @Override
    protected Class<BillManagementVModel> getVModelClass() {
        return BillManagementVModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_billmanagement;
    }

    @Override
    public void updataView(Object vo, int nHttpCode) {

    }

    @Override
    protected void initContentView() {
        // Only the value 4 hides the column and the list; every other value shows both.
        int role = SpManager.getLInt("role");
        if(role==4){//角色为4时隐藏操作列和列表
            vm.bind.tvOperate.setVisibility(View.GONE);
            vm.bind.recycler.setVisibility(View.GONE);
        }else{
            vm.bind.tvOperate.setVisibility(View.VISIBLE);
            vm.bind.recycler.setVisibility(View.VISIBLE);
        }

        vm.initView(this);
        vm.initlisten();
        //默认第一次进入是创建时间排序
        vm.GoFormData(vm.page, 10, "", "create_time");
        //判断当前能否显示广告页面
        vm.isShowAd();
        //获取缓存中当前广告是否开启，1为开启
        int adStatus = SpManager.getLInt("adStatus");
        if (adStatus == 1) {
            Log.e("TAG", "initContentView: 可以请求广告");
            vm.loadAd(this);
        } else {
            vm.bind.flBanner.setVisibility(View.GONE);
        }

        // Inflated once with no parent and shared by both headers. Each header tap rewrites the
        // two labels and replaces their click listeners, so the entries always act for whichever
        // header opened the popup last.
        final View popupView = getLayoutInflater().inflate(R.layout.popup_sort, null);
        TextView tvTimeAscend = popupView.findViewById(R.id.tvTimeAscend);
        TextView tvTimeDescend = popupView.findViewById(R.id.tvTimeDescend);

        //按创建时间排序
        vm.bind.billTime.setOnClickListener(v -> {
            initPopup(vm.bind.billTime, popupView);
            tvTimeAscend.setText(getString(R.string.time_ascend));
            tvTimeDescend.setText(getString(R.string.time_descend));
            //创建时间升序
            tvTimeAscend.setOnClickListener(view -> {
                // A new sort order restarts at page 1, so page counting begins again under that
                // order. ClickType true goes with the time sort and false with the revenue sort,
                // while sortType false goes with ascending and true with descending.
                vm.page=1;
                vm.ClickType=true;
                vm.sortType=false;
                vm.GoFormData(vm.page,10, "create_time", "");
                window.dismiss();
            });
            //创建时间降序
            tvTimeDescend.setOnClickListener(view -> {
                vm.page=1;
                vm.ClickType=true;
                vm.sortType=true;
                vm.GoFormData(vm.page,10, "", "create_time");
                window.dismiss();
            });
        });

        vm.bind.billCome.setOnClickListener(v -> {
            initPopup(vm.bind.billCome, popupView);
            tvTimeAscend.setText(getString(R.string.revenue_ascend));
            tvTimeDescend.setText(getString(R.string.revenue_descend));
            //预计收益升序
            tvTimeAscend.setOnClickListener(view -> {
                vm.page=1;
                vm.ClickType=false;
                vm.sortType=false;
                vm.GoFormData(vm.page,10, "unsettled", "");
                window.dismiss();
            });
            //预计收益降序
            tvTimeDescend.setOnClickListener(view -> {
                vm.page=1;
                vm.ClickType=false;
                vm.sortType=true;
                vm.GoFormData(vm.page,10, "", "unsettled");
                window.dismiss();
            });
        });

        //标题和列表的横向滚动相互同步
        vm.bind.scrollTitle.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // Copying x from one scroll view to the other keeps the title columns lined up over
            // the list columns whichever side the user drags.
            vm.bind.scrollRecycler.setScrollX(x);
        });
        vm.bind.scrollRecycler.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            vm.bind.scrollTitle.setScrollX(x);
        });
    }

    private void initPopup(TextView view, View contentView) {
        // The old popup is dismissed before the window is dimmed because its dismiss listener
        // resets alpha to 1.0. Dimming first would be undone by that listener, and the new popup
        // would show over an undimmed screen.
        if (window != null) {
            //已显示则先关闭
            if (window.isShowing()) {
                window.dismiss();
            }
        }

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // The popup takes the tapped label's width and wraps its height, and a touch outside
        // closes it.
        window = CommonPopWindow.Builder.build(this, contentView)
                .setSize(view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();

        window.showAtAnchorView(view, 2, 3);
        // Runs on every dismiss, whether from an outside touch or from an item handler, so the
        // window alpha always returns from 0.5 to 1.0.
        window.setOnDismissListener(() -> {
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
