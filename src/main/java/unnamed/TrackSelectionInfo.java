/*
 * Pairs a media3 TrackGroup with an array of track indices. The first constructor argument is not
 * stored.
 */
package unnamed;

public final class TrackSelectionInfo {
    public final androidx.media3.common.TrackGroup group;
    public final int[] tracks;

    public TrackSelectionInfo(int i, androidx.media3.common.TrackGroup group, int[] tracks) {
        if (tracks.length == 0) {
            // An empty array is reported through ColorSpaces.warn with an IllegalArgumentException
            // that is not thrown, and construction still completes.
            ColorSpaces.warn("Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.group = group;
        this.tracks = tracks;
    }
}
