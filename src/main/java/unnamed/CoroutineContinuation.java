/*
 * Resumes a suspended ClientServices.execute call: it keeps the resumed value in result, marks
 * label and calls execute again with this continuation so execution carries on from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientServices owner;

    public CoroutineContinuation(ClientServices owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
