/*
 * Shows the action button for bill rows: the whole button block is hidden when the stored role is
 * 4, and the button's label and background follow the unsettled status code. Taps go to the shared
 * onClickListener with the tag "item_play" and the row's status, so the host chooses the action.
 * update replaces the list and redraws.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.manager.SpManager;

import zy.ads.engine.R;
import zy.ads.engine.bean.BillBean;
import zy.ads.engine.databinding.ItemPayStatusBinding;

public class PayStatusAdapter extends CommnBindRecycleAdapter<BillBean.RowsBean, ItemPayStatusBinding> {
    private List<BillBean.RowsBean> billBeans;

    public PayStatusAdapter(Context context, int layoutId, List<BillBean.RowsBean> mDatas) {
        super(context, layoutId, mDatas);
        billBeans = mDatas;
    }

    /**
     * Points both references at the caller's list without copying it, then rebinds all rows.
     */
    public void update(List<BillBean.RowsBean> data) {
        billBeans = data;
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ItemPayStatusBinding binding, final ItemViewHolder holder, final BillBean.RowsBean item, final int position) {

        // The role is read from SpManager on every bind. Both branches set the visibility, so a
        // reused row never keeps the other state.
        if (SpManager.getLInt("role") == 4) {
            binding.llPay.setVisibility(View.GONE);
        } else {
            binding.llPay.setVisibility(View.VISIBLE);
        }
        // getLayoutPosition is read when the tap happens, not when the row is bound, so the index
        // reported matches the row's current place even after items shift.
        binding.paly.setOnClickListener(v -> onClickListener.onClick(v, holder.getLayoutPosition(), "item_play", item.getUnsettledStatus()));

        //0：未签约 1：未开始 2：支付中 3：已完成 4：签约失败
        switch (item.getUnsettledStatus()) {
            case 0:
                binding.paly.setBackgroundResource(R.mipmap.kcl);
                binding.paly.setText("签订");
                break;
            case 1:
                binding.paly.setBackgroundResource(R.mipmap.kcb);
                binding.paly.setText("开票信息");
                break;
            // Statuses 2 and 3 share one button look. Status 4 and unknown codes get the layout's
            // own look back, so a recycled row keeps no other status's action.
            case 2:
            case 3:
                binding.paly.setBackgroundResource(R.mipmap.kcbb);
                binding.paly.setText("查看");
                break;
            default:
                binding.paly.setBackgroundResource(R.mipmap.kcl);
                binding.paly.setText("");
                break;
        }


    }
}
