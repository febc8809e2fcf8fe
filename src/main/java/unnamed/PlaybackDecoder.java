/*
 * Decoder contract: set an output start time, exchange input and output buffers, flush, and
 * release.
 */
package unnamed;

public interface PlaybackDecoder {
    void setOutputStartTimeUs(long timeUs);

    Object dequeueInputBuffer();

    void queueInputBuffer(androidx.media3.decoder.DecoderInputBuffer decoderInputBuffer);

    Object dequeueOutputBuffer();

    void flush();

    void release();
}
