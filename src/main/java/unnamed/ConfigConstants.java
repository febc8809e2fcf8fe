package unnamed;

/**
 * DEFAULT_FLAG is always 0 whatever PlatformFlags.DEFAULT holds.
 */
public abstract class ConfigConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Reading the field triggers PlatformFlags' static initialization.
        int flag = PlatformFlags.DEFAULT;
    }
}
