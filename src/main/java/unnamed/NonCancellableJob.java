/*
 * Shared job that is always active and cannot be cancelled. cancel does nothing, isCancelled and
 * start return false, and isActive returns true. Completion callbacks and child attachment get the
 * same shared no-op handle back and are never invoked by this class, and the children sequence is
 * empty. join and getCancellationException throw, because this job never completes or cancels.
 */
package unnamed;

import kotlinx.coroutines.ChildJob;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class NonCancellableJob extends kotlin.coroutines.a implements JobHandle {
    /**
     * Built with JobKey.KEY, the key passed to the base constructor.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(JobKey.KEY);

    @Override
    public final CompletionHandle invokeOnCompletion(Function1 function) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(SuspendContinuation continuation) {
        // Throws instead of suspending, because a job that never completes could never be joined.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ChildJob2 attachChild(ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Sequence getChildren() {
        return NoElementSequence.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        // false means this call did not start the job, since it is already active.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final CompletionHandle invokeOnCompletionInternal(boolean onCancelling, boolean invokeImmediately, Function1 function) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    public NonCancellableJob(kotlin.coroutines.f key) {
        super(key);
    }
}
