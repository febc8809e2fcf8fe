/*
 * Saves the suspended state of BaseRepositoryNew.fetchGuestUserSubscriptionStatus_BWLJW6A and
 * re-enters it on resume, passing any finished result through ResultWrapper2.box.
 */
package in.til.subscription.model.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultWrapper2;

public final class GuestSubscriptionStatusContinuation extends ContinuationImpl {

    public int                         label;

    public Object                      result;

    public final BaseRepositoryNew      repository;

    public GuestSubscriptionStatusContinuation(BaseRepositoryNew baseSubscriptionRepository, Continuation continuation) {
        super(continuation);
        this.repository = baseSubscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label marks this frame as resumed before the repository method runs
        // again with null arguments.
        label |= Integer.MIN_VALUE;
        obj = repository.fetchGuestUserSubscriptionStatus_BWLJW6A(null, null, null, this);
        // COROUTINE_SUSPENDED is returned unboxed, so the caller knows to wait again.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultWrapper2.box(obj);
    }
}
