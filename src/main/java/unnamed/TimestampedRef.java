package unnamed;

import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.ads.internal.zzv;

public final class TimestampedRef {
    public final RefTarget source;
    public final long createdAtMillis;

    public TimestampedRef(RefTarget source) {
        DefaultClock clock = (DefaultClock) zzv.zzC();
        // Throws NullPointerException if no clock is returned; the time comes from the system
        // clock.
        clock.getClass();
        this.createdAtMillis = System.currentTimeMillis();
        this.source = source;
    }
}
