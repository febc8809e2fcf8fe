package in.til.ui.subscription.model.repo;

import unnamed.ContinuationBase;

/**
 * Holds the resume result and label for fetch.
 */
public final class RepoAContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SubscriptionRepository repository;

    public RepoAContinuation(SubscriptionRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets only the sign bit and keeps the low bits; label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return repository.fetch(null, null, this);
    }
}
