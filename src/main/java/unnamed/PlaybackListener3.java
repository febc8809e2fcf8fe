/*
 * Listener interface extending KeyHandlerBase whose placement and position callbacks default to
 * doing nothing, so implementers override only what they need.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface PlaybackListener3 extends KeyHandlerBase {
  default void onPlaced(Placeable placeable) {
  }

  default void onPositionChanged(long j) {
  }
}
