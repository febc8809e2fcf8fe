/*
 * Holds the suspension state for BillingManager.queryProductDetails, namely a label and the last
 * resumed value. When it resumes, it stores the value, sets the label's sign bit and calls
 * queryProductDetails again with itself as the continuation.
 */
package in.til.subscription.payment.googlePlayBilling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultWrapper2;

public final class QueryProductDetailsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingManager billingManager;

    public QueryProductDetailsContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        // The non-continuation argument is passed as null when the call is re-entered.
        Object access$queryProductDetails = this.billingManager.queryProductDetails(null, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller keeps waiting; any
        // other result is wrapped with ResultWrapper2.box.
        if (access$queryProductDetails == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$queryProductDetails;
        }
        return ResultWrapper2.box(access$queryProductDetails);
    }
}
