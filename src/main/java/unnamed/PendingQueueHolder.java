package unnamed;

import org.xml.sax.ErrorHandler;

/**
 * View model that holds a pending queue and a settable live state.
 */
public final class PendingQueueHolder extends androidx.lifecycle.ViewModel {
    public final ErrorHandler pendingQueue = new ErrorHandler(24);
    public SettableLiveData liveState;

    public PendingQueueHolder() {
        this.liveState = this.liveState;
    }
}
