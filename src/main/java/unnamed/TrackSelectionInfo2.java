package unnamed;

import androidx.media3.common.Tracks;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class TrackSelectionInfo2 {

  public final ImmutableList<Tracks.Group> tracks;

  /** An empty instance with no tracks. */
  public static final TrackSelectionInfo2 EMPTY =
      new TrackSelectionInfo2(ImmutableList.of());

  static {
    // The result is not used.
    Integer.toString(0, 36);
  }

  /** Creates an instance containing the given list of tracks. */
  public TrackSelectionInfo2(List<Tracks.Group> emptyLists) {
    this.tracks = ImmutableList.copyOf(emptyLists);
  }

  /** Returns whether a track group with a selected track has the given type. */
  public final boolean containsTrackType(int trackType) {
    for (int i = 0; i < tracks.size(); i++) {
      Tracks.Group trackGroupInfo = tracks.get(i);

        boolean[] trackSupport = new boolean[] {trackGroupInfo.isSelected()};
        for (int j = 0; j < trackSupport.length; j++) {
          if (trackSupport[j]) {
            if (trackGroupInfo.getType() == trackType) {
              return true;
            }
            break;
          }

      }
    }

    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackSelectionInfo2 other = (TrackSelectionInfo2) obj;
    return (tracks.equals(other.tracks));
  }

  @Override
  public final int hashCode() {
    return tracks.hashCode();
  }
}
