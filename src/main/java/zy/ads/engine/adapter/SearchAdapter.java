/*
 * Binds search results: the thumbnail is loaded through GlideUtils with R.drawable.home_back as
 * the placeholder, and the title, read count and publish date are shown. Tapping a row opens
 * WedHItemDivActivity and passes only the result id.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import library.App.AppConstants;
import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.GlideTools.GlideUtils;

import zy.ads.engine.R;
import zy.ads.engine.bean.SearchInfoBean;
import zy.ads.engine.databinding.LayoutSreachBinding;
import zy.ads.engine.view.WedHItemDivActivity;

public class SearchAdapter extends CommnBindRecycleAdapter<SearchInfoBean, LayoutSreachBinding> {

    public SearchAdapter(Context context, int layoutId, List<SearchInfoBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(LayoutSreachBinding binding, final ItemViewHolder holder, final SearchInfoBean item, final int position) {
        GlideUtils.loadImage(mContext, item.getThumbnail(), binding.image, R.drawable.home_back);
        binding.name.setText(item.getTitle());
        // The read count goes into the oldprice view with a "views" suffix, so 120 shows as
        // "120次浏览".
        binding.oldprice.setText(item.getReadNum() + "次浏览");
        // The publish date goes into the view bound as newprice, unchanged.
        binding.newprice.setText(item.getPublishDate());
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WedHItemDivActivity.class);
                // The id goes under AppConstants.Item_id, so the opened screen must read the same
                // key to load the item.
                intent.putExtra(AppConstants.Item_id,item.getId());
                mContext.startActivity(intent);
            }
        });


    }
}
