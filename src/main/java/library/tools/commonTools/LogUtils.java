/*
 * Writes debug log lines under the fixed tag "LogUtils".
 */
package library.tools.commonTools;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
