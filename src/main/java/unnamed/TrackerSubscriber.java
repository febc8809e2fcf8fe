/*
 * Feeds values from several streams into an EventSyncManager, with eventType choosing how onNext
 * reads each value. Type 0 handles an upload response: on success it calls flush on the storage
 * queue once per counted entry, then it marks the tracker idle, calls flushEvents if synced, and
 * disposes. Types 1 to 4 use numbers only as triggers to push 0 into syncSubject, set synced,
 * clear the queue or call flushEvents, and any other type sets forceSync from a TrackerState.
 */
package unnamed;

import com.seldelix.entity.keys.TrackerState;
import com.seldelix.entity.sdk.NetworkResponse;

import java.io.IOException;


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
                // getClass() acts as a null check, so a null response throws NullPointerException.
                networkResponse.getClass();
                networkResponse.getSuccess();
                if (networkResponse.getSuccess()) {
                    SeldeLixEventTracker seldeLixEventTracker = tracker.storage;
                    int count = networkResponse.getCount();
                    EventStore2 eventStore2 = seldeLixEventTracker.queue;
                    eventStore2.open();
                    // Example: count 3 runs flush for i = 1, 2, 3; any exception or
                    // OutOfMemoryError stops the loop and resets the store.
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
                // Runs for failed responses too, so every response leaves the tracker idle.
                tracker.idle = true;
                if (tracker.synced) {
                    tracker.flushEvents();
                }
                // Only type 0 calls dispose after its value.
                dispose();
                return;
            // Types 1 to 4 unbox the value only to check its type; a non-Number throws
            // ClassCastException.
            case 1:
                ((Number) obj).longValue();
                tracker.syncSubject.onNext(0);
                return;
            case 2:
                ((Number) obj).intValue();
                // synced is set before flushing and nothing here clears it, so later type 0
                // responses also call flushEvents.
                tracker.synced = true;
                tracker.flushEvents();
                return;
            case 3:
                ((Number) obj).intValue();
                EventStore2 eventStore22 = tracker.storage.queue;
                eventStore22.open();
                try {
                    EventQueueFile eventQueueFile = eventStore22.eventQueue;
                    if (eventQueueFile != null) {
                        // A null queue file is skipped, but eventCount is still set to zero.
                        eventQueueFile.clear();
                    }
                    eventStore22.eventCount = 0;
                    return;
                } catch (IOException e4) {
                    e4.printStackTrace();
                    eventStore22.reset();
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    eventStore22.reset();
                    return;
                } catch (OutOfMemoryError e6) {
                    new Exception(e6);
                    e6.printStackTrace();
                    eventStore22.reset();
                    return;
                }
            case 4:
                ((Number) obj).intValue();
                tracker.flushEvents();
                return;
            // Any type outside 0 to 4 expects a TrackerState; states other than STARTED and
            // STOPPED leave forceSync unchanged.
            default:
                TrackerState trackerState = (TrackerState) obj;
                trackerState.getClass();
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
