/*
 * Pool of reusable items backed by an ArrayDeque, with synchronized recycling. recycle clears each
 * item's value and next link before queuing it, so pooled items keep no references.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int i) {
        switch (i) {
            case 1:
                this.pool = new ArrayDeque();
                break;
            default:
                this.pool = new ArrayDeque(0);
                break;
        }
    }

    public synchronized void recycle(PooledItem pooledItem) {
        pooledItem.value = null;
        pooledItem.next = null;
        this.pool.offer(pooledItem);
    }
}
