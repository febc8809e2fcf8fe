/*
 * Tracks whether the app is in the foreground from Activity lifecycle callbacks. Any activity
 * start marks it foreground, and each stop asks ActivityManager for this process's importance,
 * keeping foreground when it is 100 (IMPORTANCE_FOREGROUND) or isKeepForeground returns true. Only
 * real changes are reported, first to the onForegroundChanged hook and then to the optional
 * EnabledListener, and only while notifyEnabled is set.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Updated even while notifyEnabled is false, so a change that happened then is never replayed
     * once notifying is enabled.
     */
    public boolean foreground;
    public boolean notifyEnabled;

    public EnabledListener listener;

    public ForegroundTracker() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A start while already foreground, e.g. moving from one activity to another, reports
        // nothing.
        if (!this.foreground) {
            this.foreground = true;
            if (this.notifyEnabled) {
                this.onForegroundChanged(true);
                EnabledListener listener = this.listener;
                if (listener != null) {
                    listener.onEnabledChanged(true);
                }
            }

        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        boolean isForeground;
        if (info.importance == 100 || this.isKeepForeground()) {
            isForeground = true;
        } else {
            isForeground = false;
        }

        // A stop that leaves the state unchanged, e.g. while another activity is still visible,
        // reports nothing.
        if (this.foreground != isForeground) {
            this.foreground = isForeground;
            if (this.notifyEnabled) {
                this.onForegroundChanged(isForeground);
                EnabledListener listener = this.listener;
                if (listener != null) {
                    listener.onEnabledChanged(isForeground);
                }
            }

        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Subclasses may override this to keep the app counted as foreground after a stop; the default
     * is false.
     */
    public boolean isKeepForeground() {
        return false;
    }

    public void onForegroundChanged(boolean foreground) {
    }
}
