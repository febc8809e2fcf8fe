/*
 * Wraps a ContainerNode2 so that equality and hashing delegate to the key. Wrappers of equal keys
 * therefore match as map or set keys.
 */
package unnamed;

public final class KeyWrapper3 {
    public final ContainerNode2 key;

    public KeyWrapper3(ContainerNode2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyWrapper3) {
            ContainerNode2 otherKey = ((KeyWrapper3) obj).key;
            // A null key throws NullPointerException here and in hashCode.
            if (this.key.equals(otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
