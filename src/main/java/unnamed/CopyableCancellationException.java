/*
 * Cancellation exception that keeps a reference to its job and can produce a copy of itself with
 * the same message and job, whose cause is the original exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CopyableCancellationException extends CancellationException implements ThrowableProvider {
    public final transient
    JobHandle
            job;

    public CopyableCancellationException(String message, JobHandle job) {
        super(message);
        this.job = job;
    }

    @Override
    public final Throwable getThrowable() {
        CancellationException $receiver;
        String message = getMessage();
        // A null message becomes an empty string in the copy.
        $receiver = new CopyableCancellationException(message == null ? "" : message, this.job);
        $receiver.initCause(this);
        return $receiver;
    }
}
