/*
 * Extends Kotlin's Sequence with chunkAt, which maps an int to another Sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface ChunkSequence extends Sequence {
    Sequence chunkAt(int i2);
}
