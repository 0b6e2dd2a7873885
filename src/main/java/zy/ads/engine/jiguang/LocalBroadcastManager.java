/*
 * Keeps receivers and their filters in two parallel lists that share indexes. On sendBroadcast it
 * posts onReceive for each receiver whose filter matches the intent's action.
 */
package zy.ads.engine.jiguang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内广播：只在本进程内把推送消息转给注册的接收者，在主线程回调
 */
public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        // Only the application context is kept, so the singleton holds no reference to the
        // caller's Activity.
        appContext = context.getApplicationContext();
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        // Adds to both lists together, so index i of each refers to the same registration;
        // registering one receiver twice makes two entries.
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Removes only the first registration of the receiver, from both lists at the same index.
        int i = receivers.indexOf(receiver);
        if (i >= 0) {
            receivers.remove(i);
            filters.remove(i);
        }
    }

    public synchronized void sendBroadcast(Intent intent) {
        for (int i = 0; i < receivers.size(); i++) {
            // Only the action is compared; categories, data and type in the filter are not
            // checked.
            if (filters.get(i).matchAction(intent.getAction())) {
                BroadcastReceiver receiver = receivers.get(i);
                handler.post(() -> receiver.onReceive(appContext, intent));
            }
        }
    }
}
