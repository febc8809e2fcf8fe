/*
 * Plain mutable holder grouping an index, timestamp, value and count, with no behaviour.
 */
package unnamed;

public final class CacheEntry2 {
    public int index;
    public long timestamp;
    public Object value;
    public int count;
}
