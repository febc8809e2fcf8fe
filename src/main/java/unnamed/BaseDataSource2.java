/*
 * Tracks the transfer listeners of an HTTP data source and passes transfer events to them in
 * registration order. notifyTransferStart records the DataSpec3 of the running transfer, and
 * notifyBytesTransferred reports byte counts against it. notifyTransferEnd reports the end and
 * then clears it. Every event also carries isDirect.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;

import java.util.ArrayList;

public abstract class BaseDataSource2 implements HttpDataSource {
    public int listenerCount;
    public DataSpec3 dataSpec;
    public final boolean isDirect;
    public final ArrayList listeners;

    @Override
    public final void addTransferListener(TransportListener listener) {

        // Throws NullPointerException for a null listener before it can be stored.
        listener.getClass();
        ArrayList listenerList = listeners;
        // Duplicates are ignored, so listenerCount stays equal to the list size and no listener
        // hears an event twice.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
            listenerCount++;
        }
    }

    public final void notifyBytesTransferred(int length) {

        DataSpec3 spec = dataSpec;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;

        int index = 0;
        while (index < listenerCount) {
            ((TransportListener)listeners.get(index)).onEventSent(spec, isDirect, length);
            index++;
        }
    }

    public final void notifyTransferEnd() {

        DataSpec3 dataSource = dataSpec;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;

        for (int i = 0; i < listenerCount; i++) {
            ((TransportListener)listeners.get(i)).onStateChanged(dataSource, isDirect);
        }
        // The spec is cleared only after the listeners have been told, so they still receive the
        // finished spec.
        dataSpec = null;
    }

    public final void notifyTransferPrepared(DataSpec3 dataSpec) {

        int index = 0;
        while (index < listenerCount) {
            ((TransportListener)listeners.get(index)).getClass();
            index++;
        }
    }

    public final void notifyTransferStart(DataSpec3 dataSource) {

        DataSpec3 source = dataSpec = (DataSpec3)dataSource;
        int index = 0;
        while (index < listenerCount) {
            ((TransportListener)listeners.get(index)).onAckReceived(source, isDirect);
            index++;
        }
    }

    public BaseDataSource2(boolean isDirect) {
        super();
        this.isDirect = isDirect;
        this.listeners = new ArrayList(1);
    }
}
