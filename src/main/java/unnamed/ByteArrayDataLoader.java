/*
 * Reads all bytes a data source yields for one data spec into result. load opens the source and
 * fills the growing data buffer until end of input or cancellation; cancel sets a volatile flag
 * checked between reads.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayDataLoader extends DataLoadTask {
    public volatile boolean cancelled;
    public byte[] data;
    public byte[] result;

    @Override
    public final void load() throws LoadNetworkException, LoadSourceException, DataSourceException2 {
        try {
            this.dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int totalBytesRead = 0;
            // Reads in 16 KiB steps, growing the buffer as needed
            while (bytesRead != -1 && !this.cancelled) {
                // data must be non-null beforehand; e.g. length 16384 with 10000 bytes read grows
                // to 32768, so a full read always fits.
                if (this.data.length < totalBytesRead + 16384) {
                    byte[] originalData = this.data;
                    this.data = Arrays.copyOf(originalData, originalData.length + 16384);
                }
                bytesRead = this.dataSource.read(this.data, totalBytesRead, 16384);
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
            }
            // A cancelled load leaves result unset.
            if (!this.cancelled) {
                this.result = Arrays.copyOf(this.data, totalBytesRead);
            }
        } finally {
            // Closes the source on success, cancellation or failure.
            ComposeUpdater.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    public ByteArrayDataLoader(UpstreamSource upstreamSource, DataSpec3 dataSpec3, int i, androidx.media3.common.Format format, int i2, Object obj, long j, long j2) {
        super(upstreamSource, dataSpec3, i, format, i2, obj, j, j2);
    }
}
