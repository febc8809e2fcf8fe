/*
 * A subscriber whose mode picks its role: mode 0 passes each received event to the tracker's
 * trackEvent. Any other mode handles a one-time start: it publishes STARTED, saves tracker_status
 * as true and then disposes itself.
 */
package unnamed;

import com.seldelix.entity.keys.TrackerState;
import com.seldelix.entity.tracker.SeldeLixEvent;

public final class TrackerObserver extends SingleUseSubscriber {
    public final int mode;
    public final SeldeLixTracker manager;

    public TrackerObserver(SeldeLixTracker manager, int i) {
        this.mode = i;
        this.manager = manager;
    }

    @Override
    public final void onNext(Object obj) {
        SeldeLixTracker seldeLixTracker = this.manager;
        int i = this.mode;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the item is not a SeldeLixEvent.
                SeldeLixEvent it = (SeldeLixEvent) obj;
                seldeLixTracker.trackEvent(it);
                return;
            default:
                seldeLixTracker.fileUtil.store.onNext(TrackerState.STARTED);
                seldeLixTracker.appPrefs.getEditor().putBoolean("tracker_status", true).apply();
                // Disposing after the first item means the start steps run only once.
                dispose();
                return;
        }
    }
}
