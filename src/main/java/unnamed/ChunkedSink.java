/*
 * Frames bytes for HTTP/1.1 chunked transfer encoding on the connection's buffered sink: every
 * non-empty write becomes one chunk, and close writes the zero-length terminating chunk. The
 * timeout wraps the sink's own timeout; on close that delegate is replaced by quc.d, and a() then
 * b() are called on the old one.
 */
package unnamed;

public final class ChunkedSink implements arb {
    public boolean closed;
    public final BufferedConnection connection;
    public final ij4 timeout;

    public ChunkedSink(BufferedConnection http1ExchangeCodec) {
        this.connection = http1ExchangeCodec;
        this.timeout = new ij4(((d11) http1ExchangeCodec.sink).timeout());
    }

    @Override
    public final synchronized void close() {
        // Close runs once; a second call returns early so the terminator is not written twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Terminating zero-length chunk
        ((d11) this.connection.sink).F("0\r\n\r\n");
        ij4 forwardingTimeout = this.timeout;
        quc delegate = forwardingTimeout.e;
        forwardingTimeout.e = quc.d;
        delegate.a();
        delegate.b();
        // State 3 is set only after the terminator is written and the timeout is swapped.
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((d11) this.connection.sink).flush();
    }

    @Override
    public final quc timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer2 buffer, long j) {
        d11 bufferedSink = (d11) this.connection.sink;
        buffer.getClass();
        if (!this.closed) {
            // A zero-length write is dropped, because a chunk header of 0 would mark the end of
            // the body.
            if (j == 0) {
                return;
            }
            // Chunk header: the length, then CRLF, the data, and CRLF
            bufferedSink.o0(j);
            bufferedSink.F("\r\n");
            bufferedSink.write(buffer, j);
            bufferedSink.F("\r\n");
            return;
        }
        ThrowHelper.throwIllegalStateMessage("closed");
    }
}
