/*
 * Continuation for MultiRoleHolder.saveSettings. On resume it stores the result, flags the label
 * and calls saveSettings again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation3 extends ContinuationImpl {
    public final MultiRoleHolder owner;
    public Object result;
    public int label;

    public ResultContinuation3(MultiRoleHolder continuationImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption for the state machine inside
        // saveSettings.
        this.label |= Integer.MIN_VALUE;
        Object saveSettingsv = MultiRoleHolder.saveSettings(owner, null, this);
        if (saveSettingsv == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveSettingsv;
        }
        // A result that is not the suspension marker is boxed before it goes back to the caller.
        return ResultWrapper2.box(saveSettingsv);
    }
}
