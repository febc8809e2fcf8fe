/*
 * Iterates both ways over a vector stored as a trie followed by a tail array. A TrieIterator
 * serves the positions below the tail start, the tail array serves the rest, and index tracks the
 * current position across both.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, int index, Object[] tail, int size, int height) {
        super(index, size);
        this.tail = tail;

        // Subtraction binds tighter than &, so this rounds size minus one down to a multiple of
        // 32. For example, size 70 gives 64, which puts elements 64 to 69 in the tail.
        int tailOffset = size - 1 & ~0x1F;
        // Clamping the start keeps the trie iterator at its end when iteration opens inside the
        // tail.
        int trieIndex = (index > tailOffset) ? tailOffset : index;

        trieIterator = new TrieIterator(root, trieIndex, tailOffset, height);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                this.index += 1;
                return trieIterator.next();
            } else {
                // Once past the trie, the tail slot is the index minus the trie offset; for
                // example, index 66 with offset 64 reads tail[2].
                int i = this.index++ - trieIterator.offset;
                return this.tail[i];
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int offset = trieIterator.offset;
            // Positions above the offset step back within the tail; at or below it, the trie
            // iterator steps back instead.
            if (index > offset) {
                index--;
                this.index = index;
                return this.tail[index - offset];
            } else {
                this.index = index - 1;
                return trieIterator.previous();
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }
}
