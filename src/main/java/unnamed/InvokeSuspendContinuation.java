/*
 * Continuation object for InsightRepository.fetch. It keeps the resumed value and a label, and on
 * resumption calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InsightRepository outer;
    public CoroutineStateHolder scope;

    public InvokeSuspendContinuation(InsightRepository insightRepository, Continuation continuation) {
        super(continuation);
        this.outer = insightRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its lower bits stay intact for fetch to read.
        this.label |= Integer.MIN_VALUE;
        return InsightRepository.fetch(this.outer, this);
    }
}
