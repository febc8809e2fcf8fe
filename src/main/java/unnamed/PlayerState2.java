package unnamed;

/**
 * An enum representing the state of the player.
 */
public enum PlayerState2 {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED,
}
