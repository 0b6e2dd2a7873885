/*
 * Shows a short or long toast on the context from AppContext.getmInstance(), so callers need no
 * context.
 */
package library.tools;

import android.widget.Toast;

import library.App.AppContext;

public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(AppContext.getmInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(AppContext.getmInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
