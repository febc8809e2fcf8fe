package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads each stored event record of an {@link EventQueueFile} as a byte array into list. When
 * built for an {@link EventStore2}, the store's eventCount is raised by one per record read, so
 * a count zeroed before the read ends up matching the queue.
 */
public final class EventBytesCollector implements EventQueueFile.ElementReader {
    public final EventStore2 store;
    public final List list;

    public EventBytesCollector(EventStore2 store, List list) {
        this.store = store;
        this.list = list;
    }

    public EventBytesCollector(List list) {
        this(null, list);
    }

    @Override
    public void read(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = in.read(bytes, offset, length - offset);
            if (read < 0) {
                throw new IOException("Record ended after " + offset + " of " + length + " bytes");
            }
            offset += read;
        }
        this.list.add(bytes);
        if (this.store != null) {
            this.store.eventCount++;
        }
    }
}
