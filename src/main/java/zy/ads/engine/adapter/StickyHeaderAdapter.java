package zy.ads.engine.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 需要实现此方法才能与StickyHeaderDecoration一起使用
 */
public interface StickyHeaderAdapter<T extends  RecyclerView.ViewHolder> {
    /**
     * An id of -1 means no header. A hashCode-based id that happens to equal -1 will therefore
     * hide that item's header.
     */
    long NO_HEADER = -1L;

    /**
     * 一般使用item数据的hashCode，用于比较两个item是否属于一个标题。
     * <p>
     * 返回NO_HEADER的item不显示标题，其他的items如果getHeaderId()一致
     * 的话那么这些items共享同一个headerId
     */
    long getHeaderId(int position);

    /**
     * @param parent the view group
     * @return the view holder
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * @param holder   view holder
     * @param position header item position. header位置总是在任意item的前面，并且headerview在以下情况下将被重用：
     *                 1. 同一header位置，item的 {@link #getHeaderId(int)} 值比较相同
     *                 2. item与item之间的headerId值之间没有间隔
     */
    void onBindHeaderViewHolder(T holder, int position);
}
