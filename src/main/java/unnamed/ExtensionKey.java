package unnamed;

/**
 * Map key for an extension: the containing message type's default instance (compared by identity)
 * and the extension's field number.
 */
public final class ExtensionKey {
    public final Object containingType;
    public final int number;

    public ExtensionKey(int number, Object containingType) {
        this.containingType = containingType;
        this.number = number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.containingType) * 65535 + this.number;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey key = (ExtensionKey) other;
        return this.containingType == key.containingType && this.number == key.number;
    }
}
