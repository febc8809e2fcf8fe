package unnamed;

public interface ResourceLookup {
    /**
     * Maps a resource name string to its Resource.
     */
    public abstract Resource resolve(String resource);
}
