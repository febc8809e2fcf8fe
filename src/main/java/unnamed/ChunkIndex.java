/*
 * Seek index over a run of media chunks stored as parallel arrays of sizes, byte offsets,
 * durations and start times. getChunk maps a time to the chunk starting at or before it and, when
 * the time falls inside that chunk, also to the next chunk. getPosition reports the total duration
 * computed once in the constructor.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements PositionedReader {
    public final long[] durationsUs;
    public final int length;
    public final int[] sizes;
    public final long[] timesUs;
    public final long totalDurationUs;
    public final long[] offsets;

    public ChunkIndex(int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
        this.sizes = iArr;
        this.offsets = jArr;
        this.durationsUs = jArr2;
        this.timesUs = jArr3;
        // The length comes from the sizes array alone. The other arrays are indexed with it, so
        // they must be at least as long.
        int length = iArr.length;
        this.length = length;
        if (length > 0) {
            int i = length - 1;
            // The total is the end of the last chunk. For example, a last start of 9,000,000 us
            // plus a duration of 1,000,000 us gives 10,000,000 us.
            this.totalDurationUs = jArr3[i] + jArr2[i];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final SeekMap.SeekPoints getChunk(long j) {
        long[] jArr = this.timesUs;
        // With inclusive and stay-in-bounds both true, this yields the last index whose time is <=
        // j, or 0 when j precedes the first chunk.
        int e = androidx.media3.common.util.Util.binarySearchFloor(jArr, j, true, true);
        long j2 = jArr[e];
        long[] jArr2 = this.offsets;
        SeekPoint chunkPoint = new SeekPoint(j2, jArr2[e]);
        // A time strictly inside a chunk pairs that chunk with the next one. An exact hit or the
        // last chunk returns one point twice. For example, with times {0, 5000} and j=3000, index
        // 0 is chosen and the pair is (0, 5000).
        if (j2 < j) {
            int i = e + 1;
            if (i != this.length) {
                return new SeekMap.SeekPoints(chunkPoint, new SeekPoint(jArr[i], jArr2[i]));
            }
        }
        return new SeekMap.SeekPoints(chunkPoint, chunkPoint);
    }

    @Override
    public final long getPosition() {
        return this.totalDurationUs;
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
