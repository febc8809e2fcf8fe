/*
 * Immutable time span that holds a copy of a list plus an offset, a duration and an end in
 * microseconds.
 */
package unnamed;

import java.util.List;

public final class ChunkTimeline {
    public final long durationUs;
    public final long endUs;
    public final ImmutableList2 items;
    public final long offsetUs;

    public ChunkTimeline(long offsetUs, long durationUs, List list) {
        this.items = ImmutableList2.copyOf(list);
        this.offsetUs = offsetUs;
        this.durationUs = durationUs;
        // The end is the sum of offset and duration, unless either input equals the sentinel
        // value, in which case the end takes that sentinel.
        this.endUs = (offsetUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : offsetUs + durationUs;
    }
}
