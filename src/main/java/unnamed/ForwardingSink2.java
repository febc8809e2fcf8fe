/*
 * Sink that forwards writes and flushes to the output of a buffered connection while it is open.
 * close takes effect once. It points the forwarding timeout at Timeout.NONE, clears the old
 * delegate's deadline and timeout, and sets the connection's state to 3.
 */
package unnamed;


public final class ForwardingSink2 implements Sink {
    public boolean closed;
    public final BufferedConnection sink;
    public final ForwardingTimeout timeout;

    public ForwardingSink2(BufferedConnection bufferedConnection) {
        this.sink = bufferedConnection;
        this.timeout = new ForwardingTimeout(((BufferedSink) bufferedConnection.output).timeout());
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate;
        // The delegate is swapped out before being cleared, so later calls through this timeout no
        // longer reach the connection's own timeout.
        forwardingTimeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.sink.state = 3;
    }

    @Override
    public final void flush() {
        // A flush after close is skipped without error.
        if (this.closed) {
            return;
        }
        ((BufferedSink) this.sink.output).flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer2 source, long j) {
        if (this.closed) {
            // A write after close goes to ThrowHelper with the message "closed" instead of
            // reaching the output.
            ThrowHelper.throwIllegalStateMessage("closed");
            return;
        }
        // j is checked against the source size from offset 0 before anything is forwarded.
        TimeoutUtils.checkOffsetAndCount(source.size, 0L, j);
        ((BufferedSink) this.sink.output).write(source, j);
    }
}
