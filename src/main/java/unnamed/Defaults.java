package unnamed;

public abstract class Defaults {
    static {
        // loads MessageInfoCache together with this class
        MessageInfoCache messageInfoCache = MessageInfoCache.INSTANCE;
    }

    /**
     * This is a compile-time constant, so reading it is inlined and never runs the static block.
     */
    public static final int DEFAULT_MODE = 0;
}
