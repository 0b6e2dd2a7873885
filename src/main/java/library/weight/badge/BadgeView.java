/*
 * Draws a red badge over the top-right corner of a TextView after the text itself is drawn. The
 * count and showNum choose between a pill that shows the number and a plain dot. setBadgeNum does
 * not repaint, so call redraw() after it; setShowNum repaints by itself.
 */
package library.weight.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 带角标的文字：数量大于 0 时在右上角画红色角标，showNum 为 true 时角标内显示数量（超过 99 显示 99+），否则只画红点
 */
public class BadgeView extends TextView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNum;
    private boolean showNum;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.parseColor("#FF463C"));
        numPaint.setColor(Color.WHITE);
        numPaint.setTextAlign(Paint.Align.CENTER);
        // A 9sp size, converted to pixels, keeps the number text readable at any font scale.
        numPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
    }

    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
        invalidate();
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of zero or less draws nothing extra, so the view looks like a plain TextView.
        if (badgeNum <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (showNum) {
            String text = badgeNum > 99 ? "99+" : String.valueOf(badgeNum);
            float radius = 7 * density;
            // The half width never drops below the 7dp radius, so a short number gets a circle. At
            // density 2 the radius is 14px; if "99+" measures 30px, 15 + 6 = 21 px, giving a pill
            // 42px wide and 28px tall.
            float halfWidth = Math.max(radius, numPaint.measureText(text) / 2 + 3 * density);
            // The pill's right edge sits flush with the view's right edge.
            float cx = getWidth() - halfWidth;
            canvas.drawRoundRect(cx - halfWidth, 0, cx + halfWidth, radius * 2, radius, radius, badgePaint);
            Paint.FontMetrics fm = numPaint.getFontMetrics();
            // Moving the baseline by half of ascent + descent centres the glyphs vertically in the
            // pill.
            canvas.drawText(text, cx, radius - (fm.ascent + fm.descent) / 2, numPaint);
        } else {
            float radius = 3 * density;
            // The dot is 6dp across and touches the top and right edges.
            canvas.drawCircle(getWidth() - radius, radius, radius, badgePaint);
        }
    }
}
