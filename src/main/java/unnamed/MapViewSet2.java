/*
 * Presents a backing map as a Set whose behavior is chosen by kind: kind 0 acts as a key set of a
 * LinkedMap, and kinds 1 to 4 act as entry sets over MutableMapOwner, SortedMapB, MapC and
 * SortedFieldMap. Reads and removals pass straight through to the map, so changes made through the
 * view land in the map itself. add works only for entry kinds 1 to 4. kind is fixed at
 * construction and must match the map's runtime class, or iterator, size, remove and add fail with
 * ClassCastException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet2 extends AbstractSet {

    /**
     * Not copied; clear, remove and add change this map directly.
     */
    public final AbstractMap backingMap;
    public final int kind;

    public MapViewSet2(AbstractMap map, int kind) {
        super();
        this.kind = kind;
        this.backingMap = map;
    }


    @Override // java.util.AbstractSet, java.util.Collection, java.util.Set
    public void clear() {
        // Every kind clears the whole backing map.
        switch (kind) {
            case 0:
                backingMap.clear();
                return;
            case 1:
                backingMap.clear();
                break;
            case 2:
                backingMap.clear();
                return;
            case 3:
                backingMap.clear();
                return;
            default:
                backingMap.clear();
                return;
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 tests keys, so contains takes a key here, not an entry.
                return backingMap.containsKey(obj);
            case 1:
                // Entry kinds cast obj to Map.Entry, so a non-entry argument throws
                // ClassCastException; the stored value matches when it is the same reference or
                // equals the entry's value, so (k, 5) matches a stored 5 while (k, 6) does not,
                // and two nulls match.
                Map.Entry entry = (Map.Entry) obj;
                Object value = backingMap.get(entry.getKey());
                Object value2 = entry.getValue();
                if (value != value2 && (value == null || !value.equals(value2))) {
                    return false;
                }
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object value3 = backingMap.get(entry2.getKey());
                Object value4 = entry2.getValue();
                if (value3 != value4 && (value3 == null || !value3.equals(value4))) {
                    return false;
                }
                return true;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                Object key = entry3.getKey();
                Object value5 = backingMap.get(key);
                Object value6 = entry3.getValue();
                if (value5 != value6 && (value5 == null || !value5.equals(value6))) {
                    return false;
                }
                return true;
            default:
                Map.Entry entry4 = (Map.Entry) obj;
                Object key2 = entry4.getKey();
                Object value7 = backingMap.get(key2);
                Object value8 = entry4.getValue();
                if (value7 != value8 && (value7 == null || !value7.equals(value8))) {
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public Iterator iterator() {
        switch (kind) {
            case 0:
                // Kind 0 walks the LinkedMap with ValueIterator; other kinds use EntryIterator,
                // with kinds 1 and 2 told apart by the int passed, and any kind above 4 treated
                // like kind 4.
                return new ValueIterator((LinkedMap) backingMap);
            case 1:
                return new EntryIterator((MutableMapOwner) backingMap, 0);
            case 2:
                return new EntryIterator((SortedMapB) backingMap, 1);

            case 3:
                return new EntryIterator((MapC) backingMap);

            default:
                return new EntryIterator((SortedFieldMap) backingMap);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                LinkedMap linkedMap = (LinkedMap) backingMap;
                TreeNode2 treeNode2 = null;
                // A null argument is never looked up and returns false; a key of the wrong type
                // makes find throw ClassCastException, which is swallowed and also returns false.
                if (obj != null) {
                    try {
                        treeNode2 = linkedMap.find(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (treeNode2 != null) {
                    linkedMap.removeInternal(treeNode2, true);
                }
                return treeNode2 != null;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // An entry is removed only when its value matches the stored one, so removing (k,
                // 6) leaves k mapped to 5 untouched.
                if (contains(entry)) {
                    backingMap.remove(entry.getKey());
                    return true;
                }
                return false;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    backingMap.remove(entry2.getKey());
                    return true;
                }
                return false;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                if (contains(entry3)) {
                    backingMap.remove(entry3.getKey());
                    return true;
                }
                return false;
            default:
                Map.Entry entry4 = (Map.Entry) obj;
                if (contains(entry4)) {
                    backingMap.remove(entry4.getKey());
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (kind) {
            case 0:
                // Kind 0 reads LinkedMap's size field directly rather than calling size().
                return ((LinkedMap) backingMap).size;
            case 1:
                return backingMap.size();
            case 2:
                return backingMap.size();
            case 3:
                return backingMap.size();
            default:
                return backingMap.size();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object obj) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // An entry already present with an equal value returns false and leaves the map
                // untouched; otherwise the key is cast to Comparable and stored through the map's
                // own put method, so adding (k, 6) where k maps to 5 returns true.
                if (contains(entry)) {
                    return false;
                }
                ((MutableMapOwner) backingMap).putValue((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    return false;
                }
                ((SortedMapB) backingMap).putSorted((Comparable) entry2.getKey(), entry2.getValue());
                return true;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                if (contains(entry3)) {
                    return false;
                }
                ((MapC) backingMap).putMapped((Comparable) entry3.getKey(), entry3.getValue());
                return true;
            case 4:
                Map.Entry entry4 = (Map.Entry) obj;
                if (contains(entry4)) {
                    return false;
                }
                ((SortedFieldMap) backingMap).putEntry((Comparable) entry4.getKey(), entry4.getValue());
                return true;
            default:
                // Kind 0 and kinds above 4 reach AbstractCollection's add, which throws
                // UnsupportedOperationException.
                return super.add(obj);
        }
    }
}
