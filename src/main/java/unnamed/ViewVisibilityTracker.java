/*
 * Gives each tracked view one TaskRunner, kept in a WeakHashMap so the entry lapses once its view
 * is no longer strongly reachable. Ad events it receives are wrapped in AdEventLogger and passed
 * to its own listeners. Both methods synchronize on the tracker, so tracking and event relay never
 * overlap.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import android.content.Context;
import android.view.View;


import java.util.Set;
import java.util.WeakHashMap;

public final class ViewVisibilityTracker extends ShimmerValueHolder implements AdEventListener5 {
    public final Context context;
    public final SignalCallback2 config;
    public final WeakHashMap<View, TaskRunner> trackedViews;

    public ViewVisibilityTracker(Context context, Set set, SignalCallback2 config) {
        super(set);
        this.trackedViews = new WeakHashMap<>(1);
        this.context = context;
        this.config = config;
    }

    public final synchronized void trackView(View view) {
        TaskRunner monitor = (TaskRunner) this.trackedViews.get(view);
        // The first time a view is seen, its runner is created, gets this tracker as a listener
        // and setMode(3), and is cached; later calls reuse it.
        if (monitor == null) {
            Context ctx = this.context;
            monitor = new TaskRunner(ctx, view);
            monitor.listeners.add(this);
            monitor.setMode(3);
            this.trackedViews.put(view, monitor);
        }
        // The delay is applied on every call. The custom delay is used only when config.enabled
        // and the USE_CUSTOM_DELAY flag are both true; otherwise TaskRunner.DEFAULT_DELAY is used.
        if (this.config.enabled) {
            TypedFlag flagKey = AdConfigKeys.USE_CUSTOM_DELAY;
            Boolean flag = (Boolean) AdConfigKeys.get(flagKey);
            if (flag.booleanValue()) {
                TypedFlag delayKey = AdConfigKeys.CUSTOM_DELAY;
                long delay = (long) ((Long) AdConfigKeys.get(delayKey)).longValue();
                monitor.monitor.zza(delay);
                return;
            }
        }
        monitor.monitor.zza(TaskRunner.DEFAULT_DELAY);
    }

    @Override
    public final synchronized void onAdEvent(AdEvent event) {
        AdEventLogger adEventListener = new AdEventLogger(event, 5);
        this.notifyListeners(adEventListener);
    }
}
