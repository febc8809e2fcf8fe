/*
 * Runnable whose kind field selects one of five unrelated jobs; each job gives owner, payload and
 * the long value its own meaning. Kinds 0 and 3 add a timed marker to an event log and then finish
 * it. Kind 1 waits for a deadline and runs a task unless its scheduler has shut down. Kind 2 sends
 * a player analytics event and may notify listeners. Kind 4 records a session and queues
 * scheduling work. The casts in run must match what the chosen constructor stored, or a
 * ClassCastException is thrown.
 */
package unnamed;

import androidx.media3.session.PlayerWrapper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MultiTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final long deadlineMillis;
    public final Object owner;

    public MultiTask(int kind, long deadlineMillis, Object payload, Object owner) {
        this.kind = kind;
        this.deadlineMillis = deadlineMillis;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LogSession logSession = (LogSession) this.owner;
                EventMarkerLog eventLog = LogSession.access$000(logSession);
                eventLog.add(this.deadlineMillis, (String) this.payload);
                LogSession.access$000(logSession).finish(logSession.toString());
                return;
            case 1:
                SerialScheduler serialScheduler = (SerialScheduler) this.owner;
                // shutdown is checked before the wait and again after it, so a shutdown during the
                // sleep drops the task.
                if (!serialScheduler.shutdown) {
                    long now = SchedulerTime.computeNow(TimeUnit.MILLISECONDS);
                    // Sleeps only the remaining time. For example, a deadline of 1500 with now at
                    // 1200 sleeps 300 ms, and a deadline already past runs at once.
                    if (this.deadlineMillis > now) {
                        try {
                            Thread.sleep(deadlineMillis - now);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag, reports the exception and skips the
                            // task.
                            Thread.currentThread().interrupt();
                            BitUtil.onError(e);
                            return;
                        }
                    }
                    if (!serialScheduler.shutdown) {
                        ((Runnable) this.payload).run();
                    }
                    return;
                }
                return;
            case 2:
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) this.payload;
                Object obj = this.owner;
                long timestampMs = this.deadlineMillis;
                int i = androidx.media3.common.util.Util.SDK_INT;
                PlayerCore playerCore = ((PlayerWrapper) multiTaskHandler.secondary).player;
                PlayerAnalyticsCollector playerAnalyticsCollector = playerCore.analyticsCollector;
                SnapshotState snapshot = playerAnalyticsCollector.createSnapshot();
                // The analytics event is always sent; listeners are notified only when the object
                // is the player's current video output.
                playerAnalyticsCollector.sendEvent(snapshot, 26, new SnapshotEvent(snapshot, obj, timestampMs));
                if (playerCore.videoOutput == obj) {
                    ListenerQueue listenerQueue = playerCore.listeners;
                    listenerQueue.queueEvent(26, new EventCallback(5));
                    listenerQueue.flushEvents();
                    return;
                }
                return;
            case 3:
                TrackedRequest request = (TrackedRequest) this.owner;
                TrackedRequest.getEventLog(request).add(this.deadlineMillis, (String) this.payload);
                TrackedRequest.getEventLog(request).finish(request.toString());
                return;
            default:
                DeferredOwner deferredOwner = (DeferredOwner) this.owner;
                deferredOwner.recordSession((SessionRecord2) this.payload, false, this.deadlineMillis);
                // The pending record is cleared after it is recorded; the service checks run
                // before the new ScheduleTask is enqueued.
                deferredOwner.pendingRecord = null;
                ScheduleService service = ((ComponentOwner) deferredOwner.component).getScheduleService();
                service.checkWorkerThread();
                service.checkInitialized();
                service.enqueue(new ScheduleTask(service, null));
                return;
        }
    }
    /**
     * The kind comes from the caller, so this constructor serves both marker-logging kinds, 0 and
     * 3.
     */
    public MultiTask(Comparable comparable, String str, long j, int i) {
        this.kind = i;
        this.owner = comparable;
        this.payload = str;
        this.deadlineMillis = j;
    }
    public MultiTask(DeferredOwner deferredOwner, SessionRecord2 record, long j) {
        this.kind = 4;
        this.payload = record;
        this.deadlineMillis = j;
        // A null owner fails here at construction rather than later in run.
        Objects.requireNonNull(deferredOwner);
        this.owner = deferredOwner;
    }
}
