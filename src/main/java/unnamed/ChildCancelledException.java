/*
 * Signals that a child of a scoped flow was cancelled, using a fixed message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildCancelledException extends CancellationException {
    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Records an empty stack trace instead of capturing one.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
