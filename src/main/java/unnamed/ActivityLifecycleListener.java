/*
 * Forwards only activity pause and resume events to the wrapped PauseResumeListener; every other
 * lifecycle callback is left empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final PauseResumeListener listener;

    public ActivityLifecycleListener(PauseResumeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Runs for each activity these callbacks observe, so switching between two activities
        // gives one onPause followed by one onResume.
        listener.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
