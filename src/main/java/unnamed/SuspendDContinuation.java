/*
 * Continuation for a suspending call to ScreenerWatchlistRepository.loadData. On resume it stores
 * the result, marks label and calls loadData again with itself. It passes COROUTINE_SUSPENDED
 * through unchanged and wraps any other outcome in ResultWrapper3.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendDContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenerWatchlistRepository repository;

    public SuspendDContinuation(ScreenerWatchlistRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin state-machine marker that tells loadData to
        // resume with this continuation instead of starting afresh.
        this.label |= 0x80000000;
        Object outcome = repository.loadData(null, null, null, null, null, this);
        if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return new ResultWrapper3(outcome);
    }
}
