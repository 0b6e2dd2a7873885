/*
 * Checks with one regular expression whether a string is an 11-digit mobile number. Null yields
 * false.
 */
package zy.ads.engine.tools;

public class VerificationUtil {

    /**
     * 手机号格式：1开头，第二位3-9，共11位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
