/*
 * Binds homeItemBean articles into item_home rows with a thumbnail (item_back is the fallback
 * mipmap), title, read count suffixed "次阅读" and publish date. Tapping the row opens
 * WedHItemDivActivity with the article id under AppConstants.Item_id.
 */
package zy.ads.engine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import library.App.AppConstants;
import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.GlideTools.GlideUtils;

import zy.ads.engine.R;
import zy.ads.engine.bean.homeItemBean;
import zy.ads.engine.databinding.ItemHomeBinding;
import zy.ads.engine.view.WedHItemDivActivity;

public class ItemHomeAdapter extends CommnBindRecycleAdapter<homeItemBean, ItemHomeBinding> {
    public ItemHomeAdapter(Context context, int layoutId, List<homeItemBean> listItem) {
        super(context, layoutId, listItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ItemHomeBinding binding, ItemViewHolder holder, final homeItemBean homeItemBean, int position) {
        GlideUtils.loadImage(mContext, homeItemBean.getThumbnail(), binding.image, R.mipmap.item_back, false, 4);
        binding.name.setText(homeItemBean.getTitle());
        binding.oldprice.setText(homeItemBean.getReadNum() + "次阅读");
        // The empty-string prefix turns the date into text whatever its type, and a null date
        // shows as "null".
        binding.newprice.setText("" + homeItemBean.getPublishDate());
        // The listener is replaced on every bind so a recycled row opens the article it currently
        // shows.
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WedHItemDivActivity.class);
                intent.putExtra(AppConstants.Item_id, homeItemBean.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
