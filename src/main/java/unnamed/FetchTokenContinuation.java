/*
 * Holds suspended state for BaseRepositoryNew.fetchToken. When resumed, invokeSuspend stores the
 * result, sets the top bit of label, and calls fetchToken again with null for both other arguments
 * and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import in.til.subscription.model.repo.BaseRepositoryNew;

import kotlin.jvm.functions.Function1;

public final class FetchTokenContinuation extends ContinuationImpl
{
    public Function1 callback;
    public Object result;
    public final BaseRepositoryNew repository;
    public int label;
    
    public FetchTokenContinuation(final BaseRepositoryNew repository, final Continuation continuation) {
        this.repository = repository;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchToken(null, null, this);
    }
}
