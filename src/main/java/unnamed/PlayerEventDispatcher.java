/*
 * Delivers one kind of player-state change, picked by eventType, from a captured state snapshot to
 * the listener passed in as the consumer's argument.
 */
package unnamed;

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
      // Type 0 calls both loading callbacks with the same flag. Type 1 passes playWhenReady
      // together with the playback state code. Any type without a case here does nothing.
      switch(eventType) {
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
         case 4:
            eventListener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
            break;
         case 5:
            eventListener.onIsPlayingChanged(state.isPlaying());
            break;
         case 6:
            eventListener.onPlaybackParametersChanged(state.playbackParameters);
            break;
         // Event types 3, 7, 8 and the tracks default are in PlayerEventDispatcherLibraryKinds.
      }

   }
}
