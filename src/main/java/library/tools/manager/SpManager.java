/*
 * Keeps two private SharedPreferences files, opened once from the application context when the
 * class loads, and offers static string and int accessors for the "login" file under the KEY
 * constants. Every write uses commit, so a setter blocks until the value is stored.
 */
package library.tools.manager;

import android.content.Context;
import android.content.SharedPreferences;

import library.App.AppContext;

public class SpManager {
    /**
     * Opened during class loading, so AppContext.getmInstance() must return a usable context by
     * the first use of SpManager.
     */
    private static final SharedPreferences spLogin  = AppContext.getmInstance().getSharedPreferences("login", Context.MODE_PRIVATE);
    private static SharedPreferences spApp = AppContext.getmInstance().getSharedPreferences("app",Context.MODE_PRIVATE);

    public static class KEY {

        public static final String nickname = "nickname";
        public static final String avatar = "avatar";
        public static final String userId = "userId";
        public static final String phone = "phone";
        public static final String role = "role";
        public static final String token = "token";
        public static final String iphone = "iphone";
        public static final String uuid= "uuid";
        public static final String nicename= "nicename";
        public static final String cacheStatus= "cacheStatus";
        public static final String roleType= "roleType";
        public static final String authUrl= "authUrl";
        public static final String compyname= "compyname";
        public static final String status= "status";
        public static final String adStatus ="adStatus";
        public static final String log = "log";
    }

    public static void setLString(String key, String value) {
        spLogin.edit().putString(key, value).commit();

    }

    public static void setLInt(String key, int value) {
        spLogin.edit().putInt(key, value).commit();

    }

    public static String getLString(String key) {
        // Returns an empty string when the key was never stored or the file has been cleared.
        return spLogin.getString(key, "");
    }

    public static int getLInt(String key) {
        // Returns 99999 for an absent key, which callers cannot tell apart from a stored 99999.
        return spLogin.getInt(key, 99999);
    }

    /**
     * 清除登录时保存的信息
     */
    public static void clearLoginInfo(){
        // Clears only the "login" file and leaves the "app" file as it is.
        SpManager.spLogin.edit().clear().commit();
    }

}
