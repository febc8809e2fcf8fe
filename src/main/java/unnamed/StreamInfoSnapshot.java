/*
 * Holds a fixed copy of a StreamInfoBuilder's track, text and timing values. Each is read once at
 * construction into a final field, so later reassignments on the builder leave the copy unchanged.
 */
package unnamed;

import androidx.media3.common.Format;

public final class StreamInfoSnapshot {

    public final long duration;
    public final long startTime;
    public final boolean isLive;
    public final String description;
    public final String summary;
    public final String title;
    public final String label;
    public final String language;

    public final String codec;
    public final String mimeType;
    public final int trackId;
    public final int width;
    public final int height;
    public final int bitrate;
    public final Format format;

    public StreamInfoSnapshot(StreamInfoBuilder builder) {
        this.trackId = builder.trackId;
        // Duration is computed rather than copied: endTime 5000 and startTime 2000 give 3000. The
        // subtraction is not checked, so an endTime before startTime gives a negative duration,
        // and endTime itself is not kept.
        this.duration = builder.endTime - builder.startTime;
        this.isLive = builder.isLive;
        this.width = builder.width;
        this.height = builder.height;
        this.bitrate = builder.bitrate;
        this.title = builder.title;
        this.language = builder.language;
        this.codec = builder.codec;
        this.mimeType = builder.mimeType;
        this.format = builder.format;
        this.label = builder.label;
        this.description = builder.description;
        this.summary = builder.summary;
        // startTime is kept alongside the duration, so the end time can be recovered as startTime
        // + duration.
        this.startTime = builder.startTime;
    }
}
