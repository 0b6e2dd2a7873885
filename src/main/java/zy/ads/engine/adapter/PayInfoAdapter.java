/*
 * Shows settlement bill rows with the creation date, the ComplyPrice amount, an income type label,
 * and a status text, button label and button background chosen by the unsettled status code.
 * update swaps in a new list and redraws every row. No taps are handled here, so the button only
 * displays state.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.R;
import zy.ads.engine.bean.BillBean;
import zy.ads.engine.databinding.ItemPayInfoBinding;

public class PayInfoAdapter extends CommnBindRecycleAdapter<BillBean.RowsBean, ItemPayInfoBinding> {

    /**
     * Holds the same list reference as mDatas; it is set in the constructor and in update.
     */
    private List<BillBean.RowsBean> billBeans;

    public PayInfoAdapter(Context context, int layoutId, List<BillBean.RowsBean> mDatas) {
        super(context, layoutId, mDatas);
        billBeans = mDatas;
    }

    /**
     * Both references point at the caller's list, not a copy, and notifyDataSetChanged rebinds
     * every visible row, so later edits the caller makes to that list show on the next bind.
     */
    public void update(List<BillBean.RowsBean> data) {
        billBeans = data;
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ItemPayInfoBinding binding, final ItemViewHolder holder, final BillBean.RowsBean item, final int position) {

        binding.time.setText(item.getCreateDate());
        // String.valueOf prints the raw Java number with no grouping, unlike the NumberFormat used
        // by other row adapters.
        binding.ad.setText(String.valueOf(item.getComplyPrice()));

        // Only type 1 is labelled media income; every other value, including 0, is labelled
        // recommendation income.
        if (item.getType() == 1) {
            binding.profit.setText("媒体收益");
        } else {
            binding.profit.setText("推荐收益");
        }

        //0：未签约 1：未开始 2：支付中 3：已完成 4：签约失败
        switch (item.getUnsettledStatus()) {
            case 0:
                // Status 0 (unsigned) uses dark grey text reading "waiting to sign" and a "sign"
                // button on the kcl background.
                binding.pay.setTextColor(Color.parseColor("#333333"));
                binding.paly.setBackgroundResource(R.mipmap.kcl);
                binding.pay.setText("等待签订");
                binding.paly.setText("签订");
                break;
            case 1:
                binding.paly.setBackgroundResource(R.mipmap.kcb);
                binding.pay.setTextColor(Color.parseColor("#CECECE"));
                binding.paly.setText("开票信息");
                binding.pay.setText("未开始");
                break;
            case 2:
                // Statuses 2 and 3 share the kcbb background and the "view" button and differ only
                // in text colour and status label.
                binding.paly.setBackgroundResource(R.mipmap.kcbb);
                binding.pay.setTextColor(Color.parseColor("#3246FE"));
                binding.paly.setText("查看");
                binding.pay.setText("支付中");
                break;
            case 3:
                binding.paly.setBackgroundResource(R.mipmap.kcbb);
                binding.pay.setTextColor(Color.parseColor("#FFD265"));
                binding.paly.setText("查看");
                binding.pay.setText("已完成");
                break;
            case 4:
                binding.pay.setTextColor(Color.parseColor("#FFFFFF"));
                binding.pay.setText("签约失败");
                break;
        }


    }
}
