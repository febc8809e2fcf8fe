/*
 * Pairs an AudioTrack with one reusable AudioTimestamp and public frame, time, reset-time, offset
 * and validity fields that other code reads and updates.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {

    public long lastFrame;
    public long lastResetTime;
    public long lastTime;
    public long sampleOffset;
    public boolean timestampValid;
    public final AudioTimestamp timestamp;
    public final AudioTrack track;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.track = audioTrack;
        this.timestamp = new AudioTimestamp();
    }
}
