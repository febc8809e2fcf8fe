/*
 * Resumes the suspended PlansRepository.fetchPlans call with this object as its continuation. A
 * suspended answer is passed up, and a finished one is wrapped with ResultWrapper2.box.
 */
package in.til.subscription.plans;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultWrapper2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation for PlansRepository.fetchPlans
public final class PlanDetailsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PlansRepository owner;

    public PlanDetailsContinuation(PlansRepository owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the sign bit of label to mark the continuation as resumed, then re-enters
        // fetchPlans with a null first argument.
        this.label |= Integer.MIN_VALUE;
        PlansRepository owner = this.owner;
        Object obj = owner.fetchPlans(null, this);
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == coroutinesingletons) {
            return coroutinesingletons;
        }
        return ResultWrapper2.box(obj);
    }
}
