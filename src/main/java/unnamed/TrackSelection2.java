package unnamed;

import androidx.media3.common.TrackGroup;

/** The selected tracks of a {@link TrackGroup}. */
public final class TrackSelection2 {

  /** The group of the selected tracks. */
  public final TrackGroup trackGroup;
  /** The indices of the selected tracks in {@link #trackGroup}. */
  public final int[] tracks;

  /**
   * @param group The {@link TrackGroup}.
   * @param tracks The indices of the selected tracks. Must not be empty. May be in any order.
   */
  public TrackSelection2(TrackGroup group, int[] tracks) {
    if (tracks.length == 0) {
      androidx.media3.common.util.Log.e("ETSDefinition",
          "Empty tracks are not allowed", new IllegalArgumentException());
    }
    trackGroup = group;
    this.tracks = tracks;
  }
}
