/*
 * Acts as the continuation for ScreenerRepository.collectWithDelay. Its fields hold the callee's
 * locals and resume label across a suspension. When resumed, it stores the result and re-enters
 * that method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendingCollector2 extends ContinuationImpl2 {
    public long delayMillis;
    public Function0 block;
    public CollectorState state;
    public Object result;
    public int label;
    public final ScreenerRepository repository;

    public SuspendingCollector2(ScreenerRepository screenerRepository, ContinuationImpl2 completion) {
        super(completion);
        this.repository = screenerRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collectWithDelay that it is resuming with this continuation,
        // so it reuses this object instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collectWithDelay(0L, null, this);
    }
}
