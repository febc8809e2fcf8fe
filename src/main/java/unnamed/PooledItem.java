package unnamed;

/**
 * A pooled linked node: the value it carries and the link to the next node. ObjectPool.recycle
 * clears both before parking the node.
 */
public class PooledItem {
    public Object value;
    public PooledItem next;
}
