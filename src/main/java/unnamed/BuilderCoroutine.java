/*
 * Continuation state machine that runs a two-argument suspend block once. The first resume calls
 * the block with the stored receiver continuation and itself. A second resume returns the block's
 * result, and any later resume fails.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BuilderCoroutine extends ContinuationImpl {
    public final Function2 $block;
    public final Continuation $this_createCoroutineUnintercepted;
    public int label;

    public BuilderCoroutine(Continuation continuation, CoroutineContext coroutineContext, Function2 continuationImpl, Continuation continuation2) {
        super(continuation, coroutineContext);
        $this_createCoroutineUnintercepted = continuation2;
        $block = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = label;
        if (i != 0) {
            // Label 1 means the block suspended earlier, so the incoming result is its outcome;
            // moving to 2 marks it delivered.
            if (i == 1) {
                label = 2;
                ResultKt.throwOnFailure(object);
                return object;
            } else {
                // Label 2 or any other value means the result was already handed back, so resuming
                // again raises the completed-coroutine error.
                StateErrors.illegalState("This coroutine had already completed");
                return null;
            }
        }
        // The label is advanced before invoking the block, so a resume after suspension takes the
        // label 1 branch.
        label = 1;
        ResultKt.throwOnFailure(object);
        Function2 function2 = $block;
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
        Object invoke = function2.invoke($this_createCoroutineUnintercepted, this);
        return invoke;
    }
}
