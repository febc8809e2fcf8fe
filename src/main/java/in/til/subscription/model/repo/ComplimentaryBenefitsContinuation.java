/*
 * Saves the suspended state of SubscriptionRepository.fetchComplimentaryBenefits: the step
 * reached, the resumed value, and the user id and callback kept across a suspension.
 */
package in.til.subscription.model.repo;

import in.til.subscription.interfaces.ComplimentaryBenefitsCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComplimentaryBenefitsContinuation extends ContinuationImpl {

    public int                          label;

    public Object                       result;

    public String                       userId;

    public ComplimentaryBenefitsCallback   callback;

    public final SubscriptionRepository repository;

    public ComplimentaryBenefitsContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label flags a resumption before the repository method is re-entered with
        // nulls and this frame.
        label |= Integer.MIN_VALUE;
        return repository.fetchComplimentaryBenefits(null, null, this);
    }
}
