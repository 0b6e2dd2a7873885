/*
 * Returns the application-wide Context held by AppContext.
 */
package zy.ads.engine.tools.logandtoast;

import android.content.Context;

import library.App.AppContext;

public class XFrame {

    /**
     * 应用的全局Context
     */
    public static Context getContext() {
        return AppContext.getmInstance();
    }
}
