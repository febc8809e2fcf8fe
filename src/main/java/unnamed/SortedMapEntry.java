/*
 * Map entry for a sorted map. The key is fixed at construction and must be Comparable; the value
 * can be replaced through setValue only after the owner's checkMutable call returns. compareTo
 * orders entries by key alone. equals and hashCode use both key and value in the standard
 * Map.Entry way, so such an entry equals any other Map.Entry with equal key and value. This means
 * two entries with the same key but different values compare as 0 yet are not equal.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedMapB owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SortedMapB sortedMapB, Map.Entry entry) {
        // A key that is not Comparable throws ClassCastException.
        this(sortedMapB, (Comparable) entry.getKey(), entry.getValue());
    }

    public final Comparable comparableKey() {
        return this.key;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws if this key is null or the other object is not a SortedMapEntry.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key2 = entry.getKey();
        Comparable comparable = this.key;
        if (comparable == null ? key2 == null : comparable.equals(key2)) {
            Object value = this.value;
            Object otherValue = entry.getValue();
            if (value == null ? otherValue == null : value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // A null key or value counts as 0. For example, key hash 5 and value hash 3 give 5 ^ 3 =
        // 6.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // If the owner rejects the change by throwing, the old value stays. Otherwise the previous
        // value is returned.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // Produces "key=value", with "null" for a missing part.
        return this.key + "=" + this.value;
    }

    public SortedMapEntry(SortedMapB sortedMapB, Comparable comparable, Object obj) {
        this.owner = sortedMapB;
        this.key = comparable;
        this.value = obj;
    }
}
