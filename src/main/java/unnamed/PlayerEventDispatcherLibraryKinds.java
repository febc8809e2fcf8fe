/*
 * PlayerEventDispatcherLibraryKinds: the event types 3, 7, 8 and the default (tracks) of
 * PlayerEventDispatcher, the player library's listener dispatch, which no code of the project creates
 * (its only constructor has no caller). Moved here unchanged; not built (build/library-kinds.txt, README).
 */
package unnamed;

/**
 * Sends one listener callback, chosen by eventType, with values read from state at call time.
 */
public final class PlayerEventDispatcherLibraryKinds {
   public final int eventType;
   public final PlaybackState2 state;

   public PlayerEventDispatcherLibraryKinds(PlaybackState2 state, int eventType) {
      this.eventType = eventType;
      this.state = state;
   }

   public final void invoke(Object listener) {
      int eventType = this.eventType;
      PlaybackState2 state = this.state;
      PlayerEventListener2 eventListener = (PlayerEventListener2)listener;
      switch(eventType) {
         case 3:
            eventListener.onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason);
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
