/*
 * Continuation given to SubscriptionConfigRepo.fetchSdkConfig. On resumption it keeps the incoming
 * value in result and calls fetchSdkConfig again with itself.
 */
package in.til.ui.subscription.model.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionConfigRepo repository;

    public RepoBContinuation(SubscriptionConfigRepo repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object inputData) {
        result = inputData;
        // The sign bit is added while the other bits stay, so 1 becomes Integer.MIN_VALUE + 1; the
        // first parameter is passed as null.
        label |= Integer.MIN_VALUE;
        return repository.fetchSdkConfig(null, this);
    }
}
