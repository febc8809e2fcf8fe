/*
 * Holds the maximum-renderers flag, read by its string key with a default of 0L.
 */
package unnamed;

public abstract class ParallelRenderingFlags {
    public static final TypedFlag MAX_RENDERERS;

    public ParallelRenderingFlags() {
        super();
    }

    static {
        MAX_RENDERERS = new TypedFlag(1, 2, Long.valueOf(0L), "gads:parallel_rendering:max_renderers");
    }
}
