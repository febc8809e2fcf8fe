/*
 * Steps by index through a list of media segments and gives each segment's absolute start and end
 * times by adding a fixed offset to its relative times.
 */
package unnamed;

import java.util.List;

public final class SegmentSequence extends IndexedChunkIterator {
    public final long offsetUs;
    public final List<MediaSegment> segments;

    public SegmentSequence(long offsetUs, List<MediaSegment> segments) {
        // The index range is 0 to size-1, so an empty list gives the range 0..-1.
        super(0L, segments.size() - 1);
        this.offsetUs = offsetUs;
        this.segments = segments;
    }

    @Override
    public final long getStartTimeUs() {
        checkBounds();
        return this.offsetUs + this.segments.get((int) currentIndex).relativeStartTimeUs;
    }

    @Override
    public final long getEndTimeUs() {
        checkBounds();
        MediaSegment segment = this.segments.get((int) currentIndex);
        // End is offset plus relative start plus duration. For example, 1,000,000 + 2,000,000 +
        // 500,000 gives 3,500,000 µs.
        return this.offsetUs + segment.relativeStartTimeUs + segment.durationUs;
    }
}
