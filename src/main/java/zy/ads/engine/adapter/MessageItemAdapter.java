/*
 * Binds message records into item_message rows showing title, content, time, icon and read state.
 * A status of 0 shows "未读" in ff463c, and any other status shows "已读" in colorDate. Tapping opens
 * MessageInfoActivity. A long press passes the row view and its current position to
 * onLongClickListener when one is set.
 */
package zy.ads.engine.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.List;

import library.adapter.baseAdapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.GlideTools.GlideUtils;

import zy.ads.engine.R;
import zy.ads.engine.bean.MessageInfoBean;
import zy.ads.engine.databinding.ItemMessageBinding;
import zy.ads.engine.view.MessageInfoActivity;

public class MessageItemAdapter extends CommnBindRecycleAdapter<MessageInfoBean.RecordsBean, ItemMessageBinding> {
    public MessageItemAdapter(Context context, int layoutId, List<MessageInfoBean.RecordsBean> listItem) {
        super(context, layoutId, listItem);
    }

    @Override
    protected void convert(ItemMessageBinding binding, ItemViewHolder holder, MessageInfoBean.RecordsBean bean, int position) {
        binding.title.setText(bean.getTitle());
        binding.tvContent.setText(bean.getContent());
        binding.time.setText(bean.getCreateDate());
        binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), (bean.getStatus() == 0 ? R.color.ff463c : R.color.colorDate)));
        binding.tvStatus.setText(bean.getStatus() == 0 ? "未读" : "已读");
        GlideUtils.loadImage(holder.itemView.getContext(), bean.getIcon(), binding.ivIcon, R.mipmap.ic_launcher);
        binding.item.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MessageInfoActivity.class);
            // The extras are keyed "Msgid" and "msgType", so the receiving activity must read
            // these same keys.
            intent.putExtra("Msgid", bean.getId());
            intent.putExtra("msgType", bean.getType());
            mContext.startActivity(intent);
        });

        binding.item.setOnLongClickListener(view -> {
            if (onLongClickListener != null) {
                // The position is read at press time so it stays correct after rows above are
                // removed; it can be RecyclerView.NO_POSITION (-1) while a layout change is
                // pending.
                onLongClickListener.onLongClick(binding.item, holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }
}
