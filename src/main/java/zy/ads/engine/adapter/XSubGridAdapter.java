/*
 * Shows a grid section of industry entries in a vlayout DelegateAdapter, each entry with a name
 * and an icon loaded through Glide. Tapping an entry opens ItemListActivity with its name, id and
 * position, except for the last entry, which opens MoreActivity instead. The click listener is set
 * once per holder in onCreateViewHolder and reads the holder's current adapter position when
 * tapped, so a recycled holder needs no new listener on bind.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.bean.NewHomeGridBean;
import zy.ads.engine.view.ItemListActivity;
import zy.ads.engine.view.MoreActivity;

public class XSubGridAdapter extends DelegateAdapter.Adapter<XSubGridAdapter.MainViewHolder> {
    private Bitmap pngBM;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private List<NewHomeGridBean> mGridBeans;
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    public XSubGridAdapter(Context context, LayoutHelper layoutHelper, List<NewHomeGridBean> gridBeans) {
        this(context, layoutHelper, gridBeans, null);
    }

    public XSubGridAdapter(Context context, LayoutHelper layoutHelper, List<NewHomeGridBean> gridBeans, VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mGridBeans = gridBeans;
        this.mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainViewHolder holder = new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item, parent, false));
        holder.imageItem.setOnClickListener(v -> {
            // For example, with 8 entries a tap at position 7 gives 7 + 1 == 8 and opens
            // MoreActivity, while positions 0 to 6 open ItemListActivity.
            if (holder.getAdapterPosition() + 1 == mGridBeans.size()) {
                Intent intent = new Intent(mContext, MoreActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ItemListActivity.class);
                intent.putExtra("titleName", mGridBeans.get(holder.getAdapterPosition()).getIndustryName());
                intent.putExtra("id", mGridBeans.get(holder.getAdapterPosition()).getId());
                // The position extra is the tapped entry's index in mGridBeans.
                intent.putExtra("position", holder.getAdapterPosition());
                mContext.startActivity(intent);
            }

        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        if (null != mLayoutParams) {
            // A fresh copy per row, so rows don't share one params object.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        holder.title.setText(mGridBeans.get(position).getIndustryName());

        // The icon is cached on disk in all variants; the load is tied to mContext through
        // Glide.with.
        Glide.with(mContext).load(mGridBeans.get(position).getIndustryIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return mGridBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 5: every cell uses the same layout, and the value differs from the 0, 1 and 6
        // used by the other adapters here.
        return 5;
    }

    class MainViewHolder extends RecyclerView.ViewHolder {

        private final ImageView img;
        private final TextView title;
        /**
         * imageItem, not the whole itemView, is the tap target.
         */
        private final LinearLayout imageItem;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            imageItem = itemView.findViewById(R.id.imaitem);
        }
    }
}
