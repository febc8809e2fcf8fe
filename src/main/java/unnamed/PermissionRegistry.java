package unnamed;

/**
 * Holds the lock that permission checks synchronize on.
 */
public final class PermissionRegistry {
    public static final Object LOCK = new Object();

    private PermissionRegistry() {
    }
}
