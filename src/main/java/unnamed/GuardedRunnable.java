/*
 * Copies a future's result into a FutureNode, but only while the node's value still points at this
 * runnable.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;


public final class GuardedRunnable implements Runnable {
    public final FutureNode owner;
    public final ListenableFuture future;

    public GuardedRunnable(final FutureNode owner, final ListenableFuture future) {
        super();
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        // Any other value means the node has already moved on, so the run does nothing.
        if (this.owner.value == this) {
            final ListenableFuture listenableFuture = this.future;
            final Object f = FutureNode.getFutureValue(listenableFuture);
            // The compare-and-set fails if the node's value changed after the check; in that case
            // completion is left to whatever changed it.
            if (FutureNode.atomicHelper.casValue(this.owner, this, f)) {
                FutureNode.complete(this.owner, false);
            }
        }
    }
}
