package com.et.reader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import feeds.FeedServer;
import unnamed.AppPreferences;

/**
 * Runs the app as a launcher would, under Robolectric: the feed server answers the app's hosts, the
 * manifest's launcher activity starts, and each activity that it starts in turn is created and
 * resumed, while the main looper and the background threads run, until the wanted screen is shown.
 */
public final class AppRunner implements AutoCloseable {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FeedServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The first exception that reached the main thread uncaught: on a device, the app's crash. */
    private volatile Throwable crash;

    public AppRunner() throws Exception {
        server = FeedServer.start(new File(System.getProperty("feeds.root")),
                new File(System.getProperty("feeds.keystore")), "feeds-pass");
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            if (crash == null) crash = e;
        });
        // as on a device, the app runs in the process named after its package (WorkManager runs work there only)
        app.getApplicationInfo().processName = app.getPackageName();
        grantInstallPermissions();
        installProviders();
    }

    /**
     * Grants the manifest's install-time permissions, as the system does when the app is installed
     * (Robolectric grants none unless asked); those that the user allows at run time stay ungranted.
     */
    private void grantInstallPermissions() throws Exception {
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested == null) return;
        Set<String> runtime = Set.of(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String permission : requested) {
            if (!runtime.contains(permission)) shadowOf(app).grantPermissions(permission);
        }
    }

    /**
     * Creates the manifest's content providers, highest initOrder first, as the system does when the
     * app's process starts (Robolectric creates them only when a resolver first asks for one): the
     * Firebase libraries initialise themselves in theirs.
     */
    @SuppressWarnings("unchecked")
    private void installProviders() throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        List<ProviderInfo> ordered = new ArrayList<>(List.of(providers));
        ordered.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo info : ordered) {
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(info.name);
            Robolectric.buildContentProvider(type).create(info);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and follows the activities it starts until one of homeClass is shown. */
    public Activity startToHome(String homeClass, Duration timeout) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        launch.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        launch(launch);
        return runUntil(homeClass, timeout);
    }

    /**
     * Opens a deeplink (any URI) or an activity of the manifest (its class name) from the shown
     * screen, as the system would, and follows what it starts until the looper has been quiet for the time given.
     */
    public Activity open(String target, Duration settle) throws Exception {
        Intent intent;
        if (target.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalArgumentException("no activity of the manifest handles " + target);
            intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        } else {
            intent = new Intent().setComponent(new ComponentName(app, target));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(intent);
        return runUntil(null, settle);
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        controller.setup();
    }

    /** Runs the looper and starts each activity started meanwhile, until one of the wanted class is on top and idle (or, with none wanted, until the time is up). */
    private Activity runUntil(String wanted, Duration timeout) throws Exception {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (crash != null) throw new IllegalStateException("the app crashed", crash);
            // every activity's startActivity lands in the one queue that the application's shadow reads
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                continue;
            }
            Activity top = top();
            if (wanted != null && top != null && top.getClass().getName().equals(wanted) && !top.isFinishing()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return untilSteady(top, end);
            }
            Thread.sleep(50);
        }
        if (wanted != null) throw new IllegalStateException(wanted + " was not shown; the screen is " + top());
        return top();
    }

    /**
     * Runs the looper for the time given after a tap or other action on the shown screen, starting
     * each activity started meanwhile, and returns the screen then on top.
     */
    public Activity settle(Duration time) throws Exception {
        return runUntil(null, time);
    }

    /**
     * Keeps the looper running until the screen's view tree has not changed for 1.5 s of real time
     * (its feeds arrive on network threads), or the time is up.
     */
    private Activity untilSteady(Activity activity, long end) throws Exception {
        String last = viewTree(activity);
        long steadySince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - steadySince < 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (crash != null) throw new IllegalStateException("the app crashed", crash);
            Thread.sleep(50);
            String now = viewTree(activity);
            if (!now.equals(last)) {
                last = now;
                steadySince = System.currentTimeMillis();
            }
        }
        return activity;
    }

    /**
     * Runs the looper as {@link #settle} does until the screen on top shows what the condition
     * asks (its feeds arrive on network threads), or the time is up; returns the screen then on top.
     */
    public Activity settleUntil(Duration timeout, Predicate<Activity> shown) throws Exception {
        long end = System.currentTimeMillis() + timeout.toMillis();
        Activity top = settle(Duration.ofMillis(500));
        while (System.currentTimeMillis() < end && (top == null || !shown.test(top))) top = settle(Duration.ofMillis(500));
        return top;
    }

    /** The last started activity that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The texts of the visible text views on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, null, 0);
        return texts;
    }

    /**
     * The texts that a reader sees: of visible text views that lie, at least in part, inside the
     * window, where no view drawn over them (a later or higher sibling of theirs or of a parent's)
     * draws on their place.
     */
    public static List<String> onScreenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectOnScreen(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectOnScreen(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect place = new Rect();
        if (view instanceof TextView && view.getGlobalVisibleRect(place) && !covered(view, place)) {
            String text = String.valueOf(((TextView) view).getText()).trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectOnScreen(group.getChildAt(i), texts);
        }
    }

    private static boolean covered(View view, Rect place) {
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            int index = parent.indexOfChild(child);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View other = parent.getChildAt(i);
                boolean over = other.getZ() > child.getZ() || (i > index && other.getZ() == child.getZ());
                if (i != index && over && draws(other, place)) return true;
            }
        }
        return false;
    }

    /** Whether the view, or a view in it, draws a background or content on the place. */
    private static boolean draws(View view, Rect place) {
        Rect own = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(own) || !Rect.intersects(own, place)) return false;
        if (view.getBackground() != null || !(view instanceof ViewGroup)) return true;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) if (draws(group.getChildAt(i), place)) return true;
        return false;
    }

    /**
     * The view that a reader finds by the words given: a visible view lying at least in part inside
     * its window, with nothing drawn over the middle of its shown part, whose text, hint or (for an
     * icon) content description reads them (case aside, as a button's capitals show them), or the
     * control that those words label; searched in the activity's dialogs' and sheets' windows, the
     * latest first, and then in its own.
     */
    public static View find(Activity activity, String words) {
        for (View root : windows(activity)) {
            View found = findIn(root, words);
            if (found != null) return found;
        }
        throw new AssertionError("\"" + words + "\" is not on the screen; it shows " + onScreenTexts(activity));
    }

    /** The roots of the activity's windows: its dialogs', sheets' and pop-ups', the latest first, then its own. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != activity.getWindow().getDecorView() && ownedBy(root.getContext(), activity)) roots.add(0, root);
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static boolean ownedBy(android.content.Context context, Activity activity) {
        while (context instanceof android.content.ContextWrapper && context != activity) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    private static View findIn(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (reads(view, words)) {
            Rect place = new Rect();
            // a finger lands on the middle of the shown part: nothing else may draw there
            if (view.getGlobalVisibleRect(place)
                    && !covered(view, new Rect(place.centerX(), place.centerY(), place.centerX() + 1, place.centerY() + 1))) {
                // words that label a control (a switch beside its topic) find that control
                View labelled = view.getLabelFor() == View.NO_ID ? null : ((View) view.getParent()).findViewById(view.getLabelFor());
                return labelled != null && labelled.isShown() ? labelled : view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findIn(group.getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean reads(View view, String words) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (words.equalsIgnoreCase(String.valueOf(text.getText()).trim())) return true;
            if (text.getText().length() == 0 && text.getHint() != null && words.equalsIgnoreCase(text.getHint().toString().trim())) return true;
        }
        return view.getContentDescription() != null && words.equalsIgnoreCase(view.getContentDescription().toString().trim());
    }

    /**
     * Taps the middle of the shown part of the view that reads the words given, as a finger would:
     * the touch goes down and up on its window, so the view under the finger takes it.
     */
    public static void tap(Activity activity, String words) {
        View view = find(activity, words);
        Rect place = new Rect();
        view.getGlobalVisibleRect(place);
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view tree, one view a line: class, id name and text. */
    public static String viewTree(Activity activity) {
        StringBuilder tree = new StringBuilder();
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), tree, 0);
        return tree.toString();
    }

    private static void collect(View view, List<String> texts, StringBuilder tree, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
        if (text != null && !text.trim().isEmpty()) texts.add(text.trim());
        if (tree != null) {
            tree.append("  ".repeat(depth)).append(view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                try {
                    tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException unnamed) {
                    tree.append(" #").append(view.getId());
                }
            }
            if (text != null && !text.isEmpty()) tree.append(" \"").append(text.replace('\n', ' ')).append('"');
            tree.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, tree, depth + 1);
        }
    }

    /** Draws the screen into a PNG file. */
    public static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        server.stop();
        // the next test starts as a new process would: the sandbox keeps static fields between
        // tests, so the app's static caches of its settings file and of the signed-in user go
        try {
            Field settings = Utils.class.getDeclaredField("mSettings");
            settings.setAccessible(true);
            settings.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppPreferences.prefs = null;
        TILSDKSSOManager.getInstance().setCurrentUser(null);
        // and the HTTP cache of the app's shared clients, made in the first test's cache folder, is
        // emptied, as each test's app is a new install whose own cache folder is empty
        evictHttpCache(com.et.reader.network.ApiClientProvider.class, "clientBuilder");
        evictHttpCache(unnamed.HttpClientHolder.class, "httpClient");
    }

    private static void evictHttpCache(Class<?> holder, String builderField) {
        try {
            Field field = holder.getDeclaredField(builderField);
            field.setAccessible(true);
            okhttp3.OkHttpClient.Builder builder = (okhttp3.OkHttpClient.Builder) field.get(null);
            okhttp3.Cache cache = builder == null ? null : builder.build().cache();
            if (cache != null) cache.evictAll();
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
