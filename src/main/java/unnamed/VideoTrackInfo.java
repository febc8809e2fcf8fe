/*
 * Video track candidate that records whether its format is supported and its pixel count, and
 * orders tracks by pixel count, smallest first.
 */
package unnamed;

public final class VideoTrackInfo extends VideoTrackCandidate2 implements Comparable {
    public final int pixelCount;
    public final int supported;

    public VideoTrackInfo(int trackIndex, TrackGroupData trackGroup, int trackInGroupIndex, SettingsSnapshot param, int formatName) {
        super(trackIndex, trackGroup, trackInGroupIndex);
        // Stored as 1 when supported and 0 otherwise, which is what getSupportLevel returns.
        this.supported = BaseRenderer.isFormatSupported(formatName, param.allowExceedingCapabilities) ? 1 : 0;
        // -1 marks an unknown width or height
        int noValue = -1;
        // The two format values are multiplied only when neither is -1. For example, 1280 and 720
        // give 921600; otherwise the count is -1, which sorts below any positive count.
        if (this.format.u != noValue && this.format.v != noValue) {
            this.pixelCount = this.format.u * this.format.v;
        } else {
            this.pixelCount = noValue;
        }
    }

    @Override  // unnamed.VideoTrackCandidate2
    public int getSupportLevel() {
        return this.supported;
    }

    @Override  // unnamed.VideoTrackCandidate2
    public boolean isCompatibleWith(VideoTrackCandidate2 other) {
        // Reports no compatibility with any candidate.
        return false;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(this.pixelCount, ((VideoTrackInfo) other).pixelCount);
    }
}
