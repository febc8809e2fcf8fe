package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to the activity that was resumed last, so code without an activity at
 * hand (in-app messages, event tracking) can reach the screen in front. The reference is cleared
 * when that activity is destroyed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /** The shared instance that SDK initialisation registers with the application. */
    public static final ActivityTracker callbacks = new ActivityTracker(0);

    /** Null until the first activity is resumed. */
    public static Reference<Activity> currentActivityRef;

    public final int kind;

    public ActivityTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Reference<Activity> ref = currentActivityRef;
        if (ref != null && ref.get() == activity) {
            currentActivityRef = null;
        }
    }
}
