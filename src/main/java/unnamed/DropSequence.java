/*
 * Wraps a source sequence with a non-negative count and lets ReadOnlyIterator do the iterating.
 * chunkAt merges a further count into a single wrapper over the original source, so count 3 with i
 * 2 gives a DropSequence over source with 5. If the sum overflows to negative, it nests a new
 * wrapper around this one instead.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence, ChunkSequence {
    public final int count;
    public final Sequence source;

    public DropSequence(Sequence sequence, int count) {
        this.source = sequence;
        this.count = count;
        if (count < 0) {
            ErrorMapper.throwIllegalArgument(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Sequence chunkAt(int i) {
        int i2 = this.count + i;
        if (i2 < 0) {
            return new DropSequence(this, i);
        }
        return new DropSequence(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }
}
