/*
 * Holds back errors instead of throwing them at once. The first exception is kept until a 200 ms
 * deadline has passed, and is then thrown with the exception from that later call attached as
 * suppressed. The deadline only starts while the matching audio sink's pendingCount, read under
 * that sink's lock, is zero. Each call that does not throw moves nextCheck 50 ms ahead. The two
 * report methods differ only in which sink they check, and they share the error, deadline and
 * nextCheck fields.
 */
package unnamed;

import android.os.SystemClock;

public final class FailureThrottle {
 
    private static final long TIME_UNSET = -9223372036854775807L;
   private static final long ERROR_PROCESSING_WINDOW_MS = 200L;
    private static final long MIN_RETRY_DURATION_MS = 50L;

    /**
 * Deadline past which the error is reported.
 *
   * <p> Initialized to {@link #TIME_UNSET} which means that the deadline has not been set (we're
     * not in an error state).
 */
    public long deadline = TIME_UNSET;

    /**
    * The next time at which it's allowed to retry operations after an error.
 */
     public long nextCheck = TIME_UNSET;

    public Exception error;


    public FailureThrottle() {
    }

    


    public void reportError(Exception exception) {
        long outputStartTimeMs = SystemClock.elapsedRealtime();
        if (error == null) {
          error = exception; // Store the first error, add the rest as suppressed.
        }
        if (deadline == TIME_UNSET) {
               boolean pending;
               synchronized (PrimaryAudioSink.lock) {
                   pending = PrimaryAudioSink.pendingCount > 0;
               }
               // While the sink has pending work the deadline stays unset, so errors keep arriving
               // without ever being thrown.
               if (!pending) {
                   deadline = outputStartTimeMs + ERROR_PROCESSING_WINDOW_MS;
               }
           }
           // Example: a first error at 1000 sets the deadline to 1200, so that call returns with
           // nextCheck at 1050. A call at 1250 throws the stored error and resets all three
           // fields, so a new round can begin.
           if (deadline != TIME_UNSET && outputStartTimeMs >= deadline) {
               if (error != exception) {
                   error.addSuppressed(exception);
               }
               Exception reportedError = error;
               error = null;
               deadline = TIME_UNSET;
               nextCheck = TIME_UNSET;
               throw rethrow(reportedError);
           }
           nextCheck = outputStartTimeMs + MIN_RETRY_DURATION_MS;
       }
       
        public void reportSecondaryError(Exception exception) {
            long outputStartTimeMs = SystemClock.elapsedRealtime();
               if (error == null) {
                   error = exception; 
               }
               if (deadline == TIME_UNSET) {
                   boolean pending;
                   synchronized (SecondaryAudioSink.lock) {
                       pending = SecondaryAudioSink.pendingCount > 0;
                   }
                   if (!pending) {
                       deadline = outputStartTimeMs + ERROR_PROCESSING_WINDOW_MS;
                   }
               }
               // Same throw-and-reset rule as the primary path, with the deadline gated by
               // SecondaryAudioSink instead.
               if (deadline != TIME_UNSET && outputStartTimeMs >= deadline) {
                   if (error != exception) {
                       error.addSuppressed(exception);
                   }
                   Exception reportedError = error;
                   error = null;
                   deadline = TIME_UNSET;
                   nextCheck = TIME_UNSET;
                   throw rethrow(reportedError);
               }
               nextCheck = outputStartTimeMs + MIN_RETRY_DURATION_MS;
       }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
