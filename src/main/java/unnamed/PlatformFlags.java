package unnamed;

/**
 * Holds the default platform flag value.
 */
public final class PlatformFlags {
    public static int DEFAULT = 0;

    private PlatformFlags() {
    }
}
