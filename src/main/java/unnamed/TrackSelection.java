/*
 * Declares a selection over indexed tracks: lookups between indices, formats and track-group
 * positions, and the selected format with its index, reason and data. It also has lifecycle hooks
 * and updateSelection, which receives the playback position, buffered and available durations, the
 * queue and chunk iterators. The default onDiscontinuity and onRebuffer do nothing.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

/**
 * A selection of tracks together with the state used to adapt it during playback.
 */
public interface TrackSelection {
  TrackTimeline getTimeline ();

  int length ();

  Format getFormat (int index);

  int indexOfFormat (Format format);

  int getIndexInTrackGroup (int index);

  int getTrackType (int index);

  void setPlaybackSpeed (float speed);

  Format getSelectedFormat ();

  int getSelectedIndex ();

  int getReason ();

  Object getSelectionData ();

  int getPlayableCount ();

  void enable ();

  void disable();

  void onStateChanged(boolean state);

  default void onDiscontinuity() {
  }

  default void onRebuffer() {
  }

  void updateSelection(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List queue,
      ChunkIterator[] mediaChunkIterators);

  int getPreferredQueueSize(long playbackPositionUs, List queue);

  boolean isExcludedSince(int index, long nowMs);

  boolean isExcludedAt(int index, long nowMs);

  /**
   * Returns false by default, so a load is cancelled only if an implementation overrides this.
   */
  public default boolean shouldCancelLoad(
      long playbackPositionUs, DataLoadTask loadTask, List queue) {
    return false;
  }
}
