/*
 * Sends batches of stored tracking events, both on a timer and when several event streams fire.
 * The constructor reads the sync period from preferences. It then subscribes TrackerSubscriber
 * callbacks, told apart by a mode number, to a timer, the network monitor, syncHolder's store, its
 * own syncSubject and the config's change stream, and finally emits 0 on syncSubject. flushEvents
 * reads the queued events and pushes at most 250 of them to the config's pendingBatches. It clears
 * idle when it sends, and it returns at once whenever idle is false.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class EventSyncManager
{
    public boolean idle;
    public boolean synced;
    public final ConfigOptions preferences;
    public final TrackerConfig config;
    public final io.reactivex.Scheduler scheduler;
    public final PublishSubject<Object> syncSubject;
    public final SeldeLixEventTracker storage;
    public boolean forceSync;
    public final Dp0Holder networkMonitor;

    public EventSyncManager(final io.reactivex.Scheduler scheduler, final TrackerConfig config, final SeldeLixEventTracker storage, final SyncHolder syncHolder, final Dp0Holder networkMonitor, final ConfigOptions preferences) {
        this.scheduler = scheduler;
        this.config = config;
        this.storage = storage;
        this.networkMonitor = networkMonitor;
        this.preferences = preferences;
        final long c = preferences.getLong(1000L, "time_sync_in_millis");
        this.idle = true;
        this.syncSubject = PublishSubject.create();
        // the sync period is never shorter than ten seconds
        long n = c;
        // For example a stored 5000 becomes 10000, while 60000 is kept.
        if (c < 10000L) {
            n = 10000L;
        }
        final io.reactivex.Scheduler b = io.reactivex.schedulers.Schedulers.io();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(b, "scheduler is null");
        // The first tick comes after 10000 ms and then one every n ms, on Schedulers.io rather
        // than the injected scheduler.
        io.reactivex.Observable.interval(Math.max(0L, 10000L), Math.max(0L, n), TimeUnit.MILLISECONDS, b).subscribe(new TrackerSubscriber(this, 1));
        final TrackerSubscriber trackerSubscriber = new TrackerSubscriber(this, 5);
        networkMonitor.store.subscribe(trackerSubscriber);
        final TrackerSubscriber trackerSubscriber1 = new TrackerSubscriber(this, 2);
        syncHolder.store.observeOn(scheduler).subscribe(trackerSubscriber1);
        final TrackerSubscriber trackerSubscriber2 = new TrackerSubscriber(this, 4);
        this.syncSubject.observeOn(scheduler).subscribe(trackerSubscriber2);
        final TrackerSubscriber trackerSubscriber3 = new TrackerSubscriber(this, 3);
        ((TrackerConfigImpl)config).changes.observeOn(scheduler).subscribe(trackerSubscriber3);
        // This is emitted only after every subscription exists; a PublishSubject does not replay
        // values, so emitting earlier would reach no one.
        this.syncSubject.onNext(0);
    }

    public final void flushEvents() {
        // Returns while an earlier flush has left idle false, so two batches are never built at
        // once.
        if (!this.idle) {
            return;
        }
        final SeldeLixEventTracker storage = this.storage;
        final EventStore2 queue = storage.queue;
        queue.open();
        // With nothing queued, the method returns and idle stays true.
        if (queue.eventCount <= 0) {
            return;
        }
        // forceSync skips the tracker_status preference check.
        if (!this.forceSync) {
            final ConfigOptions preferences = this.preferences;
            if (!ConfigOptions.readFlag(preferences, "tracker_status")) {
                return;
            }
        }
        this.idle = false;
        final EventStore2 queue2 = storage.queue;
        queue2.open();
        // The counter is zeroed before reading, and EventBytesCollector gathers the stored events
        // into list.
        queue2.eventCount = 0;
        final ArrayList list = new ArrayList<Object>();
        try {
            final EventQueueFile eventQueue = queue2.eventQueue;
            if (eventQueue != null) {
                eventQueue.readAll(new EventBytesCollector(queue2, list));
            }
        }
        catch (IOException ex) {
            // Any read failure discards what was collected and resets the queue, so a partly read
            // set of events is not sent.
            ex.printStackTrace();
            list.clear();
            queue2.reset();
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
            list.clear();
            queue2.reset();
        }
        catch (OutOfMemoryError outOfMemoryError) {
            new Exception((Throwable)outOfMemoryError);
            outOfMemoryError.printStackTrace();
            list.clear();
            queue2.reset();
        }
        if (!list.isEmpty()) {
            // at most 250 events are sent per batch
            final ArrayList list2 = new ArrayList(CollectionsKt.take(list, 250));
            this.synced = false;
            final TrackerConfigImpl config = (TrackerConfigImpl)this.config;
            // Each sent batch adds another subscriber to batchResults.
            config.pendingBatches.onNext(list2);
            final TrackerSubscriber trackerSubscriber = new TrackerSubscriber(this, 0);
            config.batchResults.observeOn(this.scheduler).subscribe(trackerSubscriber);
        }
        else {
            // An empty read restores idle so that later calls can flush again.
            this.idle = true;
        }
    }
}
