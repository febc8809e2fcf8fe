/*
 * Key that combines a priority, label and descriptor with a sorted tag set and an item list;
 * equality uses priority, label, tags and descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

public final class ListKey {
    public final int priority;
    public final String label;
    public final ByteArrayMap descriptor;
    /**
     * The TreeSet sorts by natural ordering, so tags must be mutually Comparable; tags count in
     * equals but not in hashCode.
     */
    public final TreeSet tags;
    /**
     * Items take no part in equals or hashCode, so adding items never changes how a key matches in
     * maps or sets.
     */
    public final ArrayList items;

    public ListKey(int priority, String label, ByteArrayMap descriptor) {
        this.priority = priority;
        this.label = label;
        this.descriptor = descriptor;
        this.tags = new TreeSet();
        this.items = new ArrayList();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListKey.class != obj.getClass()) {
            return false;
        }
        ListKey other = (ListKey) obj;
        return this.priority == other.priority
                && this.label.equals(other.label)
                && this.tags.equals(other.tags)
                && this.descriptor.equals(other.descriptor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field used here is also compared in equals, so equal keys hash alike; label and
        // descriptor must be non-null here and in equals.
        return this.descriptor.hashCode() +
                CompatHelpers.combineStringHash(this.priority * 31, 31, this.label);
    }
}
