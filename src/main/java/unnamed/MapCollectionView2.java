/*
 * A set view over a CompactHashMap that acts as the entry set when mode is 0 and as the key set
 * for any other mode. Each query or removal first checks whether the map has a delegate Map; if it
 * does, the call goes to that map's matching view. Otherwise it works directly on the map's
 * compact hash, key and value arrays. Clearing either view empties the whole backing map, and both
 * views report the map's size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView2 extends AbstractSet {
    /**
     * 0 selects entry-set behaviour; every other value selects key-set behaviour.
     */
    public final int mode;
    public final CompactHashMap map;

    public MapCollectionView2(CompactHashMap compactHashMap, int mode) {
        this.mode = mode;
        this.map = compactHashMap;
    }

    @Override
    public final void clear() {
        // Both branches clear the entire backing map, so clearing the key view also drops every
        // value.
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.getDelegate();
                // Once a delegate exists, the compact arrays are bypassed and the delegate's entry
                // set answers.
                if (delegate != null) {
                    return delegate.entrySet().contains(o);
                }
                boolean z2 = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    int indexOf = compactHashMap.indexOf(entry.getKey());
                    // A match needs the key to be found and the value stored at that index to be
                    // equal, with nulls allowed. For a map {a=1}, the entry (a,1) matches, while
                    // (a,2) finds index 0 but fails the value check.
                    if (indexOf != -1 && CommonUtils2.equalsNullSafe(compactHashMap.getValues()[indexOf], entry.getValue())) {
                        z2 = true;
                    }
                    return z2;
                }
                // Objects that are not Map.Entry are never contained.
                return false;
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.getDelegate();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // The same iterator class is built with 1 here and with 0 in the key branch; that
                // argument is the only difference between entry and key iteration.
                return new CompactHashItr(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.getDelegate();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                }
                return new CompactHashItr(compactHashMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.getDelegate();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An uninitialized map has nothing to remove, and skipping it avoids the
                    // requireNonNull failure on the table below.
                    if (!compactHashMap.isUninitialized()) {
                        int hashMask = compactHashMap.getHashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = compactHashMap.table;
                        Objects.requireNonNull(obj2);
                        // The lookup is passed both key and value, so an entry is removed only
                        // when both agree with the stored pair.
                        int findEntryIndex = AppUtils3.findEntryIndex(key, value, hashMask, obj2, compactHashMap.getHashes(), compactHashMap.getKeys(), compactHashMap.getValues());
                        if (findEntryIndex != -1) {
                            // This path compacts the slot itself instead of calling removeEntry,
                            // so it must also update count and modCount by hand.
                            compactHashMap.compactEntry(findEntryIndex, hashMask);
                            compactHashMap.count--;
                            compactHashMap.modCount += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.getDelegate();
                if (delegate2 != null) {
                    return delegate2.keySet().remove(obj);
                }
                // removeEntry signals an absent key with the NOT_FOUND sentinel, which is compared
                // by identity.
                return compactHashMap2.removeEntry(obj) != CompactHashMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Each key has exactly one entry, so both views share the map's size.
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
