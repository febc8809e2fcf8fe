/*
 * Continuation given to SubscriptionRepository.update. When resumed, it saves the value it got in
 * result and calls update again, passing itself.
 */
package in.til.ui.subscription.model.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoEContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionRepository repository;

    public RepoEContinuation(SubscriptionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit is set and the low bits stay, so 4 becomes Integer.MIN_VALUE + 4; update's
        // four other parameters receive null.
        label |= Integer.MIN_VALUE;
        return repository.update(null, null, null, null, this);
    }
}
