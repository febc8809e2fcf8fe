package unnamed;

/**
 * Playback state callbacks that ETMarketRadioService sends to the listener stored in
 * PlayerCommands.listeners under "LISTENER_KEY_PLAYER_ACTIVITY" (LiveRadioViewHolder).
 */
public interface PlaybackListener2 {

    void onPlaybackBuffering();

    void onPlaybackStarted();

    void onPlaybackResumed();

    void onPlaybackPaused();

    void onPlaybackStopped();

    void onPlaybackError(String message);

    /** Sent before the service stops playback because audio focus was refused; stop follows. */
    default void onAudioFocusDenied() {
    }
}
