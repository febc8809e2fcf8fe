package unnamed;

/**
 * A {@link SampleReader3} wrapper that inserts an end of stream buffer once the samples reach
 * the end of the owning {@link ClippedMediaPeriod}.
 *
 * <p>Read results: -3 nothing read, -4 buffer read, -5 format read.
 */
public final class ClippingSampleStream2 implements SampleReader3 {
    /**
     * The underlying {@link SampleReader3}.
     */
    public final SampleReader3 stream;

    /**
     * The owning {@link ClippedMediaPeriod}.
     */
    public final ClippedMediaPeriod mediaPeriod;

    /**
     * Whether an end of stream buffer has been returned.
     */
    public boolean sentEos;

    /**
     * Constructs a new {@link ClippingSampleStream2} wrapping the specified
     * {@code stream}.
     *
     * @param mediaPeriod The owning {@link ClippedMediaPeriod}.
     * @param stream      The underlying {@link SampleReader3}.
     */
    public ClippingSampleStream2(ClippedMediaPeriod mediaPeriod, SampleReader3 stream) {
        this.mediaPeriod = mediaPeriod;
        this.stream = stream;
    }

    @Override
    public final int read(androidx.media3.exoplayer.FormatHolder formatHolder, androidx.media3.decoder.DecoderInputBuffer buffer, int readFlags) {
        // While the owning period waits for a reset, nothing is handed out, so samples from before
        // the reset are not read.
        if (mediaPeriod.hasPendingReset()) {
            return -3;
        }
        // After the end has been signalled, every call returns an end-of-stream buffer without
        // reading the wrapped stream.
        if (sentEos) {
            buffer.setFlags(4);
            return -4;
        }
        // Taken before the wrapped read, so the end check below uses the position as it stood at
        // this call. Long.MIN_VALUE there means nothing more to buffer.
        long mediaPeriodBufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        int result = stream.read(formatHolder, buffer, readFlags);
        if (result == -5) {
            androidx.media3.common.Format format = (androidx.media3.common.Format) formatHolder.format;
            int encoderDelay = format.encoderDelay;
            int encoderPadding = format.encoderPadding;
            // Formats with no delay and no padding pass through unchanged. Otherwise a copy is
            // built with the padding kept as is.
            if (encoderPadding != 0 || encoderDelay != 0) {
                // With a clipped end the encoder delay is dropped from the format.
                int clearedEncoderDelay = mediaPeriod.endUs != Long.MIN_VALUE ? 0 : encoderDelay;
                androidx.media3.common.Format.Builder builder = format.buildUpon();
                builder.setEncoderPadding(encoderPadding);
                builder.setEncoderDelay(clearedEncoderDelay);
                formatHolder.format = builder.build();
            }
            return -5;
        }
        long mediaPeriodEndUs = mediaPeriod.endUs;
        // Ends the stream in two cases. One is a sample at or past endUs; the other is nothing
        // read while the period has nothing left to buffer and the buffer is not waiting for keys.
        // Example: with endUs 5_000_000, a sample at 5_000_000 is dropped and replaced by end of
        // stream. An endUs of Long.MIN_VALUE means no end clip.
        if (mediaPeriodEndUs != Long.MIN_VALUE
                && ((result == -4 && buffer.timeUs >= mediaPeriodEndUs)
                || (result == -3
                && mediaPeriodBufferedPositionUs == Long.MIN_VALUE
                && !buffer.waitingForKeys))) {
            // Clears the sample already read, so its data is not passed on with the end flag.
            buffer.clear();
            buffer.setFlags(4);
            sentEos = true;
            return -4;
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        return !mediaPeriod.hasPendingReset() && stream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        stream.maybeThrowError();
    }

    @Override
    public final int skip(long positionUs) {
        if (mediaPeriod.hasPendingReset()) {
            return -3;
        }
        return stream.skip(positionUs);
    }
}
