/*
 * Wraps a timeline with exactly one window and presents it clipped to a start and end position in
 * microseconds. The constructor validates and clamps the bounds once. getWindow and getPeriod then
 * rewrite the inner window and period so that positions count from the clipped start.
 */
package unnamed;

public final class ClippingTimeline extends ForwardingTimeline {

    public final long durationUs;
    public final long endPositionUs;
    public final boolean isLastWindow;
    public final long startPositionUs;

    /**
     * -9223372036854775807 is a sentinel that passes through with no arithmetic, and an end of
     * Long.MIN_VALUE means the window's own duration. Example: duration 10 s, start 2 s and end
     * Long.MIN_VALUE give end 10 s and durationUs 8 s. Start 12 s and end 15 s give end 10 s,
     * start 10 s and durationUs 0.
     */
    public ClippingTimeline(Timeline timeline, long j, long j2, boolean z) throws ClippingException {
        super(timeline);
        if (j2 != Long.MIN_VALUE && j2 < j) {
            throw new ClippingException(2, j, j2);
        }
        if (timeline.getWindowCount() != 1) {
            throw new ClippingException(0);
        }
        TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0L);
        j = Math.max(0L, j);
        // Reason 1 refuses a non-zero start when the window is neither dynamic nor seekable,
        // unless z is true.
        if (!z && !window.isDynamic && j != 0 && !window.isSeekable) {
            throw new ClippingException(1);
        }
        j2 = j2 == Long.MIN_VALUE ? window.durationUs : Math.max(0L, j2);
        long j3 = window.durationUs;
        if (j3 != -9223372036854775807L) {
            if (j2 > j3) {
                j2 = j3;
            }
            if (j > j2) {
                j = j2;
            }
        }
        this.startPositionUs = j;
        this.endPositionUs = j2;
        long j4 = this.endPositionUs;
        this.durationUs = j4 == -9223372036854775807L ? -9223372036854775807L : j4 - this.startPositionUs;
        // The clip counts as live only if the inner window is live and the end is either the
        // sentinel or exactly the window's duration.
        this.isLastWindow = window.isLive && (j4 == -9223372036854775807L || (j3 != -9223372036854775807L && this.endPositionUs == j3));
    }

    @Override // unnamed.ForwardingTimeline, unnamed.Timeline
    public final TimelinePeriod getPeriod(int i2, TimelinePeriod timelinePeriod, boolean z) {
        this.timeline.getPeriod(0, timelinePeriod, z);
        // This is the period's offset from the clipped start. For example, a period at 0 with
        // start 2 s gives -2 s, and with durationUs 8 s the period duration becomes 10 s.
        long j = timelinePeriod.positionInWindowUs - this.startPositionUs;
        long j2 = this.durationUs;
        timelinePeriod.set(timelinePeriod.id, timelinePeriod.uid, 0, j2 != -9223372036854775807L ? j2 - j : -9223372036854775807L, j, Metadata.NONE, false);
        return timelinePeriod;
    }

    @Override // unnamed.ForwardingTimeline, unnamed.Timeline
    public final TimelineWindow getWindow(int i2, TimelineWindow window, long j) {
        this.timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += this.startPositionUs;
        window.durationUs = this.durationUs;
        window.isLive = this.isLastWindow;
        long j2 = window.defaultPositionUs;
        if (j2 != -9223372036854775807L) {
            // The default position is clamped into start..end and then made relative to start. For
            // example, default 1 s with start 2 s becomes 0.
            window.defaultPositionUs = Math.max(j2, this.startPositionUs);
            long j3 = this.endPositionUs;
            if (j3 != -9223372036854775807L) {
                window.defaultPositionUs = Math.min(window.defaultPositionUs, j3);
            }
            window.defaultPositionUs -= this.startPositionUs;
        }
        long j4 = TimeUtils.usToMs(this.startPositionUs);
        long j5 = window.presentationStartTimeMs;
        if (j5 != -9223372036854775807L) {
            window.presentationStartTimeMs = j5 + j4;
        }
        long j6 = window.windowStartTimeMs;
        if (j6 != -9223372036854775807L) {
            window.windowStartTimeMs = j6 + j4;
        }
        return window;
    }
}
