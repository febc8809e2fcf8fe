/*
 * Wraps a Kotlin continuation as a coroutine context element. All instances share one key, so a
 * context can hold at most one such element. Lookup, combining and removal defer to the library's
 * default element behaviour, and fold applies the operation to this single element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContinuationElement implements CoroutineContext.Element {
    /**
     * A single key shared by every instance, so get and minusKey match any ContinuationElement by
     * this key.
     */
    public static final ProviderHelper KEY = new ProviderHelper();
    public final kotlin.coroutines.Continuation continuation;

    public ContinuationElement(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext p0) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, p0);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }


    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Calls operation once, with the initial value and this element, as a one-element context
        // does.
        return operation.invoke(initial, this);
    }
}
