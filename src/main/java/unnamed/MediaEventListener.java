/*
 * Callback contract a player uses to report playback events to a listener, covering load and
 * player errors, buffering, track, timeline and position changes, state changes and seek
 * completion. Implementers must supply every method, since none has a default.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

public interface MediaEventListener {

    void onError(IOException ex);

    void onBufferChanged(int pct);

    void onTracksChanged(FrameSize frameSize);

    void onMetadata(MediaMetaData metaData);

    void onPositionDiscontinuity(SnapshotState oldState, int oldPeriodIndex, long positionMs);

    void onTimelineChanged(SnapshotState stateBundle, TimelineManifest manifest);

    void onPlayerStateChanged(Format status);

    void onMediaItemTransition(BaseInitializer mediaData, TransitionReason transitionReason);

    void onRenderedFirstFrame();

    void onPlayerError(PlayerError error);

    void onPlaybackStateChanged(Format status);

    void onRepeatModeChanged(int repeatMode);

    void onSeekProcessed(int positionMs);
}
