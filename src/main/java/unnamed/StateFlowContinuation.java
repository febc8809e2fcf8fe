/*
 * Continuation frame for ConsentConfigRepository.loadConfig. On resume it stores the result, marks
 * the frame and calls loadConfig again with itself so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateFlowContinuation extends ContinuationImpl {
    public ConsentConfigRepository savedRepository;
    public int savedIndex;
    public Object result;
    public int flags;
    public final ConsentConfigRepository this$0;

    public StateFlowContinuation(ConsentConfigRepository consentConfigRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = consentConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells loadConfig that this frame is resuming rather than starting a
        // new call.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.loadConfig(this);
    }
}
