/*
 * Player contract for duration, position, playing state, seeking and state events.
 */
package unnamed;

public interface PlaybackController {
    long getDuration();
    long getPosition();
    boolean isPlaying();
    void seekTo(long position);

    boolean handleEvent(PlaybackState2 state);
}
