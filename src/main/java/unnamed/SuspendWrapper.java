/*
 * Continuation for a suspended ScripViewRepository.fetchSecondary call. Each resume stores the
 * result, sets the top bit of label, and calls fetchSecondary again, passing itself along.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendWrapper extends ContinuationImpl {
    public int label;
    public final ScripViewRepository repository;
    public Object result;

    public SuspendWrapper(ScripViewRepository sBroker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sBroker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        Object secondary = repository.fetchSecondary(null, this);
        // The suspension marker goes up unchanged so the caller suspends too; any other value is
        // wrapped in a ResultBox.
        if (secondary == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return secondary;
        }
        return new ResultBox(secondary);
    }
}
