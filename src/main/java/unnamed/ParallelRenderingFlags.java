package unnamed;

public abstract class ParallelRenderingFlags {
    public static final Flag MAX_RENDERERS;

    public ParallelRenderingFlags() {
        super();
    }

    static {
        // A long-valued flag under this key, created with 0L.
        MAX_RENDERERS = Flag.ofLong(0L, "gads:parallel_rendering:max_renderers");
    }
}
