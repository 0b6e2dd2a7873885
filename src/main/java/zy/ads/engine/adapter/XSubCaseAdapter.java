/*
 * Provides a vlayout section whose rows each hold a horizontal RecyclerView of banner entries.
 * DelegateAdapter gets the LayoutHelper given at construction, and the row count is the fixed
 * count passed in. Each bind gives the row's inner list a new horizontal LinearLayoutManager and a
 * new BannerAdapter over the same shared banner list. When optional layout params are given, each
 * row gets its own copy of them.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.List;

import zy.ads.engine.R;
import zy.ads.engine.bean.NewHomeXbanner;

public class XSubCaseAdapter extends DelegateAdapter.Adapter<XSubCaseAdapter.MainViewHolder> {

    private LayoutHelper mLayoutHelper;

    private VirtualLayoutManager.LayoutParams mLayoutParams;

    /**
     * Set only in the constructor; nothing here changes it later.
     */
    private int mCount = 0;

    /**
     * One list shared by every row and kept by reference, so edits to it show the next time a row
     * is bound.
     */
    private List<NewHomeXbanner> homeXbanners;
    Context mContext;

    public XSubCaseAdapter(Context context, LayoutHelper layoutHelper, int count, List<NewHomeXbanner> arr) {
        // Passes null params, so rows keep the layout params they were inflated with.
        this(context, layoutHelper, count, arr, null);
    }

    public XSubCaseAdapter(Context context, LayoutHelper layoutHelper, int count, List<NewHomeXbanner> arr, VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        homeXbanners = arr;
        mLayoutParams = layoutParams;

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // Each row gets a new LayoutParams copied from mLayoutParams, so no two rows share one
            // params object.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        final RecyclerView recyclerView = holder.itemView.findViewById(R.id.banner);
        // A new manager is built on each bind because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        BannerAdapter adapter = new BannerAdapter(mContext, homeXbanners);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 4, different from TitleAdapter's 3.
        return 4;
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {

        /**
         * Inner banner list found by id once, when the holder is created.
         */
        private final RecyclerView recyclerView;

        public MainViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.banner);


        }
    }
}
