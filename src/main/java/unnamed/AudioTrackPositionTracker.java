/*
 * Holds a timestamp helper built from the given AudioTrack and an integer state that sets how
 * often sampling runs. The constructor enters state 0, which also resets the sampling bookkeeping.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
    public int state;
    public long startTimeUs;
    public long sampleIntervalUs;
    public long lastSampleTimeUs;
    public long initialPosition;
    public final AudioTimestampTracker timestampHelper;

    public AudioTrackPositionTracker(AudioTrack audioTrack) {
        this.timestampHelper = new AudioTimestampTracker(audioTrack);
        setState(0);
    }

    /** Switches state and picks the sampling interval for it; state 0 also restarts sampling. */
    public final void setState(int state) {
        this.state = state;
        // States 0 and 1 sample every 10000 us, states 2 and 3 every 10000000 us, and any other
        // value every 500000 us. State 0 also clears lastSampleTimeUs, sets initialPosition to -1
        // and restarts startTimeUs from System.nanoTime converted to microseconds.
        long intervalUs = 10000L;
        if (state != 0) {
            if (state == 1) {
                this.sampleIntervalUs = 10000L;
                return;
            }
            intervalUs = state != 2 && state != 3 ? 500000L : 10000000L;
        } else {
            this.lastSampleTimeUs = 0L;
            this.initialPosition = -1L;
            this.startTimeUs = System.nanoTime() / 1000L;
        }
        this.sampleIntervalUs = intervalUs;
    }
}
