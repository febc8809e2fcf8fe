/*
 * Holds the suspended state of a sendOtp call. When resumed, it stores the result, sets the top
 * bit of label, and calls sendOtp again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation22 extends ContinuationImpl {

    public final NetworkRepository repository;
    public Object result;
    public int label;

    public SuspendContinuation22(NetworkRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.sendOtp(this, null, false);
    }
}
