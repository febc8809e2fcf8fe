/*
 * Sends one counters event to the analytics dispatcher of the media context reached through the
 * holder's secondary SurfaceCallbacks. Kind 0 sends event 1015, stamped with the current event
 * time. Any other kind first waits on the counters' lock. It then sends event 1020, stamped for
 * the tracker's playing period, and afterwards clears the context's activeCounters.
 */
package unnamed;

public final class DispatchTask4 implements Runnable {
    public final int kind;
    public final MultiRoleWrapper holder;
    public final EventCounters listener;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                MultiRoleWrapper multiRoleWrapper = this.holder;
                EventCounters counters = this.listener;
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) multiRoleWrapper.secondary;
                int level = RuntimeInfo.level;
                AnalyticsDispatcher analytics = surfaceCallbacks.owner.analytics;
                EventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1015, new CountersEvent(eventTime, counters, 3));
                return;
            }
            default: {
                MultiRoleWrapper multiRoleWrapper = this.holder;
                EventCounters counters = this.listener;
                // waits for any writer holding the counters' lock before they are reported
                synchronized (counters) {
                }
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) multiRoleWrapper.secondary;
                int level = RuntimeInfo.level;
                MediaContext mediaContext = surfaceCallbacks.owner;
                AnalyticsDispatcher analytics = mediaContext.analytics;
                // Unlike kind 0, the time is taken for periodTracker.playingPeriod, which is cast
                // to PeriodId.
                EventTime eventTime = analytics.eventTimeFor((PeriodId) analytics.periodTracker.playingPeriod);
                analytics.sendEvent(eventTime, 1020, new CountersEvent(eventTime, counters, 0));
                // Cleared only after the event is sent, so the event still carries these counters.
                mediaContext.activeCounters = null;
                return;
            }
        }
    }

    public DispatchTask4(MultiRoleWrapper multiRoleWrapper, EventCounters eventCounters, int i) {
        this.kind = i;
        this.holder = multiRoleWrapper;
        this.listener = eventCounters;
    }
}
