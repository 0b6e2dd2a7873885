package library.App;

import zy.ads.engine.AppDriver;

/**
 * The application under Robolectric, which takes it in place of AppContext: it starts the
 * stand-in server first, as a device finds its servers already running when the app launches.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        AppDriver.startServer();
        super.onCreate();
    }
}
