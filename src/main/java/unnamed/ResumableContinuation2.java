/*
 * A scoped coroutine that hands its outcome to the completion continuation given at construction.
 * It reports that continuation as its caller frame only when the continuation is a StackFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation2 extends ScopedCoroutine implements StackFrame {
    public final Continuation completion;

    public ResumableContinuation2(Continuation continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, true, true);
        this.completion = continuation2;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation2 = this.completion;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override
    public void resumeSuccess(Object obj) {
        // Resumes the completion through its intercepted, cancellable dispatch instead of calling
        // it on the current thread.
        ContinuationDispatch.resumeCancellable(CoroutineIntrinsics.probeCoroutineIntercepted(this.completion), ResultUtils.toResult(obj));
    }

    @Override
    public void resumeFailure(Object obj) {
        // Resumes the completion directly, with no dispatch.
        this.completion.resumeWith(ResultUtils.toResult(obj));
    }

    public void onFinish() {
    }
}
