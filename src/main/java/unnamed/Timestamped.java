/*
 * Declares a timestamped holder of PlaybackParameters with an active flag and a settable payload.
 */
package unnamed;

public interface Timestamped {
    PlaybackParameters getPayload();
    long getTimestamp();
    boolean isActive();
    void setPayload(PlaybackParameters playbackParameters);
}
