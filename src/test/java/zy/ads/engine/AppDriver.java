/*
 * Test harness that runs activities under Robolectric and steps through them as a user would. An
 * instance keeps a stack of ActivityControllers: launch pushes one, and settle advances the main
 * looper and real time in 50 ms steps while follow pushes each activity the app started and pops
 * finished ones. tap, type, back and drag act on the top activity or its dialogs and popups, then
 * settle. Static helpers start the test server by reflection, log in through the HTTP API, wipe
 * stored preferences and query the API directly. close should run at the end so no activity
 * outlives the test.
 */
package zy.ads.engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import library.App.HttpConstants;
import library.tools.manager.SpManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the app as a person would under Robolectric: launches an activity, lets the clock and the
 * network run, follows each activity the app starts, and types, taps and goes back.
 */
public class AppDriver {
    /**
     * Ordered bottom to top in launch order; the last entry is the activity treated as on screen.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public boolean shots;
    /**
     * Numbers the PNG files from 1 so they sort in the order they were taken.
     */
    private int shotCount;
    /**
     * How many toasts show() has already printed, so each call prints only newer ones.
     */
    private int toastsSeen;

    /**
     * Loads the server class by name and calls its static start(), returning whatever that
     * returns. When the class cannot be found, it prints a note and returns null; any other
     * reflective failure is rethrown unchecked.
     */
    public static Object startServer() {
        try {
            Class<?> c = Class.forName("stubserver.StandInServer");
            return c.getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("[start] no stand-in server in the build yet");
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs in as the stand-in server's user with this phone, as the SMS login does, and stores the token. */
    public static String loginAs(Object server, String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = HttpConstants.BASE_DEV_URL;
        // Requesting a code first makes the server generate one, which the server object's
        // lastCode method then returns for this phone.
        http.newCall(new Request.Builder().url(base + "sms/sendCode/1/" + phone).build()).execute().close();
        String code = (String) server.getClass().getMethod("lastCode", String.class).invoke(server, phone);
        JSONObject body = new JSONObject().put("phone", phone).put("code", code);
        try (Response r = http.newCall(new Request.Builder().url(base + "sms/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            // The token is read from data.token of the login envelope and stored under "token",
            // the key whose value the client sends as Authorization.
            String token = new JSONObject(r.body().string()).getJSONObject("data").getString("token");
            SpManager.setLString("token", token);
            return token;
        }
    }

    /** Clears what the app keeps across runs in static state: the stored login and settings. */
    public static void freshInstall() throws Exception {
        // Besides clearLoginInfo, the private static spApp preferences are reached by reflection
        // and cleared. commit writes synchronously, so the next read already finds them empty.
        SpManager.clearLoginInfo();
        java.lang.reflect.Field app = SpManager.class.getDeclaredField("spApp");
        app.setAccessible(true);
        ((android.content.SharedPreferences) app.get(null)).edit().clear().commit();
    }

    /** Destroys every activity still open, so that none stays registered anywhere. */
    public void close() {
        // Goes from top to bottom. A RuntimeException from one controller, such as one already
        // destroyed, is swallowed so the rest are still torn down.
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        stack.clear();
        // Idling afterwards runs any work that the destroy calls posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup runs create, start, post-create, resume and visible. settle(300) then follows any
     * activity started during launch, so the returned top may be a later screen than the one the
     * intent named.
     */
    public Activity launch(Intent intent) {
        ActivityController<? extends Activity> c = buildFor(intent);
        stack.add(c);
        c.setup();
        settle(300);
        return top();
    }

    public Activity launcher() {
        Context ctx = context();
        return launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> buildFor(Intent intent) {
        try {
            // Only explicit intents work here, since the class comes from the intent's component.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("not in the build: " + intent.getComponent().getClassName());
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets ms of app time pass (and as much real time, for the network), following started and finished activities. */
    public void settle(long ms) {
        // Steps of 50 ms of looper time with a 20 ms real sleep each. For ms=300 that is seven
        // steps (0, 50 … 300): 350 ms of looper time and about 140 ms of wall time for network
        // threads.
        for (long t = 0; t <= ms; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /**
     * Drains every start the app requested since the last call, then removes finishing activities.
     * If the old top finished, it resumes the new top.
     */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // A runtime permission prompt is answered at once instead of being pushed as a screen;
            // with an empty stack it falls through to the checks below.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) && !stack.isEmpty()) {
                allow(next);
                continue;
            }
            // Implicit intents, such as a browser or the package installer, are only logged, since
            // no app activity can be built from them.
            if (next.getComponent() == null) {
                System.out.println("[start] outside the app: " + next);
                continue;
            }
            ActivityController<? extends Activity> c = buildFor(next);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(c);
            c.setup();
        }
        boolean topGone = false;
        // Scans from the top down so that removing an entry does not shift the indices still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                // The top entry is the one that was resumed, so it gets pause, stop and destroy;
                // lower entries are only destroyed.
                if (i == stack.size() - 1) {
                    topGone = true;
                    stack.remove(i).pause().stop().destroy();
                } else {
                    stack.remove(i).destroy();
                }
            }
        }
        if (topGone && !stack.isEmpty()) {
            // restart then resume brings the uncovered activity back as returning to it would.
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Answers a permission prompt as a person who allows everything. */
    private void allow(Intent request) {
        // Grants every requested name in the shadow application and answers with a results array
        // of zeros, 0 being PERMISSION_GRANTED. The answer is delivered to the top activity as the
        // prompt's result.
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, answer);
    }

    public View find(String idName) {
        return find(top().getWindow().getDecorView(), idName);
    }

    /**
     * Tries the resource id of that name in the app package first; getIdentifier gives 0 for an
     * unknown name. It then falls back to a visible TextView whose text equals the string exactly.
     */
    private static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v != null ? v : findByText(root, idName);
    }

    /** The top activity's showing dialogs and popup window (the Dialog or PopupWindow), by their root views. */
    private Map<View, Object> overlays() {
        Map<View, Object> out = new LinkedHashMap<>();
        // Only dialogs that are still showing and whose context unwraps to the top activity count,
        // so dialogs of covered screens are ignored. Insertion order is kept, so a popup comes
        // last.
        for (Dialog g : ShadowDialog.getShownDialogs()) {
            if (g.isShowing() && onTop(g.getContext())) {
                out.put(g.getWindow().getDecorView(), g);
            }
        }
        // Only the most recently created popup window is checked.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing() && onTop(p.getContentView().getContext())) {
            out.put(p.getContentView().getRootView(), p);
        }
        return out;
    }

    private boolean onTop(Context c) {
        // Unwraps wrapper layers until it reaches an Activity or a context that is not a wrapper.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == top();
    }

    /**
     * Searches depth-first in child order, so the first match in layout order wins; hidden views
     * and everything under them never match.
     */
    private static View findByText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findByText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Scrolls the lists on screen item by item until a view with this text shows; returns it, or null. */
    public View scrollTo(String text) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(top().getWindow().getDecorView(), lists);
        for (RecyclerView r : lists) {
            // Scrolls each list one position at a time with a 100 ms settle until find succeeds or
            // the adapter's end is reached, then moves on to the next list.
            for (int i = 0; find(text) == null && i < r.getAdapter().getItemCount(); i++) {
                r.scrollToPosition(i);
                settle(100);
            }
        }
        return find(text);
    }

    private static void lists(View v, List<RecyclerView> out) {
        // Collects only visible lists that have an adapter, since scrollTo reads the adapter's
        // item count.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
            out.add((RecyclerView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a view of the screen, else of a showing dialog or popup, else one that scrolling the lists brings. */
    public void tap(String idOrText) {
        // Searches the top activity's window, then each overlay root in order, then the scrolling
        // lists; each later step runs only while v is still null, so the first hit is kept.
        View v = find(idOrText);
        for (View root : overlays().keySet()) {
            v = v != null ? v : find(root, idOrText);
        }
        v = v != null ? v : scrollTo(idOrText);
        if (v == null) {
            throw new IllegalStateException("no view " + idOrText + " on " + top().getClass().getName());
        }
        click(v);
    }

    /** Clicks the view, or the nearest parent that handles clicks, as a finger on it would. */
    private void click(View v) {
        // Climbs from a label to the nearest ancestor with a click listener, such as a TextView
        // inside a clickable row. Compound buttons stop the climb because they handle clicks
        // without a listener. At the root, the view reached is clicked as it is.
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The long settle gives network replies and any started activities time to arrive.
        settle(1500);
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle(200);
    }

    /** Presses back: a showing dialog or popup gets it before the activity. */
    public void back() {
        // The last overlay is the popup when one shows, else the dialog found last, and only it
        // receives the back press.
        Object last = null;
        for (Object o : overlays().values()) {
            last = o;
        }
        if (last instanceof Dialog) {
            ((Dialog) last).onBackPressed();
        } else if (last != null) {
            ((PopupWindow) last).dismiss();
        } else {
            top().onBackPressed();
        }
        settle(1000);
    }

    public String texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        // Texts are taken depth-first, hidden subtrees are skipped, and newlines are flattened so
        // a screen prints on one line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(String.valueOf(((TextView) v).getText()).replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Prints the screen's class and texts, the toasts shown since the last call and the texts of each showing dialog
     * and popup, and saves a PNG of the screen under target/screens when graphics are native.
     */
    public void show() {
        Activity a = top();
        System.out.println("[screen] " + a.getClass().getName() + ": " + texts());
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // toastsSeen moves past each printed toast, so repeated calls print each toast once.
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("[toast] " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
        for (Map.Entry<View, Object> o : overlays().entrySet()) {
            List<String> out = new ArrayList<>();
            collect(o.getKey(), out);
            System.out.println((o.getValue() instanceof Dialog ? "[dialog] " : "[popup] ") + String.join(" | ", out));
        }
        if (!shots) {
            return;
        }
        View d = a.getWindow().getDecorView();
        // The size is at least 1x1, because createBitmap rejects a zero width or height, which a
        // decor view that was never laid out has.
        Bitmap b = Bitmap.createBitmap(Math.max(d.getWidth(), 1), Math.max(d.getHeight(), 1), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        // Files are named by a running count and the activity's simple name, for example
        // 3-WedActivity.png.
        File f = new File("target/screens/" + (++shotCount) + "-" + a.getClass().getSimpleName() + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
            System.out.println("[screen] saved " + f);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The server's envelope {code, msg, data} for a GET with the token the app holds, to compare the screen with. */
    public static JSONObject apiGet(String path) throws Exception {
        // Sends the stored token as Authorization, as the client does, so the reply matches what
        // the logged-in app receives.
        Request r = new Request.Builder().url(HttpConstants.BASE_DEV_URL + path)
                .header("Authorization", SpManager.getLString("token")).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            return new JSONObject(res.body().string());
        }
    }

    /** The view with this id name or visible text in the dialog shown last. */
    public View findInDialog(String idOrText) {
        // Uses the latest dialog without checking whether it still shows or which activity owns
        // it, unlike the overlay search in tap.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), idOrText);
    }

    /**
     * Throws with a message when nothing matches; otherwise it clicks and settles as tap does.
     */
    public void tapInDialog(String idOrText) {
        View v = findInDialog(idOrText);
        if (v == null) {
            throw new IllegalStateException("no view " + idOrText + " in the dialog");
        }
        click(v);
    }

    /** Drags a wheel picker by rows entries of 40dp; positive rows move the finger down, to earlier entries. */
    public void drag(View picker, int rows) {
        // The finger starts at y=100 px and moves rows × 40 dp; at density 2, rows=3 ends at 100 +
        // 240 = 340 px.
        float y = 100, to = y + rows * 40 * picker.getResources().getDisplayMetrics().density;
        // DOWN, MOVE and UP share one down time and are 50 ms apart, forming a single gesture.
        long t = android.os.SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, to, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, to, 0));
        settle(300);
    }
}
