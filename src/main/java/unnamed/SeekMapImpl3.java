/*
 * Seek map over two parallel tables, where timestampsUs[i] is paired with positions[i] and both
 * are searched with Constants5.binarySearchFloor. A byte position maps to the time at the found
 * index, and a target time maps to a pair of seek points. Duration, entry count and data size are
 * returned exactly as passed in.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekMapImpl3 implements SeekMap {
    public final long[] timestampsUs;
    public final int entryCount;
    public final long dataSize;
    public final long[] positions;
    public final long durationUs;

    /**
     * The argument order differs from the field order: durationUs comes before dataSize, and
     * entryCount comes last.
     */
    public SeekMapImpl3(long[] timestampsUs, long[] positions, long durationUs, long dataSize, int entryCount) {
        this.timestampsUs = timestampsUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.entryCount = entryCount;
    }


    @Override
    public long getTimeUsForPosition(long k) {
        return timestampsUs[Constants5.binarySearchFloor(positions, k, true)];
    }

    @Override
    public TypePair getSeekPoints(long k) {
        int index = Constants5.binarySearchFloor(timestampsUs, k, true);
        SeekPoint seekPoint = new SeekPoint(timestampsUs[index], positions[index]);
        // With timestamps [0, 1 s, 2 s], a found index 1 for a 1.5 s target lies below it and is
        // not the last entry, so the pair becomes (1 s, 2 s). An exact hit, or the last entry,
        // yields the same point twice.
        if (seekPoint.timeUs >= k || index == timestampsUs.length - 1) {
            return new TypePair(seekPoint, seekPoint);
        }
        int i2 = index + 1;
        return new TypePair(seekPoint, new SeekPoint(timestampsUs[i2], positions[i2]));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public int getEntryCount() {
        return entryCount;
    }

    @Override
    public long getDataSize() {
        return dataSize;
    }
}
