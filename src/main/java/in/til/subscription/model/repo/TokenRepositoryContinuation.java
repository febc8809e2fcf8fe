/*
 * Saves the suspended state of SubscriptionRepository.fetchRefreshToken and re-enters it on
 * resume, boxing a finished result with ResultWrapper2.box.
 */
package in.til.subscription.model.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultWrapper2;

public final class TokenRepositoryContinuation extends ContinuationImpl {

    public int                          label;

    public Object                       result;

    public final SubscriptionRepository repository;

    public TokenRepositoryContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label flags this frame as resumed before fetchRefreshToken runs again
        // with a null argument.
        label |= Integer.MIN_VALUE;
        obj = repository.fetchRefreshToken(null, this);
        // A suspension marker goes back unboxed, so the caller waits again.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultWrapper2.box(obj);
    }
}
