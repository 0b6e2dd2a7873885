/*
 * Base RecyclerView adapter over a list the caller owns. onCreateViewHolder inflates layoutId
 * through DataBindingUtil and keeps the binding in the holder. onBindViewHolder hands that
 * binding, the holder, the item and its position to the subclass's convert, then flushes the
 * bindings. The list is held, not copied, so changes to it need the usual notify calls.
 */
package library.adapter.baseAdapter.recyclerbasic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts: each row inflates layoutId and the
 * subclass fills the row's binding in convert.
 */
public abstract class CommnBindRecycleAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<CommnBindRecycleAdapter.ItemViewHolder> {
    protected Context mContext;
    protected int layoutId;
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    protected List<T> mDatas;
    protected OnItemClickListener onClickListener;
    protected OnItemLongClickListener onLongClickListener;

    public CommnBindRecycleAdapter(Context context, int layoutId, List<T> mDatas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = mDatas;
    }

    protected abstract void convert(B binding, ItemViewHolder holder, T item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself. The parent is
        // still passed so the row's layout params are resolved.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ItemViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast holds because the holders RecyclerView binds come from onCreateViewHolder,
        // which inflated them as B.
        B binding = (B) holder.binding;
        convert(binding, holder, mDatas.get(position), position);
        // Applies the values convert set right away instead of on the next frame, so the row is
        // measured with its new data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as ViewDataBinding because the static holder cannot see B.
         */
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * actionTag tells which part of the row was clicked, type carries a value of that row.
     */
    public interface OnItemClickListener {
        void onClick(View itemView, int position, String actionTag, int type);
    }

    public interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }
}
