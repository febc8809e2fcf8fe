/*
 * TimelineWrapperLibraryKinds: the kinds 0, 1 of TimelineWrapper, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TimelineWrapper; not built (build/library-kinds.txt, README).
 */
package unnamed;

/**
 * A forwarding timeline whose behaviour is fixed by the constructor used: mode 0 adjusts the
 * periods it returns, mode 1 replaces the media item of each window it returns. Every other call,
 * and the method a mode does not cover, falls through to ForwardingTimeline.
 */
public final class TimelineWrapperLibraryKinds extends ForwardingTimeline {
    public final int mode;
    public final Object payload;

    /**
     * The payload here is a scratch TimelineWindow that getPeriod refills on each call, so no
     * window object is allocated per lookup.
     */
    public TimelineWrapperLibraryKinds(TimelineBase timelineBase) {
        super(timelineBase);
        this.mode = 0;
        this.payload = new TimelineWindow();
    }

    @Override
    public PeriodHolder getPeriod(int i, PeriodHolder periodHolder, boolean z) {
        switch (this.mode) {
            case 0:
                TimelineBase timelineBase = this.delegate;
                PeriodHolder period = timelineBase.getPeriod(i, periodHolder, z);
                // The period's window is looked up in the delegate. If it has a manifest, the
                // period is set again with the final argument true; otherwise only its placeholder
                // flag is raised.
                if (timelineBase.getWindow(period.windowIndex, (TimelineWindow) this.payload, 0L).hasManifest()) {
                    Object obj = periodHolder.id;
                    Object obj2 = periodHolder.uid;
                    int i2 = periodHolder.windowIndex;
                    long j = periodHolder.duration;
                    AdsState adsState = AdsState.EMPTY;
                    period.set(obj, obj2, i2, j, true);
                } else {
                    period.placeholder = true;
                }
                return period;
            default:
                // Mode 1 adds nothing to periods, so they come straight from the delegate.
                return super.getPeriod(i, periodHolder, z);
        }
    }

    @Override
    public TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        switch (this.mode) {
            case 1:
                // The delegate fills the window first and only mediaItem is overwritten
                // afterwards, so every other window field keeps the delegate's value.
                this.delegate.getWindow(i, timelineWindow, j);
                MediaEntry mediaEntry = (MediaEntry) this.payload;
                timelineWindow.mediaItem = mediaEntry;
                MediaEntryConfig config = mediaEntry.config;
                return timelineWindow;
            default:
                return super.getWindow(i, timelineWindow, j);
        }
    }

    /**
     * Mode 1 keeps the given media entry as the payload; getWindow hands it out as every window's
     * media item.
     */
    public TimelineWrapperLibraryKinds(TimelineBase timelineBase, MediaEntry mediaEntry) {
        super(timelineBase);
        this.mode = 1;
        this.payload = mediaEntry;
    }
}
