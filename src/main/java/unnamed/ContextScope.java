/*
 * Coroutine scope value that holds the CoroutineContext given at construction and returns it
 * unchanged. Its text form is "CoroutineScope(coroutineContext=", then the context, then a closing
 * parenthesis.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements ContextProvider {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext);
        sb.append(')');
        return sb.toString();
    }
}
