/*
 * Draws a vertical wheel of strings and lets the user drag it. State is the index of the selected
 * item plus offset, the drag distance in pixels from centre. onDraw lays items out around the
 * selected one, shrinking and fading them with distance. onTouchEvent adds finger movement to
 * offset and steps the selection each time the offset passes half an item. On release the offset
 * snaps back to 0 and the listener receives the selected item. In loop mode indexAt wraps
 * positions around the list; otherwise positions past either end are blank.
 */
package library.weight.picker;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：选中项居中显示，上下拖动切换，松手时回调 OnSelectListener
 */
public class PickerView extends View {
    /**
     * Two rows on each side plus the centre make the wheel five items tall.
     */
    private static final int VISIBLE_SIDE_ITEMS = 2;

    private final List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float maxTextSize;
    private final float minTextSize;
    private int selected;
    private float offset;
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 40dp row at density 2 is 80px, so the default height is 400px.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        // Clamps the old selection into the new list. With an empty list, min gives -1 and max
        // lifts it to 0.
        selected = Math.max(0, Math.min(selected, dataList.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // An out-of-range index is ignored and the current selection is kept.
        if (index >= 0 && index < dataList.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选中项变化后的提示动画
     */
    public void startAnim() {
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f, 1f).setDuration(200).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the five-row height unless the parent's measure spec requires a smaller
        // or exact height.
        int height = (int) (itemHeight * (VISIBLE_SIDE_ITEMS * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        // One extra row on each side is drawn so an item sliding in during a drag appears before
        // it reaches a visible slot.
        for (int i = -VISIBLE_SIDE_ITEMS - 1; i <= VISIBLE_SIDE_ITEMS + 1; i++) {
            // In non-loop mode indexAt returns -1 beyond the ends, and that row is left blank.
            int index = indexAt(selected + i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            float rows = Math.abs(y - centerY) / itemHeight;
            // Text size shrinks linearly with distance from centre. With 18sp and 14sp, 0 rows
            // gives 18sp, 0.5 rows gives 16sp, and 1 row or more stays at 14sp.
            paint.setTextSize(Math.max(minTextSize, maxTextSize - (maxTextSize - minTextSize) * rows));
            // Colour follows the slot, not the distance, so the centre slot stays dark even while
            // it is being dragged.
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // setColor resets the alpha, so alpha is applied afterwards. It is 255 at the centre,
            // 195 one row away, 135 two rows away, and never below 60.
            paint.setAlpha((int) Math.max(60, 255 - 60 * rows));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    /**
     * 位置对应的数据下标，不循环时超出范围返回 -1
     */
    private int indexAt(int position) {
        int size = dataList.size();
        if (canScrollLoop) {
            // Adding size before the second modulo maps negative positions into range; with size
            // 5, position -1 gives 4.
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to other views when scrolling is off or the list is
        // empty.
        if (!canScroll || dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the gesture once the drag has started
                // on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down past half a row selects the previous item and pulls the offset
                // back by one row. With 80px rows, an offset of 50 becomes -30 on the previous
                // item.
                while (offset > itemHeight / 2 && indexAt(selected - 1) >= 0) {
                    selected = indexAt(selected - 1);
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && indexAt(selected + 1) >= 0) {
                    selected = indexAt(selected + 1);
                    offset += itemHeight;
                }
                // At a non-looping end no step is possible, so the offset is clamped to half a row
                // and the wheel stops there.
                offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps the wheel straight back to centre, without animation, before the
                // selection is reported.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(this, dataList.get(selected), selected);
                }
                break;
        }
        return true;
    }

    public interface OnSelectListener {
        void onSelect(View view, String selected, int position);
    }
}
