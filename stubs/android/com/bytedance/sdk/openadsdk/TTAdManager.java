// Stand-in for the ad network SDK, which no registry serves: makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // The placeholder ads read no device data, so no permission is asked for.
    public void requestPermissionIfNecessary(Context context) {
    }
}
