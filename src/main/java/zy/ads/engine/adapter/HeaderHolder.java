/*
 * View holder for a section header, caching the single text view found by id tv_header when the
 * holder is created.
 */
package zy.ads.engine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;

public class HeaderHolder extends RecyclerView.ViewHolder {
    public final TextView tv_header;

    public HeaderHolder(View itemView) {
        super(itemView);
        tv_header = itemView.findViewById(R.id.tv_header);
    }
}
