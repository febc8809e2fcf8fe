/*
 * Saves and restores per-thread context state around coroutine execution by folding over a
 * CoroutineContext. updateThreadContext returns a token that must later be passed to
 * restoreThreadContext with the same context. The token takes one of three forms: the sentinel
 * when no elements exist, a CallbackBatch when a count was given, or the value returned by
 * receive.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContextUtils {
    public static final NamedToken noThreadElements = new NamedToken("NO_THREAD_ELEMENTS", 3);
    public static final ThreadContextFold countElements = new ThreadContextFold(7);
    public static final ThreadContextFold restoreElements = new ThreadContextFold(8);
    public static final ThreadContextFold updateElements = new ThreadContextFold(9);

    public static final void restoreThreadContext(CoroutineContext coroutineContext, Object obj) {
        // The sentinel means updateThreadContext found no elements, so there is nothing to
        // restore.
        if (obj == noThreadElements) {
            return;
        }
        if (obj instanceof CallbackBatch) {
            ((CallbackBatch) obj).resumeAll(coroutineContext);
            return;
        }
        // The fold must produce a MessageChannel; the getClass call throws NullPointerException if
        // it yields null.
        Object folded = coroutineContext.fold(null, restoreElements);
        folded.getClass();
        ((MessageChannel) folded).send(obj);
    }

    public static final Object countThreadElements(CoroutineContext coroutineContext) {
        Object folded = coroutineContext.fold(0, ThreadContextUtils.countElements);
        folded.getClass();
        return folded;
    }

    public static final Object updateThreadContext(CoroutineContext coroutineContext, Object obj) {
        if (obj == null) {
            // When no state is supplied, the elements are counted first, so a context without them
            // leads to the sentinel.
            obj = countThreadElements(coroutineContext);
        }
        // identity check against the cached boxed zero
        if (obj == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            // The fold starts from a batch sized to the element count, and each element is added
            // to it.
            return coroutineContext.fold(new CallbackBatch(((Number) obj).intValue(), coroutineContext), updateElements);
        }
        return ((MessageChannel) obj).receive();
    }
}
