/*
 * A coroutine context element that reports zero from getZeroValue and otherwise acts as a
 * single-element context. get, plus and minusKey defer to the library helpers, and fold applies
 * the operation once, to this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroElement implements ZeroValueElement {
    public static final ZeroElement INSTANCE = new ZeroElement();

    @Override
    public final float getZeroValue() {
        return 0.0f;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.c(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
