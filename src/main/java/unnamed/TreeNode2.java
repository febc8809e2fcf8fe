/*
 * A Map.Entry node for a tree map that also keeps a doubly linked iteration list through prev and
 * next. The keyless constructor makes a node linked to itself. The other constructor creates a
 * node of height 1 and splices it between the given neighbours. equals and hashCode follow the
 * Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class TreeNode2<K, V> implements Map.Entry<K, V> {
    /**
     * The keyless node keeps height 0, and nodes built by the five-argument constructor start at
     * 1.
     */
    public int height;
    public final K key;
    public V value;
    public TreeNode2<K, V> left;
    public TreeNode2<K, V> right;
    public TreeNode2<K, V> parent;
    public TreeNode2<K, V> prev; // Previous in iteration order.
    public TreeNode2<K, V> next; // Next in iteration order.

    // When false, setValue rejects null values.
    public final boolean isHeader;

    public TreeNode2(boolean isHeader) {
        this.key = null;
        this.isHeader = isHeader;
        // Pointing both links at itself makes an empty list a one-node ring.
        next = prev = this;
    }

    public TreeNode2(boolean isHeader, TreeNode2 parent, K key, TreeNode2 prev, TreeNode2 next) {
        this.parent = parent;
        this.key = key;
        this.isHeader = isHeader;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // The neighbours must be adjacent. Passing the keyless node as both prev and next gives
        // the ring node, new, node.
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEntry = other instanceof Map.Entry;
        boolean result = false;
        if (isEntry) {
            Map.Entry entry = (Map.Entry) other;
            K ownKey = this.key;
            // A null key equals only a null key; the value is compared the same way.
            if (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) {
                V ownValue = this.value;
                if (ownValue == null ? entry.getValue() == null : ownValue.equals(entry.getValue())) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object field = this.key;
        int valueHash = 0;
        int keyHash;
        if (field == null) {
            keyHash = 0;
        } else {
            keyHash = field.hashCode();
        }

        field = this.value;
        if (field != null) {
            valueHash = field.hashCode();
        }

        // Null keys and values hash as 0, so an entry whose key and value have the same hash gives
        // 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final V setValue(V newValue) {
        // Null is allowed only when isHeader is true. If ErrorHelper.nullPointer returns, the
        // value is left unchanged and null is returned.
        if (newValue == null && !this.isHeader) {
            ErrorHelper.nullPointer("value == null");
            return null;
        }

        Object previous = this.value;
        this.value = newValue;
        return (V) previous;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // StringBuilder prints a null key or value as "null".
        builder.append(this.key);
        builder.append("=");
        builder.append(this.value);
        return builder.toString();
    }
}
