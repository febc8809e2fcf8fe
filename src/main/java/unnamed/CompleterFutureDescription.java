/*
 * A resolvable future that describes its pending state through a FutureCompleter held by a
 * WeakOwnerFuture, and reports the completer's tag while the completer is still reachable.
 */
package unnamed;

public final class CompleterFutureDescription extends androidx.concurrent.futures.AbstractResolvableFuture {
    public final WeakOwnerFuture completerRef;

    public CompleterFutureDescription(WeakOwnerFuture h) {
        this.completerRef = h;
    }

    @Override
    public final String pendingToString() {
        // owner.get() can yield null once the completer is gone. The message then warns that the
        // future will fail instead of showing a tag.
        FutureCompleter completer = (FutureCompleter) this.completerRef.owner.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }

    /** Opens the library's protected setException to the owning WeakOwnerFuture's callers. */
    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
