/*
 * A callback interface for player events in which every method is a default no-op, so implementers
 * override only the events they care about. Most parameters are media3 common types; onEvents,
 * onPlaybackParametersChanged, the error callbacks and onTimelineChanged take local types instead.
 * Nothing here decides which methods run or in what order.
 */
package unnamed;

import java.util.List;

public interface PlayerEventListener2 {
   default void onAudioAttributesChanged(androidx.media3.common.AudioAttributes audioAttributes) {
   }

   default void onAudioSessionIdChanged(int audioSessionId) {
   }

   default void onAvailableCommandsChanged(androidx.media3.common.Player.Commands availableCommands) {
   }

   /**
    * onCues has two overloads, a List one and a CueGroup one; overriding one does not receive
    * calls made to the other.
    */
   default void onCues(List cues) {
   }

   default void onDeviceInfoChanged(androidx.media3.common.DeviceInfo deviceInfo) {
   }

   default void onDeviceVolumeChanged(int volume, boolean muted) {
   }

   /**
    * Receives the player together with the set of events, so an implementation can handle several
    * changes in one place.
    */
   default void onEvents(PlaybackController2 player, androidx.media3.common.Player.Events events) {
   }

   default void onIsLoadingChanged(boolean isLoading) {
   }

   default void onIsPlayingChanged(boolean isPlaying) {
   }

   /**
    * Separate from onIsLoadingChanged; overriding one of them does not cover calls to the other.
    */
   default void onLoadingChanged(boolean isLoading) {
   }

   default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
   }

   default void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
   }

   default void onMediaMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
   }

   default void onMetadata(androidx.media3.common.Metadata metadata) {
   }

   default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
   }

   default void onPlaybackParametersChanged(PlaybackParameters2 playbackParameters) {
   }

   default void onPlaybackStateChanged(int playbackState) {
   }

   default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
   }

   /**
    * onPlayerError and onPlayerErrorChanged are independent hooks that take the same PlayerError
    * type.
    */
   default void onPlayerError(PlayerError error) {
   }

   default void onPlayerErrorChanged(PlayerError error) {
   }

   /**
    * Reports playWhenReady and playback state together, alongside the separate per-value callbacks
    * above.
    */
   default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
   }

   default void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
   }

   /**
    * The single-argument overload carries only the reason; the three-argument overload at the end
    * also passes the old and new positions.
    */
   default void onPositionDiscontinuity(int reason) {
   }

   default void onRenderedFirstFrame() {
   }

   default void onRepeatModeChanged(int repeatMode) {
   }

   default void onSeekBackIncrementChanged(long seekBackIncrementMs) {
   }

   default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
   }

   default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
   }

   default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
   }

   default void onSurfaceSizeChanged(int width, int height) {
   }

   /**
    * Takes the local Timeline2 type instead of a media3 timeline.
    */
   default void onTimelineChanged(Timeline2 timeline, int reason) {
   }

   default void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters parameters) {
   }

   default void onTracksChanged(androidx.media3.common.Tracks tracks) {
   }

   default void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
   }

   default void onVolumeChanged(float volume) {
   }

   default void onCues(androidx.media3.common.text.CueGroup cueGroup) {
   }

   default void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
   }
}
