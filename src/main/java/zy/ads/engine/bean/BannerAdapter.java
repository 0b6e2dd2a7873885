/*
 * Feeds a RecyclerView with items inflated from item_skll_inside. The item count equals the length
 * of the string array chiyidun, whose contents are never read. Tapping any item's headimg image
 * opens BrandInfoActivity with no extras, so every item leads to the same screen.
 */
package zy.ads.engine.bean;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;
import zy.ads.engine.view.BrandInfoActivity;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the inflated view take layout params
        // from the RecyclerView without being added to it twice.
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_skll_inside,
                viewGroup,
                false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);

        viewHolder.headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, BrandInfoActivity.class));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Re-reads the resource array on each call; an empty array gives zero items.
        return context.getResources().getStringArray(R.array.chiyidun).length;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView headimg;

        public BannerViewHolder(View itemView) {
            super(itemView);
            headimg = itemView.findViewById(R.id.headimg);
        }
    }
}
