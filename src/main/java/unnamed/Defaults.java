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

    /** Site root that relative feed links are resolved against (see BaseUrlConfig). */
    public static final String baseUrl = BaseUrlConfig.baseUrl;
}
