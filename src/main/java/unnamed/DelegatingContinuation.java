/*
 * Continuation for QuoteInteractor.loadQuote: when resumed it keeps the result, sets the top bit
 * of label, and re-enters loadQuote with a null first argument and itself, so the suspended call
 * carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingContinuation extends ContinuationImpl {
    public DelegatingContinuation(QuoteInteractor quoteInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = quoteInteractor;
    }
    public final QuoteInteractor owner;
    public Object result;
    public int label;
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadQuote(null, this);
    }
}
