/*
 * A read-only Map base where clear, put, putAll and remove throw UnsupportedOperationException and
 * lookups go through the abstract get. size, isEmpty, containsValue and entrySet cast this to
 * CompactMap, so a subclass that is not a CompactMap gets a ClassCastException from those calls.
 * Equality, hashing and toString are all computed from the entry set, which is built lazily and
 * cached in a transient field.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public abstract class AbstractEntryMap<K, V> implements Map<K, V>, Serializable {
    public static final Map.Entry<?, ?>[] EMPTY_ENTRIES = new Map.Entry[0];

    /**
     * Transient, so a deserialized map starts with null here and builds the set again on its first
     * entrySet call. The field is written without synchronization, so concurrent first calls may
     * each build a set, and only the last write is kept.
     */
    public transient FrozenSet entrySetCache;

    @Override // java.util.Map
    public final FrozenSet entrySet() {
        FrozenSet entries = this.entrySetCache;
        // An empty map shares SimpleFrozenSet.EMPTY instead of allocating a MapEntrySet. Either
        // result is stored, so later calls return the same instance.
        if (entries == null) {
            CompactMap map = (CompactMap) this;
            if (map.isEmpty()) {
                entries = SimpleFrozenSet.EMPTY;
            } else {
                entries = new MapEntrySet(map);
            }
            this.entrySetCache = entries;
        }
        return entries;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key mapped to null reports false, because get cannot tell an absent key from a null
        // value.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return ((CompactMap) this).values.contains(obj);
    }

    @Override // java.util.Map, java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        // Compares entry sets, so this map equals any Map implementation that holds the same
        // key-value pairs.
        return entrySet().equals(((Map) obj).entrySet());
    }

    @Override // java.util.Map
    public final V getOrDefault(Object obj, V v) {
        V v2 = get(obj);
        // A stored null value also yields the default, which matches how containsKey treats null.
        if (v2 != null) {
            return v2;
        }
        return v;
    }

    @Override // java.util.Map, java.lang.Object
    public final int hashCode() {
        // Hashes the entry set, which keeps hashCode consistent with equals because equals also
        // compares entry sets.
        return BitmapDecoder.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((CompactMap) this).size() == 0;
    }

    @Override // java.util.Map
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map, java.lang.Object
    public final String toString() {
        int size = ((CompactMap) this).size();
        // The estimate reserves 8 chars per entry, capped at 2^30; for example, 3 entries reserve
        // 24 chars. Working in long keeps a large size from overflowing int before the cap
        // applies.
        if (size >= 0) {
            long min = Math.min(size * 8L, 1073741824L);
            StringBuilder sb = new StringBuilder((int) min);
            sb.append('{');
            boolean first = true;
            for (Object item : entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!first) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                first = false;
            }
            sb.append('}');
            return sb.toString();
        }
        // A negative size goes to ErrorUtils.throwArgument, with the size appended to the message.
        ErrorUtils.throwArgument(Messages.withValue(size, "size cannot be negative but was: "));
        return null;
    }

    @Override // java.util.Map
    public abstract V get(Object obj);
}
