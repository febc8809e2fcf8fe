package unnamed;

public abstract class DelayConstants {
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_DURATION = LongPacker.pack(0, 0, 5);
}
