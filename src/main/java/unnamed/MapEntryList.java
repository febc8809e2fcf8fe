/*
 * Read-only list view over a FlatMap's entries, whose keys and values are stored interleaved in
 * one table.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableCollection2 {
    public final FlatMap map;

    public MapEntryList(FlatMap flatMap) {
        super();
        this.map = flatMap;
    }

    @Override
    public final Object get(int i) {
        FlatMap flatMap = this.map;
        // The index is checked against map.size, which counts entries rather than table slots.
        ArgChecks.checkIndex(i, flatMap.size);
        // Entry i keeps its key at slot 2i and its value at slot 2i+1. For example, i = 2 reads
        // slots 4 and 5.
        int offset = i + i;
        Object[] objArr = flatMap.table;
        Object key = objArr[offset];
        // A null key or value throws NullPointerException instead of producing an entry.
        key.getClass();
        Object value = objArr[offset + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
