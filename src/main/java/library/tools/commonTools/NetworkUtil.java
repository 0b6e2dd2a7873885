/*
 * Sorts the active network into three kinds: none, mobile or Wi-Fi.
 */
package library.tools.commonTools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /**
     * 当前网络状态：-1 无网络，0 移动网络，1 WIFI
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected type other than Wi-Fi counts as mobile (0), Ethernet included.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
