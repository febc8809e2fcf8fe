/*
 * Track output that discards what it receives: format and sample data are skipped in the given
 * ParsableByteArray, metadata and seek-map calls are ignored, and reads from a DataReader go into
 * a reused 4096-byte buffer.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import java.io.EOFException;
import java.io.IOException;

public final class SampleReader implements TrackOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void setSeekMap(Format fieldSchema) {
    }

    @Override
    public final void setFormat(int length, ParsableByteArray bitReader2) {
        bitReader2.skipBytes(length);
    }

    @Override
    public final void writeSampleData(ParsableByteArray bitReader2, int length, int flags) {
        bitReader2.skipBytes(length);
    }

    @Override
    public final void writeSampleMetadata(long time, int flags, int size, int offset, BytesKey bytesKey) {
    }

    @Override
    public final int readSamples(DataReader reader, int length, boolean allowEndOfInput) throws IOException {
        // At most 4096 bytes are read per call, so a request for 10000 gets up to 4096 and the
        // caller must call again; the count actually read is returned.
        int toRead = Math.min(4096, length);
        int read = reader.read(this.buffer, 0, toRead);
        // -1 marks end of input: it is passed on when allowed, otherwise an EOFException is
        // thrown.
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return read;
    }

    @Override
    public final int skipSamples(DataReader reader, int length, boolean allowEndOfInput) throws IOException {
        return readSamples(reader, length, allowEndOfInput);
    }
}
