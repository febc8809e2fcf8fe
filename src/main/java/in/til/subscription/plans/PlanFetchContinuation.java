/*
 * Resumes the suspended UnifiedReceiptMappingHandler.mapReceipt call, re-entering it with two null
 * arguments and this object. A suspended answer is returned as is, and a finished one is wrapped
 * with ResultWrapper2.box.
 */
package in.til.subscription.plans;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultWrapper2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation for UnifiedReceiptMappingHandler.mapReceipt
public final class PlanFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UnifiedReceiptMappingHandler owner;

    public PlanFetchContinuation(UnifiedReceiptMappingHandler owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit on label is the Kotlin coroutine marker that this continuation is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        UnifiedReceiptMappingHandler owner = this.owner;
        Object obj = owner.mapReceipt(null, null, this);
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == coroutinesingletons) {
            return coroutinesingletons;
        }
        return ResultWrapper2.box(obj);
    }
}
