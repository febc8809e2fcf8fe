/*
 * Represents the fixed float range 0.0..0.0. Any two instances are equal, and the hash is 0
 * because Float.hashCode(0.0F) is 0 and 0 * 31 + 0 = 0.
 */
package unnamed;

public final class ZeroPointRange {
    @Override
    public boolean equals(Object other) {

        if (other instanceof ZeroPointRange) return true;

        return false;
    }

    @Override
    public int hashCode() {

        float zero = 0.0F;
        int hash = Float.hashCode(zero) * 31;
        return hash + Float.hashCode(0.0F);
    }

    @Override
    public String toString() {
        return "0.0..0.0";
    }

    /**
     * Compares as floats, so both arguments must be Numbers; otherwise it throws
     * ClassCastException.
     */
    public static boolean isLessThanOrEqual(Comparable start, Comparable endInclusive) {
        return ((Number)start).floatValue() <= ((Number)endInclusive).floatValue();
    }
}
