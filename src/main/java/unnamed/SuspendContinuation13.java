/*
 * Holds the state of a suspended call to DispatchHolder.loadPageData: the resumed result and a
 * label, and it re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation13 extends ContinuationImpl
{

    public Object result;
    public int label;
    public final DispatchHolder owner;

    public SuspendContinuation13(DispatchHolder dispatchholder, ContinuationImpl completion)
    {
        super(completion);
        owner = dispatchholder;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the high bit marks this object as a resumption, and the call re-enters with null
        // arguments and this continuation.
        label = label | 0x80000000;
        return owner.loadPageData(null, null, this);
    }
}
