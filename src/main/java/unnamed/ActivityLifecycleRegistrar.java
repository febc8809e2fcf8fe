/*
 * Registers ReportFragment lifecycle callbacks on an activity, rejecting a null activity through
 * the getClass call.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleRegistrar {

    public static void registerCallbacks(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
    }

}
