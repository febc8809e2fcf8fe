/*
 * Decodes an HTTP/1.1 chunked body as a stream. Each P call reads no more than the bytes left in
 * the current chunk, and it reads the next size line when a chunk is used up. chunkBytesRemaining
 * and hasMoreChunks carry the position from one call to the next. A size of zero ends the body:
 * trailer lines are then read into headers, stored on the codec and passed with the URL to the
 * client's cookie jar. close() uses the same state to stop a body that was not read to its end.
 */
package unnamed;

import androidx.media3.decoder.Buffer;
import retrofit2.http.Headers;
import okhttp3.internal.http1.HeadersReader;
import okhttp3.internal.http1.Http1ExchangeCodec;

import java.net.ProtocolException;

import kotlin.text.StringsKt;

public final class ChunkedSource extends mo5
{
    /**
     * Holds -1 before the first size line is read, 0 when the current chunk is used up, and
     * otherwise the bytes this chunk still owes.
     */
    public long chunkBytesRemaining;
    /**
     * Becomes false once the zero-size last chunk and its trailers have been read; after that,
     * reads return -1.
     */
    public boolean hasMoreChunks;
    public final HttpUrl url;
    public final Http1ExchangeCodec source;
    
    public ChunkedSource(final Http1ExchangeCodec source, final HttpUrl url) {
        // Throws NullPointerException for a null url before any field is set.
        url.getClass();
        this.source = source;
        super(source);
        this.url = url;
        this.chunkBytesRemaining = -1L;
        this.hasMoreChunks = true;
    }
    
    @Override
    public final long P(final Buffer sink, final long byteCount) {
        try {
            final Http1ExchangeCodec source = this.source;
            final h11 bufferedSource = (h11)source.e;
            sink.getClass();
            if (byteCount >= 0L) {
                // The inherited b flag is set by close(); a read after that fails with "closed".
                if (!this.b) {
                    if (this.hasMoreChunks) {
                        final long chunkBytesRemaining = this.chunkBytesRemaining;
                        if (chunkBytesRemaining == 0L || chunkBytesRemaining == -1L) {
                            // After a finished chunk (0 rather than the initial -1), one result of
                            // I() is read and dropped before the next size line.
                            if (chunkBytesRemaining != -1L) {
                                bufferedSource.I();
                            }
                            try {
                                this.chunkBytesRemaining = bufferedSource.x0();
                                final String extensions = StringsKt.trim(bufferedSource.I()).toString();
                                // Rejects a negative size, or trimmed text after the size that is
                                // non-empty and does not start with ';'. For example, ";name=v"
                                // passes and "junk" fails.
                                if (this.chunkBytesRemaining < 0L || extensions.length() > 0 && !kotlin.text.StringsKt.startsWith(extensions, ";", false)) {
                                    throw new ProtocolException("expected chunk size and optional extensions but was \""
                                            + this.chunkBytesRemaining + extensions + "\"");
                                }
                            }
                            catch (NumberFormatException ex) {
                                throw new ProtocolException(ex.getMessage());
                            }
                            if (this.chunkBytesRemaining == 0L) {
                                this.hasMoreChunks = false;
                                final HeadersReader headersReader = (HeadersReader)source.g;
                                headersReader.getClass();
                                final wo3 headersBuilder = new wo3(1, false);
                                // Read trailer lines until the empty line that ends them
                                while (true) {
                                    final String line = ((h11)headersReader.c).A(headersReader.b);
                                    // Each line's length is taken off the reader's b counter,
                                    // which is passed to A for the next line.
                                    headersReader.b -= (long)line.length();
                                    if (line.length() == 0) {
                                        source.h = headersBuilder.h();
                                        final OkHttpClient client = (OkHttpClient)source.c;
                                        client.getClass();
                                        final CookieJar cookieJar = client.j;
                                        final Headers trailers = (Headers)source.h;
                                        trailers.getClass();
                                        xq5.b(cookieJar, this.url, trailers);
                                        this.b();
                                        break;
                                    }
                                    headersBuilder.c(line);
                                }
                            }
                            if (!this.hasMoreChunks) {
                                return -1L;
                            }
                        }
                        // Capping at chunkBytesRemaining keeps one read inside a chunk. With
                        // byteCount 8192 and 100 bytes left, at most 100 are read, and the call
                        // after that reads a new size line.
                        final long read = super.P(sink, Math.min(byteCount, this.chunkBytesRemaining));
                        // End of input before a chunk is complete is a protocol error; k() on
                        // source.d and this.b() run before the error is thrown.
                        if (read == -1L) {
                            ((nca)source.d).k();
                            final ProtocolException ex2 = new ProtocolException("unexpected end of stream");
                            this.b();
                            throw ex2;
                        }
                        this.chunkBytesRemaining -= read;
                        return read;
                    }
                    return -1L;
                }
                Failures.illegalState("closed");
                return 0L;
            }
            rw.h(ExceptionFactory.o(byteCount, "byteCount < 0: "));
            return 0L;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void close() {
        // A second close() returns at once, so the cleanup below runs at most once.
        if (this.b) {
            return;
        }
        // Only a body with chunks still unread, and for which xhd.o(this) returns false, triggers
        // k() and b() before the stream is marked closed.
        if (this.hasMoreChunks && !xhd.o(this)) {
            ((nca)this.source.d).k();
            this.b();
        }
        this.b = true;
    }
    
    // Lets checked exceptions escape a method that does not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
