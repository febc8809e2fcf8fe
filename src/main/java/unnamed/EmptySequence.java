/*
 * Shared empty sequence. Every chunk request returns the same EMPTY instance, and each iteration
 * gets a new EmptyIterator built with 0.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, ChunkSequence {
    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence chunkAt(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return new EmptyIterator(0);
    }
}
