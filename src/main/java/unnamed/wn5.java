/*
 * Reads an HTTP chunked body. Each chunk starts with a hex size line, and then up to that many
 * bytes are served through the superclass read. A zero-size chunk ends the body: trailer lines are
 * read, stored on the connection holder and passed with the url to the cookie jar, and then the
 * source is released. close discards any unread body and stops the connection taking new exchanges
 * if that discard fails.
 */
package unnamed;

import androidx.room.PooledConnection;

import java.net.ProtocolException;

import kotlin.text.StringsKt;

public final class wn5 extends un5 {

    public final BufferedConnection sourceHolder;
    public final okhttp3.HttpUrl responseHeaders;
    /**
     * -1 means no chunk has been started yet. 0 means the current chunk has been fully read and
     * the next size line is due.
     */
    public long bytesRemaining = -1;
    public boolean hasMoreChunks = true;

    public wn5(BufferedConnection sourceHolder, okhttp3.HttpUrl responseHeaders) {
        super(sourceHolder);
        this.sourceHolder = sourceHolder;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        try {
            BufferedByteSource source = (BufferedByteSource)this.sourceHolder.source;

            if(byteCount < 0L) {
                Assertions.throwIllegalArgument(StringUtils.prefixed(byteCount, "byteCount < 0: "));
                return 0L;
            }
            else if(this.closed) {
                Logger3.throwIllegalStateMessage("closed");
                return 0L;
            }
            else {
                if(this.hasMoreChunks) {
                    long remaining = this.bytesRemaining;
                    if (remaining == 0L || remaining == -1L) {
                        // After a finished chunk, the line ending that follows its data must be
                        // consumed before the next size line. The first chunk has no such line, so
                        // it is skipped when the value is -1.
                        if(remaining != -1L) {
                            source.readUtf8Line();
                        }

                        try {
                            String sizeLine = source.readUtf8Line();
                            int sizeEnd = 0;
                            // Counts the leading hex digits. "1a;ext=x" gives sizeEnd 2 and a size
                            // of 26, with ";ext=x" accepted as an extension. "1a x" leaves "x",
                            // which does not start with ";" and is rejected.
                            while (sizeEnd < sizeLine.length() && Character.digit(sizeLine.charAt(sizeEnd), 16) != -1) {
                                sizeEnd++;
                            }
                            // An empty size line, or a value too large for a long, makes parseLong
                            // throw, and that is rethrown as a ProtocolException.
                            this.bytesRemaining = Long.parseLong(sizeLine.substring(0, sizeEnd), 16);
                            String string = StringsKt.trim(sizeLine.substring(sizeEnd)).toString();
                            if (this.bytesRemaining < 0 || string.length() > 0 && !kotlin.text.StringsKt.startsWith(string, ";", false)) {
                                throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + string + "\"");
                            }
                        } catch (NumberFormatException exc) {
                            throw new ProtocolException(exc.getMessage());
                        }

                        if (this.bytesRemaining == 0L) {
                            ParameterHandlerList headers;
                            this.hasMoreChunks = false;
                            NestedLongBitSet bytesRead = (NestedLongBitSet) this.sourceHolder.headersReader;
                            PlaybackCallback trailersBuilder = new PlaybackCallback(1, false);

                            // Trailer lines are read until the first empty line.
                            String line;
                            // Each trailer line's length is subtracted from remainingLimit, so all
                            // trailer lines together are read against one shrinking limit.
                            while ((line = ((BufferedByteSource) bytesRead.source).readLineWithLimit(bytesRead.remainingLimit)).length() != 0) {
                                bytesRead.remainingLimit -= (long) line.length();
                                trailersBuilder.addLine(line);
                            }

                            sourceHolder.trailers = headers = trailersBuilder.build();
                            HttpClient client = (HttpClient) sourceHolder.client;
                            HeaderUtils.receiveHeaders(client.cookieJar, responseHeaders, headers);
                            releaseSource();
                        }

                        if (!hasMoreChunks) {
                            return -1L;
                        }
                    }

                    // The request is capped at the bytes left in the chunk so that reading never
                    // runs into the next size line. Asking for 8192 with 26 remaining requests
                    // only 26.
                    long bytesRead = super.read(sink, Math.min(byteCount, bytesRemaining));
                    // Reaching the end of the stream in the middle of a chunk means the body was
                    // cut short. The connection is barred from new exchanges and released before
                    // the exception is thrown.
                    if (bytesRead == -1L) {
                        ((PooledConnection) sourceHolder.connection).disallowNewExchanges();
                        ProtocolException unexpectedEndException = new ProtocolException("unexpected end of stream");
                        releaseSource();
                        throw unexpectedEndException;
                    }
                    bytesRemaining -= bytesRead;
                    return bytesRead;
                }
                return -1L;
            }
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, including ProtocolException, although read
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if(!this.closed) {
            // The connection is dropped only when chunks remain and the rest of the body cannot be
            // discarded.
            if(this.hasMoreChunks && !HuffmanCodes.discard(this)) {
                ((PooledConnection)this.sourceHolder.connection).disallowNewExchanges();
                releaseSource();
            }

            // The flag is set last, so a second close does nothing, and any later read fails with
            // "closed".
            this.closed = true;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
