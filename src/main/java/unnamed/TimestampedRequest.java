/*
 * Pairs a request object with the wall-clock time, in milliseconds, at which the pair was created.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;

import java.util.Objects;

public final class TimestampedRequest {
    public final long timestampMillis;
    public final Object request;

    public TimestampedRequest(Object apiRequest) {
        // Throws if the shared DefaultClock instance is null; the timestamp itself comes from
        // System.currentTimeMillis.
        Objects.requireNonNull((DefaultClock) DefaultClock.getInstance());
        this.timestampMillis = System.currentTimeMillis();
        this.request = apiRequest;
    }
}
