/*
 * Continuation state for a suspending repository call. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls fetchGuestUserSubscriptionStatus again with this
 * continuation. It passes COROUTINE_SUSPENDED through unchanged and wraps any other return value
 * in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import in.til.subscription.model.repo.BaseRepositoryNew;

public final class GuestSubscriptionContinuation extends ContinuationImpl {
    public final BaseRepositoryNew repository;
    public int label;
    public Object result;

    public GuestSubscriptionContinuation(BaseRepositoryNew repo, Continuation cont) {
        super(cont);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= 0x80000000;
        o = this.repository.fetchGuestUserSubscriptionStatus_BWLJW6A(null, null, null, this);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new Result(o);
    }
}
