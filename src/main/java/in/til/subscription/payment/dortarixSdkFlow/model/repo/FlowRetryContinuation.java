/*
 * Resumes the suspended DortarixSdkRepository.fetchSdkPayloadWithRetry call, with isFirst,
 * isForced and params keeping that call's values across the suspension; the owner's answer,
 * including the suspended marker, is returned without boxing.
 */
package in.til.subscription.payment.dortarixSdkFlow.model.repo;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DortarixSdkRepository.fetchSdkPayloadWithRetry
public final class FlowRetryContinuation extends ContinuationImpl {

    public boolean isFirst;
    public boolean isForced;
    public HashMap params;
    public Object result;
    public int label;
    public final DortarixSdkRepository owner;

    public FlowRetryContinuation(DortarixSdkRepository owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit marks a resumption before the owner is re-entered.
        this.label |= Integer.MIN_VALUE;
        DortarixSdkRepository owner = this.owner;
        return owner.fetchSdkPayloadWithRetry(false, null, false, this);
    }
}
