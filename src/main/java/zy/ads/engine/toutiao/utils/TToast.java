/*
 * Shows a toast through the application context, so the passed context only supplies that; the
 * two-argument form uses the short duration.
 */
package zy.ads.engine.toutiao.utils;

import android.content.Context;
import android.widget.Toast;

public class TToast {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
