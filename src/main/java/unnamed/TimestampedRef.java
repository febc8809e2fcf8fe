/*
 * Pairs a RefTarget with the wall-clock time in milliseconds from System.currentTimeMillis,
 * captured once at construction; both fields are final.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;


public final class TimestampedRef {
    public final RefTarget source;
    public final long createdAtMillis;

    public TimestampedRef(RefTarget source) {
        DefaultClock clock = (DefaultClock) DefaultClock.getInstance();
        clock.getClass();
        this.createdAtMillis = System.currentTimeMillis();
        this.source = source;
    }
}
