/*
 * Builds a confirm dialog in code as a DialogFragment: a white card with rounded corners, an
 * optional icon, a message rendered as HTML, and two equal-width buttons. The texts, icon and
 * outside-touch behaviour come in through the constructor and are kept in fields. onCreateView
 * builds the view tree and wires the buttons. Cancel only dismisses. Confirm dismisses and then
 * calls the OnSureListener if one is set.
 */
package library.weight.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * 图标 + 提示文字（支持 html）+ 取消/确定两个按钮的提示框。点确定时关闭并回调 OnSureListener
 */
public class LoginOutDialog extends DialogFragment {
    private final String content;
    private final String cancelText;
    private final String sureText;
    private final Drawable icon;
    private final boolean canceledOnTouchOutside;
    /**
     * The listener is optional; with none set, Confirm only closes the dialog.
     */
    private OnSureListener sureListener;

    public LoginOutDialog(String content, String cancelText, String sureText, Drawable icon, boolean canceledOnTouchOutside) {
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.icon = icon;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setSureListener(OnSureListener sureListener) {
        this.sureListener = sureListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the card's rounded corners show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The bottom padding is half the others because the buttons carry their own vertical
        // padding. At density 2 that gives 40px on the sides and top and 20px at the bottom.
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);
        // The card is at least 280dp wide, so a short message still gives buttons of a usable
        // width.
        root.setMinimumWidth((int) (280 * density));

        // When no icon is passed, the message sits at the top of the card.
        if (icon != null) {
            ImageView ivIcon = new ImageView(getContext());
            ivIcon.setImageDrawable(icon);
            root.addView(ivIcon);
        }
        TextView tvContent = new TextView(getContext());
        // HTML rendering would collapse plain newlines, so they become <br/> tags first. content
        // must not be null.
        tvContent.setText(Html.fromHtml(content.replace("\n", "<br/>")));
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        // The message has half padding above it and full padding below, which separates it from
        // the buttons.
        tvContent.setPadding(0, padding / 2, 0, padding);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(getContext());
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvCancel = addButton(buttons, cancelText, "#999999");
        TextView tvSure = addButton(buttons, sureText, "#3246FE");
        tvCancel.setOnClickListener(v -> dismiss());
        // Dismissing before the callback means any screen the listener opens appears after the
        // dialog has gone.
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (sureListener != null) {
                sureListener.onSure();
            }
        });
        return root;
    }

    private TextView addButton(LinearLayout parent, String text, String color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        // Each button gets 10dp of vertical padding, which makes a larger touch target.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(0, padding, 0, padding);
        // Zero width with weight 1 splits the row equally between Cancel and Confirm.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public interface OnSureListener {
        void onSure();
    }
}
