/*
 * Static wrappers that send debug, info and error messages to Logcat under the fixed tag XLog.
 */
package zy.ads.engine.tools.logandtoast;

import android.util.Log;

public class XLog {
    private static final String TAG = "XLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
