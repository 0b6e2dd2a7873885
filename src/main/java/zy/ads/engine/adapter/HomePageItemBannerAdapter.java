/*
 * Provides a vlayout DelegateAdapter section that inflates item_home_page_item_banner rows and
 * lets the LayoutHelper passed in place them. The number of rows comes from the count argument.
 * onBindViewHolder writes nothing into the views, so each row shows the inflated layout as it is.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.bean.RecordsModel;

public class HomePageItemBannerAdapter extends DelegateAdapter.Adapter<HomePageItemBannerAdapter.HomePageItemBannerHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private int count;
    private RecyclerView.LayoutParams layoutParams;
    private List<RecordsModel> listItem;
    /**
     * The short constructor delegates to the full one with LayoutParams of MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    public HomePageItemBannerAdapter(Context context, LayoutHelper layoutHelper, List<RecordsModel> listItem, int count) {
        this(context, layoutHelper, new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT), listItem,count);
    }

    public HomePageItemBannerAdapter(Context context, LayoutHelper layoutHelper, RecyclerView.LayoutParams layoutParams, List<RecordsModel> listItem,int count) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.listItem = listItem;
        this.count = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }


    @Override
    public HomePageItemBannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because the RecyclerView attaches it
        // itself, while parent still lets the XML layout parameters be resolved.
        return new HomePageItemBannerHolder(LayoutInflater.from(context).inflate(R.layout.item_home_page_item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(HomePageItemBannerHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count is the count constructor argument, not the size of listItem, so passing
        // 0 shows no rows.
        return count;
    }

    /**
     * The holder keeps only the inflated root view and looks up no child views, which matches
     * binding doing nothing.
     */
    class HomePageItemBannerHolder extends RecyclerView.ViewHolder{

        public HomePageItemBannerHolder(View itemView) {
            super(itemView);

        }
    }

}
