/*
 * Continuation that sits among a ContinuationRunner's array of continuations. Its context comes
 * from the nearest non-null continuation at or below the runner's stack top other than itself. A
 * successful resume continues the runner's loop, and a failure is passed to the runner in a new
 * Result.Failure. getCallerFrame walks the array from the top down, keeping its position in index
 * between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.CoroutineContext;

public final class StackFrameContinuation implements Continuation, CoroutineStackFrame {
    public int index;

    public final ContinuationRunner runner;

    public StackFrameContinuation(ContinuationRunner runner) {
        this.runner = runner;
        // Integer.MIN_VALUE means no walk is in progress; getCallerFrame then starts from the
        // runner's stack top.
        this.index = Integer.MIN_VALUE;
    }

    @Override
    public final CoroutineContext getContext() {
        final Continuation[] continuations = this.runner.continuations;
        final int stackTop = this.runner.stackTop;
        Continuation object = continuations[stackTop];
        // Skips itself and empty slots; for example with the top at 2 holding this, slot 1 null
        // and slot 0 holding X, the context is X's.
        if (object == this || object == null) {
            int elementIndex;
            for (elementIndex = stackTop - 1; elementIndex >= 0; --elementIndex) {
                object = continuations[elementIndex];
                if (object != this && object != null) {
                    return object.getContext();
                }
            }
            // No other continuation on the stack means the runner has not started, and ThrowHelper
            // is given that message.
            ThrowHelper.throwIllegalStateMessage("Not started");
            return null;
        } else {
            return object.getContext();
        }
    }

    @Override
    public final void resumeWith(Object object) {
        final kotlin.Result.Companion companion = kotlin.Result.Companion;
        if (!(object instanceof kotlin.Result.Failure)) {
            // The success value is not forwarded; the runner's loop is resumed with false.
            this.runner.resumeLoop(false);
        } else {
            final Throwable e = ResultWrapper2.exceptionOrNull(object);
            this.runner.resumeWithResult(new kotlin.Result.Failure(e));
        }
    }

    // Each call steps one frame further down the runner's continuation stack.
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation object1 = io.ktor.util.pipeline.StackWalkingFailedFrame.INSTANCE;

        if (this.index == Integer.MIN_VALUE) {
            this.index = this.runner.stackTop;
        }

        int index = this.index;
        // Past the bottom of the array the walk resets, so the next call starts again from the
        // top.
        if (index < 0) {
            this.index = Integer.MIN_VALUE;
            object1 = null;
        } else {
            try {
                Continuation continuation = this.runner.continuations[index];
                // A null slot, or any exception while reading, leaves the index as it was, and the
                // result is StackWalkingFailedFrame.INSTANCE if it is a stack frame.
                if (continuation != null) {
                    index--;
                    this.index = index;
                    object1 = continuation;
                }
            } catch (Throwable ignored) {
            }
        }

        // A continuation that is not a stack frame ends the chain with null.
        return object1 instanceof CoroutineStackFrame ? (CoroutineStackFrame) object1 : null;
    }

    // No stack trace element of its own, as in Ktor's SuspendFunctionGun continuation.
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
