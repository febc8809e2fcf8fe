/*
 * Wraps a sink so that no more than expectedLength bytes can be written and, unless the length is
 * -1, exactly that many must be written before close. Any IOException from the delegate passes
 * through complete, which reports it to the exchange once and hands it back to be rethrown. A
 * normal close shuts the delegate first and then finishes the exchange with no error. Checked
 * exceptions leave write, flush and close through sneakyThrow, because the overridden signatures
 * declare none.
 */
package unnamed;

import okhttp3.internal.connection.Exchange;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink extends ForwardingSink {
    public boolean closed;
    public boolean completed;

    public long bytesWritten;

    public final long expectedLength;

    public final Exchange exchange;

    public FixedLengthSink(Exchange exchange, Sink sink, long expectedLength) {
        super(sink);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
    }

    /**
     * Only the first call reaches exchange.finish; later calls return the given exception
     * unchanged, so a close after a failed write does not finish the exchange a second time.
     */
    public final IOException complete( IOException ioException) {
        if (completed) {
            return ioException;
        }
        completed = true;
        return exchange.finish(false, true, ioException);
    }

    @Override
    public final void close() {
        try {
            if (closed) {
                return;
            }
            // Setting closed before the length check means a second close returns at once, even
            // when this first close throws.
            closed = true;
            if (expectedLength != -1 && bytesWritten != expectedLength) {
                throw new ProtocolException("unexpected end of stream");
            }
            try {
                super.close();
                complete(null);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void flush() {
        try {
            try {
                super.flush();
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write( Buffer2 source, long byteCount) {
        try {
            if (closed) {
                ThrowHelper.fail("closed");
                return;
            }
            // The check runs before delegating, so an oversized write sends nothing. For example,
            // with expectedLength 10 and 6 bytes already written, writing 5 more gives 11 and
            // throws "expected 10 bytes but received 11".
            if (expectedLength != -1 && bytesWritten + byteCount > expectedLength) {
                throw new ProtocolException("expected " + expectedLength
                        + " bytes but received " + (bytesWritten + byteCount));
            }
            try {
                super.write(source, byteCount);
                // The count grows only after the delegate has accepted the bytes, so a failed
                // write leaves it unchanged.
                bytesWritten += byteCount;
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
