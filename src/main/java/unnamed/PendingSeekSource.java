/*
 * Slot that holds one offset claimed from a CoroutineDispatcher2, where a non-negative
 * pendingOffset means the slot is taken. tryClaim stores the dispatcher's currentOffset and lowers
 * its minOffset when needed. drainPending resets the slot to -1, drops the sink and returns the
 * continuations given by releaseOffset for the stored offset.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class PendingSeekSource extends AbstractSlot {

    public CancellableContinuation2 pendingSink;

    public long pendingOffset;


    @Override
    public final boolean tryClaim(SlotOwner chunkSource) {
        CoroutineDispatcher2 client = (CoroutineDispatcher2) chunkSource;
        if (pendingOffset >= 0) {
            return false;
        }
        long adjustedOffset = client.currentOffset;
        // Example: a currentOffset of 3 with minOffset 5 lowers minOffset to 3, while with
        // minOffset 2 it stays at 2.
        if (adjustedOffset < client.minOffset)
            client.minOffset = adjustedOffset;
        this.pendingOffset = adjustedOffset;
        return true;
    }


    @Override
    public final Continuation[] drainPending(SlotOwner chunkSource) {
        CoroutineDispatcher2 client = (CoroutineDispatcher2) chunkSource;
        long offset = pendingOffset;
        this.pendingOffset = -1;
        this.pendingSink = null;
        return client.releaseOffset(offset);
    }
}
