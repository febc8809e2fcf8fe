/*
 * BaseResource holding a MediaType source, a timestamp and a BufferedByteSource payload, all set
 * once in the constructor and returned as stored by the getters.
 */
package unnamed;

import androidx.compose.foundation.content.MediaType;

public final class TimestampedRecord extends BaseResource {
    public final MediaType source;
    public final long timestamp;
    public final BufferedByteSource payload;

    public TimestampedRecord(MediaType source, long timestamp, BufferedByteSource payload) {
        this.source = source;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final MediaType getSource() {
        return this.source;
    }

    @Override
    public final BufferedByteSource getPayload() {
        return this.payload;
    }
}
