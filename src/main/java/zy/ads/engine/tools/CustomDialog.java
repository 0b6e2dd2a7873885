/*
 * Builds the dialog's view tree in code: a rounded white vertical LinearLayout holding a title, a
 * message and a row of two equal-width buttons. The constructor wires each button to call its
 * listener only if one has been set. The setters fill in text and listeners afterwards, so a
 * button shows no text until its setter is called.
 */
package zy.ads.engine.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题、内容和“取消”“确定”两个按钮的提示框。按钮只回调监听，是否关闭由调用方决定。
 */
public class CustomDialog extends Dialog {
    private final TextView titleTv;
    private final TextView messageTv;
    private final TextView noTv;
    private final TextView yesTv;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public CustomDialog(Context context) {
        super(context);
        // Back presses and taps outside do not close it.
        setCancelable(false);
        float dp = context.getResources().getDisplayMetrics().density;
        // All sizes are in dp scaled by density; for example, density 3 makes pad 48 px and the
        // corner radius 24 px.
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        // A minimum width of 280 dp keeps the dialog from shrinking to fit its text under
        // WRAP_CONTENT.
        root.setMinimumWidth((int) (280 * dp));

        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(pad, pad, pad, 0);
        root.addView(titleTv);

        messageTv = new TextView(context);
        messageTv.setTextSize(15);
        messageTv.setTextColor(Color.parseColor("#666666"));
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setPadding(pad, pad, pad, pad);
        root.addView(messageTv);

        LinearLayout buttons = new LinearLayout(context);
        noTv = button(context, "#999999", dp);
        yesTv = button(context, "#5D85FF", dp);
        buttons.addView(noTv);
        buttons.addView(yesTv);
        root.addView(buttons);

        noTv.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
        yesTv.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets the rounded corners of the white drawable show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView button(Context context, String color, float dp) {
        TextView tv = new TextView(context);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the row evenly between the two buttons; height is 48 dp.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        return tv;
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so String arguments reach this method and
     * set the title view inside the layout rather than the window title.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * Sets the button text and replaces any earlier listener; a null listener makes clicks do
     * nothing.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noTv.setText(str);
        noOnclickListener = listener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesTv.setText(str);
        yesOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
