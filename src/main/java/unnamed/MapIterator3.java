/*
 * Iterator over a KeyValueTable that stores keys and values in parallel arrays, built on
 * MapIteratorBase's index, lastIndex, advance and checkModification. kind 0 yields MapEntryRef
 * entries, and any other kind yields values. appendEntry and hashCodeOfEntry each consume the next
 * slot: one writes it as key=value, the other returns its entry hash.
 */
package unnamed;

import java.util.Iterator;

public final class MapIterator3 extends MapIteratorBase implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;

    public MapIterator3(KeyValueTable map, int i) {
        super(map);
        this.kind = i;
        // For any kind other than 1, the map is dereferenced so a null map fails at construction.
        if (i != 1) {
            map.getClass();
        }
    }

    public void appendEntry(StringBuilder sb) {
        // Consumes one slot: index moves past it, lastIndex records it and advance moves on. Past
        // map.length the call goes to ThrowHelper.throwNoSuchElement.
        int iNumber = this.index;
        KeyValueTable map = (KeyValueTable) this.map;
        if (iNumber < map.length) {
            this.index = iNumber + 1;
            this.lastIndex = iNumber;
            Object obj = map.keys[iNumber];
            // A key or value that is the table itself is written as (this Map) instead of
            // formatting the table inside itself.
            if (obj == map) {
                sb.append("(this Map)");
            } else {
                sb.append(obj);
            }
            sb.append('=');
            Object[] objArr = map.values;
            // getClass() dereferences the values array, so a null array fails here rather than at
            // the index.
            objArr.getClass();
            Object obj2 = objArr[this.lastIndex];
            if (obj2 == map) {
                sb.append("(this Map)");
            } else {
                sb.append(obj2);
            }
            advance();
        } else {
            ThrowHelper.throwNoSuchElement();
        }
    }

    public int hashCodeOfEntry() {
        int iNumber = this.index;
        KeyValueTable map = (KeyValueTable) this.map;
        int iHashCode = 0;
        if (iNumber < map.length) {
            this.index = iNumber + 1;
            this.lastIndex = iNumber;
            int iHashCode2 = 0;
            Object obj = map.keys[iNumber];
            if (obj != null) {
                iHashCode2 = obj.hashCode();
            }
            Object[] objArr = map.values;
            objArr.getClass();
            Object obj2 = objArr[this.lastIndex];
            if (obj2 != null) {
                iHashCode = obj2.hashCode();
            }
            advance();
            // The entry hash is the key hash XOR the value hash, with null counting as 0. For
            // example, key hash 5 with a null value gives 5.
            return iHashCode2 ^ iHashCode;
        }
        ThrowHelper.throwNoSuchElement();
        return 0;
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (this.kind) {
            case 0: {
                // Unlike appendEntry and hashCodeOfEntry, next calls checkModification before
                // reading a slot.
                checkModification();
                int iNumber = this.index;
                KeyValueTable map = (KeyValueTable) this.map;
                if (iNumber < map.length) {
                    this.index = iNumber + 1;
                    this.lastIndex = iNumber;
                    // The entry is built from the table and slot index.
                    obj = new MapEntryRef(map, iNumber);
                    advance();
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return obj;
            }
            default: {
                checkModification();
                int iNumber = this.index;
                KeyValueTable map = (KeyValueTable) this.map;
                if (iNumber < map.length) {
                    this.index = iNumber + 1;
                    this.lastIndex = iNumber;
                    Object[] objArr = map.values;
                    objArr.getClass();
                    obj = objArr[this.lastIndex];
                    advance();
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return obj;
            }
        }
    }
}
