/*
 * Coroutine continuation for PersonalisationSdk.awaitStringValue. It keeps that call's suspended
 * state, and on resumption it stores the delivered result, marks label, and re-enters
 * awaitStringValue with itself, so the function continues from the state saved here.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PendingState pendingState;
    public Object result;
    public int label;
    public final PersonalisationSdk owner;

    public SuspendLambdaContinuation2(PersonalisationSdk personalisationSdk, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = personalisationSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // Setting the sign bit of label lets awaitStringValue tell a resumption through this
        // continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PersonalisationSdk.awaitStringValue(this.owner, this);
    }
}
