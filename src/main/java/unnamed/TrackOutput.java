/*
 * Sink contract for extracted media. Two methods take a DataReader, a length and an allowEnd flag
 * and return an int. Others take a Format, a ParsableByteArray with a length, and per-sample
 * timestamp, flags, size, offset and BytesKey values.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

public interface TrackOutput
{
    int readSamples(final DataReader input, final int length, final boolean allowEnd) throws IOException;
    
    int skipSamples(final DataReader input, final int length, final boolean allowEnd) throws IOException;
    
    void setSeekMap(final Format format);
    
    void setFormat(final int length, final ParsableByteArray data);
    
    void writeSampleMetadata(final long timestamp, final int flags, final int size, final int offset, final BytesKey key);
    
    void writeSampleData(final ParsableByteArray data, final int length, final int mode);
}
