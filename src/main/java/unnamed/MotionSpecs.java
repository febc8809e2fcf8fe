package unnamed;

public abstract class MotionSpecs {
    /**
     * Shared constants, built once when the class is loaded.
     */
    public static final HslColor SPRING_SPEC = new HslColor(0.4f, 0.0f, 0.2f);
    public static final ObjectPool SPRING_POOL;

    static {
        new HslColor(0.0f, 0.0f, 0.2f);
        new HslColor(0.4f, 0.0f, 1.0f);
        SPRING_POOL = new ObjectPool(4);

    }
}
