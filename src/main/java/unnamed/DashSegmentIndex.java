/*
 * Segment index that is its own RangeValue: it hands the base class the same delegate it keeps,
 * and passes nearly every range query straight to that delegate. Only scaleRange combines several
 * delegate calls, while getKey and getBaseStep return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DashSegmentIndex extends RangeSegmentBase implements RangeValue {

    /**
     * The same object is also passed to the superclass constructor. Every override here except
     * getKey, getRangeValue and getBaseStep reads it.
     */
    public final RangeIndexDelegate indexDelegate;

    public DashSegmentIndex(androidx.media3.common.Format descriptor, ImmutableList2 sz, RangeIndexDelegate indexDelegate, ArrayList chunkIndices, List list, List properties) {
        super(descriptor, sz, indexDelegate, chunkIndices, list, properties);
        this.indexDelegate = indexDelegate;
    }

    @Override
    public final boolean isActive() {
        return indexDelegate.isActive();
    }

    @Override
    public final long getCurrent() {
        return indexDelegate.current;
    }

    @Override
    public final long clampRange(long start, long end) {
        return indexDelegate.clampRange(start, end);
    }

    @Override
    public final long toTicks(long value) {
        return indexDelegate.toTicks(value);
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final RangeValue getRangeValue() {
        return this;
    }

    @Override
    public final RangeStep getBaseStep() {
        return null;
    }

    @Override
    public final long addRange(long start, long end) {
        return indexDelegate.addRange(start, end);
    }

    @Override
    public final long subtractRange(long start, long end) {
        return indexDelegate.subtractRange(start, end);
    }

    @Override
    public final long scaleRange(long start, long end) {
        // Any non-null entries list short-circuits to a fixed sentinel value instead of computing
        // a result.
        if (indexDelegate.entries != null)
            return -9223372036854775807L;
        // Otherwise base plus span forms one index that feeds both the tick count and the addRange
        // call. For base 3 and span 2, toTicks(5) is added to addRange(5, start), and the
        // delegate's offset is then subtracted.
        long base = indexDelegate.subtractRange(start, end);
        long span = indexDelegate.clampRange(start, end);
        long ticks = indexDelegate.toTicks(base + span);
        return indexDelegate.addRange(base + span, start) + ticks - indexDelegate.offset;
    }

    @Override
    public final RangeStep getStep(long value) {
        return indexDelegate.getStep(this, value);
    }

    @Override
    public final long mixRange(long start, long end) {
        return indexDelegate.mixRange(start, end);
    }

    @Override
    public final long toFraction(long value) {
        return indexDelegate.toFraction(value);
    }
}
