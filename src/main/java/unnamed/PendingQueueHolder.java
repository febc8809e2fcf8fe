package unnamed;

import org.xml.sax.ErrorHandler;

/**
 * View model that holds a pending queue and a settable live state.
 */
public final class PendingQueueHolder extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData pendingQueue = new SettableLiveData();
    public SettableLiveData liveState;

    public PendingQueueHolder() {
        this.liveState = this.liveState;
    }
}
