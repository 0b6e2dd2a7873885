/*
 * Holds a fixed item count and one LayoutHelper that the DelegateAdapter asks for when laying out
 * this section. A subclass that overrides onBindViewHolder keeps the shared row layout params only
 * if it calls the super method.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * vlayout 子适配器：count 行，使用给定的 LayoutHelper；给了 LayoutParams 时每行都用它。
 * 子类创建行视图并绑定内容。
 */
public abstract class XSubAdapter extends DelegateAdapter.Adapter<XSubAdapter.MainViewHolder> {
    protected Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Fixed at construction and returned by getItemCount, so the row count does not follow any
     * data list.
     */
    private final int mCount;

    public XSubAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null);
    }

    public XSubAdapter(Context context, LayoutHelper layoutHelper, int count, VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public abstract MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // A fresh copy on each bind, so rows never share one params object and a change on one
            // row cannot reach the others.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Minimal holder with no view lookups; code that builds one finds its views through itemView.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {

        public MainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
