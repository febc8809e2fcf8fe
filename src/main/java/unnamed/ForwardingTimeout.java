/*
 * Passes every Timeout operation on to the delegate. The delegate is a public field, so it can be
 * swapped while this wrapper stays in place. Each method returns whatever the delegate returns,
 * not this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        super();
        delegate = timeout;
    }

    @Override // Timeout
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override // Timeout
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override // Timeout
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override // Timeout
    public Timeout deadline(long deadlineNanoTime) {
        return delegate.deadline(deadlineNanoTime);
    }

    @Override // Timeout
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override // Timeout
    public void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override // Timeout
    public Timeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }
}
