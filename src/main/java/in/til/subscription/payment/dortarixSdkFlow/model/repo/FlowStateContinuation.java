/*
 * Resumes the suspended DortarixSdkRepository.getOrderStatus call, keeping isRetry and tag across
 * the suspension and returning whatever the owner yields.
 */
package in.til.subscription.payment.dortarixSdkFlow.model.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DortarixSdkRepository.getOrderStatus
public final class FlowStateContinuation extends ContinuationImpl {

    public boolean isRetry;
    public String tag;
    public Object result;
    public int label;
    public final DortarixSdkRepository owner;

    public FlowStateContinuation(DortarixSdkRepository owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        DortarixSdkRepository owner = this.owner;
        // Unlike the other repository calls, the continuation is the first argument here; the null
        // and false values are fixed.
        return owner.getOrderStatus(this, null, false);
    }
}
