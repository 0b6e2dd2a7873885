/*
 * Offers stateless static helpers for styled dialog text and window dimming. It also declares
 * callback interfaces that dialog code implements to report button presses and selections back to
 * its caller.
 */
package library.tools.viewwidget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zy.jxlib.R;

public class DialogUtils {

    /**
     * Builds a copy of the view's text with three color spans and one bold span: characters 0 to 5
     * are the head, 5 to 5+index are the bold middle, and the rest is the tail. For text of length
     * 12 and index 3, positions 5 to 7 are bold and 8 to 11 are the tail. The text must hold at
     * least 5+index characters, or setSpan throws.
     */
    public static SpannableStringBuilder getText(TextView textView, Context context, int index){
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
// ForegroundColorSpan 为文字前景色
        ForegroundColorSpan headSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c333333));
        ForegroundColorSpan middleSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c333333));
        ForegroundColorSpan tailSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.c333333));
        StyleSpan boldSpan= new StyleSpan(Typeface.BOLD);
        builder.setSpan(headSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The inclusive start means text inserted later at position 5 joins the bold middle span.
        builder.setSpan(middleSpan, 5, 5+index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(boldSpan, 5, 5+index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        builder.setSpan(tailSpan, 5+index, textView.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the alpha of the whole activity window, not of one view, so callers restore it
        // by passing 1.0.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public interface IdlogBack {
        void doYes(View v);

        void doNo();
    }

    public interface CamerBtnCallBack {
        void onBtn(int type);
    }

    public interface IdialogCallBack {
        void doCanle();
        void doSure();
    }


    /**
     * Implementers must provide both doSure overloads.
     */
    public interface IdialogSingleCallBack {
         void doSure(int position, String canclePosition);
         void doSure(int position);
    }
    public interface ISingleCallBack {
        void doSingleSure();
    }

    public interface IdialogSingleCallBack1 {
        void doSure1(View v,int position);
    }
    public interface ICancelLabel {
        void selectCancelLabel(int pos,View v);
        void cancelOwnerOrder(int pos);
    }
}
