/*
 * Thin wrappers over android.util.Log at info and error level, plus the tag the ad code logs
 * under.
 */
package ads.sdk.core.log;

import android.util.Log;

public class AdLogger {

    public static final String TAG = "Quads";

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
