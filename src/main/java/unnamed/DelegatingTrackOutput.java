/*
 * Forwards sample formats, data and metadata to a replaceable delegate output, rewriting formats
 * with an optional override and diverting output to its own TrackSampleWriter once sample times
 * reach a cutoff. The delegate field must be assigned before any call, because the constructor
 * leaves it null and every method dereferences it. Once the cutoff redirect fires, later calls go
 * to the local writer until delegate is reassigned from outside.
 */
package unnamed;


public final class DelegatingTrackOutput implements SampleQueue {
    public androidx.media3.common.Format outputFormat;
    public final TrackSampleWriter sampleQueue;
    public final androidx.media3.common.Format formatOverride;
    /**
     * Starts at 0, not the sentinel value, so until it is assigned every sample with a
     * non-negative time triggers the redirect.
     */
    public long cutoffUs;
    public SampleQueue delegate;
    public final int trackType;

    public DelegatingTrackOutput(int id, int type, androidx.media3.common.Format formatOverride) {
        this.trackType = type;
        this.formatOverride = formatOverride;
        this.sampleQueue = new TrackSampleWriter();
    }

    @Override // unnamed.SampleQueue
    public final void writeSampleData(ByteArrayBuffer data, int length, int sampleDataPart) {
        SampleQueue delegateOutput = this.delegate;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        delegateOutput.writeSampleData(data, length, 0);
    }

    @Override // unnamed.SampleQueue
    public final void setFormat(androidx.media3.common.Format format) {
        androidx.media3.common.Format override = this.formatOverride;
        if (override != null) {
            // With an override present, both outputFormat and the delegate get format.withManifestFormatInfo(override)
            // instead of the raw format.
            format = format.withManifestFormatInfo(override);
        }
        this.outputFormat = format;
        SampleQueue delegateOutput = this.delegate;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        delegateOutput.setFormat(format);
    }

    @Override // unnamed.SampleQueue
    public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        long cutoff = this.cutoffUs;
        // Samples at or past the cutoff are redirected to the local sample writer
        if (cutoff != -9223372036854775807L && timeUs >= cutoff) {
            this.delegate = this.sampleQueue;
        }
        SampleQueue delegateOutput = this.delegate;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        delegateOutput.writeSampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override // unnamed.SampleQueue
    public final int readSampleData(InputReader input, int length, boolean allowEndOfInput) {
        SampleQueue delegateOutput = this.delegate;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return delegateOutput.readSampleData(input, length, allowEndOfInput);
    }
}
