/*
 * Shows banner entries as images that Glide loads from each entry's connect url. Tapping an image
 * opens the brand details screen, passing that entry's skip id under the BrandName key. The list
 * is held by reference, and its size is the item count.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import library.App.AppConstants;

import zy.ads.engine.R;
import zy.ads.engine.bean.NewHomeXbanner;
import zy.ads.engine.view.BrandInfoActivity;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    private Context context;
    private List<NewHomeXbanner> casesBeans;

    public BannerAdapter(Context context, List<NewHomeXbanner> casesBeans) {
        this.context = context;
        this.casesBeans = casesBeans;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView can add the view
        // itself.
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_skll_inside, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Glide.with(context).load(casesBeans.get(position).getConnectUrl()).into(holder.headimg);
        holder.headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrandInfoActivity.class);
                // Reads the position captured when the row was bound, so the lookup goes back into
                // the shared list at tap time.
                intent.putExtra(AppConstants.BrandName, casesBeans.get(position).getSkipId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return casesBeans.size();
    }

    /**
     * Caches the single image view, found by id headimg, from the inflated item layout.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView headimg;

        public BannerViewHolder(View itemView) {
            super(itemView);
            headimg = itemView.findViewById(R.id.headimg);
        }
    }
}
