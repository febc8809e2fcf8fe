/*
 * Abstract timeline of windows, each covering a run of consecutive periods. Subclasses describe it
 * through window and period counts and through getWindow and getPeriod calls that take
 * caller-supplied holder objects. The navigation methods step between windows and periods under
 * three repeat modes: mode 0 returns -1 at the end, mode 1 stays on the same window, and mode 2
 * wraps around. equals and hashCode compare content window by window and period by period, plus
 * the shuffled traversal order. getPeriodPositionUs converts a position within a window into a
 * period uid and an offset.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline2 {
    public static final String FIELD_PERIODS;

    public static final String FIELD_SHUFFLED_INDICES;

    public static final EmptyTimeline PLACEHOLDER_WINDOW = new EmptyTimeline();

    public static final String FIELD_WINDOWS;

    static {
        // Read only for its class initialization.
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;

        // Base 36 of 2, 1 and 0 gives the short keys "2", "1" and "0".
        FIELD_SHUFFLED_INDICES = Integer.toString(2, 36);

        FIELD_PERIODS = Integer.toString(1, 36);

        FIELD_WINDOWS = Integer.toString(0, 36);
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * The base order ignores shuffleModeEnabled; -1 signals an empty timeline.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public final int getNextPeriodIndex(
            int periodIndex, AdPeriod period, Window2 window, int repeatMode,
            boolean shuffleModeEnabled) {
        // Example: window 0 holds periods 0 to 2 and window 1 holds periods 3 to 4. From period 2
        // the result is the next window's first period, 3, while from period 1 it is simply 2. At
        // the last period of the last window under repeat mode 0, the result is -1.
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    public int getNextWindowIndex(
            int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                // With three windows, index 2 returns -1 here but 0 under mode 2.
                return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1
                        : windowIndex + 1;
            case 1:
                return windowIndex;
            case 2:
                return windowIndex == getLastWindowIndex(shuffleModeEnabled)
                        ? getFirstWindowIndex(shuffleModeEnabled)
                        : windowIndex + 1;
            default:
                // Any other repeat mode is rejected through ThrowHelper.
                ThrowHelper.throwIllegalState();
                return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline2)) {
            return false;
        }

        Timeline2 other = (Timeline2) obj;

        if (other.getWindowCount() != getWindowCount()
                || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // Each side gets its own holders, so the two results being compared are distinct objects.
        Window2 window = new Window2();
        AdPeriod period = new AdPeriod();
        Window2 otherWindow = new Window2();
        AdPeriod otherPeriod = new AdPeriod();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int i = 0; i < getPeriodCount(); i++) {
            // Periods are fetched with setIds true so that their ids take part in the comparison.
            if (!getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
                return false;
            }
        }
        int windowIndex = getFirstWindowIndex(true);
        if (windowIndex != other.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != other.getLastWindowIndex(true)) {
            return false;
        }
        // Follows the shuffled order with repeat off from the first window to the last, and
        // requires both timelines to visit the same indices.
        while (windowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, 0, true);
            if (nextWindowIndex != other.getNextWindowIndex(windowIndex, 0, true)) {
                return false;
            }
            windowIndex = nextWindowIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Window2 window = new Window2();
        AdPeriod period = new AdPeriod();
        // The hash starts at 7 and uses multiplier 31 to fold in the window count, each window,
        // the period count, each period and then each index of the shuffled order. For an empty
        // timeline the first index is -1, so the last loop adds nothing.
        int result = 7;
        result = 31 * result + getWindowCount();
        for (int i = 0; i < getWindowCount(); i++) {
            result = 31 * result + getWindow(i, window, 0L).hashCode();
        }
        result = 31 * result + getPeriodCount();
        for (int i = 0; i < getPeriodCount(); i++) {
            result = 31 * result + getPeriod(i, period, true).hashCode();
        }
        int windowIndex = getFirstWindowIndex(true);
        while (windowIndex != -1) {
            result = 31 * result + windowIndex;
            windowIndex = getNextWindowIndex(windowIndex, 0, true);
        }
        return result;
    }

    public abstract int getWindowCount();
    public abstract int getIndexOfPeriod(Object periodUid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getPeriodCount();
    public abstract Window2 getWindow(
            int windowIndex, Window2 window, long defaultPositionProjectionUs);
    public abstract AdPeriod getPeriod(
            int periodIndex, AdPeriod period, boolean setIds);

    public int getPreviousWindowIndex(
            int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                // Mirror of getNextWindowIndex: with three windows, index 0 returns -1 under mode
                // 0 and 2 under mode 2.
                return windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? -1
                        : windowIndex - 1;
            case 1:
                return windowIndex;
            case 2:
                return windowIndex == getFirstWindowIndex(shuffleModeEnabled)
                        ? getLastWindowIndex(shuffleModeEnabled)
                        : windowIndex - 1;
            default:
                ThrowHelper.throwIllegalState();
                return 0;
        }
    }

    public final void getWindow(int windowIndex, Window2 window) {
        // Shorthand that uses a default position projection of 0.
        getWindow(windowIndex, window, 0);
    }

    public AdPeriod getPeriodByUid(Object periodUid, AdPeriod period) {
        // Resolves the uid to an index first, then fills period with its ids set.
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    public final Pair getPeriodPosition(
            Window2 window, AdPeriod period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> result = getPeriodPositionUs(window, period, windowIndex,
                windowPositionUs, /* defaultPositionProjectionUs= */ 0);
        // When neither the given position nor the window's default position is set, the result is
        // null and fails here with a NullPointerException.
        Objects.requireNonNull(result);
        return result;
    }

    public final Pair<Object, Long> getPeriodPositionUs(
            Window2 window,
            AdPeriod period,
            int windowIndex,
            long windowPositionUs,
            long defaultPositionProjectionUs) {
        // Checks windowIndex against the window count before the window is read.
        Preconditions2.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // -9223372036854775807L marks an unset time.
        if (windowPositionUs == -9223372036854775807L) {
            // Falls back to the window's default position; if that is also unset, there is no
            // position and null is returned.
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        // Advances while the next period starts at or before the target. Example: with periods
        // starting at 0, 5000 and 9000 and a target of 7000, the loop stops at index 1.
        while (periodIndex < window.lastPeriodIndex
                && period.positionInWindowUs != windowPositionUs
                && getPeriod(periodIndex + 1, period, false).positionInWindowUs <= windowPositionUs) {
            periodIndex++;
        }
        // The loop's last check may have loaded the following period into period, so the chosen
        // period is fetched again, this time with ids so that uid is set.
        getPeriod(periodIndex, period, true);
        // In the example above, 7000 - 5000 gives an offset of 2000.
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        if (period.durationUs != -9223372036854775807L) {
            // A known duration caps the offset at the period's last microsecond; for example, an
            // offset of 3000 in a period 2000 long becomes 1999. The max below then keeps the
            // offset from going negative.
            periodPositionUs = Math.min(periodPositionUs, period.durationUs - 1L);
        }
        periodPositionUs = Math.max(0L, periodPositionUs);
        Object periodUid = period.uid;
        Objects.requireNonNull(periodUid);
        return Pair.create(periodUid, periodPositionUs);

    }
}
