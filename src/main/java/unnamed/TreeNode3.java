/*
 * Map entry node that is both a tree node (parent, left, right, height) and a link in a circular
 * doubly linked list (prev, next). The no-argument constructor makes a list head whose prev and
 * next point to itself. The other constructor splices the new node in between the given neighbours
 * and starts its height at 1. equals and hashCode follow the Map.Entry rules over key and value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode3 implements Map.Entry
{
    public TreeNode3 left;
    public TreeNode3 right;
    public Object value;
    public final Object key;
    public TreeNode3 prev;
    public TreeNode3 next;
    public TreeNode3 parent;
    public int height;

    public TreeNode3(final TreeNode3 parent, final Object key, final TreeNode3 next, final TreeNode3 prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // prev and next must be non-null and should be adjacent, because their links are
        // overwritten to point at this node.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = this.key;
            // Null keys and values match only null, so an entry equals any Map.Entry
            // implementation holding equal key and value.
            if (key == null ? entry.getKey() == null : key.equals(entry.getKey())) {
                final Object value = this.value;
                if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                    return true;
                }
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
        final Object key = this.key;
        int hashCode;
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        final Object value = this.value;
        int hashCode2;
        if (value == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = value.hashCode();
        }
        // Key hash XOR value hash, as Map.Entry requires; equal key and value objects therefore
        // hash to 0.
        return hashCode ^ hashCode2;
    }

    @Override
    public final Object setValue(final Object value) {
        final Object value2 = this.value;
        // Returns the old value; the key is final and never changes.
        this.value = value;
        return value2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public TreeNode3() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }
}
