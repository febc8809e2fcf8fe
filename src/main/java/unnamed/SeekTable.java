/*
 * Seek map built from two parallel arrays, timesUs and positions, which must be sorted ascending
 * and of equal length. convert maps a byte position to a time, and getChunk maps a time to the one
 * or two seek points that bracket it. The stored size, duration and byte count are returned as
 * they were given. isFinished always reports true.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class SeekTable implements TimeSource3
{
    public final long durationUs;
    public final long[] positions;
    public final long sizeBytes;
    public final int size;
    public final long[] timesUs;
    
    public SeekTable(final long[] timesUs, final long[] positions, final long sizeBytes, final long n, final long durationUs, final int n2) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.sizeBytes = sizeBytes;
        this.durationUs = durationUs;
        this.size = n2;
    }
    
    /**
     * Floor search over positions, clamped to index 0 below the first entry. Example: with
     * positions {0, 500, 900} and timesUs {0, 1000, 2000}, convert(700) finds index 1 and returns
     * 1000.
     */
    @Override
    public final long convert(final long n) {
        return this.timesUs[androidx.media3.common.util.Util.binarySearchFloor(this.positions, n, true, true)];
    }
    
    @Override
    public final androidx.media3.extractor.SeekMap.SeekPoints getChunk(final long n) {
        final long[] timesUs = this.timesUs;
        // Finds the last time not after n, clamped to index 0 when n precedes every entry.
        final int binarySearchFloor = androidx.media3.common.util.Util.binarySearchFloor(timesUs, n, true, true);
        final SeekPoint seekPoint = new SeekPoint(timesUs[binarySearchFloor], this.positions[binarySearchFloor]);
        // An exact hit or the last entry gives one point twice. With the arrays above,
        // getChunk(2000) returns (2000, 900) twice, while getChunk(1500) returns (1000, 500) and
        // (2000, 900).
        if (timesUs[binarySearchFloor] >= n || binarySearchFloor == timesUs.length - 1) {
            return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs[binarySearchFloor + 1], this.positions[binarySearchFloor + 1]));
    }
    
    @Override
    public final long getElapsed() {
        return this.durationUs;
    }
    
    @Override
    public final boolean isFinished() {
        return true;
    }
    
    @Override
    public final int getCount() {
        return this.size;
    }
    
    @Override
    public final long getPosition() {
        return this.sizeBytes;
    }
}
