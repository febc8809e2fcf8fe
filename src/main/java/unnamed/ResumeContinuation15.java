/*
 * Continuation that resumes owner: each resume stores the incoming result, sets the sign bit of
 * label (2 becomes 0x80000002), and invokes owner again with two null arguments and this
 * continuation.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public final class ResumeContinuation15 extends ContinuationImpl {
    public TypeInfo context;
    public final SuspendFunction owner;
    public int label;
    public Object result;

    public ResumeContinuation15(SuspendFunction suspendFunction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendFunction;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws ContinuationException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
