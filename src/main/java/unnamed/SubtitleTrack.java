package unnamed;

import androidx.media3.common.Tracks;

/**
 * One selectable track of the player's current tracks (audio or subtitle settings lists): its
 * group, its index in the group and its display name.
 */
public final class SubtitleTrack {
    public final Tracks.Group trackInfo;
    public final int index;
    public final String name;

    public SubtitleTrack(Tracks.Group trackInfo, int index, String name) {
        this.trackInfo = trackInfo;
        this.index = index;
        this.name = name;
    }

    /** True when the player currently plays this track of its group. */
    public boolean isSelected() {
        return trackInfo.isTrackSelected(index);
    }
}
