/*
 * XRefreshLayout passes itself to each callback, so the handler can call finishRefreshing or
 * finishLoadmore on it when its work is done.
 */
package library.weight.refreshLayout.listener;

/**
 * XRefreshLayout 的回调，按需重写
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(XRefreshLayout refreshLayout) {
    }

    public void onLoadMore(XRefreshLayout refreshLayout) {
    }
}
