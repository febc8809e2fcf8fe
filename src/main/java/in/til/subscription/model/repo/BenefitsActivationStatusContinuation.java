/*
 * Saves the suspended state of SubscriptionRepository.fetchBenefitsActivationStatus: the step
 * reached, the value resumed with, and the user id, session id and callback kept across a
 * suspension.
 */
package in.til.subscription.model.repo;

import in.til.subscription.interfaces.BenefitsActivationStatusCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BenefitsActivationStatusContinuation extends ContinuationImpl {

    public int                       label;

    public Object                    result;

    public String                    userId;

    public String                    sessionId;

    public BenefitsActivationStatusCallback   callback;

    public final SubscriptionRepository repository;

    public BenefitsActivationStatusContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the frame as resumed by setting the sign bit of label, then calls back into the
        // repository with null arguments and this frame.
        label |= Integer.MIN_VALUE;
        return repository.fetchBenefitsActivationStatus(null, null, null, this);
    }
}
