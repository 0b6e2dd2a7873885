/*
 * Builds a plain dialog in code from the filter words an ad supplies: a black title followed by
 * one tappable text row per word, in list order. Tapping a row passes that word to the listener
 * set through setOnDislikeItemClick, if there is one, and then dismisses the dialog.
 */
package zy.ads.engine.toutiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * 信息流广告的"不感兴趣"弹窗：列出广告给出的理由，选中后回调并关闭
 */
public class DislikeDialog extends Dialog {

    /**
     * The listener is read when a row is tapped, not when the rows are built, so one set after
     * construction still receives taps. While it is null, a tap only closes the dialog.
     */
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(40, 30, 40, 30);
        TextView title = new TextView(context);
        title.setText("不感兴趣");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        layout.addView(title);
        for (FilterWord word : words) {
            TextView item = new TextView(context);
            item.setText(word.getName());
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                if (onDislikeItemClick != null) {
                    onDislikeItemClick.onItemClick(word);
                }
                dismiss();
            });
            layout.addView(item);
        }
        setContentView(layout);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
