package in.slike.player.v3.ads.customvideoview;

/**
 * Source of media time for timed events. Times are in microseconds, and a listener registered
 * through notifyAt or scheduleUpdate gets onTimedEvent, onSeek and onStop through
 * OnMediaTimeListener.
 */
public interface MediaTimeProvider {

    // Returns the current media playback time in microseconds.
    long getCurrentTimeUs(boolean precise, boolean monotonic);

    // Notifies the listener when the media playback has reached or crossed
    // the |timeUs| value.
    void notifyAt(
            long timeUs, OnMediaTimeListener listener);

    // Clears the notifications posted to |listener|.
    void cancelNotifications(
            OnMediaTimeListener listener);

    // Schedules an update for the provided listener.
    void scheduleUpdate(OnMediaTimeListener listener);

    // Interface for notifying the listener of new timed events.
    public interface OnMediaTimeListener {

        // Event for notifying the listener of a new media time.
        public void onTimedEvent(long timeUs);

        // Event for notifying the listener of a jump in media time, e.g. after a seek.
        public void onSeek(long timeUs);

        // Event for notifying the listener that the media has stopped playback.
        public void onStop();
    }
}
