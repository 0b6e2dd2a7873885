/*
 * Registers the user's id as the JPush alias, and every call passes the same sequence number.
 */
package library.tools;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushInfoUtils {
    private static final int ALIAS_SEQUENCE = 1;

    /**
     * 以用户 id 作为推送别名
     */
    public static void setJpushInfo(Context context, String userId) {
        JPushInterface.setAlias(context, ALIAS_SEQUENCE, userId);
    }
}
