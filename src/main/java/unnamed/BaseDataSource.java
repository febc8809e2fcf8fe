/*
 * Keeps a list of transfer observers and sends them transfer events, each tagged with the network
 * flag fixed at construction. A subclass calls notifyTransferStart, then notifyBytesTransferred
 * any number of times, then notifyTransferEnd. The start call stores the spec that the later two
 * calls pass on, and the end call clears it, so the calls must come in that order.
 */
package unnamed;

import coil.fetch.SourceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDataSource implements SourceResult {
    public final ArrayList listeners;
    /**
     * Kept equal to the list size by addTransferListener; every notify loop stops at this count.
     */
    public int listenerCount;
    public TransferSpec currentDataSpec;
    public final boolean isNetwork;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        listeners = new ArrayList(1);
    }

    @Override
    public Map getHeaders() {
        // With no override, a source reports no headers.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final void addTransferListener(TransferObserver transferListener) {
        // getClass() throws NullPointerException on a null listener, so null is never stored.
        transferListener.getClass();
        ArrayList arrayList = listeners;
        // A listener added twice is stored and notified only once.
        if (!arrayList.contains(transferListener)) {
            arrayList.add(transferListener);
            listenerCount++;
        }
    }

    public final void notifyTransferStart(TransferSpec dataSpec) {
        currentDataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            ((TransferObserver) listeners.get(i)).onTransferStart(this, dataSpec, this.isNetwork);
        }
    }

    public final void notifyBytesTransferred(int bytesTransferred) {
        TransferSpec dataSpec = currentDataSpec;
        int version = androidx.media3.common.util.Util.SDK_INT;
        for (int i = 0; i < listenerCount; i++) {
            ((TransferObserver) listeners.get(i)).onBytesTransferred(dataSpec, this.isNetwork, bytesTransferred);
        }
    }

    public final void notifyTransferEnd() {
        TransferSpec dataSpec = currentDataSpec;
        int version = androidx.media3.common.util.Util.SDK_INT;
        for (int i = 0; i < listenerCount; i++) {
            ((TransferObserver) listeners.get(i)).onTransferEnd(dataSpec, this.isNetwork);
        }
        // Any byte notification after the end and before the next start passes a null spec.
        currentDataSpec = null;
    }

    public final void checkListeners(TransferSpec dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            ((TransferObserver) listeners.get(i)).getClass();
        }
    }
}
