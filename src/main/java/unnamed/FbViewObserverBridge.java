package unnamed;

import android.app.Activity;

import com.facebook.appevents.suggestedevents.ViewObserver;

/**
 * Java entry to the Facebook suggested-events ViewObserver. The class is Kotlin-internal in the
 * SDK, so Kotlin callers cannot name it; its static start/stop methods are public to Java.
 */
public final class FbViewObserverBridge {

    private FbViewObserverBridge() {
    }

    public static void startTrackingActivity(Activity activity) {
        ViewObserver.startTrackingActivity(activity);
    }

    public static void stopTrackingActivity(Activity activity) {
        ViewObserver.stopTrackingActivity(activity);
    }
}
