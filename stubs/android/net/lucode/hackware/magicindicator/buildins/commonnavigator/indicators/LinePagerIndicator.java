// Replacement for the MagicIndicator library, which no registry serves: a line at the bottom of
// the tab strip under the current title, sliding to the next title as the pager scrolls. In
// MODE_EXACTLY the line has a fixed width centred under the title; in MODE_WRAP_CONTENT it spans
// the title's content, less xOffset at each end. Sizes are in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private int mode = MODE_EXACTLY;
    private float xOffset;
    private float lineHeight;
    private int[] colors = {Color.BLACK};
    private List<View> titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineWidth = 20 * density;
        lineHeight = 3 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float positionOffset) {
        this.titles = titles;
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.isEmpty()) {
            return;
        }
        View current = titles.get(position);
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    private float left(View title) {
        if (mode == MODE_EXACTLY) {
            return (title.getLeft() + title.getRight() - lineWidth) / 2f;
        }
        return title.getLeft() + title.getPaddingLeft() + xOffset;
    }

    private float right(View title) {
        if (mode == MODE_EXACTLY) {
            return (title.getLeft() + title.getRight() + lineWidth) / 2f;
        }
        return title.getRight() - title.getPaddingRight() - xOffset;
    }
}
