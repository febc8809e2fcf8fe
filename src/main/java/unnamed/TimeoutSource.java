/*
 * Byte source with two modes, set by the constructor used. Kind 0 runs each read and close of an
 * inner TimeoutSource between enter and exit on a SocketTimeoutWatchdog, so a watchdog that fired
 * turns the outcome into a timeout exception. Kind 1 checks its Timeout, then reads from an
 * InputStream straight into the buffer's writable segment. Throwables leave both methods through
 * sneakyThrow, because these methods declare no exceptions.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements Source3 {
    // 0: wraps another source under a watchdog; 1: reads from an InputStream.
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TimeoutSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        // getClass null-checks the stream; the timeout is not checked.
        inputStream.getClass();
        this.primary = inputStream;
        this.secondary = timeout;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    SocketTimeoutWatchdog socketTimeoutWatchdog = (SocketTimeoutWatchdog) this.primary;
                    TimeoutSource timeoutSource = (TimeoutSource) this.secondary;
                    // An IOException from the inner close becomes a timeout exception only when
                    // exit reports that the watchdog fired; other exceptions pass through
                    // unchanged. A close that succeeds still throws if the watchdog fired.
                    socketTimeoutWatchdog.enter();
                    try {
                        try {
                            timeoutSource.close();
                        } catch (Exception e) {
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            throw socketTimeoutWatchdog.exit() ? socketTimeoutWatchdog.newTimeoutException((IOException) e) : e;
                        }
                    } catch (Throwable th) {
                        // Exits the watchdog before rethrowing, so it does not stay entered after
                        // a failed close.
                        socketTimeoutWatchdog.exit();
                        throw th;
                    }
                    if (socketTimeoutWatchdog.exit()) {
                        throw socketTimeoutWatchdog.newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) this.primary).close();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            int kind = this.kind;
            Object primary = this.primary;
            Object obj = this.secondary;
            // Null-checks the buffer for both kinds.
            buffer2.getClass();
            switch (kind) {
                case 0:
                    SocketTimeoutWatchdog socketTimeoutWatchdog = (SocketTimeoutWatchdog) primary;
                    TimeoutSource timeoutSource = (TimeoutSource) obj;
                    socketTimeoutWatchdog.enter();
                    long read;
                    try {
                        try {
                            read = timeoutSource.read(buffer2, j);
                        } catch (Exception e) {
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            throw socketTimeoutWatchdog.exit() ? socketTimeoutWatchdog.newTimeoutException((IOException) e) : e;
                        }
                    } catch (Throwable e2) {
                        socketTimeoutWatchdog.exit();
                        throw e2;
                    }
                    // Even a read that returned data is discarded and reported as a timeout when
                    // the watchdog fired during it.
                    if (socketTimeoutWatchdog.exit()) {
                        throw socketTimeoutWatchdog.newTimeoutException(null);
                    }
                    return read;
                default:
                    long j3 = 0L;
                    // A zero count returns 0 before the timeout is checked or the stream is
                    // touched. A negative count falls through to the argument error at the end.
                    if (j == 0) {
                        return 0;
                    }
                    if (j >= 0) {
                        try {
                            ((Timeout) obj).throwIfReached();
                            Segment segment = buffer2.writableSegment(1);
                            // Reads at most up to the end of the 8192-byte segment. With limit
                            // 8000 and a request of 1000, min is 192, so one call can return fewer
                            // bytes than requested.
                            int min = (int) Math.min(j, (long) (8192 - segment.limit));
                            kind = ((InputStream) primary).read(segment.data, segment.limit, min);
                            if (kind == -1) {
                                // At end of stream, a segment holding no data is popped and
                                // recycled, and head becomes what pop returns, so no empty segment
                                // stays in the buffer.
                                if (segment.pos == segment.limit) {
                                    buffer2.head = segment.pop();
                                    SegmentPool2.recycle(segment);
                                }
                                return -1;
                            }
                            // Only the bytes actually read advance the segment limit and the
                            // buffer size, which keeps the two in step.
                            segment.limit += kind;
                            buffer2.size += (long) kind;
                            return (long) kind;
                        } catch (AssertionError e3) {
                            // AssertionErrors that AppContextProvider2.isWrappedIoError accepts
                            // are rethrown as IOException; all others propagate unchanged.
                            if (AppContextProvider2.isWrappedIoError(e3)) {
                                throw new IOException(e3);
                            }
                            throw e3;
                        }
                    }
                    ThrowSupport.throwIllegalArgument(StringJoin.prefixed(j, "byteCount < 0: "));
                    return j3;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                // The watchdog itself serves as this source's Timeout.
                return (SocketTimeoutWatchdog) this.primary;
            default:
                return (Timeout) this.secondary;
        }
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder stringBuilder;
        switch (this.kind) {
            case 0:
                stringBuilder = new StringBuilder("AsyncTimeout.source(");
                obj = this.secondary;
                break;
            default:
                stringBuilder = new StringBuilder();
                stringBuilder.append("source(");
                obj = this.primary;
                break;
        }
        stringBuilder.append(obj);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public TimeoutSource(SocketTimeoutWatchdog socketTimeoutWatchdog, TimeoutSource timeoutSource) {
        this.kind = 0;
        this.primary = socketTimeoutWatchdog;
        this.secondary = timeoutSource;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged,
        // and callers can still write throw sneakyThrow(th) as a plain statement.
        throw (T) thrown;
    }
}
