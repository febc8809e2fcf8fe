/*
 * Source of media samples: readiness, error reporting, reading into a decoder buffer, and
 * skipping.
 */
package unnamed;

public interface SampleReader3 {
    public boolean isReady();

    public void maybeThrowError();

    public int read(androidx.media3.exoplayer.FormatHolder bufferPool, androidx.media3.decoder.DecoderInputBuffer buffer, int flags);

    public int skip(long positionUs);
}
