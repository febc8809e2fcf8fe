/*
 * Forwarding timeline whose mode records which constructor built it. Mode 0 carries a new
 * TimelineWindow and mode 1 a MediaEntry. getPeriod and getWindow delegate to the wrapped timeline
 * in every mode.
 */
package unnamed;

public final class TimelineWrapper extends ForwardingTimeline {
    public final int mode;
    public final Object payload;

    public TimelineWrapper(TimelineBase timelineBase) {
        super(timelineBase);
        this.mode = 0;
        this.payload = new TimelineWindow();
    }

    @Override
    public PeriodHolder getPeriod(int i, PeriodHolder periodHolder, boolean z) {
        // The switch has only a default branch, so mode never changes the result.
        switch (this.mode) {
            default:
                return super.getPeriod(i, periodHolder, z);
        }
    }

    @Override
    public TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        switch (this.mode) {
            default:
                return super.getWindow(i, timelineWindow, j);
        }
    }

    public TimelineWrapper(TimelineBase timelineBase, MediaEntry mediaEntry) {
        super(timelineBase);
        this.mode = 1;
        this.payload = mediaEntry;
    }
}
