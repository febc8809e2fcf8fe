/*
 * Defines a singleton coroutine context element whose getKey returns the same instance. fold
 * applies the operation once, and get, minusKey and plus pass the work to helpers in
 * kotlin.coroutines.e.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// A coroutine context element that serves as its own key
public final class ContextElementKey implements CoroutineContext.Element, CoroutineContext.Key {
    public static final ContextElementKey instance;

    static {
        instance = new ContextElementKey();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The operation runs exactly once, with the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.c(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Returns the shared instance, so a lookup keyed by instance finds this element.
        return instance;
    }
}
