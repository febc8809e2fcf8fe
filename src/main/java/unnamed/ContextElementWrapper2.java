/*
 * A coroutine context element that carries a SecondaryDelegate under a key chosen by the caller,
 * so the delegate can be looked up in a CoroutineContext by that key. Lookup, removal and
 * combining use Kotlin's default element behaviour, which compares the given key with getKey().
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElementWrapper2 implements CoroutineContext.Element {
    public final SecondaryDelegate body;
    public final CoroutineContext.Key key;

    public ContextElementWrapper2(CoroutineContext.Key key, SecondaryDelegate secondaryDelegate) {
        // Fails at once with a NullPointerException when the delegate is null, before any field is
        // set.
        secondaryDelegate.getClass();
        this.key = key;
        this.body = secondaryDelegate;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key requestedKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, requestedKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key removedKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, removedKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }
}
