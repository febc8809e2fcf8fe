/*
 * Continuation for the repository's prime sponsorship banner fetch. On resumption it stores the
 * incoming result, marks its label and calls the fetch again with itself, so the fetch can pick up
 * from the state saved in this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import in.til.subscription.model.repo.BaseRepositoryNew;

public final class PrimeSponsorshipBannerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaseRepositoryNew repository;

    public PrimeSponsorshipBannerContinuation(BaseRepositoryNew baseRepositoryNew, SuspendContinuation completion) {
        super(completion);
        this.repository = baseRepositoryNew;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        this.result = previousResult;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchPrimeSponsorshipBannerDetails_gIAlu_s(null, this);
        // The suspension marker is passed through unchanged so the caller suspends; any other
        // outcome is wrapped in a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
