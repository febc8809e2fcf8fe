/*
 * Immutable holder for how track groups map to renderers: per-renderer types, group arrays,
 * adaptive support and per-track support, plus the unmapped groups. The arrays are stored as
 * given, not copied.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class TrackMappingInfo {
    public final int[] adaptiveSupport;
    public final int rendererCount;
    public final int[] rendererTypes;
    public final TrackGroupArray[] trackGroupArrays;
    public final int[][][] trackSupport;
    public final TrackGroupArray unmappedGroups;

    public TrackMappingInfo(int[] rendererTypes, TrackGroupArray[] trackGroupArrays, int[] adaptiveSupport, int[][][] trackSupport, TrackGroupArray unmappedGroups) {
        this.rendererTypes = rendererTypes;
        this.trackGroupArrays = trackGroupArrays;
        this.trackSupport = trackSupport;
        this.adaptiveSupport = adaptiveSupport;
        this.unmappedGroups = unmappedGroups;
        // rendererCount is taken only from rendererTypes.length.
        this.rendererCount = rendererTypes.length;
    }
}
