/*
 * Walks the values array of an ArrayStorage in index order, using the cursor fields and checks
 * inherited from MapIteratorBase.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends MapIteratorBase implements Iterator, CollectionMarker {
    public ArrayIterator(ArrayStorage arrayStorage) {
        super(arrayStorage);
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkModification();
        int index = this.nextIndex;
        ArrayStorage arrayStorage = (ArrayStorage) this.source;
        if (index < arrayStorage.size) {
            this.nextIndex = index + 1;
            // lastIndex records the index just returned while nextIndex moves one past it; from
            // nextIndex 2, lastIndex becomes 2 and nextIndex 3.
            this.lastIndex = index;
            Object value = arrayStorage.values[index];
            advanceCursor();
            return value;
        }
        // Once nextIndex reaches size, no value is read and ThrowHelper.throwNoSuchElement is
        // called.
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
