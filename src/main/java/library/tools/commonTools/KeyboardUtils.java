/*
 * Hides the soft keyboard that is attached to the given activity's window.
 */
package library.tools.commonTools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideKeywordMethod(Activity activity) {
        // peekDecorView gives null until the window's decor exists; with no decor there is nothing
        // to hide.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
