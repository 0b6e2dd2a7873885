/*
 * Binds each owned media entry to a list row: the icon is loaded through GlideUtils with
 * R.mipmap.mydia as the placeholder, the name is set, and the status code picks both the label and
 * the tap action. Codes 1, 2 and 4 open AddMyMediaActivity with the whole item as an extra. Code 3
 * opens MediaDetailsActivity with only the id and name. Code 0 and any other code clear the tap
 * handler.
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
import zy.ads.engine.bean.MyMediaAppBean;
import zy.ads.engine.databinding.ItemMyMediaBinding;
import zy.ads.engine.view.AddMyMediaActivity;
import zy.ads.engine.view.media.MediaDetailsActivity;

/**
 * description：我的媒体适配器   #
 */
public class MyMediaAdapter extends CommnBindRecycleAdapter<MyMediaAppBean, ItemMyMediaBinding> {


    public MyMediaAdapter(Context context, int layoutId, List<MyMediaAppBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ItemMyMediaBinding binding, final ItemViewHolder holder, final MyMediaAppBean item, final int position) {
        GlideUtils.loadImage(mContext, item.getIcon(), binding.imag, R.mipmap.mydia);
        binding.txt.setText(item.getName());
        //0：审核中 1：审核通过 2：认证中 3：已认证 4：审核失败
        if (item.getStatus() == 0) {
            binding.del.setText("审核中");
            // Clearing the listener matters when a bound view is reused for another item: without
            // it, a row that earlier showed a tappable status would still open that item's screen.
            binding.item.setOnClickListener(null);
        } else if (item.getStatus() == 1) {
            binding.del.setText("审核通过");
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddMyMediaActivity.class);
                    // The bean itself is the extra, so MyMediaAppBean must be a type putExtra
                    // accepts, such as Serializable or Parcelable, and the screen reads it back
                    // under the same AppConstants.media_bean key.
                    intent.putExtra(AppConstants.media_bean, item);
                    mContext.startActivity(intent);
                }
            });
        } else if (item.getStatus() == 2) {
            binding.del.setText("认证中");
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddMyMediaActivity.class);
                    intent.putExtra(AppConstants.media_bean, item);
                    mContext.startActivity(intent);
                }
            });
        } else if (item.getStatus() == 3) {
            binding.del.setText("已认证");
            binding.item.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MediaDetailsActivity.class);
                // The keys "mymedia_id" and "mymedia_name" are literal strings here, so
                // MediaDetailsActivity must read exactly these names to get the values.
                intent.putExtra("mymedia_id", item.getId());
                intent.putExtra("mymedia_name", item.getName());
                mContext.startActivity(intent);
            });
        } else if (item.getStatus() == 4) {
            binding.del.setText("审核失败");
            binding.item.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AddMyMediaActivity.class);
                intent.putExtra(AppConstants.media_bean, item);
                mContext.startActivity(intent);
            });
        }else {
            // Any code outside 0–4 shows an empty label and, like 0, opens nothing.
            binding.del.setText("");
            binding.item.setOnClickListener(null);
        }

    }
}
