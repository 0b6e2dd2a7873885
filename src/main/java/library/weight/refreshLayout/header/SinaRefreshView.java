/*
 * Header view for XRefreshLayout: a centred horizontal row with a 20dp spinner and a grey 13sp
 * label. The layout calls onPulling while the finger moves, onRunning once a refresh starts and
 * reset from finishRefreshing. The constructor ends in the reset state, so the spinner stays
 * hidden until the first refresh.
 */
package library.weight.refreshLayout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import library.weight.refreshLayout.DensityUtil;

/**
 * 下拉刷新的头部：提示文字随下拉状态变化，刷新时显示进度圈
 */
public class SinaRefreshView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView textView;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = DensityUtil.dp2px(context, 20);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(13);
        textView.setPadding(DensityUtil.dp2px(context, 8), 0, 0, 0);
        addView(textView);
        reset();
    }

    public void onPulling(boolean overTrigger) {
        // overTrigger is true once the pull reaches the trigger height, which switches the label
        // to the release prompt; below it the label shows the same pull prompt that reset sets.
        textView.setText(overTrigger ? "释放刷新" : "下拉刷新");
    }

    public void onRunning() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在刷新...");
    }

    public void reset() {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }
}
