package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.datasource.DataSourceException;

/**
 * Discards everything. Format and sample bytes are skipped, and reads go into a scratch buffer
 * that is never consumed.
 */
public final class SampleReader implements TrackOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void setSeekMap(FieldSchema fieldSchema) {
    }

    @Override
    public final void setFormat(int length, ParsableByteArray bitReader2) {
        bitReader2.skipBytes(length);
    }

    @Override
    public final void writeN(ParsableByteArray bitReader2, int length, int flags) {
        bitReader2.skipBytes(length);
    }

    @Override
    public final void writeByte(long time, int flags, int size, int offset, BytesKey bytesKey) {
    }

    @Override
    public final int readSamples(DataReader reader, int length, boolean allowEndOfInput) throws StreamReadException, DataSourceException, HttpDataException, SourceClosedException, DecodeException {
        // At most 4096 bytes per call, so a request for 10000 consumes 4096 and the caller must
        // loop.
        int toRead = Math.min(4096, length);
        int read = reader.read(0, this.buffer, toRead);
        // End of input returns -1 only when allowed; otherwise throwSneakyEof is called, and the 0
        // is reached only if it returns.
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            CronetBootstrap.throwSneakyEof();
            return 0;
        }
        return read;
    }

    @Override
    public final int skipSamples(DataReader reader, int length, boolean allowEndOfInput) throws StreamReadException, DataSourceException, HttpDataException, SourceClosedException, DecodeException {
        return readSamples(reader, length, allowEndOfInput);
    }
}
