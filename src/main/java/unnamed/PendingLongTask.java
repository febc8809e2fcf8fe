/*
 * A Runnable that hands a stored long argument to one of two targets, chosen by the constructor
 * used. Kind 0 calls applyPending on a TaskTarget. Kind 1 goes from a DeferredOwner to its owner's
 * taskTarget, ensures that target is initialized, calls applyDeferred, then clears the holder's
 * pendingTask.
 */
package unnamed;

import java.util.Objects;

public final class PendingLongTask implements Runnable {
    // 0: target is a TaskTarget, 1: target is a DeferredOwner
    public final int kind;
    public final long argument;
    public final SessionCloseCallback target;

    public PendingLongTask(TaskTarget mediaHandlerImpl, long l) {
        this.kind = 0;
        this.argument = l;
        Objects.requireNonNull(mediaHandlerImpl);
        this.target = mediaHandlerImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // The default branch serves kind 1; its casts hold only because the kind-1
                // constructor is the only one that stores a DeferredOwner.
                TaskTarget handler = ((ComponentOwner) ((DeferredOwner) this.target).owner).taskTarget;
                ComponentOwner.ensureInitialized(handler);
                handler.applyDeferred(this.argument);
                DeferredOwner mediaSourceListHolder = (DeferredOwner) this.target;
                // pendingTask is cleared only after applyDeferred returns, so if that call throws,
                // the field keeps pointing at this task.
                mediaSourceListHolder.pendingTask = null;
                break;
            case 0:
                TaskTarget mediaHandlerImpl = (TaskTarget) this.target;
                long l = this.argument;
                mediaHandlerImpl.applyPending(l);
        }
    }

    public PendingLongTask(DeferredOwner mediaSourceListHolder, long l) {
        this.kind = 1;
        this.argument = l;
        Objects.requireNonNull(mediaSourceListHolder);
        this.target = mediaSourceListHolder;
    }
}
