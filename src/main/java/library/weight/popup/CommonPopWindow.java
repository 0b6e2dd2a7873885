/*
 * Wraps a PopupWindow that is placed relative to an anchor view using the gravity codes described
 * below. The Builder collects the content view, size and outside-touch behaviour, then creates the
 * window. showAtAnchorView measures the content against the anchor's root view, turns the two
 * gravity codes into offsets, and shows the popup with showAsDropDown.
 */
package library.weight.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow shown relative to an anchor view.
 * showAtAnchorView(anchor, vertical, horizontal):
 * vertical 0 centred on the anchor, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned;
 * horizontal 0 centred on the anchor, 1 left of it, 2 right of it, 3 left edges aligned, 4 right
 * edges aligned.
 */
public class CommonPopWindow extends PopupWindow {

    private CommonPopWindow(View contentView, int width, int height) {
        // The final argument makes the window focusable. createPopupWindow then overrides that
        // with the outside-touch setting.
        super(contentView, width, height, true);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        View content = getContentView();
        // The content has not been laid out before it is shown, so it is measured here to get real
        // sizes for the offset arithmetic.
        content.measure(measureSpec(getWidth(), anchor.getRootView().getWidth()),
                measureSpec(getHeight(), anchor.getRootView().getHeight()));
        int popWidth = content.getMeasuredWidth();
        int popHeight = content.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        // Offsets are relative to the anchor's bottom-left corner, where showAsDropDown places it.
        int y;
        switch (vertGravity) {
            case 1:
                // With an anchor 100px tall and a popup 60px tall, y is -160, so the popup's
                // bottom meets the anchor's top.
                y = -(anchorHeight + popHeight);
                break;
            case 2:
                y = 0;
                break;
            case 3:
                y = -anchorHeight;
                break;
            case 4:
                y = -popHeight;
                break;
            default:
                // With the same sizes, y is -80, so the popup spans -80 to -20 and its centre
                // matches the anchor's centre at -50.
                y = -(anchorHeight + popHeight) / 2;
                break;
        }
        int x;
        switch (horizGravity) {
            case 1:
                x = -popWidth;
                break;
            case 2:
                x = anchorWidth;
                break;
            case 3:
                x = 0;
                break;
            case 4:
                // A negative x here, when the popup is wider than the anchor, extends the popup
                // past the anchor's left edge.
                x = anchorWidth - popWidth;
                break;
            default:
                // Centres the popup horizontally on the anchor; a popup wider than the anchor gets
                // a negative offset.
                x = (anchorWidth - popWidth) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    private static int measureSpec(int size, int parentSize) {
        // MATCH_PARENT fills the root view exactly, WRAP_CONTENT may use up to the root's size,
        // and a pixel size is used as given.
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    public static class Builder {
        private final View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchDismiss = true;

        private Builder(View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * With outside-touch dismissal on, the window is also focusable, so a tap outside it or
         * the back key closes it.
         */
        public Builder setOutsideTouchDismiss(boolean outsideTouchDismiss) {
            this.outsideTouchDismiss = outsideTouchDismiss;
            return this;
        }

        public CommonPopWindow createPopupWindow() {
            CommonPopWindow window = new CommonPopWindow(contentView, width, height);
            // A background is needed for outside touches to reach the window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(outsideTouchDismiss);
            window.setFocusable(outsideTouchDismiss);
            return window;
        }
    }
}
