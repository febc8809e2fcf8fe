/*
 * Seek index for one audio or video stream. Parallel arrays pair a sample index with a position
 * value for each entry, and getSeekPoints maps a time to the entries around it. Times are derived
 * from the stream length and its scale over rate.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class SeekTableIndex {
    public final long durationUs;
    public final StreamHeader format;
    public final int sampleRate;
    public final SampleQueue output;
    public final int fourcc;
    public int lastEntryIndex;
    public int writeIndex;
    public int readIndex;
    public int chunkSize;
    public int framesPerEntry;
    public int count;
    public long lastTimestampUs;
    public long[] timesUs;
    public int[] sampleIndices;

    public SeekTableIndex(int n, StreamHeader header, SampleQueue sampleQueue) {
        int n2 = header.length;
        this.format = header;
        int n3 = header.getTrackType();
        // Only track types 1 and 2 are accepted.
        Preconditions2.checkArgument((n3 == 1 ? 1 : 0) != 0 || n3 == 2);
        // two ASCII digits of the stream index combined with the chunk type
        this.fourcc = (n3 == 2 ? 1667497984 : 1651965952) | (n / 10 + 48 << 0 | n % 10 + 48 << 8);
        // Duration is length times scale in microseconds, divided by rate and rounded down.
        // Example: length 300, scale 1 and rate 30 give 10,000,000 us.
        this.durationUs = Util2.scaleValue((long)n2, (long)(header.scale * 1000000L), (long)header.rate, RoundingMode.DOWN);
        this.output = sampleQueue;
        this.sampleRate = n3 == 2 ? 0x62640000 | n % 10 + 48 << 8 | n / 10 + 48 << 0 : -1;
        this.lastTimestampUs = -1L;
        // Both arrays start with room for 512 entries.
        this.timesUs = new long[512];
        this.sampleIndices = new int[512];
        this.framesPerEntry = n2;
    }

    public final SeekPoint getEntry(int n) {
        // An entry's time is the per-sample duration times the stored sample index; with the
        // example above, index 30 gives 33,333 × 30 = 999,990 us.
        return new SeekPoint(this.durationUs / (long)this.framesPerEntry * (long)this.sampleIndices[n], (long)this.timesUs[n]);
    }

    public final androidx.media3.extractor.SeekMap.SeekPoints getSeekPoints(long l2) {
        // With no entries, a single point at time 0 is returned, using lastTimestampUs as its
        // position.
        if (this.count == 0) {
            SeekPoint seekPoint;
            return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint = new SeekPoint(0L, this.lastTimestampUs), seekPoint);
        }
        // Turns the requested time into a sample index; 1,000,000 us becomes 1,000,000 / 33,333 =
        // 30.
        int n = (int)(l2 / (this.durationUs / (long)this.framesPerEntry));
        // The floor search finds the last entry at or before that index, and because stayInBounds
        // is set it returns 0 when every entry is later.
        int n2 = androidx.media3.common.util.Util.binarySearchFloor(this.sampleIndices, n, true, true);
        // An exact hit gives one point; otherwise the floor entry and the one after it bracket the
        // request.
        if (this.sampleIndices[n2] == n) {
            SeekPoint seekPoint;
            return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint = this.getEntry(n2), seekPoint);
        }
        SeekPoint seekPoint = this.getEntry(n2);
        if (n2 + 1 < this.timesUs.length) {
            return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, this.getEntry(n2 + 1));
        }
        return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}
