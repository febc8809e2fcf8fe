/*
 * Value wrapper around a single long, with equality and hashing based only on that long. describe
 * gives "Unspecified" for 0, an empty string for two specific constants and "Invalid" for any
 * other value; toString uses it.
 */
package unnamed;

public final class PackedLong {

    public final long packedValue;

    public PackedLong(long j) {
        this.packedValue = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static String describe(long j) {
        if (isEqual(j, 0L)) {
            return "Unspecified";
        }
        // Only exact matches of these two constants give an empty string; any other nonzero value,
        // including their sum, is reported as "Invalid".
        return isEqual(j, 4294967296L) ? "" : isEqual(j, 8589934592L) ? "" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedLong) && this.packedValue == ((PackedLong) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same long that equals compares, so equal wrappers always hash
        // alike.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
