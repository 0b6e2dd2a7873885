/*
 * Receives the new and previous scroll offsets of a SyncHorizontalScrollView.
 */
package zy.ads.engine.view.media;

public interface ScrollViewListener {
    void onScrollChanged(SyncHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
}
