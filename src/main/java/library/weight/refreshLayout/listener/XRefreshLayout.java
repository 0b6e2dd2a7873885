/*
 * Touch handling first picks a pull direction in onInterceptTouchEvent. onTouchEvent then turns
 * finger travel into one shared offset, and applyOffset writes it onto the child, header and
 * footer translations. The refreshing and loadingMore flags block new drags until the matching
 * finish call. Each finish call springs the offset back to zero only if the other action is not
 * running. A view-tree scroll listener, registered while the layout is attached, drives the auto
 * load-more path.
 */
package library.weight.refreshLayout.listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import library.weight.refreshLayout.DensityUtil;
import library.weight.refreshLayout.footer.LoadingView;
import library.weight.refreshLayout.header.SinaRefreshView;

/**
 * Pull-to-refresh and load-more container around one scrolling child (the first child in XML).
 * Pulling the child down past its top shows the header, pulling it up past its end shows the
 * footer; releasing beyond the header/footer height starts onRefresh / onLoadMore, which stays on
 * until finishRefreshing / finishLoadmore. With auto load more, reaching the end of the child by
 * scrolling starts onLoadMore by itself.
 */
public class XRefreshLayout extends FrameLayout {
    /**
     * Smallest finger travel in pixels that counts as a pull, taken from the system touch slop.
     */
    private final int touchSlop;
    /**
     * 60dp in pixels. It is the header and footer height, the threshold for starting an action,
     * and half of the farthest pull.
     */
    private final int triggerHeight;
    private View contentView;
    private SinaRefreshView headerView;
    private LoadingView bottomView;
    private RefreshListenerAdapter listener;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /**
     * 1 for a header pull, -1 for a footer pull, 0 when no pull is running; at 0, onTouchEvent
     * falls back to default handling.
     */
    private int pullDirection;
    /**
     * Last value passed to applyOffset; positive shows the header, negative the footer.
     */
    private float offset;

    /**
     * Runs on any scroll in the window's view tree. The child counts as at its end when it can
     * still scroll up (it is not at its top) but no further down, so content too short to scroll
     * never triggers it. startLoadMore drops repeat calls while a load or refresh runs.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = () -> {
        if (autoLoadMore && contentView != null && contentView.canScrollVertically(-1)
                && !contentView.canScrollVertically(1)) {
            startLoadMore();
        }
    };

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = DensityUtil.dp2px(context, 60);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first XML child becomes the content. Header and footer are added later by the
        // setters, so FrameLayout draws them above it. Built in code, this method is not called,
        // contentView stays null and no pull is ever intercepted.
        contentView = getChildAt(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener is added once per
        // attach.
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }

    public void setHeaderView(SinaRefreshView header) {
        // Replaces an earlier header instead of stacking a second one.
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerHeight, Gravity.TOP));
        // Places the new header to match the current offset; at offset 0 it sits at
        // -triggerHeight, just above the top edge.
        applyOffset(offset);
    }

    public void setBottomView(LoadingView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        // Bottom gravity plus a +triggerHeight translation at offset 0 keeps the footer just below
        // the bottom edge until the content moves up.
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerHeight, Gravity.BOTTOM));
        applyOffset(offset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.reset();
        }
        // While a load more is still running the offset is left alone, so the footer stays shown.
        if (!loadingMore) {
            applyOffset(0);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.reset();
        }
        if (!refreshing) {
            applyOffset(0);
        }
    }

    /**
     * Holds the content down by exactly triggerHeight so the header is fully shown during the
     * refresh. It is only reached after a header pull, which requires headerView to be set.
     */
    private void startRefresh() {
        refreshing = true;
        applyOffset(triggerHeight);
        headerView.onRunning();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        // Guards both entry paths, the release after a footer pull and the scroll listener. A
        // running refresh or load, or a missing footer, makes the call do nothing, so repeated
        // scroll events start only one load.
        if (refreshing || loadingMore || bottomView == null) {
            return;
        }
        loadingMore = true;
        applyOffset(-triggerHeight);
        bottomView.onRunning();
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /**
     * Moves the child by offset (positive down) and slides the header or footer in with it.
     */
    private void applyOffset(float offset) {
        this.offset = offset;
        if (contentView != null) {
            contentView.setTranslationY(offset);
        }
        if (headerView != null) {
            // Example with triggerHeight 60: offset 30 puts the header at -30 (half shown) and the
            // footer at 60 (hidden); offset -30 puts the header at -60 and the footer at 30.
            headerView.setTranslationY(Math.max(offset, 0) - triggerHeight);
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(offset, 0) + triggerHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No interception while an action runs, so the child scrolls normally and no new pull
        // starts until a finish call.
        if (contentView == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // downY is also the origin onTouchEvent measures from, so both methods share one
                // gesture start.
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A downward drag past the slop becomes a header pull only if the child is already
                // at its top; an upward drag becomes a footer pull only if the child is at its
                // end.
                if (dy > touchSlop && headerView != null && !contentView.canScrollVertically(-1)) {
                    pullDirection = 1;
                } else if (dy < -touchSlop && bottomView != null && !contentView.canScrollVertically(1)) {
                    pullDirection = -1;
                }
                // Returning true takes the rest of the gesture from the child, which receives a
                // cancel, and later events go to onTouchEvent.
                return pullDirection != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no pull running, the layout handles touches as a plain FrameLayout.
        if (pullDirection == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half of the finger's travel, at most twice the trigger height.
                float moved = (event.getY() - downY) / 2;
                if (pullDirection > 0) {
                    // Example with triggerHeight 60: a 150px drag down gives moved 75, so the
                    // offset is 75 and the label shows the release prompt; a 300px drag is capped
                    // at 120. Dragging back above the start clamps to 0 instead of turning into a
                    // footer pull.
                    applyOffset(Math.min(Math.max(moved, 0), triggerHeight * 2));
                    headerView.onPulling(offset >= triggerHeight);
                } else {
                    applyOffset(Math.max(Math.min(moved, 0), -triggerHeight * 2));
                    bottomView.onPulling(-offset >= triggerHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing at or past triggerHeight starts the action and keeps the view open. A
                // shorter pull jumps back to 0 with no animation. A cancel is treated like a
                // release.
                if (pullDirection > 0 && offset >= triggerHeight) {
                    startRefresh();
                } else if (pullDirection < 0 && -offset >= triggerHeight) {
                    startLoadMore();
                } else {
                    applyOffset(0);
                }
                // Cleared so the next gesture goes through the intercept check again.
                pullDirection = 0;
                break;
        }
        return true;
    }
}
