/*
 * Supplies a single ByteBuffer to Cronet as a request body. Each read copies from the body's
 * current position into the buffer Cronet supplies, and rewind resets the body to position 0 so it
 * can be sent again.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer body2) {
        this.body = body2;
    }

    @Override
    public final long getLength() {
        // Reports the limit rather than the remaining bytes, so the length always covers the whole
        // body.
        return (long) this.body.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            if (byteBuffer.remaining() >= this.body.remaining()) {
                byteBuffer.put(this.body);
            } else {
                int oldLimit = this.body.limit();
                // The body's limit is shrunk to exactly what fits, then restored. For example,
                // position 0 with 30 bytes of room copies bytes 0 to 29, leaving the position at
                // 30.
                int limit = this.body.position() + byteBuffer.remaining();
                Buffer byteBuffer2 = this.body;
                byteBuffer2.limit(limit);
                byteBuffer.put(this.body);
                Buffer byteBuffer3 = this.body;
                byteBuffer3.limit(oldLimit);
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        Failures.checkFailed("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        Buffer byteBuffer = this.body;
        byteBuffer.position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
