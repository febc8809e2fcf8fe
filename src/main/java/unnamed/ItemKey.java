/*
 * Immutable item key that compares and hashes on all five fields: key object, index, slot,
 * timestamp and version. The shorter constructors set index and slot to -1, and set version to -1
 * unless it is given; the one-argument form also sets timestamp to -1.
 */
package unnamed;

public final class ItemKey {
    public final Object key;
    public final int index;
    public final int slot;
    public final long timestamp;
    public final int version;

    public ItemKey(Object key, long timestamp) {
        this(key, -1, -1, timestamp, -1);
    }

    public ItemKey(Object key, int index, int slot, long timestamp, int version) {
        this.key = key;
        this.index = index;
        this.slot = slot;
        this.timestamp = timestamp;
        this.version = version;
    }

    public final ItemKey withKey(Object key) {
        Object obj = this.key;
        // Returns this same instance when the keys are equal; a null this.key throws
        // NullPointerException here.
        if (obj.equals(key)) {
            return this;
        }
        return new ItemKey(key, this.index, this.slot, this.timestamp, this.version);
    }

    public final boolean isValid() {
        // Only index is checked, so a key with a real index but slot -1 still counts as valid.
        return this.index != -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) obj;
        if (!this.key.equals(itemKey.key) || this.index != itemKey.index || this.slot != itemKey.slot || this.timestamp != itemKey.timestamp || this.version != itemKey.version) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // timestamp is cut to its low 32 bits, so timestamps that differ only above bit 31 hash
        // alike yet still compare unequal.
        return ((((((((this.key.hashCode() + 527) * 31) + this.index) * 31) + this.slot) * 31) + ((int) this.timestamp)) * 31) + this.version;
    }

    public ItemKey(Object obj, long timestamp, int version) {
        this(obj, -1, -1, timestamp, version);
    }

    public ItemKey(Object key) {
        this(key, -1L);
    }
}
