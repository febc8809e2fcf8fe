/*
 * Continuation for the suspending fetchSharkPortfolio call on the repository: on resume it stores
 * the result and sets the label's sign bit before calling that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation25 extends ContinuationImpl {
    public final SectionDataRepository repository;
    public Object result;
    public int label;

    public SuspendContinuation25(SectionDataRepository sectionDataRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sectionDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set high bit lets the suspending method tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSharkPortfolio(null, this);
    }
}
