/*
 * Holds the suspended state of ForegroundTracker.track between resumptions. invokeSuspend stores
 * the result and sets the top bit of label. It then calls track again with this continuation and
 * null for the other two arguments.
 */
package unnamed;

public final class SuspendContinuation20 extends ContinuationImpl2 {
    public String L$0;
    public TrackedEntry L$1;
    public Object result;
    public int label;
    public final ForegroundTracker this$0;

    public SuspendContinuation20(ForegroundTracker foregroundTracker, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = foregroundTracker;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ForegroundTracker.track(this.this$0, null, null, this);
    }
}
