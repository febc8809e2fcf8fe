/*
 * Walks a FieldValueMap's entries list first, by position, and then the entry set of its
 * backingMap, whose iterator is created on first need. index keeps counting past the end of the
 * list, so a value at or beyond entries.size() means the last entry came from the map. remove
 * deletes from whichever source produced that entry and is allowed once per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
    public final FieldValueMap map;
    public int index;
    public Iterator mapIterator;
    public boolean canRemove;

    public MergedEntryIterator(FieldValueMap fieldValueMap) {
        this.map = fieldValueMap;
        // Starts at -1 so that the first next reads position 0.
        index = -1;
    }

    public final Iterator getMapIterator() {
        if (mapIterator == null) {
            mapIterator = this.map.backingMap.entrySet().iterator();
        }
        return mapIterator;
    }

    @Override
    public final boolean hasNext() {
        // Once the list is used up, the answer depends only on the map iterator.
        if (index + 1 < this.map.entries.size() || getMapIterator().hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        canRemove = true;
        int i = index + 1;
        index = i;
        FieldValueMap fieldValueMap = this.map;
        if (i < fieldValueMap.entries.size()) {
            return (Map.Entry) fieldValueMap.entries.get(index);
        }
        return (Map.Entry) getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (canRemove) {
            canRemove = false;
            this.map.compact();
            FieldValueMap fieldValueMap = this.map;
            if (index >= fieldValueMap.entries.size()) {
                getMapIterator().remove();
                return;
            }
            int i = index;
            // Steps back one so the following next reads position i again instead of skipping an
            // element.
            index = i - 1;
            fieldValueMap.removeEntryAt(i);
            return;
        }
        ThrowHelper.throwIllegalStateMessage("remove() was called before next()");
    }
}
