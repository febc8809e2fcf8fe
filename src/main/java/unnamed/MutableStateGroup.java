/*
 * A ViewModel that creates a lock object and several live-data holders. readQueue and
 * writeQueueView are aliases of pendingQueue and writeQueue, so each pair shares one object.
 */
package unnamed;

import androidx.palette.graphics.ColorCutQuantizer;

public final class MutableStateGroup extends androidx.lifecycle.ViewModel {
    public final ColorCutQuantizer lock;
    public final SettableLiveData pendingQueue;
    public final SettableLiveData readQueue;
    public final SourceMediatorLiveData timer;
    public final SettableLiveData writeQueue;
    public final SettableLiveData writeQueueView;
    public final SourceMediatorLiveData listenerRegistry;
    public final SourceMediatorLiveData observerRegistry;

    public MutableStateGroup() {
        ColorCutQuantizer perfxApis = new ColorCutQuantizer(14);
        this.lock = perfxApis;
        this.pendingQueue = new SettableLiveData();
        // Same instance as pendingQueue, so a value set on either one is seen through both.
        this.readQueue = this.pendingQueue;
        this.timer = new SourceMediatorLiveData(1);
        this.writeQueue = new SettableLiveData();
        this.writeQueueView = this.writeQueue;
        this.listenerRegistry = new SourceMediatorLiveData(1);
        this.observerRegistry = new SourceMediatorLiveData(1);
    }
}
