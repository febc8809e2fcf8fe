/*
 * Ranks a track by two booleans taken from its format: whether the renderer support equals
 * FORMAT_HANDLED, and whether the default selection flag (bit 1) is set.
 */
package unnamed;

public final class TrackSelectionScore implements Comparable {
    public final boolean isDefault;
    public final boolean isWithinCapabilities;

    public TrackSelectionScore(androidx.media3.common.Format format, int formatSupport) {
        this.isDefault = (format.selectionFlags & 1) != 0;
        this.isWithinCapabilities = androidx.media3.exoplayer.RendererCapabilities.getFormatSupport(formatSupport) == androidx.media3.common.C.FORMAT_HANDLED;
    }

    @Override
    public final int compareTo(Object other) {
        TrackSelectionScore score = (TrackSelectionScore) other;
        boolean ownSupport = this.isWithinCapabilities;
        boolean otherSupport = score.isWithinCapabilities;
        return com.google.common.collect.ComparisonChain.start().compareFalseFirst(ownSupport, otherSupport).compareFalseFirst(this.isDefault, score.isDefault).result();
    }
}
