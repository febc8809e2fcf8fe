/*
 * A timeline with no windows or periods. Both counts are zero, period lookup by uid returns -1 for
 * any uid, and every index-based accessor throws IndexOutOfBoundsException because no index is
 * valid.
 */
package unnamed;

public final class EmptyTimeline2 extends TimelineBase {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final PeriodHolder getPeriod(int index, PeriodHolder period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window,
                                          long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        throw new IndexOutOfBoundsException();
    }
}
