/*
 * Base source that reads from a connection's buffered byte source and, when a read fails, stops
 * the connection from taking new exchanges and releases it. The underlying timeout is wrapped in a
 * ForwardingTimeout so release can detach it. Release moves the connection state from 5 to 6.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source3 {
    public boolean closed;
    public final BufferedConnection connection;
    public final ForwardingTimeout timeout;

    public ForwardingSource(BufferedConnection bufferedConnection) {
        this.connection = bufferedConnection;
        BufferedByteSource source = (BufferedByteSource) bufferedConnection.source;
        Timeout delegate = source.timeout();
        this.timeout = new ForwardingTimeout(delegate);
    }

    public final void releaseSource() {
        int state = this.connection.state;
        // State 6 means already released, so a repeat call returns quietly; any state other than 5
        // or 6 goes to ThrowSupport with that state code.
        if (state == 6) {
            return;
        }
        if (state == 5) {
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout delegate = forwardingTimeout.delegate;
            // Swapping the delegate out before clearing it means later calls on this source's
            // timeout no longer reach the underlying one.
            forwardingTimeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.connection.state = 6;
            return;
        }
        ThrowSupport.throwIllegalStateWithCode(state, "state: ");
    }

    @Override
    public long read(Buffer2 buffer2, long byteCount) throws IOException {
        BufferedConnection bufferedConnection = this.connection;
        buffer2.getClass();
        try {
            BufferedByteSource source = (BufferedByteSource) bufferedConnection.source;
            return source.read(buffer2, byteCount);
        } catch (IOException e) {
            ((ExchangeConnection) bufferedConnection.carrier).noNewExchanges();
            // Release runs before the original IOException is rethrown to the caller.
            releaseSource();
            throw e;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }
}
