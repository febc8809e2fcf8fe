/*
 * Resumes ForexRepository.fetchCurrencies after a suspension, holding the state that call saves
 * between resumptions. invokeSuspend stores the result, sets the high bit of label, and re-enters
 * fetchCurrencies with this continuation.
 */
package unnamed;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object result;
    public int label;
    public final ForexRepository owner;

    public OwnerContinuation(ForexRepository repository, kotlin.coroutines.Continuation continuationimpl)
    {
        super(continuationimpl);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label = 0x80000000 | label;
        return owner.fetchCurrencies(null, this);
    }
}
