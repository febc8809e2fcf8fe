/*
 * Wraps one packed long as a value object: two instances are equal exactly when their longs match,
 * and the hash comes from that same long.
 */
package unnamed;

public final class PackedDpOffset {
    public final long packedValue;

    public PackedDpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedDpOffset)) {
            return false;
        }
        return this.packedValue == ((PackedDpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
