/*
 * Sets up measurement tracking the first time initialize runs. It switches to the application
 * context and marks the shared settings as activated. It then attaches a handler-based observer to
 * the measurement manager, registers activity lifecycle callbacks, caches the UI mode and window
 * services and the screen density, and listens for HDMI audio plug broadcasts. Last, it starts the
 * application state monitor once, seeding its foreground flag from this process's importance.
 * Later calls do nothing because the activated flag stays set.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

public abstract class AppInitializer {

    /**
     * Shared flag holder; its activated field is what limits the body of initialize to one run per
     * process.
     */
    public static final ActivationState settings = new ActivationState();

    /**
     * Sets up the measurement singletons for the application context.
     *
     * @param rawContext any context of the application
     */
    public static void initialize(Context rawContext) {
        // Switching to the application context keeps the long-lived registrations and the stored
        // context from holding on to an activity.
        Context context = rawContext.getApplicationContext();
        BaseViewHolder.checkNotNull(context, "Application Context cannot be null");

        // Enable only once.
        if (!settings.activated) {
            settings.activated = true;
            final MeasurementManager manager = MeasurementManager.getInstance();
            Object state = manager.state;
            ChangeCalculator calculator = new ChangeCalculator();
            Handler handler = new Handler();
            manager.observer = new HandlerObserver(handler, context, calculator, manager);
            // Lifecycle callbacks can only be registered on an Application, so both registrations
            // below are skipped for any other kind of context.
            boolean isApplication = context instanceof Application;
            if (isApplication) {
                ((Application) context).registerActivityLifecycleCallbacks(ActivityTracker.callbacks);
            }
            DeviceInfo.uiModeManager = (UiModeManager) context.getSystemService("uimode");
            WindowManager windowManager = ScreenMetrics.windowManager;
            ScreenMetrics.density = context.getResources().getDisplayMetrics().density;
            ScreenMetrics.windowManager = (WindowManager) context.getSystemService("window");

            IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
            context.registerReceiver(new HdmiPlugReceiver(), intentFilter);
            ContextStore.shared.context = context.getApplicationContext();
            // Initialize the application state metric.
            final AppStateMonitor appState = AppStateMonitor.INSTANCE;
            final ForegroundTracker tracker = appState.tracker;
            // The monitor has its own started flag, so its tracker is registered, linked to the
            // monitor and seeded at most once.
            if (!appState.started) {
                tracker.getClass();
                if (isApplication) {
                    ((Application) context).registerActivityLifecycleCallbacks(tracker);
                }
                tracker.listener = appState;
                tracker.registered = true;
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills in this process's importance, which the tracker and the
                // monitor both use as their starting foreground state.
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                // 100 is the foreground process importance.
                tracker.foreground = runningAppProcessInfo.importance == 100;
                appState.foreground = tracker.foreground;
                appState.started = true;
            }
        }
    }
}
