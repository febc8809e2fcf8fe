/*
 * Resumption state for SectionDataRepository.fetchMarketMood: when resumed, it stores the result
 * and calls fetchMarketMood again, passing null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SectionDataRepository repository;

    public DelegatingContinuation2(SectionDataRepository sectionDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sectionDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, so label turns negative while its lower 31 bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMarketMood(null, this);
    }
}
