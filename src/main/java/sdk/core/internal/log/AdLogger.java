/*
 * Static log helpers: info prints only when debug is true, error always prints, each under the tag
 * the caller passes.
 */
package sdk.core.internal.log;

import android.util.Log;

public class AdLogger {

    public static String tag = "Quads";
    public static boolean debug = false;

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
