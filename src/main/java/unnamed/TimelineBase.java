package unnamed;

/**
 * A timeline of windows and periods (the PeriodHolder/TimelineWindow flavour). Windows are laid
 * out in index order; shuffle mode does not change the order here. Repeat modes: 0 off, 1 one,
 * 2 all.
 */
public abstract class TimelineBase {
    /** The timeline with no windows and no periods. */
    public static final TimelineBase EMPTY = new EmptyTimeline2();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** The first window index, or -1 when the timeline is empty. */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    /** The last window index, or -1 when the timeline is empty. */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * The window after windowIndex: with repeat one the same window, with repeat all the first
     * window after the last, otherwise -1 after the last.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 1:
                return windowIndex;
            case 2:
                return windowIndex == getLastWindowIndex(shuffleModeEnabled)
                        ? getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
            default:
                return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
        }
    }

    /** The window before windowIndex, or -1 for the first window. */
    public int getPreviousWindowIndex(int windowIndex) {
        return windowIndex == getFirstWindowIndex(false) ? -1 : windowIndex - 1;
    }

    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    /** Fills period for the period with the given uid, with its ids set. */
    public PeriodHolder getPeriod(Object periodUid, PeriodHolder period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    public abstract Object getUidOfPeriod(int periodIndex);
}
