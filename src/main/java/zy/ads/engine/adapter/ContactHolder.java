/*
 * Looks up the three views once, when the holder is created, so binding code reuses these
 * references instead of searching the view tree for each row.
 */
package zy.ads.engine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zy.ads.engine.R;

/**
 * ContactAdapter 的列表项（activity_main_item）：头像、名称和整项点击区
 */
public class ContactHolder extends RecyclerView.ViewHolder {
    public final ImageView iv_header;
    public final TextView tv_name;
    public final View item;

    public ContactHolder(View itemView) {
        super(itemView);
        iv_header = itemView.findViewById(R.id.iv_header);
        tv_name = itemView.findViewById(R.id.tv_name);
        item = itemView.findViewById(R.id.item);
    }
}
