/*
 * Draws a line chart directly onto the canvas from two parallel lists held by the view. setData
 * replaces both lists and invalidates, and onDraw then computes a plot area inside the padding
 * plus a 16dp margin. It draws five horizontal grid lines and plots only the first min(dates,
 * values) entries as dots joined by one path. Values are scaled against the largest value, with
 * zero on the bottom grid line, and labels are thinned so that at most six are drawn.
 */
package zy.ads.engine.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：横轴为日期，纵轴按数值最大值等比缩放，画出各点连成的曲线；点多时每隔几个点标一次日期和数值
 */
public class LineChartView extends View {
    private final List<String> dates = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once; every size in this view is a dp value multiplied by it.
     */
    private final float density;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
        gridPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#5D85FF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.parseColor("#5D85FF"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置数据并重绘；两个列表按下标对应，列表会被复制
     */
    public void setData(List<String> dates, List<Float> values) {
        this.dates.clear();
        this.values.clear();
        this.dates.addAll(dates);
        this.values.addAll(values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 16 * density;
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad;
        // The bottom edge leaves one text height free below the plot so the date labels drawn at
        // the view's bottom don't overlap the lowest grid line.
        float bottom = getHeight() - getPaddingBottom() - pad - textPaint.getTextSize();
        for (int i = 0; i <= 4; i++) {
            // i = 0 gives the bottom edge and i = 4 gives the top edge, so the grid splits the
            // plot height into four equal bands.
            float y = bottom - (bottom - top) * i / 4;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        // The shorter list decides the point count, so extra trailing entries in either list are
        // ignored.
        int count = Math.min(dates.size(), values.size());
        if (count == 0) {
            return;
        }
        // Max starts at 0, so when no value is positive the branch at the y calculation puts every
        // point on the bottom line.
        float max = 0;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, values.get(i));
        }
        // A single point has no spacing to divide, and its x is centred instead.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        // This equals ceil(count / 6). For example, 13 points give 3, which labels indices 0, 3,
        // 6, 9 and 12, so at most six labels appear.
        int labelEvery = Math.max(1, (count + 5) / 6);
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float x = count > 1 ? left + step * i : (left + right) / 2;
            // Example: bottom 300, top 20, max 50 and value 25 give y = 300 - 280 * 25 / 50 = 160,
            // halfway up the plot.
            float y = max > 0 ? bottom - (bottom - top) * values.get(i) / max : bottom;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, pointPaint);
            if (i % labelEvery == 0) {
                // The value label sits 6dp above its dot, while every date label shares one
                // baseline half a margin above the bottom padding.
                canvas.drawText(String.valueOf(values.get(i)), x, y - 6 * density, textPaint);
                canvas.drawText(dates.get(i), x, getHeight() - getPaddingBottom() - pad / 2, textPaint);
            }
        }
        // The path is drawn after all the dots, so the line is painted over them.
        canvas.drawPath(path, linePaint);
    }
}
