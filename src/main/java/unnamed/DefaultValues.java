package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Packed from the parts 0, 0 and 15 by PackedLongs.pack.
     */
    public static final long DEFAULT_MASK = PackedLongs.pack(0, 0, 15);
}
