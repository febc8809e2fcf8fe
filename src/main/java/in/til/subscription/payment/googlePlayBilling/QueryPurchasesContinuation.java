/*
 * Holds the suspension state for GooglePlayBillingHandler.queryPurchases, namely a label and the
 * last resumed value. When it resumes, it stores the value, sets the label's sign bit and calls
 * queryPurchases again with itself as the continuation.
 */
package in.til.subscription.payment.googlePlayBilling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.GooglePlayBillingHandler;
import unnamed.ResultWrapper2;

public final class QueryPurchasesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GooglePlayBillingHandler googlePlayBillingHandler;

    public QueryPurchasesContinuation(GooglePlayBillingHandler googlePlayBillingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.googlePlayBillingHandler = googlePlayBillingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        // The non-continuation argument is passed as null when the call is re-entered.
        Object access$queryPurchases = this.googlePlayBillingHandler.queryPurchases(null, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller keeps waiting; any
        // other result is wrapped with ResultWrapper2.box.
        if (access$queryPurchases == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$queryPurchases;
        }
        return ResultWrapper2.box(access$queryPurchases);
    }
}
