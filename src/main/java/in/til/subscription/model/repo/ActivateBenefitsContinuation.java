/*
 * Saves the suspended state of SubscriptionRepository.activateBenefits: the step reached, the
 * value resumed with, and the user id, session id and callback that must survive a suspension.
 */
package in.til.subscription.model.repo;

import in.til.subscription.interfaces.ActivateBenefitsCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivateBenefitsContinuation extends ContinuationImpl {

    public int                        label;

    public Object                     result;

    public String                     userId;

    public String                     sessionId;

    public ActivateBenefitsCallback   callback;

    public final SubscriptionRepository repository;

    public ActivateBenefitsContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label as the resume flag, then re-enters activateBenefits with
        // nulls and this object as its frame.
        label |= Integer.MIN_VALUE;
        return repository.activateBenefits(null, null, null, this);
    }
}
