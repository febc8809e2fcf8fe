/*
 * Continuation that resumes a suspended ScreenerWatchlistRepository.fetchData call. On resume it
 * stores the incoming result and sets the top bit of label, keeping the lower bits. It then calls
 * fetchData again with null arguments and itself. The suspended marker is passed back unchanged;
 * any other outcome is wrapped in a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation8 extends ContinuationImpl {
    public ConstructorCache loader;
    public Object result;
    public int label;
    public final ScreenerWatchlistRepository repository;

    public ResultContinuation8(ScreenerWatchlistRepository screenerWatchlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = screenerWatchlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object e = ScreenerWatchlistRepository.fetchData(this.repository, null, null, null, null, this);
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : new Result(e);
    }
}
