/*
 * Completes a wrapped future at most once through a compare-and-set from an empty slot. Clearing
 * references on success lets finalization tell completed from abandoned work.
 */
package unnamed;

/**
 * Completer for a Future with specific cancellation controls, which handles
 * accidental garbage collection and propagates cancellation to another Future.
 */
public final class FutureCompleter {
    public boolean completed;

    public FutureWrapper completer;

    public CancelTrigger future;

    public Object tag;

    public final void complete(Object obj) {
        this.completed = true;
        final FutureWrapper futureWrapper = this.completer;
        if (futureWrapper != null) {
            CompleterFuture futureBase = futureWrapper.future;
            // A null result becomes NULL_SENTINEL because a null slot means "not yet set" for the
            // compare-and-set below.
            if (obj == null) {
                obj = FutureBase.NULL_SENTINEL;
            }
            // If the slot already holds a value, the set fails and the references stay in place.
            if (FutureBase.TOMBSTONE.compareAndSetValue(futureBase, null, obj)) {
                FutureBase.releaseWaiters(futureBase);
                this.tag = null;
                this.completer = null;
                this.future = null;
            }
        }
    }

    @Override
    public final void finalize() {
        FutureWrapper futureWrapper = this.completer;
        if (futureWrapper != null) {
            FutureBase futureBase = futureWrapper.future;
            if (!futureBase.isDone()) {
                // When an unfinished future's completer is collected, it fails with a cancellation
                // whose message carries the tag.
                CancellationCause cancellationCause = new CancellationCause(new ErrorCause("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 4));
                if (FutureBase.TOMBSTONE.compareAndSetValue(futureBase, null, cancellationCause)) {
                    FutureBase.releaseWaiters(futureBase);
                }
            }
        }
        // complete sets this flag even when it has no future or its set fails. So the cancel
        // trigger fires only if complete was never called.
        if (!this.completed) {
            CancelTrigger cancelTrigger = this.future;
            if (cancelTrigger != null) {
                cancelTrigger.set(null);
            }
        }
    }
}
