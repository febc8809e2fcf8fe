/*
 * Receives tracks from one StreamExtractor and gives each track id a DelegatingTrackOutput. Each
 * output forwards to its own sample queue or to a track supplied by the current MultiTaskHandler.
 * attach binds the provider and a timestamp offset: the first call initializes the extractor, and
 * later calls seek it back and rebind every existing track. track creates outputs lazily and only
 * before endTracks, which copies each track's output format into trackFormats.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;

import android.util.SparseArray;

import androidx.media3.common.Format;

public final class PerTrackExtractorOutput implements ExtractorOutput {
    public final StreamExtractor extractor;
    public final int trackType;
    public final Format trackFormat;
    public final SparseArray trackOutputs;
    public MultiTaskHandler outputProvider;
    public long timestampOffsetUs;
    public boolean outputStarted;
    public PositionedReader seekMap;
    public Format[] trackFormats;
    public static final Buffer3 FACTORY = new Buffer3();

    public PerTrackExtractorOutput(StreamExtractor streamExtractor, int trackType, Format trackFormat) {
        this.extractor = streamExtractor;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackOutputs = new SparseArray();
    }

    @Override
    public final void endTracks() {
        Format[] formats = new Format[this.trackOutputs.size()];
        // Formats are copied in SparseArray index order, so trackFormats[i] matches
        // trackOutputs.valueAt(i); each one is passed through checkNotNull first.
        for (int i = 0; i < this.trackOutputs.size(); i++) {
            Format format = ((DelegatingTrackOutput) this.trackOutputs.valueAt(i)).outputFormat;
            Preconditions2.checkNotNull(format);
            formats[i] = format;
        }
        this.trackFormats = formats;
    }

    @Override
    public final SampleQueue track(int id, int type) {
        DelegatingTrackOutput output = (DelegatingTrackOutput) this.trackOutputs.get(id);
        // Repeated calls with the same id return the existing output. A new id is accepted only
        // while trackFormats is null, that is before endTracks.
        if (output == null) {
            Preconditions2.checkState(this.trackFormats == null);
            // Only a track whose type equals trackType receives the format given at construction;
            // all other tracks start with null.
            output = new DelegatingTrackOutput(id, type, type == this.trackType ? this.trackFormat : null);
            MultiTaskHandler outputsProvider = this.outputProvider;
            long outputsOffset = this.timestampOffsetUs;
            // Without a provider, samples go to the output's own sampleQueue. With one, the
            // provider's track for this type becomes the delegate, the offset is stored as
            // cutoffUs, and any known format is forwarded.
            if (outputsProvider == null) {
                output.delegate = output.sampleQueue;
            } else {
                output.cutoffUs = outputsOffset;
                SampleQueue trackOutput = output.delegate = outputsProvider.getTrackForType(type);
                Format outputFormat = output.outputFormat;
                if (outputFormat != null) {
                    trackOutput.format(outputFormat);
                }
            }
            this.trackOutputs.put(id, output);
        }
        return output;
    }

    public final void attach(MultiTaskHandler outputsProvider, long outputsStartTimeUs, long outputsOffset) {
        this.outputProvider = outputsProvider;
        this.timestampOffsetUs = outputsOffset;
        if (!this.outputStarted) {
            this.extractor.init(this);
            // When the start time equals this fixed value, no initial seek is made; any other
            // value seeks the extractor to that time at position 0.
            if (outputsStartTimeUs != -9223372036854775807L) {
                this.extractor.seek(0L, outputsStartTimeUs);
            }
            this.outputStarted = true;
            return;
        }
        StreamExtractor streamExtractor = this.extractor;
        // On a later attach the same fixed value maps to time 0, so the extractor is always sought
        // back. For example, passing it yields seek(0, 0).
        long streamTime = outputsStartTimeUs == -9223372036854775807L ? 0L : outputsStartTimeUs;
        streamExtractor.seek(0L, streamTime);
        // Existing tracks are rebound the same way track binds new ones, so later samples go to
        // the new provider or back to each local sample queue.
        for (int i = 0; i < this.trackOutputs.size(); ++i) {
            DelegatingTrackOutput trackOutput = (DelegatingTrackOutput) this.trackOutputs.valueAt(i);
            if (outputsProvider == null) {
                trackOutput.delegate = trackOutput.sampleQueue;
                continue;
            }
            trackOutput.cutoffUs = outputsOffset;
            SampleQueue delegateTrackOutput = trackOutput.delegate = outputsProvider.getTrackForType(trackOutput.trackType);
            Format outputFormat = trackOutput.outputFormat;
            if (outputFormat == null) continue;
            delegateTrackOutput.format(outputFormat);
        }
    }

    @Override
    public final void seekMap(PositionedReader positionedReader) {
        // Stored as given; it stays null until the extractor supplies one.
        this.seekMap = positionedReader;
    }
}
