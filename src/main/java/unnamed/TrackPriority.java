/*
 * Comparable ranking for a media track format, built from whether the format is flagged default
 * and whether the renderer fully handles it.
 */
package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriority(androidx.media3.common.Format format, int formatSupport) {
        // Tests bit 1 of selectionFlags, the media3 default-selection flag.
        isDefault = 1 == (format.selectionFlags & 1);
        isSupported = androidx.media3.exoplayer.RendererCapabilities.getFormatSupport(formatSupport) == androidx.media3.common.C.FORMAT_HANDLED;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TrackPriority trackPriority = (TrackPriority) obj;
        // With compareFalseFirst, true ranks above false, and isSupported is checked before
        // isDefault. So a supported non-default track ranks above an unsupported default one.
        return com.google.common.collect.ComparisonChain.start()
                .compareFalseFirst(this.isSupported, trackPriority.isSupported)
                .compareFalseFirst(this.isDefault, trackPriority.isDefault)
                .result();
    }
}
