/*
 * Wraps a Context so that AdHelper can put the app's package name into each ad event report.
 */
package ads.sdk.core.helper;

import android.content.Context;

/**
 * 上报广告事件时读取的应用信息
 */
public class AdConfigLoader {

    public final Context context;

    public AdConfigLoader(Context context) {
        this.context = context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
