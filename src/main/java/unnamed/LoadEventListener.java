/*
 * Callback contract for load progress events. onRetry has an empty default, so implementers only
 * need to handle completion, cancellation and errors; onLoadError returns a ParsedDigits result.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    default void onRetry(final StreamHandle loadEventInfo, final long mediaTimeMs, final long elapsedRealtimeMs, final int retryCount) {
    }

    void onLoadCompleted(final StreamHandle p0, final long p1, final long p2);

    ParsedDigits onLoadError(final StreamHandle p0, final long p1, final long p2, final IOException p3, final int p4);

    void onLoadCanceled(final StreamHandle p0, final long p1, final long p2, final boolean p3);
}
