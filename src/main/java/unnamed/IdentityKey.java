/*
 * Pairs an object with an int index for use as a hash key.
 */
package unnamed;

public final class IdentityKey {
    public final Object key;
    public final int index;

    public IdentityKey(Object key, int index) {
        this.key = key;
        this.index = index;
    }

    // Keys match by reference identity, not by equals().
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        if (this.key == identityKey.key && this.index == identityKey.index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses identityHashCode to stay consistent with the == test in equals. For example,
        // identity hash 2 with index 3 gives 2*65535+3 = 131073. Large products simply wrap around
        // as int overflow.
        return (System.identityHashCode(this.key) * 65535) + this.index;
    }
}
