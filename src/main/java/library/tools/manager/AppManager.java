/*
 * Keeps a single process-wide stack of activities. Callers push activities with addActivity, read
 * the top with currentActivity, and remove and finish them one at a time or all together. exitApp
 * finishes every activity and then kills the process.
 */
package library.tools.manager;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities, the newest on top.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前界面（最后加入的），没有时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        // The isFinishing check avoids calling finish a second time on an activity that is already
        // closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // The loop runs over a copy, so it is unaffected if finishing an activity changes the
        // stack during iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        finishAllActivity();
        // Kills the process only after every tracked activity has been asked to finish.
        Process.killProcess(Process.myPid());
    }
}
