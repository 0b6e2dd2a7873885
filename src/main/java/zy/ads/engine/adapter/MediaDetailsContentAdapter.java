/*
 * Draws the right-hand numeric columns of the media-details table: display count, hits, hit ratio,
 * eCPM and estimated profit. All five columns use the DINPro-Medium font. updateData swaps in a
 * new list and redraws every row.
 */
package zy.ads.engine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import java.text.NumberFormat;
import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.bean.MediaDetailsBean;
import zy.ads.engine.databinding.TableRightItemBinding;

/**
 * 媒体详情的右边adapter
 */
public class MediaDetailsContentAdapter extends CommnBindRecycleAdapter<MediaDetailsBean.MediaDetailTabsBean, TableRightItemBinding> {

    private final Typeface typeface;
    private List<MediaDetailsBean.MediaDetailTabsBean> detailsBeans;

    public MediaDetailsContentAdapter(Context context, int layoutId, List<MediaDetailsBean.MediaDetailTabsBean> listItem) {
        super(context, layoutId, listItem);
        // The font is loaded once per adapter rather than once per row; createFromAsset throws if
        // the asset file is missing.
        typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINPro-Medium.otf");
    }

    public void updateData(List<MediaDetailsBean.MediaDetailTabsBean> detailsBeans) {
        this.detailsBeans = detailsBeans;
        // mDatas is the inherited list that the rows are drawn from, so replacing it is what
        // changes the content, and notifyDataSetChanged makes every row rebind.
        mDatas = detailsBeans;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(TableRightItemBinding binding, ItemViewHolder holder, MediaDetailsBean.MediaDetailTabsBean tabsBean, int position) {
        binding.tvContent1.setTypeface(typeface);
        binding.tvContent2.setTypeface(typeface);
        binding.tvContent3.setTypeface(typeface);
        binding.tvContent4.setTypeface(typeface);
        binding.tvContent5.setTypeface(typeface);
        // getNumberInstance groups digits by the default locale, so 1234567 shows as 1,234,567 in
        // an English locale.
        binding.tvContent1.setText(NumberFormat.getNumberInstance().format(tabsBean.getDisplayQuantity()));
        binding.tvContent2.setText(NumberFormat.getNumberInstance().format(tabsBean.getHitsQuantity()));
        // The hit ratio is set as it comes from the bean, with no formatting.
        binding.tvContent3.setText(tabsBean.getHitsRatio());
        binding.tvContent4.setText(NumberFormat.getNumberInstance().format(tabsBean.getEcpm()));
        // The currency symbol and number of decimals follow the device's default locale.
        binding.tvContent5.setText(NumberFormat.getCurrencyInstance().format(tabsBean.getProfitEstimate()));

    }

}
