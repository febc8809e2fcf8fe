/*
 * Runnable that sends one analytics event later, carrying a code, offset and length captured at
 * construction. The type field picks the source and the event. Type 0 treats source as a
 * TtsMediaSessionManager and sends event 1011 with the reading event time. Any other value treats
 * source as a CollectorHolder and sends event 1006, timed for the first pending media period.
 */
package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

public final class DeferredEventTask implements Runnable {
    public final int type;
    public final Object source;
    public final int code;
    public final long offset;
    public final long length;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The source's extra field must hold a SurfaceCallbacks, or the cast throws
                // ClassCastException.
                SurfaceCallbacks surfaceCallbacks = (SurfaceCallbacks) ((TtsMediaSessionManager) this.source).extra;
                int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                AnalyticsCollector analyticsCollector = surfaceCallbacks.owner.collector;
                Bundle2 bundle2 = analyticsCollector.getReadingEventTime();
                analyticsCollector.sendEvent(bundle2, 1011, new FeedAnalyticsTrackerEvent(bundle2, this.code, this.offset, this.length));
                return;
            default:
                CollectorHolder collectorHolder = (CollectorHolder) this.source;
                AnalyticsCollector analyticsCollector2 = collectorHolder.collector;
                RequestState requestState = analyticsCollector2.mediaPeriodQueueTracker;
                Object firstPeriod = null;
                // When nothing is pending, firstPeriod stays null and that null is passed to
                // getEventTimeForMediaPeriod.
                if (!((ImmutableList2) requestState.pending).isEmpty()) {
                    firstPeriod = BaseBuilder.firstItem((ImmutableList2) requestState.pending);
                }
                Bundle2 bundle3 = analyticsCollector2.getEventTimeForMediaPeriod((ItemKey) firstPeriod);
                analyticsCollector2.sendEvent(bundle3, 1006, new MediaPeriodTrackerEvent(bundle3, this.code, this.offset, this.length));
                return;
        }
    }

    public DeferredEventTask(Object source, int code, long offset, long length, int type) {
        this.type = type;
        this.source = source;
        this.code = code;
        this.offset = offset;
        this.length = length;
    }
}
