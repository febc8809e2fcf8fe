package unnamed;

/**
 * Pairs the connection helper with a BoundedCache built with argument 5.
 */
public final class CacheHolder3 {
    public final ConnectionHelper provider;
    public final BoundedCache lruCache;

    public CacheHolder3(ConnectionHelper connectionHelper) {
        this.provider = connectionHelper;
        this.lruCache = new BoundedCache(5);
    }
}
