package unnamed;

/**
 * Each instance creates its own cache, so no two sources share one.
 */
public final class SourceCache
{
    public final ConnectionHelper source;
    public final BoundedCache cache;
    
    public SourceCache(final ConnectionHelper source) {
        this.source = source;
        this.cache = new BoundedCache(3);
    }
}
