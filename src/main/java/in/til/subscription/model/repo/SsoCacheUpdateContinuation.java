/*
 * Saves the suspended state of SubscriptionRepository.updateSsoCache: the step reached, the
 * resumed value and the callback kept across a suspension.
 */
package in.til.subscription.model.repo;

import in.til.subscription.interfaces.UpdateSsoCacheCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SsoCacheUpdateContinuation extends ContinuationImpl {

    public int                        label;

    public Object                     result;

    public UpdateSsoCacheCallback     callback;

    public final SubscriptionRepository repository;

    public SsoCacheUpdateContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit flags a resumption; updateSsoCache then runs again with a null
        // callback and this frame.
        label |= Integer.MIN_VALUE;
        return repository.updateSsoCache(null, this);
    }
}
