package unnamed;

import com.seldelix.entity.keys.TrackerState;
import com.seldelix.entity.sdk.NetworkResponse;


/**
 * One subscriber class serves several streams, and eventType picks the branch in onNext. Any
 * eventType other than 0 to 4 treats the item as a TrackerState.
 */
public final class TrackerSubscriber extends SingleUseSubscriber {
    public final int eventType;
    public final EventSyncManager tracker;

    public TrackerSubscriber(EventSyncManager eventSyncManager, int i) {
        super();
        this.eventType = i;
        this.tracker = eventSyncManager;
    }

    @Override
    public final void onNext(Object obj) {
        int eventType = this.eventType;
        EventSyncManager tracker = this.tracker;
        switch (eventType) {
            case 0:
                NetworkResponse networkResponse = (NetworkResponse) obj;
                // getClass() throws NullPointerException on a null response before any field is
                // read.
                networkResponse.getClass();
                networkResponse.getSuccess();
                if (networkResponse.getSuccess()) {
                    SeldeLixEventTracker seldeLixEventTracker = tracker.storage;
                    int count = networkResponse.getCount();
                    EventStore2 eventStore2 = seldeLixEventTracker.queue;
                    eventStore2.open();
                    // flush() runs exactly count times; for example, count 3 gives three calls. A
                    // count of zero or less skips the loop. A failure midway stops the loop and
                    // resets the store.
                    if (count > 0) {
                        int i = 1;
                        if (1 <= count) {
                            try {
                                while (true) {
                                    eventStore2.flush();
                                    if (i == count) {
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                eventStore2.reset();
                            } catch (OutOfMemoryError e3) {
                                new Exception(e3);
                                e3.printStackTrace();
                                eventStore2.reset();
                            }
                        }
                    }
                }
                // Runs whether or not the response succeeded. The tracker becomes idle, flushes
                // again once synced is set, and then disposes, so this subscriber handles only one
                // response.
                tracker.idle = true;
                if (tracker.synced) {
                    tracker.flushEvents();
                }
                dispose();
                return;
            default:
                TrackerState trackerState = (TrackerState) obj;
                trackerState.getClass();
                // Any other state leaves forceSync unchanged.
                if (trackerState == TrackerState.STARTED) {
                    tracker.forceSync = true;
                    return;
                } else if (trackerState == TrackerState.STOPPED) {
                    tracker.forceSync = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
