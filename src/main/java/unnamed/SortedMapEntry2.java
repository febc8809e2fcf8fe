/*
 * Mutable map entry that orders by its comparable key and belongs to an owning map; setValue has
 * the owner check mutability before replacing the value. Equality and hash follow the Map.Entry
 * contract, comparing both key and value and treating null as equal only to null, so it can equal
 * entries of other map types.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry2 implements Map.Entry, Comparable {

    public final MapC owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry2(MapC owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public int compareTo(final Object other) {
        // Compares keys only. A null key, or another object that isn't this class, throws.
        return this.key.compareTo(((SortedMapEntry2) other).key);
    }

    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else {
            // Any Map.Entry qualifies, not only this class, as the Map.Entry equality contract
            // requires.
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Comparable ownKey = this.key;
                Object otherKey = entry.getKey();
                if (ownKey == null) {
                    if (otherKey != null) {
                        return false;
                    }
                } else {
                    if (!ownKey.equals(otherKey)) {
                        return false;
                    }
                }

                Object ownValue = this.value;
                Object otherValue = entry.getValue();
                if (ownValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else {
                    if (!ownValue.equals(otherValue)) {
                        return false;
                    }
                }

                return true;
            }

            return false;
        }
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        int valueHash = 0;
        int keyHash;
        if (this.key == null)
            keyHash = 0;
        else
            keyHash = this.key.hashCode();

        if (this.value != null)
            valueHash = this.value.hashCode();

        // XORs the key and value hashes, using 0 for null. For example, Integer key 5 with Integer
        // value 5 gives 5 ^ 5 = 0.
        return keyHash ^ valueHash;
    }

    public Object setValue(final Object newValue) {
        // The owner check runs before the value changes, so if it throws, the entry is left
        // unchanged.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Null key or value renders as "null". The builder is presized for the key, one separator
        // character and the value.
        return SupplementImplLoader.adjustForm(new StringBuilder(keyText.length() + 1 + valueText.length()), keyText, "=", valueText);
    }
}
