package in.slike.player.v3.tracksetting;

import androidx.media3.common.Format;
import androidx.media3.common.util.UnstableApi;

/**
 * Generates a track name for the given {@link Format}.
 */
@UnstableApi
public interface TrackNameProvider {

  /**
   * Returns the track name for a given track's {@link Format}.
   *
   * @param format The {@link Format}.
   * @return A name to describe the track.
   */
  String getTrackName(Format format);

}
