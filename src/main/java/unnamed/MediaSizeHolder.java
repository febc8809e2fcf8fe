package unnamed;

import androidx.media3.common.Format;

/**
 * One video track offered for quality selection (VideoQualitySelector.pendingFormats): its
 * format, its index within its track group (height) and the index of that group (width).
 */
public final class MediaSizeHolder {
    public final Format format;
    public final int height;
    public final int width;

    public MediaSizeHolder(Format format, int height, int width) {
        this.format = format;
        this.height = height;
        this.width = width;
    }
}
