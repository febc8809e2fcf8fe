package unnamed;

public interface ResourceLookup {
    /**
     * Maps a resource name string to its AttributeKey.
     */
    public abstract AttributeKey resolve(String resource);
}
