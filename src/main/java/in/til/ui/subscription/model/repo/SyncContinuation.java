/*
 * Continuation for SubscriptionRepository.submitStudentOnBoarding. Each resume stores the
 * delivered value in result and re-enters that method with null arguments and this continuation.
 */
package in.til.ui.subscription.model.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionRepository repository;

    public SyncContinuation(SubscriptionRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 0x80000000 is bit 31, so label goes negative while its lower bits stay.
        label |= 0x80000000;
        return this.repository.submitStudentOnBoarding(null, null, null, null, this);
    }
}
