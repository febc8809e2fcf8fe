package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Public base for the hand-written suspend lambdas in Kotlin source. The standard library's
 * SuspendLambda is internal to Kotlin callers, so they extend this class instead. The completion
 * and the create results are raw Continuations, so subclasses may type them as Continuation<*>.
 * Subclasses implement invokeSuspend(Result) and read the raw resumed value with
 * ResultWrapper2.unbox.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public SuspendLambdaBase(int arity) {
        super(arity);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Continuation<?> completion) {
        return super.create(completion);
    }
}
