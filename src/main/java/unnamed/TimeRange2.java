/*
 * Three longs and a lock object created separately for each instance. The constructor stores its
 * first argument as end, its second as duration and its third as start. UNSET uses Long.MIN_VALUE
 * + 1 for all three.
 */
package unnamed;

public final class TimeRange2 {
    public static final TimeRange2 UNSET;
    public final long end;
    public final long duration;
    public final Object lock;
    public final long start;

    static {
        UNSET = new TimeRange2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    }

    public TimeRange2(long j, long j2, long j3) {
        this.end = j;
        this.duration = j2;
        this.start = j3;
        Object allocator = new Object();
        this.lock = allocator;
    }
}
