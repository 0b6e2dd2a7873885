/*
 * Fits a single line of text into a width by shrinking the TextView's font size.
 */
package library.tools;

import android.util.TypedValue;
import android.widget.TextView;

public class AutoTextUtils {

    /**
     * 设置文字，并缩小字号直到一行放得下 maxWidth（maxWidth 为 0 时只设置文字）
     */
    public static void autoTextSize(TextView textView, int maxWidth, String text) {
        textView.setText(text);
        if (maxWidth <= 0 || text == null) {
            return;
        }
        int available = maxWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        float size = textView.getTextSize();
        // Shrinks by one pixel per step, never below 1 px, and remeasures with the updated paint
        // each time. For example, a 40 px size that first fits at 36 px takes four steps. The size
        // is never increased.
        while (size > 1 && textView.getPaint().measureText(text) > available) {
            size--;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
