/*
 * Reads a whole data spec into a growing byte array through a counting wrapper around the upstream
 * source. The loading happens in close, not in a separate read method, and cancel does nothing.
 */
package unnamed;

import java.util.Arrays;

public final class StreamReader implements StreamHandle {
    public final CountingDataSource stream;
    public final DataSpec3 request;
    public byte[] buffer;

    public StreamReader(UpstreamDataSource dataSource, DataSpec3 dataSpec) {

        DataSpec2.idCounter.getAndIncrement();
        this.request = dataSpec;
        this.stream = new CountingDataSource(dataSource);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void close() throws NetworkErrorException, SourceIoException, DataSourceException2 {
        CountingDataSource source = stream;
        // Resets the count so that writing starts at offset 0 for this load.
        source.bytesRead = 0L;
        try {
            source.open(request);
            int i = 0;
            while (i != -1) {
                // The wrapper's running byte count is the next write offset, so each read must
                // advance bytesRead.
                int i2 = (int) source.bytesRead;
                byte[] bArr = buffer;
                if (bArr == null) {
                    buffer = new byte[1024];
                } else if (i2 == bArr.length) {
                    // The buffer starts at 1024 bytes and doubles only when full, keeping the
                    // bytes already read. For example, after 1024 bytes it grows to 2048.
                    buffer = Arrays.copyOf(bArr, bArr.length * 2);
                }
                byte[] bArr2 = buffer;
                // Reads into the free tail of the buffer. The buffer was just grown if it was
                // full, so the requested length is never zero, and the loop ends when read returns
                // -1.
                i = source.read(bArr2, i2, bArr2.length - i2);
            }
            ComposeUpdater.closeQuietly(source);
        } catch (Throwable th) {
            // The source is closed on the failing path too, and the failure is rethrown
            // afterwards.
            ComposeUpdater.closeQuietly(source);
            throw th;
        }
    }
}
