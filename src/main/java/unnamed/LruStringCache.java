package unnamed;

import java.util.Map;

/**
 * Least-recently-used cache of ids: map finds a node by key, and the nodes form a list from head
 * (most recent) to tail (next to evict). The owner unlinks nodes and evicts once map reaches
 * capacity.
 */
public final class LruStringCache {
    public Map map;
    public int capacity;
    public CacheNode head;
    public CacheNode tail;

    /**
     * Links the node in front of the current head; the first node added is also the tail.
     */
    public final void addToHead(CacheNode node) {
        node.next = this.head;
        node.prev = null;
        if (this.head != null) {
            this.head.prev = node;
        }
        this.head = node;
        if (this.tail == null) {
            this.tail = node;
        }
    }
}
