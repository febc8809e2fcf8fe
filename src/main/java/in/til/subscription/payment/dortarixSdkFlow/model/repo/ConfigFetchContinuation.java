/*
 * Resumes the suspended DortarixSdkRepository.fetchSdkPayload call by re-entering the owner with
 * this object as its continuation. A suspended answer is passed up unchanged, and a finished value
 * is wrapped with ResultWrapper2.box.
 */
package in.til.subscription.payment.dortarixSdkFlow.model.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultWrapper2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation for DortarixSdkRepository.fetchSdkPayload
public final class ConfigFetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DortarixSdkRepository owner;

    public ConfigFetchContinuation(DortarixSdkRepository owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the sign bit of label before re-entering, the Kotlin coroutine marker that this
        // continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        DortarixSdkRepository owner = this.owner;
        Object obj = owner.fetchSdkPayload(false, null, false, this);
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == coroutinesingletons) {
            return coroutinesingletons;
        }
        return ResultWrapper2.box(obj);
    }
}
