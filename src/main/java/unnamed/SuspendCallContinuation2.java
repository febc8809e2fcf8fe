/*
 * Continuation frame for a suspending AbstractMemberCache.load call. session and repository keep
 * locals across suspension, and invokeSuspend stores the result, sets the sign bit of resumeState
 * to mark a resume, then re-enters load with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendCallContinuation2 extends ContinuationImpl
{
    public HttpRequestData session;
    public SessionEventFlow repository;
    public Object suspendResult;
    public int resumeState;
    
    @Override
    public final Object invokeSuspend(final Object suspendResult) {
        this.suspendResult = suspendResult;
        this.resumeState |= 0x80000000;
        return AbstractMemberCache.load(null, null, this);
    }
    
    public SuspendCallContinuation2(final Continuation continuation2) {
        super(continuation2);
    }
}
