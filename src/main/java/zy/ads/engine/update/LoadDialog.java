/*
 * A dialog holding only a spinner that the user cannot cancel, so whoever shows it must also
 * dismiss it. Its window background is transparent, so only the spinner appears.
 */
package zy.ads.engine.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 请求时显示的加载圈
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
