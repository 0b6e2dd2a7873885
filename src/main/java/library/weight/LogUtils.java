/*
 * Holds only a public log tag constant and has no methods.
 */
package library.weight;

public class LogUtils {
    public static final String TAG = "LogUtils";
}
