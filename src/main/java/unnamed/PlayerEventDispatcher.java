package unnamed;

/**
 * Sends one listener callback, chosen by eventType, with values read from state at call time.
 */
public final class PlayerEventDispatcher implements Consumer2 {
   public final int eventType;
   public final PlaybackState2 state;

   public PlayerEventDispatcher(PlaybackState2 state, int eventType) {
      this.eventType = eventType;
      this.state = state;
   }

   public final void invoke(Object listener) {
      int eventType = this.eventType;
      PlaybackState2 state = this.state;
      PlayerEventListener2 eventListener = (PlayerEventListener2)listener;
      switch(eventType) {
         // Fires both the older and the newer loading callback with the same value.
         case 0:
            eventListener.onLoadingChanged(state.isLoading);
            eventListener.onIsLoadingChanged(state.isLoading);
            break;
         case 1:
            eventListener.onPlayerStateChanged(state.playWhenReady, state.playbackStateCode);
            break;
         case 2:
            eventListener.onPlaybackStateChanged(state.playbackStateCode);
            break;
         case 3:
            eventListener.onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason);
            break;
         case 4:
            eventListener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
            break;
         case 5:
            eventListener.onIsPlayingChanged(state.isPlaying());
            break;
         case 6:
            eventListener.onPlaybackParametersChanged(state.playbackParameters);
            break;
         case 7:
            // Cases 7 and 8 pass the same playbackError to two different callbacks.
            eventListener.onPlayerErrorChanged(state.playbackError);
            break;
         case 8:
            eventListener.onPlayerError(state.playbackError);
            break;
         default:
            // Any eventType outside 0 to 8 lands here, including negatives.
            eventListener.onTracksChanged((PlayerTracks)state.trackSelectorResult.tracks);
      }

   }
}
