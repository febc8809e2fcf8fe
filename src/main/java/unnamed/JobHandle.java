/*
 * Contract for a coroutine job used as a CoroutineContext element. It covers starting the job,
 * suspending in join, cancelling with a cause, attaching child jobs and reading active or
 * cancelled state and the cancellation exception. It also lists children and registers completion
 * handlers, with one overload that takes onCancelling and invokeImmediately flags.
 */
package unnamed;

import kotlinx.coroutines.ChildJob;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public interface JobHandle
        extends CoroutineContext.Element {
    boolean start();

    Object join(ContinuationFrame continuation);

    void cancelJob(CancellationException throwable);

    ChildJob2 attachChild(ChildJob childJob3);

    boolean isActive();

    boolean isCancelled();

    CancellationException getCancellationException();

    Sequence getChildren();

    CompletionHandle invokeOnCompletionHandler(Function1 handler);

    CompletionHandle invokeOnCompletionWithFlags(boolean onCancelling, boolean invokeImmediately, Function1 handler);
}
