/*
 * Shows industry categories as icon-and-name tiles. Tapping a tile opens ItemListActivity with the
 * industry name as "titleName", its id as "id" and the tile's adapter position as "position".
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;

import zy.ads.engine.bean.bbean;
import zy.ads.engine.databinding.ItemBbBinding;
import zy.ads.engine.view.ItemListActivity;

public class MoreAdapter extends CommnBindRecycleAdapter<bbean, ItemBbBinding> {
    public MoreAdapter(Context context, int layoutId, List<bbean> listItem) {
        super(context, layoutId, listItem);
    }

    @Override
    protected void convert(ItemBbBinding binding, ItemViewHolder holder, final bbean bbean, int position) {
        Glide.with(mContext).load(bbean.getIndustryIcon())
                .into(binding.img);
        binding.txt.setText(bbean.getIndustryName());
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ItemListActivity.class);
                intent.putExtra("titleName", bbean.getIndustryName());
                intent.putExtra("id", bbean.getId());
                // The position is read when the tile is tapped rather than taken from the bound
                // position parameter, so it reflects later inserts or removals; it is -1 while the
                // row is being removed.
                intent.putExtra("position", holder.getAdapterPosition());
                mContext.startActivity(intent);
            }
        });
    }
}
