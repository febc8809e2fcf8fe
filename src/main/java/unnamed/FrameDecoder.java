/*
 * Holds the mutable state for one TrackOutput owner: counters, timestamps, flags and two
 * SparseArrays. All of it lives in public fields, and the constructor is the only method.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.ParsableBitArray;

public final class FrameDecoder {

    public int count;
    public long deadline;
    public long lastTime;
    public long startTime;
    public long elapsed;
    public boolean closed;
    public boolean paused;
    public final TrackOutput owner;
    public final SparseArray sessions;
    public final SparseArray streams;
    public boolean active;

    /**
     * Starts with empty session and stream arrays and active false. The other fields keep Java
     * defaults of zero and false.
     */
    public FrameDecoder(TrackOutput owner) {
        this.owner = owner;
        this.sessions = new SparseArray<>();
        this.streams = new SparseArray<>();
        byte[] buffer = new byte[128];
        new ParsableBitArray(buffer);
        this.active = false;
    }
}
