/*
 * A job that is also the continuation of the coroutine it runs; its context is the parent context
 * plus itself. startCoroutineWith launches a block in one of four modes chosen by the start
 * ordinal. resumeWith turns the outcome into a completion attempt, wrapping any exception in a
 * HandledFailure. On completion, onCompletionInternal calls onCancelled for a failure and
 * onSuccess for a normal value; both hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ScopedCoroutine extends ChildJob3 implements Continuation, ContextProvider {
    public final CoroutineContext coroutineContext;

    public ScopedCoroutine(CoroutineContext parentContext, boolean attachToParent, boolean active) {
        super(active);
        if (attachToParent) {
            // The job is registered under the parent context's job only when attachToParent is
            // true.
            initParentJob((JobHandle) parentContext.get(CoroutineContextKey.job));
        }
        // Adding this to the context makes code running in this context see this job.
        this.coroutineContext = parentContext.plus(this);
    }

    public void onCancelled(boolean handled, Throwable th) {
    }

    public void onSuccess(Object t) {
    }

    @Override
    public final void onCancelComplete(HandlerFailure cause) {
        // Cancellation failures go to the exception handler of this coroutine's context.
        CoroutineExceptionHandlers.handleCoroutineException(cause, this.coroutineContext);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof HandledFailure) {
            HandledFailure failure = (HandledFailure) obj;
            Throwable cause = failure.cause;
            // The handled flag is read through its atomic updater; a value of 1 means the failure
            // was already handled.
            onCancelled(HandledFailure.HANDLED_UPDATER.get(failure) == 1, cause);
            return;
        }
        onSuccess(obj);
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultWrapper2.exceptionOrNull(result);
        // A failed Result becomes a HandledFailure with handled set to false; a success value is
        // passed on unchanged.
        Object state = makeCompletingOnce(exception != null ? new HandledFailure(false, exception) : result);
        // While children are still running, afterResume is not called here.
        if (state != JobStates.COMPLETING_WAITING_CHILDREN) {
            afterResume(state);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    public final void startCoroutineWith(StartMode start, ScopedCoroutine receiver, Function2 block) {
        Object result;
        // Ordinal 0 starts the block cancellably and 1 starts nothing. Ordinal 2 creates the
        // coroutine and resumes it with Unit. Ordinal 3 runs the block at once on the calling
        // thread. Any other value is unreachable.
        int ordinal = start.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Assertions.unreachable();
                        return;
                    }
                    try {
                        CoroutineContext context = this.coroutineContext;
                        // Thread-context elements are installed for the call and restored in
                        // finally, even if the block throws.
                        Object elements = ThreadContextUtils.updateThreadContext(context, null);
                        try {
                            // A block that is already a BaseContinuation is invoked directly after
                            // an arity check of 2; any other block goes through startUndispatched.
                            if (block instanceof BaseContinuation) {
                                CopyOnWriteUtil.checkFunctionArity(2, block);
                                result = ((Function2) block).invoke(receiver, this);
                            } else {
                                result = CoroutineIntrinsics.startUndispatched(block, receiver, this);
                            }
                        } finally {
                            ThreadContextUtils.restoreThreadContext(context, elements);
                        }
                    } catch (Throwable th) {
                        // A DispatchException is unwrapped, so the job fails with the underlying
                        // cause.
                        if (th instanceof DispatchException) {
                            th = ((DispatchException) th).cause;
                        }
                        kotlin.Result.Companion resultBox = kotlin.Result.Companion;
                        resumeWith(ResultKt.createFailure(th));
                        return;
                    }
                    // If the block finished without suspending, its value completes the job at
                    // once. If it suspended, completion arrives later through resumeWith.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        kotlin.Result.Companion resultBox2 = kotlin.Result.Companion;
                        resumeWith(result);
                        return;
                    }
                    return;
                }
                block.getClass();
                Continuation probeCoroutineIntercepted = CoroutineIntrinsics.probeCoroutineIntercepted(CoroutineIntrinsics.createCoroutine(receiver, this, block));
                Unit unit = Unit.INSTANCE;
                kotlin.Result.Companion resultBox3 = kotlin.Result.Companion;
                probeCoroutineIntercepted.resumeWith(unit);
            }
        } else {
            ReflectionInvoker.startCoroutineCancellable(block, receiver, this);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
