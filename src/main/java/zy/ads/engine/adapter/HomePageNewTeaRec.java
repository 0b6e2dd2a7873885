/*
 * Binds BrandBean.DetailsRtnListBean entries into itemitem data-binding rows through the convert
 * hook of CommnBindRecycleAdapter. Each row gets a thumbnail, title, view count and publish date.
 * Tapping the lin container opens WedHItemDivActivity with the entry's id under
 * AppConstants.Item_id.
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
import zy.ads.engine.bean.BrandBean;
import zy.ads.engine.databinding.ItemitemBinding;
import zy.ads.engine.view.WedHItemDivActivity;

public class HomePageNewTeaRec extends CommnBindRecycleAdapter<BrandBean.DetailsRtnListBean, ItemitemBinding> {
    public HomePageNewTeaRec(Context context, int layoutId, List<BrandBean.DetailsRtnListBean> listItem) {
        super(context, layoutId, listItem);
    }

    @Override
    protected void convert(ItemitemBinding binding, ItemViewHolder holder, final BrandBean.DetailsRtnListBean detailsRtnListBean, int position) {
        GlideUtils.loadImage(mContext, detailsRtnListBean.getThumbnail(), binding.image, R.drawable.home_back);
        binding.name.setText(detailsRtnListBean.getTitle());
        // String concatenation turns the read count into text, so a count of 120 shows as
        // "120次观看".
        binding.oldprice.setText(detailsRtnListBean.getReadNum() + "次观看");
        binding.newprice.setText(detailsRtnListBean.getPublishDate());
        // The listener is set on every bind so that it captures the entry now bound to this
        // recycled row; the final parameter is what lets the anonymous class read it.
        binding.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WedHItemDivActivity.class);
                intent.putExtra(AppConstants.Item_id, detailsRtnListBean.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
