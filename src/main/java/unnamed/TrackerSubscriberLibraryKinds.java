/*
 * TrackerSubscriberLibraryKinds: the kinds 1, 2, 3, 4 of TrackerSubscriber, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TrackerSubscriber; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.seldelix.entity.keys.TrackerState;
import com.seldelix.entity.sdk.NetworkResponse;

import java.io.IOException;

/**
 * One subscriber class serves several streams, and eventType picks the branch in onNext. Any
 * eventType other than 0 to 4 treats the item as a TrackerState.
 */
public final class TrackerSubscriberLibraryKinds extends SingleUseSubscriber {
    public final int eventType;
    public final EventSyncManager tracker;

    public TrackerSubscriberLibraryKinds(EventSyncManager eventSyncManager, int i) {
        super();
        this.eventType = i;
        this.tracker = eventSyncManager;
    }

    @Override
    public final void onNext(Object obj) {
        int eventType = this.eventType;
        EventSyncManager tracker = this.tracker;
        switch (eventType) {
            case 1:
                ((Number) obj).longValue();
                // The number itself is ignored; each tick only pushes 0 into syncSubject.
                tracker.syncSubject.onNext(0);
                return;
            case 2:
                ((Number) obj).intValue();
                // synced stays true, so later responses handled in case 0 also call flushEvents.
                tracker.synced = true;
                tracker.flushEvents();
                return;
            case 3:
                ((Number) obj).intValue();
                EventStore2 eventStore22 = tracker.storage.queue;
                eventStore22.open();
                try {
                    // eventQueue may be null, and eventCount is still reset to 0. Any failure
                    // resets the store instead.
                    EventQueueFile eventQueueFile = eventStore22.eventQueue;
                    if (eventQueueFile != null) {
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
