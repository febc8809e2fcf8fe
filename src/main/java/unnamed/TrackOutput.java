package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface TrackOutput
{
    int readSampleData(final SampleReader input, final int length, final boolean allowEnd) throws StatusException, DecodeException, HttpDataException, SourceReadException, InputClosedException;
    
    int readSampleDataFully(final SampleReader input, final int length, final boolean allowEnd) throws StatusException, DecodeException, HttpDataException, SourceReadException, InputClosedException;
    
    void setFormat(final FieldSchema format);
    
    void writeSampleData(final int length, final ParsableByteArray data);
    
    /**
     * Size and offset are both plain ints after the timestamp and flags, so callers must keep them
     * in this order.
     */
    void commitSample(final long timestamp, final int flags, final int size, final int offset, final BytesKey key);
    
    void appendSampleData(final ParsableByteArray data, final int length, final int mode);
}
