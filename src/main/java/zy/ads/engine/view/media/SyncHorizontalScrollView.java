/*
 * A HorizontalScrollView that logs each scroll offset change. It forwards the change, with itself
 * as the source, to one registered ScrollViewListener, so another view can follow its position.
 */
package zy.ads.engine.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import library.tools.commonTools.LogUtils;

public class SyncHorizontalScrollView extends HorizontalScrollView {

    private ScrollViewListener scrollViewListener = null;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    /**
     * Only one listener is held; a new call replaces it, and null stops forwarding.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        LogUtils.d("滑动距离 x = " + x + ", y = " + y);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

}
