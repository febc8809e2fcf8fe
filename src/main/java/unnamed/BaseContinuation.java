package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the generated state-machine continuations: the kotlin runtime's continuation base, so
 * resumeWith runs invokeSuspend and hands the result on to the completion, and the coroutine
 * intrinsics recognise these continuations as their own. The context is the completion's, as for
 * the runtime's ContinuationImpl; subclasses with a context of their own override getContext.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {

    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        Continuation<Object> completion = getCompletion();
        if (completion == null) {
            throw new IllegalStateException("This continuation has no completion, so no context");
        }
        return completion.getContext();
    }
}
