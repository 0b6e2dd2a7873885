/*
 * Fills one ad-statistics card per AdShowInfoBean with the type name, display and hit counts,
 * click-through rate as a percentage, eCPM, yesterday's profit and agent profit. All of these are
 * read from the first entry of getStatistics(). A stored "role" of 1 hides the income and CTR
 * sections. When showAllTypes is false, beans of type 0 collapse their item view. mul does the
 * ratio-to-percent step in BigDecimal.
 */
package zy.ads.engine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import java.math.BigDecimal;
import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.manager.SpManager;

import zy.ads.engine.bean.AdShowInfoBean;
import zy.ads.engine.databinding.ItemAdBinding;

public class ItemAdAdapter extends CommnBindRecycleAdapter<AdShowInfoBean, ItemAdBinding> {
    private boolean showAllTypes;

    public ItemAdAdapter(Context context, int layoutId, List<AdShowInfoBean> listItem, boolean showAllTypes) {
        super(context, layoutId, listItem);
        this.showAllTypes = showAllTypes;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ItemAdBinding binding, ItemViewHolder holder, AdShowInfoBean adShowInfoBean, int position) {
        // Visibility is set in both branches because a recycled row may still carry the state of
        // the bean it showed before.
        if (SpManager.getLInt("role") == 1) {
            binding.llIncome.setVisibility(View.GONE);
            binding.llCtr.setVisibility(View.GONE);
        } else {
            binding.llIncome.setVisibility(View.VISIBLE);
            binding.llCtr.setVisibility(View.VISIBLE);
        }

        // When showAllTypes is true every item is shown. Otherwise items of type 0 are hidden.
        if (showAllTypes) {
            binding.AdName.setText(adShowInfoBean.getTypeValue());
            // Each bean needs at least one statistics entry, and only index 0 is ever shown.
            binding.pageview.setText(String.valueOf(adShowInfoBean.getStatistics().get(0).getDisplayQuantity()));
            binding.click.setText(String.valueOf(adShowInfoBean.getStatistics().get(0).getHitsQuantity()));
            //点击率
            double ctrPercent = mul(adShowInfoBean.getStatistics().get(0).getHitsRatio(), 100d);
            // A ratio of 0.0123 becomes 1.23 and shows as "1.23%".
            binding.ctr.setText(ctrPercent + "%");
            binding.ecpm.setText(adShowInfoBean.getStatistics().get(0).getEcpm());
            binding.income.setText("¥" + adShowInfoBean.getStatistics().get(0).getProfitYestday());
            binding.agentIncome.setText("¥" + adShowInfoBean.getStatistics().get(0).getProfitAgent());
        } else {

            if (adShowInfoBean.getType() == 0) {
                // A type-0 row keeps its list position; only its item view is collapsed, and its
                // text views are not updated.
                binding.item.setVisibility(View.GONE);
            } else {
                // VISIBLE is set explicitly so that a holder recycled from a hidden type-0 row
                // shows again.
                binding.item.setVisibility(View.VISIBLE);
                binding.AdName.setText(adShowInfoBean.getTypeValue());
                binding.pageview.setText(String.valueOf(adShowInfoBean.getStatistics().get(0).getDisplayQuantity()));
                binding.click.setText(String.valueOf(adShowInfoBean.getStatistics().get(0).getHitsQuantity()));
                //点击率
                double ctrPercent = mul(adShowInfoBean.getStatistics().get(0).getHitsRatio(), 100d);
                binding.ctr.setText(ctrPercent + "%");
                binding.ecpm.setText(adShowInfoBean.getStatistics().get(0).getEcpm());
                binding.income.setText("¥" + adShowInfoBean.getStatistics().get(0).getProfitYestday());
                binding.agentIncome.setText("¥" + adShowInfoBean.getStatistics().get(0).getProfitAgent());
            }
        }
    }

    /**
     * Each double is passed through Double.toString into BigDecimal before multiplying, which
     * avoids binary rounding. For example, 0.07 * 100 as plain doubles gives 7.000000000000001,
     * while this method returns 7.0.
     */
    public double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
