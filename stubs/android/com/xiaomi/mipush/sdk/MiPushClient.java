// Stand-in for the Xiaomi push SDK, which no registry serves: this device is not registered with
// Xiaomi's push service, so it has no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }
}
