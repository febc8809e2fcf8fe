/*
 * Wraps a byte source so that the bytes each read adds to the caller's buffer are also copied into
 * a buffered sink. A single closed flag guards the shutdown steps: an IOException or close stops
 * onClose, and end of input closes the copy sink.
 */
package unnamed;

import java.io.IOException;

public final class CallbackSource implements Source3 {
    public boolean closed;
    public final BufferedByteSource source;
    public final UuidRepository onClose;
    public final BufferSink2 sink;

    public CallbackSource(BufferedByteSource bufferedByteSource, UuidRepository uuidRepository, BufferSink2 bufferSink2) {
        this.source = bufferedByteSource;
        this.onClose = uuidRepository;
        this.sink = bufferSink2;
    }

    @Override
    public final void close() throws IOException {
        // onClose is stopped only if no earlier error, end or close has set the flag, and not when
        // TimeoutUtils reports a timeout. The wrapped source is closed in every case.
        if (!this.closed && !TimeoutUtils.isTimedOut(this)) {
            this.closed = true;
            this.onClose.stop();
        }
        this.source.close();
    }

    @Override
    public final long read(Buffer2 sink, long j) {
        long j2;
        sink.getClass();
        try {
            j2 = this.source.read(sink, j);
        } catch (Exception e) {
            // Only an IOException marks the stream closed and stops onClose; other exceptions
            // leave the flag as it was.
            if (e instanceof IOException && !this.closed) {
                this.closed = true;
                this.onClose.stop();
            }
            // rethrown unchanged, including an IOException the source does not declare
            throw e;
        }
        // End of input closes the copy sink rather than stopping onClose.
        if (j2 == -1) {
            if (!this.closed) {
                this.closed = true;
                this.sink.close();
            }
            return -1;
        }
        // The read appended j2 bytes to the end of sink, so they start at size - j2. For example,
        // size 120 after a 20-byte read copies bytes 100 to 119.
        long j3 = sink.size;
        BufferSink2 bufferSink2 = this.sink;
        sink.copyTo(bufferSink2.buffer, j3 - j2, j2);
        bufferSink2.emitCompleteSegments();
        return j2;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
