/*
 * Kotlin coroutine continuation that re-enters ConsentConfigRepository.fetchConsentConfig,
 * carrying the repository, a pending operation and the last result across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ProcessingContinuation extends ContinuationImpl {
    public final ConsentConfigRepository outer;
    public ConsentConfigRepository target;
    public Object result;
    public PendingOperation pending;
    public int label;

    public ProcessingContinuation(ConsentConfigRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before passing this same continuation back into
        // fetchConsentConfig.
        this.label |= Integer.MIN_VALUE;
        return ConsentConfigRepository.fetchConsentConfig(this.outer, this);
    }
}
