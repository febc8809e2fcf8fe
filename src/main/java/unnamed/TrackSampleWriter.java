/*
 * Track output that keeps no media. Format and sample metadata are ignored, byte-buffer sample
 * data is skipped, and reader sample data is read into a 4096-byte scratch buffer and discarded.
 * End of input either returns -1 or throws, depending on the caller's flag.
 */
package unnamed;


public final class TrackSampleWriter implements TrackOutputSink {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void format(androidx.media3.common.Format format) {
    }

    @Override
    public final void sampleData(ByteArrayBuffer byteArrayBuffer, int i, int i2) {
        byteArrayBuffer.skipBytes(i);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, CryptoData cryptoData) {
    }

    @Override
    public final int readSample(InputReader inputReader, int i, boolean z) {
        byte[] bArr = this.buffer;
        // Reads at most min(4096, i) bytes: a request for 10000 reads up to 4096, and the caller
        // must call again for the rest.
        int read = inputReader.read(bArr, 0, Math.min(bArr.length, i));
        if (read != -1) {
            return read;
        }
        // End of input returns -1 only when the caller allows it; otherwise an EOF exception is
        // thrown.
        if (z) {
            return -1;
        }
        ThrowSupport.throwSneakyEof();
        return 0;
    }
}
