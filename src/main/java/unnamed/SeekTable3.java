/*
 * Keeps a seek index of byte offsets and matching times and answers seek queries against it. Times
 * are held in units of timescale / frameDuration. Queries divide a microsecond time by that step,
 * and seekPointAt multiplies it back. The constructor also packs two flag words from the track
 * number and channel count.
 */
package unnamed;

public final class SeekTable3 {

    public final TrackOutput owner;
    public final long timescale;
    public final int frameDuration;
    public final int firstFlagsWord;
    public final int secondFlagsWord;
    public long[] offsets;
    public int[] times;
    public int sampleIndex;
    public int chunkIndex;
    public int segmentIndex;
    public long lastOffset;
    public int entryCount;
    public int sampleCount;

    public SeekTable3(int trackNumber, int channelNumber, long timescale, int frameDuration, TrackOutput owner) {
        // Any channel number other than 1 is treated as 2, so the word choices below only ever see
        // two cases.
        if (channelNumber != 1) {
            channelNumber = 2;
        }
        this.timescale = timescale;
        this.frameDuration = frameDuration;
        this.owner = owner;
        int versionFlags = channelNumber == 2 ? 1667497984 : 1651965952;
        // The two decimal digits of the track number as ASCII characters in the low 16 bits.
        int trackWord = (48 + (trackNumber / 10)) | ((trackNumber % 10) + 48) << 8;
        firstFlagsWord = versionFlags | trackWord;
        this.secondFlagsWord = channelNumber == 2 ? trackWord | 1650720768 : -1;
        this.lastOffset = -1L;
        // Both arrays start with room for 512 entries, and offsets[i] and times[i] describe the
        // same point.
        this.offsets = new long[512];
        this.times = new int[512];
    }

    public final SeekPoints findSeekPoints(long timeUs) {
        SeekPoints seekPoints;
        if (this.entryCount != 0) {
            // Example: timescale 1000000 and frameDuration 40 give a step of 25000, so timeUs
            // 1000000 becomes index time 40. Both divisions truncate.
            int transformedTime = (int) (timeUs / (timescale / (long) frameDuration));
            // Finds the last entry at or below the target time, staying at index 0 when the target
            // precedes every entry.
            int index = androidx.media3.common.util.Util.binarySearchFloor(times, transformedTime, true, true);
            if (times[index] == transformedTime) {
                SeekPoint2 firstSeekPoint = seekPointAt(index);
                seekPoints = new SeekPoints(firstSeekPoint, firstSeekPoint);
            } else {
                SeekPoint2 firstSeekPoint = seekPointAt(index);
                // A following point is paired in only when index + 1 lies within the offsets
                // array's length. Otherwise the same point is used for both sides.
                if (index + 1 < offsets.length) {
                    seekPoints = new SeekPoints(firstSeekPoint, seekPointAt(index + 1));
                } else {
                    seekPoints = new SeekPoints(firstSeekPoint, firstSeekPoint);
                }
            }
        } else {
            // With no entries, both sides are time 0 at lastOffset, which starts at -1 until it is
            // changed.
            SeekPoint2 startSeekPoint = new SeekPoint2(0, lastOffset);
            seekPoints = new SeekPoints(startSeekPoint, startSeekPoint);
        }
        return seekPoints;
    }

    public final SeekPoint2 seekPointAt(int seekPointIndex) {
        long timeUs = times[seekPointIndex];
        // Divides before multiplying. With timescale 1000000 and frameDuration 40, a stored time
        // of 40 becomes 25000 * 40 = 1000000 microseconds.
        long timeOffsetUs = timescale / frameDuration * timeUs;
        long byteOffset = offsets[seekPointIndex];
        return new SeekPoint2(timeOffsetUs, byteOffset);
    }
}
