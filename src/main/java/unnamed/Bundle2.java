/*
 * Immutable value holder: the constructor sets every field once, and equality and hashing cover
 * all ten fields. Two instances built from the same timing, timelines and period ids therefore
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

/**
 * The time and playback position of an analytics event: the event's own window and period, and
 * the player's current window, period and buffered duration when the event was generated.
 */
public final class Bundle2 {
    public final long realtimeMs;
    public final Timeline2 timeline;
    public final int windowIndex;
    public final ItemKey mediaPeriodId;
    public final long eventPlaybackPositionMs;
    public final Timeline2 currentTimeline;
    public final int currentWindowIndex;
    public final ItemKey currentMediaPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public Bundle2(long realtimeMs, Timeline2 timeline, int windowIndex, ItemKey mediaPeriodId, long eventPlaybackPositionMs, Timeline2 currentTimeline, int currentWindowIndex, ItemKey currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodId = currentMediaPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing the runtime classes rejects null and any other type. With the class being
        // final, this matches an instanceof check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Bundle2 other = (Bundle2) obj;
        // The primitive fields are compared first, so a cheap mismatch ends the check before the
        // Objects.equals calls. Objects.equals counts two null timelines or period ids as equal.
        return realtimeMs == other.realtimeMs
                && windowIndex == other.windowIndex
                && eventPlaybackPositionMs == other.eventPlaybackPositionMs
                && currentWindowIndex == other.currentWindowIndex
                && currentPlaybackPositionMs == other.currentPlaybackPositionMs
                && totalBufferedDurationMs == other.totalBufferedDurationMs
                && java.util.Objects.equals(timeline, other.timeline)
                && java.util.Objects.equals(mediaPeriodId, other.mediaPeriodId)
                && java.util.Objects.equals(currentTimeline, other.currentTimeline)
                && java.util.Objects.equals(currentMediaPeriodId, other.currentMediaPeriodId);
    }

    @Override
    public int hashCode() {
        // This hashes the same ten fields that equals compares, so equal objects always get equal
        // hashes. The primitives are boxed into the array, and a null reference contributes 0.
        return Arrays.hashCode(new Object[]{realtimeMs, timeline, windowIndex, mediaPeriodId, eventPlaybackPositionMs, currentTimeline, currentWindowIndex, currentMediaPeriodId, currentPlaybackPositionMs, totalBufferedDurationMs});
    }
}
