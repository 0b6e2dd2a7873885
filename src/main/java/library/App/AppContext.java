package library.App;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.welvaria.show.QuadsSDKManager;

/**
 * The application. It keeps the instance for code that has no context of its own and starts push
 * and the ad aggregator at launch.
 */
public class AppContext extends Application {
    private static AppContext mInstance;

    public static AppContext getmInstance() {
        return mInstance;
    }

    public static Context App() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        JPushInterface.init(this);
        // The ad configuration is kept on the ad server under the app's package name.
        QuadsSDKManager.getInstance().init(this, getPackageName());
    }
}
