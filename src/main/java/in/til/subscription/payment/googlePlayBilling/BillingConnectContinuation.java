/*
 * Holds the suspension state for BillingManager.connect, namely a label and the last resumed
 * value. When it resumes, it stores the value, sets the label's sign bit and calls connect again
 * with itself as the continuation.
 */
package in.til.subscription.payment.googlePlayBilling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultWrapper2;

public final class BillingConnectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingManager billingManager;

    public BillingConnectContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        Object access$connect = this.billingManager.connect(this);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller keeps waiting; any
        // other result is wrapped with ResultWrapper2.box.
        return access$connect == CoroutineSingletons.COROUTINE_SUSPENDED ? access$connect : ResultWrapper2.box(access$connect);
    }
}
