/*
 * Fills the left column of the media-details table with each tab entry's creation time, one row
 * per entry. MediaDetailsContentAdapter draws the matching numbers for the same entries in the
 * right column.
 */
package zy.ads.engine.adapter;

import android.content.Context;

import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.bean.MediaDetailsBean;
import zy.ads.engine.databinding.TableLeftItemBinding;

/**
 * 媒体详情的左边adapter
 */
public class MediaDetailsColumnAdapter extends CommnBindRecycleAdapter<MediaDetailsBean.MediaDetailTabsBean, TableLeftItemBinding> {


    public MediaDetailsColumnAdapter(Context context, int layoutId, List<MediaDetailsBean.MediaDetailTabsBean> listItem) {
        super(context, layoutId, listItem);
    }

    @Override
    protected void convert(TableLeftItemBinding binding, ItemViewHolder holder, MediaDetailsBean.MediaDetailTabsBean tabsBean, int position) {
        binding.tvColumnLeft.setText(tabsBean.getCreateTime());
    }
}
