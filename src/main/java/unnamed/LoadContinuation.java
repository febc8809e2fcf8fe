/*
 * Continuation for AsyncLoader.load. Each resume stores the incoming result, sets the sign bit of
 * resumeState and calls load again with this continuation. A COROUTINE_SUSPENDED return is passed
 * through unchanged, and any other value is wrapped in ResultWrapper3.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation extends ContinuationImpl
{
    public Object result;
    public int resumeState;
    public final AsyncLoader owner;

    public LoadContinuation(AsyncLoader owner, ContinuationImpl completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        Object value = this.owner.load(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return value;
        }

        return new ResultWrapper3(value);
    }
}
