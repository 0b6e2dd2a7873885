/*
 * Lists hot-search entries as text rows. Tapping an entry's text opens WedHItemDivActivity,
 * passing the entry's getSkipId value under AppConstants.Item_id, the same key the other adapters
 * use for an item id.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import library.App.AppConstants;
import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.bean.HotsBean;
import zy.ads.engine.databinding.ItemSeacherBinding;
import zy.ads.engine.view.WedHItemDivActivity;

public class HotSeachAdapter extends CommnBindRecycleAdapter<HotsBean, ItemSeacherBinding> {
    public HotSeachAdapter(Context context, int layoutId, List<HotsBean> listItem) {
        super(context, layoutId, listItem);
    }

    @Override
    protected void convert(ItemSeacherBinding binding, ItemViewHolder holder, final HotsBean hotsBean, int position) {
        binding.txt.setText(hotsBean.getEntry());
        // Only the text view gets the listener, so taps elsewhere in the row do nothing.
        binding.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WedHItemDivActivity.class);
                intent.putExtra(AppConstants.Item_id,hotsBean.getSkipId());
                mContext.startActivity(intent);
            }
        });
    }
}
