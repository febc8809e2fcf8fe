/*
 * Its getKey always returns the one static KEY, so a coroutine context holds at most one wrapper.
 * get, plus and minusKey use the Kotlin library's default element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Coroutine context element that carries a PrimaryDelegate.
public final class ContextElementWrapper implements CoroutineContext.Element {
    /**
     * One KEY instance is shared by every wrapper. Adding a second wrapper to a context therefore
     * replaces the first one.
     */
    public static final ScaleCalculator KEY = new ScaleCalculator(28);
    public final PrimaryDelegate delegate;

    public ContextElementWrapper(PrimaryDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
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
    public final Object fold(Object obj, Function2 function2) {
        // A single element folds by calling the operation once with the initial value and this
        // element.
        return function2.invoke(obj, this);
    }
}
