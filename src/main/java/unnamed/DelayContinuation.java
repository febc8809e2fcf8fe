/*
 * Continuation that, when resumed, stores the result and re-enters DelayHelper.delay with itself,
 * so the suspended delay call continues from its saved label.
 */
package unnamed;

public final class DelayContinuation extends ResumableContinuation {

    public Object result;
    public int label;
    public final DelayHelper delayHelper;

    public DelayContinuation(DelayHelper delayHelper, ResumableContinuation continuation) {
        super(continuation);
        this.delayHelper = delayHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return delayHelper.delay(0L, this);
    }

}
