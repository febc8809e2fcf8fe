/*
 * Runs one of two jobs chosen by kind, casting target to match. Kind 0 starts another fetch on a
 * ConfigUpdateClient, and any non-zero kind dispatches an event through the player's analytics
 * collector. A target whose type does not fit its kind fails with ClassCastException.
 */
package unnamed;

import com.comscore.EventInfo;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryRunnable implements Runnable {
    // 0: retry a config fetch, 1: report an analytics event
    public final int kind;
    public final Object target;
    public final int count;
    public final long time;

    public RetryRunnable(Object target, int count, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigUpdateClient client = (ConfigUpdateClient) this.target;
                int remaining = this.count;
                long startTime = this.time;
                // The fetch, the load and the continuation are all set up while holding the
                // client's monitor.
                synchronized (client) {
                    // The attempt passed on is one less than count, and the fetch receives 3 minus
                    // that. For example, count 3 gives attempt 2 and fetch(1); count 1 gives
                    // attempt 0 and fetch(3).
                    int attempt = remaining - 1;
                    Task fetchTask = ((FetchHandler) client.fetchHandler).fetch(3 - attempt);
                    Task storeTask = ((ConfigStore) client.configStore).load();
                    // The continuation runs on the client's scheduled executor once TaskCombiner
                    // reports both tasks done. It receives the decremented attempt.
                    TaskCombiner.whenAllComplete(fetchTask, storeTask).continueWithTask((ScheduledExecutorService) client.scheduledExecutor, new FetchContinuation(client, fetchTask, storeTask, startTime, attempt));
                }
                return;
            default:
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
                int eventCount = this.count;
                long eventTime = this.time;
                dispatcher.getClass();
                EventCollector collector = ((PlayerListener) dispatcher.listener).player.analyticsCollector;
                EventInfo eventInfo = collector.createEventInfo((PeriodId) collector.periodTracker.currentPeriod);
                // The count and time given at construction travel with the event inside
                // EventCallback.
                collector.dispatch(eventInfo, 1018, new EventCallback(eventInfo, eventCount, eventTime));
                return;
        }
    }
}
