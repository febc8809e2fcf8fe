/*
 * When connectivity is gained, walks a list taken from the queue's request set while holding the
 * request manager's lock; losing connectivity does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Restarts unfinished requests when connectivity is regained, queueing them
 * as pending while paused.
 */
public final class SyncQueueListener implements ConnectivityListener {
    /**
     * The request manager serves only as the monitor that guards this listener's access to the
     * queue.
     */
    public final GlideRequestManager lock;
    public final PendingQueue queue;

    public SyncQueueListener(final GlideRequestManager requestManager, final PendingQueue queue) {
        this.lock = requestManager;
        this.queue = queue;
    }

    @Override
    public final void onConnectivityChanged(final boolean isConnected) {
        if (isConnected) {
            synchronized (this.lock) {
                PendingQueue queue = this.queue;
                for (LoadRequest request : (ArrayList<LoadRequest>) BaseViewHolder.snapshot((Set) queue.requests)) {
                    if (!request.isComplete() && !request.isCleared()) {
                        // Each unfinished, uncleared request is cleared first, then either begun
                        // again at once or, while the queue is paused, added to pendingRequests;
                        // finished or cleared requests are left alone.
                        request.clear();
                        if (!queue.isPaused) {
                            request.begin();
                            continue;
                        }
                        ((HashSet) queue.pendingRequests).add(request);
                    }
                }
                return;
            }
        }
    }
}
