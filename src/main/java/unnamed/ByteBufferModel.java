/*
 * Record iterator over a ByteSource. It reads three ints from the source in a fixed order: the
 * start position, an offset applied to the buffer's limit, and the record limit. It then hands
 * decoding to the given model.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferModel extends RecordIterator {
    static {
        IndexChecks.register(ByteBufferModel.class);
    }

    public ByteBufferModel(ByteSource buffer, ModelDecoder model) {
        super();
        ByteBuffer bb = (ByteBuffer) buffer.buffer;
        long size = bb.limit();
        super.buffer = buffer;
        super.position = buffer.readInt();
        ((Buffer) bb).position((int) (size + buffer.readInt()));
        super.limit = buffer.readInt();
        super.decoder = model;
    }

    @Override
    public final void close() {
    }

    @Override
    public String toString() {
        return "model(" + buffer.toString() + ")";
    }
}
