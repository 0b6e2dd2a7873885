/*
 * Supplies one title row for a vlayout page. The row is inflated from R.layout.item_title, and its
 * text comes from the subclass through getText on every bind. Subclasses must also implement
 * getDrawables, which nothing here calls.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;

import zy.ads.engine.R;

public abstract class TitleAdapter extends XSubAdapter {



    public TitleAdapter(Context context, LayoutHelper layoutHelper) {
        // Passes 1 as the third argument to XSubAdapter.
        super(context, layoutHelper, 1);

    }

    @Override
    public XSubAdapter.MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XSubAdapter.MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        TextView textView = holder.itemView.findViewById(R.id.title);

        textView.setText(getText());

    }

    @Override
    public int getItemViewType(int position) {
        // View type 3 differs from the 4 returned by XSubCaseAdapter, so holders of the two
        // layouts are kept apart.
        return 3;
    }

    protected abstract String getText();

    protected abstract int[] getDrawables();

}
