/*
 * Fills recommendation bill rows with a media name, yesterday's earnings and yesterday's total
 * earnings, and the split ratio. The two amounts are formatted with the default-locale
 * NumberFormat; the ratio is shown as the bean holds it.
 */
package zy.ads.engine.adapter;

import android.content.Context;

import java.text.NumberFormat;
import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.bean.RecommendBillBean;
import zy.ads.engine.databinding.ItemRecommendBillBinding;

public class RecommendBillAdapter extends CommnBindRecycleAdapter<RecommendBillBean.AppMediaBean, ItemRecommendBillBinding> {
    public RecommendBillAdapter(Context context, int layoutId, List<RecommendBillBean.AppMediaBean> mDatas) {
        super(context, layoutId, mDatas);

    }


    @Override
    protected void convert(ItemRecommendBillBinding binding, final ItemViewHolder holder, final RecommendBillBean.AppMediaBean item, final int position) {
        binding.tvName.setText(item.getName());
        // A formatter is built on each bind with the device's default locale and at most three
        // fraction digits, so in an English locale 12345.6789 shows as "12,345.679".
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        binding.tvProfit.setText(numberFormat.format(item.getYesterdayEarnings()));
        // The ratio gets no percent conversion here, unlike the CalculationUtils.getPercent call
        // in TheAgentHomeAdpter.
        binding.tvScale.setText(item.getSeparateRatio());
        binding.tvPredict.setText(numberFormat.format(item.getYesterdayCountEarnings()));
    }
}
