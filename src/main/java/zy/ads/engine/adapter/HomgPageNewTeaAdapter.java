/*
 * Shows one brand header followed by the brand's detail entries in a single RecyclerView. Position
 * 0 is the header, which uses the item_sss layout and is filled from brandBean. Every later
 * position p uses the itemitem layout and shows detailsRtnListBeans entry p - 1, so getItemCount
 * is the list size plus one. getItemViewType, onCreateViewHolder, onBindViewHolder and the row
 * click handler all depend on that one-row shift.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import library.App.AppConstants;
import library.tools.GlideTools.GlideUtils;

import zy.ads.engine.R;
import zy.ads.engine.bean.BrandBean;
import zy.ads.engine.view.WedHItemDivActivity;

public class HomgPageNewTeaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int PAGE_TOP = 0;
    private static final int PAGE_CENTER = 1;

    private BrandBean brandBean;
    private List<BrandBean.DetailsRtnListBean> detailsRtnListBeans;
    private Context mcontext;

    public HomgPageNewTeaAdapter(Context context, BrandBean brandBean, List<BrandBean.DetailsRtnListBean> detailsRtnListBeans) {
        this.mcontext = context;
        this.brandBean = brandBean;
        this.detailsRtnListBeans = detailsRtnListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case PAGE_TOP:
                return new TopViewHolder(inflater.inflate(R.layout.item_sss, parent, false));

            case PAGE_CENTER:
                // The click listener is attached once when the holder is created, not on every
                // bind, so it finds the entry from the holder's adapter position at click time.
                // The null check skips the listener if the layout has no R.id.lin view.
                CenterViewHolder centerViewHolder = new CenterViewHolder(inflater.inflate(R.layout.itemitem, parent, false));
                if (centerViewHolder.lin != null) {
                    centerViewHolder.lin.setOnClickListener(view -> {
                        Intent intent = new Intent(mcontext, WedHItemDivActivity.class);
                        // position 0 is the header, so list items are shifted by one
                        intent.putExtra(AppConstants.Item_id, detailsRtnListBeans.get(centerViewHolder.getAdapterPosition() - 1).getId());
                        mcontext.startActivity(intent);
                    });
                }
                return centerViewHolder;
        }
        // Reached only for a viewType that is neither constant, which getItemViewType as written
        // never returns.
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CenterViewHolder) {
            // With a null list the center row's views are left as they were.
            if (detailsRtnListBeans == null) {
                return;
            }
            CenterViewHolder centerViewHolder = (CenterViewHolder) holder;
            // Entries are shifted by one for the header: position 3 shows list index 2, the third
            // entry.
            centerViewHolder.name.setText(detailsRtnListBeans.get(position - 1).getTitle());
            GlideUtils.loadImage(mcontext, detailsRtnListBeans.get(position - 1).getThumbnail(), centerViewHolder.image, R.drawable.home_back, false, 4);
            centerViewHolder.name.setText(detailsRtnListBeans.get(position - 1).getTitle());
            centerViewHolder.oldPrice.setText(detailsRtnListBeans.get(position - 1).getReadNum() + "次观看");
            centerViewHolder.newPrice.setText(detailsRtnListBeans.get(position - 1).getPublishDate());
        } else if (holder instanceof TopViewHolder) {
            // The brand thumbnail goes straight through Glide and is cropped to a circle. The
            // background image goes through GlideUtils with home_back as the fallback drawable
            // argument.
            Glide.with(mcontext).load(brandBean.getThumbnail()).circleCrop().into(((TopViewHolder) holder).titleImage);
            GlideUtils.loadImage(mcontext, brandBean.getImage(), ((TopViewHolder) holder).imageView, R.drawable.home_back);
            ((TopViewHolder) holder).name.setText(brandBean.getTitle());
            ((TopViewHolder) holder).content.setText(brandBean.getContent());
        }
    }

    @Override
    public int getItemCount() {

        // The extra row is the header, so a list of 5 entries gives 6 rows at positions 0 to 5.
        // The list must be non-null here.
        return detailsRtnListBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; any other position is treated as a list row.
        if (position == 0) {
            return PAGE_TOP;
        } else {
            return PAGE_CENTER;
        }
    }

    /**
     * Header holder. titleImage is the ImageView for R.id.title_img.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        /**
         * imageView is the R.id.back_img background, which onBindViewHolder fills from
         * brandBean.getImage().
         */
        private final ImageView imageView;
        private final ImageView titleImage;
        private final TextView name;
        private final TextView content;

        public TopViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.back_img);
            titleImage = itemView.findViewById(R.id.title_img);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holds the views of one itemitem row, looked up once at creation so that each bind does not
     * search the view tree again.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout lin;
        private final TextView name;
        private final TextView oldPrice;
        private final TextView newPrice;
        private final ImageView image;

        public CenterViewHolder(View itemView) {
            super(itemView);
            lin = itemView.findViewById(R.id.lin);
            name = itemView.findViewById(R.id.name);
            oldPrice = itemView.findViewById(R.id.oldprice);
            newPrice = itemView.findViewById(R.id.newprice);
            image = itemView.findViewById(R.id.image);
        }
    }
}
