/*
 * Builds the InputStreamReader on the first read, with the charset from
 * SourceUtils.readBomAsCharset given the source and the default charset. Later reads reuse that
 * reader. close marks the reader closed and closes the delegate if one exists, otherwise the
 * source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * This override enables reading from a source that contains
 * characters in a specific charset.
 */
public final class SourceReader extends Reader {
    public final BufferedByteSource source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader streamReader;

    public SourceReader(BufferedByteSource source, Charset charset) {
        super();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        // Once closed, each read goes to AppUtils4.ioFailure, and 0 is returned only if that call
        // returns.
        if (closed) {
            AppUtils4.ioFailure("Stream closed");
            return 0;
        }

        InputStreamReader delegate = streamReader;
        if (delegate == null) {
            delegate = new InputStreamReader(source.inputStream(), SourceUtils.readBomAsCharset(source, charset));
            streamReader = delegate;
        }
        return delegate.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        InputStreamReader delegate = streamReader;
        if (delegate != null) {
            delegate.close();
        } else {
            source.close();
        }
    }
}
