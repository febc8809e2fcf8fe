/*
 * Mutable key/value entry that sorts by its Comparable key and follows the Map.Entry rules for
 * equals and hashCode. It therefore equals any other Map.Entry with an equal key and value.
 * setValue first asks the owning FieldValueMap to confirm it is mutable.
 */
package unnamed;

import java.util.Map;

public final class SortableMapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public Object value;
    public final FieldValueMap owner;

    public SortableMapEntry(FieldValueMap fieldValueMap, Comparable  comparable, Object  value) {
        this.owner = fieldValueMap;
        this.key = comparable;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return this.key.compareTo(((SortableMapEntry) obj).key);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry can be equal, not only this class; a null key or value equals only null.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Comparable thisKey = this.key;
        if (thisKey == null) {
            if (key != null) {
                return false;
            }
        }  else if (!thisKey.equals(key)) {
            return false;
        }
        Object value = this.value;
        Object value2 = entry.getValue();
        if (value == null) {
            if (value2 != null) {
                return false;
            }
        } else if (!value.equals(value2)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        Comparable thisKey = this.key;
        // Key hash XOR value hash, with null counting as 0, which is the Map.Entry formula, so
        // equal entries hash alike.
        int hashCode = (thisKey == null ? 0 : thisKey.hashCode());
        Object value = this.value;
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        // If ensureMutable throws, the stored value is left unchanged.
        this.owner.ensureMutable();
        Object value = this.value;
        this.value = obj;
        return value;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
