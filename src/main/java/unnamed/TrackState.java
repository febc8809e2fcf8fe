/*
 * Bundles one MP4 track with its Glide model, its output and a mutable index counter.
 */
package unnamed;

import androidx.media3.extractor.mp4.Track;
import com.bumptech.glide.load.model.Model;

public final class TrackState {

    public final Track format;
    public final Model pipeline;
    public final androidx.media3.extractor.TrueHdSampleRechunker trueHdHelper;

    public final TrackOutput buffer;
    public int index;

    public TrackState(Track track, Model pipeline, TrackOutput trackOutput) {
        this.format = track;
        this.pipeline = pipeline;
        this.buffer = trackOutput;
        // A TrueHdSampleRechunker is created only for TrueHD audio tracks; every other track keeps
        // null.
        this.trueHdHelper = "audio/true-hd".equals(track.format.sampleMimeType) ? new androidx.media3.extractor.TrueHdSampleRechunker() : null;
    }

}
