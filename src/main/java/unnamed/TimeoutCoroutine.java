/*
 * Coroutine that, when run as a Runnable, cancels itself with a timeout exception naming the time
 * it waited; describe adds that time to its debug text.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TimeoutCoroutine extends ResumableContinuation2 implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, ContinuationImpl continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String describe() {
        return super.describe() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override
    public final void run() {
        DelayUtils.delayOf(this.delegate);
        // For example, a timeMillis of 500 gives the message "Timed out waiting for 500 ms".
        cancelWith(new CopyableCancellationException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
