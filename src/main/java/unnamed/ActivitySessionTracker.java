package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The SDK's activity lifecycle callback: every activity resume is published on the app lifecycle
 * observer's event stream, which the in-app side follows to show a pending campaign on the screen
 * that has just come up.
 */
public final class ActivitySessionTracker implements Application.ActivityLifecycleCallbacks {
    public final AppLifecycleObserver lifecycleObserver;
    /** Set once these callbacks are registered with the Application (MultiTaskFunction kind 13). */
    public boolean registered;

    public ActivitySessionTracker(AppLifecycleObserver lifecycleObserver) {
        lifecycleObserver.getClass();
        this.lifecycleObserver = lifecycleObserver;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        lifecycleObserver.eventSubject.onNext(Boolean.TRUE);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
