/*
 * Mutable holder of a flag, a timestamp, a count and two untyped objects, with no behavior.
 */
package unnamed;

public final class PendingRecord {
    public boolean flag;
    public long timestamp;
    public int count;
    public Object payload;
    public Object extra;
}
