/*
 * Timeline holding no windows and no periods. Both counts are zero, uid lookups return -1, and
 * every index-based accessor throws IndexOutOfBoundsException, because no index can be valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline2 {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override
    public final AdPeriod getPeriod(int i, AdPeriod adPeriod, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Window2 getWindow(int i, Window2 window2, long j) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
