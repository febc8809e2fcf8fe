package unnamed;

import org.xml.sax.ErrorHandler;

/**
 * View model that holds a pending queue and a settable live state.
 */
public final class PendingQueueHolder extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData pendingQueue = new SettableLiveData();
    public SettableLiveData liveState;
    /** Fetches the related audio's Slike details into pendingQueue (the story items repository). */
    public final com.et.reader.repository.StoryItemsRepository repository = new com.et.reader.repository.StoryItemsRepository();

    public PendingQueueHolder() {
        this.liveState = new SettableLiveData();
    }
}
