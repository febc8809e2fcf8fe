/*
 * Holds an immutable pair of non-negative longs, an offset and a length, compared by value, with a
 * shared ZERO instance built once when the class loads.
 */
package unnamed;

public final class Bounds2 {
    /**
     * An empty {@link Bounds2}, with {@code offset = length = 0}.
     */
    public static final Bounds2 ZERO;

    public final long offset;
    public final long length;

    static
    {
        Bounds2 zero = new Bounds2(0, 0);
        new Bounds2(Long.MAX_VALUE, Long.MAX_VALUE);
        new Bounds2(Long.MAX_VALUE, 0);
        new Bounds2(0, Long.MAX_VALUE);
        ZERO = zero;
    }

    /**
     * Negative values fail the checkArgument calls before any field is assigned, so every instance
     * built here has both fields at zero or above.
     */
    public Bounds2(long offset, long length)
    {
        androidx.media3.common.util.Assertions.checkArgument(offset >= 0);
        androidx.media3.common.util.Assertions.checkArgument(length >= 0);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        Bounds2 that = (Bounds2) other;
        return offset == that.offset && length == that.length;
    }

    @Override
    public final int hashCode()
    {
        // Each long is cut to its low 32 bits before mixing, so values that differ only in their
        // high bits collide while still agreeing with equals. For example, offset 2 and length 5
        // hash to 2 * 31 + 5 = 67.
        return (int) offset * 31 + (int) length;
    }
}
