package unnamed;

/**
 * Doubly linked entry of LruStringCache; prev points towards the head (most recent), next towards
 * the tail (oldest).
 */
public final class CacheNode {
    public final Object key;
    public Object value;
    public CacheNode prev;
    public CacheNode next;

    public CacheNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
