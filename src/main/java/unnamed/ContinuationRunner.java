/*
 * Runs a list of ComposeLambda steps in order over one shared result value, as a suspendable
 * pipeline. transform starts a run, readFrom executes steps synchronously until one returns
 * COROUTINE_SUSPENDED, and writeTo stores a new value and continues. Caller continuations are kept
 * on a stack sized to the step count. When the last step finishes or a step throws,
 * resumeWithResult pops the top continuation and resumes it with the value or the failure. A new
 * run cannot start while a continuation is still on the stack.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationRunner extends Transformer {
    /**
     * Steps run in list order, and index holds the next one to call.
     */
    public final List functions;
    public int index;
    public Object result;
    public int stackTop;
    public final Continuation[] continuations;
    public final StackFrameContinuation continuation;

    @Override
    public final Object getDefault() {
        return result;
    }

    public ContinuationRunner(Object initial, Object steps, List empty) {
        super(steps);
        this.functions = empty;
        this.continuation = new StackFrameContinuation(this);
        this.result = initial;
        // One slot per step bounds the stack, and a stackTop of -1 means the stack is empty.
        this.continuations = new Continuation[empty.size()];
        this.stackTop = -1;
    }

    @Override
    public final Object transform(Object input, ContinuationFrame continuation) {
        this.index = 0;
        // With no steps the input comes back unchanged and no continuation is pushed.
        if(this.functions.size() == 0) {
            return input;
        }
        this.result = input;
        // A non-negative stackTop means an earlier run is still waiting, so this call throws
        // instead.
        if(this.stackTop < 0) {
            return this.readFrom(continuation);
        }
        ThrowHelper.throwIllegalStateMessage("Already started");
        return null;
    }

    @Override
    public final Object readFrom(Continuation continuation) {
        Object steps;
        if(this.index == this.functions.size()) {
            steps = this.result;
        } else {
            // The intercepted continuation is pushed before the steps run, so a step that suspends
            // can be resumed later.
            Continuation pch = ContinuationUtils.intercepted(continuation);
            continuations[++this.stackTop] = pch;
            // True means every remaining step finished without suspending, so the continuation
            // just pushed is popped and the result is returned directly instead of being resumed.
            if(this.resumeLoop(true)) {
                if(this.stackTop < 0) {
                    ThrowHelper.throwIllegalStateMessage("No more continuations to resume");
                    return null;
                }
                this.continuations[this.stackTop--] = null;
                steps = this.result;
            } else {
                // Also returned after a step throws, because resumeLoop has already resumed the
                // continuation with the failure by then.
                steps = CoroutineState.COROUTINE_SUSPENDED;
            }
        }
        return steps;
    }

    @Override
    public final Object writeTo(Continuation continuation, Object inter) {
        // Replaces the shared value, then carries on from the current index.
        this.result = inter;
        return this.readFrom(continuation);
    }

    public final boolean resumeLoop(final boolean b) {
        Object o;
        CoroutineState coroutineState;
        do {
            int index = this.index;
            final List functions = this.functions;
            // When b is false, reaching the end resumes the waiting continuation; when b is true,
            // the caller returns the result itself.
            if(index == functions.size()) {
                if(!b) {
                    this.resumeWithResult(this.result);
                    return false;
                }
                return true;
            }
            // The index advances before the call, so a step that suspends is not run again on
            // resume.
            this.index = index + 1;
            final ComposeLambda composeLambda = (ComposeLambda) functions.get(index);
            try {
                final Object result = this.result;
                final StackFrameContinuation continuation = this.continuation;
                CopyOnWriteUtil.checkArity(3, composeLambda);
                // The return value is only compared to COROUTINE_SUSPENDED and is not stored, so
                // result changes only through writeTo.
                o = composeLambda.invoke(this, result, continuation);
                coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            }
            catch(Throwable th) {
                // A throwing step ends the run and delivers the error to the waiting continuation.
                this.resumeWithResult(new FailureResult(th));
                return false;
            }
        } while(o != coroutineState);
        return false;
    }

    public final void resumeWithResult(final Object o) {
        if(this.stackTop >= 0) {
            final Continuation[] continuations = this.continuations;
            final Continuation continuation2 = continuations[this.stackTop];
            continuations[this.stackTop--] = null;
            // A failure is unwrapped with exceptionOrNull and rewrapped in a new FailureResult
            // before resuming; any other value is passed on as it is.
            if(!(o instanceof FailureResult)) {
                continuation2.resumeWith(o);
            } else {
                final Throwable exception = ResultUtils.exceptionOrNull(o);
                try {
                    exception.getCause();
                }
                catch(Throwable ignored) {
                }
                continuation2.resumeWith(new FailureResult(exception));
            }
            return;
        }
        // Resuming with an empty stack is treated as an illegal state.
        ThrowHelper.throwIllegalStateMessage("No more continuations to resume");
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.getContext();
    }
}
