/*
 * Continuation that stores a resume result and re-enters ClientServices.continueWith with itself.
 */
package unnamed;

public final class ResumeContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ClientServices owner;
    public Object result;

    public ResumeContinuation11(ClientServices clientServices, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = clientServices;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed into label before re-entry, and null and false are passed as the
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this, null, false);
    }
}
