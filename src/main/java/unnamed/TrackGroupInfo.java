/*
 * Immutable description of one track group: its tracks, per-track format support and selection
 * flags, and whether adaptive selection applies; equal content gives equal objects and equal hash
 * codes.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {

    public final androidx.media3.common.TrackGroup trackGroup;

    public final int length;

    public final int[] formatSupport;

    public final boolean[] selected;

    public final boolean adaptive;

    public TrackGroupInfo(
            androidx.media3.common.TrackGroup trackGroup,
            boolean tracksAdaptiveSupported,
            int[] formatSupport,
            boolean[] selected) {
        length = trackGroup.length;
        // Both arrays must have one entry per track, so a group of 3 needs 3 support values and 3
        // flags; a mismatch fails the check.
        Checks.checkArgument(length == formatSupport.length && length == selected.length);
        this.trackGroup = trackGroup;
        // Only counts adaptive support for groups of at least 2 tracks.
        adaptive = tracksAdaptiveSupported && length > 1;
        // Clones keep later changes to the caller's arrays from reaching this object.
        this.formatSupport = formatSupport.clone();
        this.selected = selected.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupInfo other = (TrackGroupInfo) obj;
        return adaptive == other.adaptive
                && trackGroup.equals(other.trackGroup)
                && Arrays.equals(formatSupport, other.formatSupport)
                && Arrays.equals(selected, other.selected);
    }

    @Override
    public int hashCode() {
        // Mixes the same four parts that equals compares, so equal objects hash alike.
        int result = trackGroup.hashCode();
        result = 31 * result + (adaptive ? 1 : 0);
        result = 31 * result + Arrays.hashCode(formatSupport);
        result = 31 * result + Arrays.hashCode(selected);
        return result;
    }

    /**
     * Base 36 renders single digits unchanged, so these are 0, 1, 3 and 4.
     */
    public static final String KEY_ZERO = Integer.toString(0, 36);
    public static final String KEY_ONE = Integer.toString(1, 36);
    public static final String KEY_THREE = Integer.toString(3, 36);
    public static final String KEY_FOUR = Integer.toString(4, 36);
}
