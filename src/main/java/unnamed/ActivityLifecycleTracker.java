/*
 * Tracks the current Activity through an ActivityCallbacks object that is created on first use and
 * registered with the Application at most once. Each method here reads and writes tracker and
 * initialized only while holding lock, and addListener may run before initialize because both
 * create the callbacks on demand and share the same instance. initialize resolves the Application
 * from the given context, registers the callbacks, seeds the current activity and timeout, and
 * then marks itself done. getActivity reads the activity recorded on those callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import android.util.Log;

public final class ActivityLifecycleTracker
{
    public final Object lock = new Object();
    public ActivityCallbacks tracker = null;
    public boolean initialized = false;

    /**
     * Returns null until addListener or initialize has created the callbacks object; the activity
     * field is read while lock is held.
     */
    public final Activity getActivity()
    {
        Activity activity;
        synchronized (this.lock)
        {
            ActivityCallbacks callbacks = this.tracker;
            if (callbacks == null)
                return null;
            activity = callbacks.activity;
        }
        return activity;
    }

    public final void addListener(SignalSource listener) {
        synchronized (lock)
        {
            if (tracker == null)
                tracker = new ActivityCallbacks();

            ActivityCallbacks callbacks = tracker;
            // Here lock is held while listenerLock is taken, so other code that needs both should
            // take them in the same order.
            synchronized (callbacks.listenerLock)
            {
                callbacks.listeners.add(listener);
            }
        }
    }

    public final void initialize(Context context)
    {
        synchronized (this.lock)
        {
            // initialized is set only at the end, so the early return for a non-Application
            // context leaves a later call free to retry.
            if (!initialized)
            {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null)
                    applicationContext = context;
                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    application = null;
                }

                if (application == null)
                {
                    Log.w("Ads", "Can not cast Context to Application");
                    return;
                }

                if (tracker == null)
                    tracker = new ActivityCallbacks();
                ActivityCallbacks callbacks = tracker;
                // The registered flag keeps the callbacks from being registered twice, which would
                // deliver each lifecycle event to them twice.
                if (!callbacks.registered)
                {
                    application.registerActivityLifecycleCallbacks(callbacks);
                    if (context instanceof Activity)
                    {
                        callbacks.setActivity((Activity) context);
                    }

                    callbacks.application = application;
                    TypedFlag timeoutKey = AdConfigKeys.LIFECYCLE_TIMEOUT;
                    // The config value is cast to Long, so the LIFECYCLE_TIMEOUT entry must hold a
                    // Long or this throws ClassCastException.
                    callbacks.timeout = (Long) AdConfigKeys.get(timeoutKey);
                    callbacks.registered = true;
                }

                initialized = true;
            }

        }
    }
}
