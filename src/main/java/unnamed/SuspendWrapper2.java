/*
 * Continuation for a suspending call to a ScripViewRepository's sendRequest: on resume it stores
 * the outcome, calls sendRequest again with itself, and wraps any finished result in
 * ResultWrapper3.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendWrapper2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScripViewRepository owner;
    public ConstructorCache flow;

    public SuspendWrapper2(ScripViewRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit of label is set before re-entering sendRequest, which gets this object as
        // its continuation along with two null strings.
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.sendRequest((String)null, (String)null, this);
        // COROUTINE_SUSPENDED passes through unwrapped, so only a completed value is wrapped in
        // ResultWrapper3.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper3(outcome);
    }
}
