/*
 * Mutable holder that pairs a Function1 callback with a CancellableContinuation2; both fields
 * start null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder3 {
    public Function1 callback;
    public CancellableContinuation2 continuation;
}
