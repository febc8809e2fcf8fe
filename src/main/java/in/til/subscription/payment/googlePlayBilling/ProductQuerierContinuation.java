/*
 * Holds the suspension state for SubscriptionProductQuerier.queryProductDetails, namely a label
 * and the last resumed value. When it resumes, it stores the value, sets the label's sign bit and
 * calls queryProductDetails again with itself as the continuation.
 */
package in.til.subscription.payment.googlePlayBilling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultWrapper2;

public final class ProductQuerierContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubscriptionProductQuerier subscriptionProductQuerier;

    public ProductQuerierContinuation(SubscriptionProductQuerier subscriptionProductQuerier, ContinuationImpl continuation) {
        super(continuation);
        this.subscriptionProductQuerier = subscriptionProductQuerier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        // Both non-continuation arguments are passed as null when the call is re-entered.
        Object access$queryProductDetails = this.subscriptionProductQuerier.queryProductDetails(null, null, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller keeps waiting; any
        // other result is wrapped with ResultWrapper2.box.
        return access$queryProductDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? access$queryProductDetails : ResultWrapper2.box(access$queryProductDetails);
    }
}
