/*
 * Iterates over a flat array whose keys and values sit in alternating slots, stepping two
 * positions per call. The type set at construction decides whether next returns a read-only entry,
 * the key or the value.
 */
package unnamed;

public final class MultiArrayIterator extends EntryIterator2 {
    // Walks key/value pairs: 0 yields entries, 1 keys, anything else values.
    public final int type;

    public MultiArrayIterator(int type) {
        super();
        this.type = type;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public final Object next() {
        switch (this.type) {
            case 0: {
                int i = this.index;
                // Starting at index 4, this call reads array[4] and array[5] and leaves index at 6
                // for the next call.
                this.index = (i + 2);
                Object[] array = this.array;
                return new ReadOnlyEntry(0, array[i], array[(i + 1)]);
            }
            case 1: {
                int i = this.index;
                this.index = (i + 2);
                return this.array[i];
            }
            default: {
                int i = this.index;
                this.index = (i + 2);
                // The value sits in the odd slot right after its key.
                return this.array[(i + 1)];
            }
        }
    }
}
