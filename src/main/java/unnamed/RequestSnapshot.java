/*
 * Pairs a bounds supplier with the continuation waiting on it, and renders both for debugging.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.text.CharsKt;

public final class RequestSnapshot
{
    public final Function0 currentBounds;
    public final CancellableContinuation2 continuation;

    @Override
    public final String toString() {
        String nameSuffix;
        Object object = this.continuation.context.get(CoroutineNameElement.KEY);
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement)object;
        // The name comes from the CoroutineNameElement in the continuation's context; when there
        // is none, the bracketed suffix is left out.
        String name = coroutineNameElement != null ? coroutineNameElement.name : null;
        if (name == null) {
            nameSuffix = "";
        } else {
            nameSuffix = "[" + name + ']';
        }
        StringBuilder builder = new StringBuilder().append("Request").append('@');
        // The identity hash is written in base 16, so a hash of 255 gives "ff".
        String hash = Integer.toString(this.hashCode(), CharsKt.checkRadix(16));
        // Example: hash 255 and name "load" give "Request@ff[load](currentBounds()=...,
        // continuation=...)". currentBounds is invoked each time this method runs.
        return builder.append(hash).append(nameSuffix).append('(').append("currentBounds()=").append(this.currentBounds.invoke()).append(", continuation=").append(this.continuation).append(')').toString();
    }

    public RequestSnapshot(Function0 function0, CancellableContinuation2 cancellableContinuation2) {
        this.currentBounds = function0;
        this.continuation = cancellableContinuation2;
    }
}
