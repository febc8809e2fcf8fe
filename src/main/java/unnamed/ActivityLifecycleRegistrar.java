package unnamed;

import android.app.Activity;

public final class ActivityLifecycleRegistrar {

    public static void registerCallbacks(Activity activity) {
        // Each call registers another instance, so repeated calls duplicate every callback.
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleReporter.ActivityCallbacks());
    }

}
