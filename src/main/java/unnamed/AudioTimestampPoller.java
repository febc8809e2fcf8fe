/*
 * Holds polling state for an AudioTrack's timestamps, with the wait between polls chosen by a
 * small integer state. The constructor wraps the track in an AudioTimestampTracker, caches its
 * sample rate and enters state 0, so every tracking field starts reset.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTimestampPoller {

    public final CallbackHost listener;
    public final int sampleRate;
    public final AudioTimestampTracker timestamps;

    public long lastPositionFrame;
    public long lastTimestampUs;
    public long sleepIntervalUs;
    public long lastPosition;
    public long lastUpdateNs;
    public int state;

    public AudioTimestampPoller(AudioTrack track, CallbackHost listener) {
        this.timestamps = new AudioTimestampTracker(track);
        this.sampleRate = track.getSampleRate();
        this.listener = listener;
        this.setState(0);
    }

    /**
     * Reading the interval as microseconds: state 0 resets progress and polls every 10 ms, 1 keeps
     * progress at 10 ms, 2 and 3 poll every 10 s, and 4 every 0.5 s; any other value goes to
     * throwIllegalState.
     */
    public final void setState(int state) {
        this.state = state;
        switch(state) {
            case 0: {
                this.lastPositionFrame = 0L;
                this.lastPosition = -1L;
                this.lastTimestampUs = -9223372036854775807L;
                // Stores System.nanoTime divided by 1000, which is a microsecond count.
                this.lastUpdateNs = System.nanoTime() / 1000L;
                this.sleepIntervalUs = 10000L;
                break;
            }
            case 1: {
                this.sleepIntervalUs = 10000L;
                break;
            }
            case 2:
            case 3: {
                this.sleepIntervalUs = 10000000L;
                break;
            }
            case 4: {
                this.sleepIntervalUs = 500000L;
                break;
            }
            default: {
                ThrowHelper.throwIllegalState();
                break;
            }
        }

    }
}
