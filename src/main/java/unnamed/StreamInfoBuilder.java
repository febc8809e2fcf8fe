/*
 * Holds a stream's track, timing, size, bitrate, text and codec details as plain public fields
 * with no checks, so an endTime below startTime yields a negative duration when copied.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * Mutable stream description; StreamInfoSnapshot copies its fields (duration = endTime -
 * startTime).
 */
public final class StreamInfoBuilder {
    public int trackId;
    public long startTime;
    public long endTime;
    public boolean isLive;
    public int width;
    public int height;
    public int bitrate;
    public String title;
    public String language;
    public String codec;
    public String mimeType;
    public Format format;
    public String label;
    public String description;
    public String summary;
}
