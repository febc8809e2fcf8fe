/*
 * Answers seek queries in three modes chosen by type. Mode 0 picks among several segment maps.
 * Mode 1 maps a time to a position through an Ogg seek table. Mode 2 returns fixed points built in
 * the constructor. getPosition returns durationUs, except in mode 1, where it asks the header.
 * isFinished is true only for modes 0 and 1.
 */
package unnamed;

public class SeekMapImpl2 implements PositionedReader {
    public final long durationUs;
    public final Object data;
    // 0: segmented seek map, 1: Ogg seek table, 2: fixed seek points held in data
    public int type;


    @Override
    public final androidx.media3.extractor.SeekMap.SeekPoints getChunk(long l) {
        switch (this.type) {
            case 0:
                // Needs at least one segment, since index 0 is read before the loop.
                ah1[] seekMapArr = ((SegmentedSeekMap) this.data).segments;
                androidx.media3.extractor.SeekMap.SeekPoints seekPoints = seekMapArr[0].b(l);
                for (int i = 1; i < seekMapArr.length; i++) {
                    androidx.media3.extractor.SeekMap.SeekPoints seekPoints2 = seekMapArr[i].b(l);
                    // Keeps the candidate whose first point has the smallest b; strict comparison
                    // means a tie keeps the earlier segment.
                    if (seekPoints2.first.b < seekPoints.first.b) {
                        seekPoints = seekPoints2;
                    }
                }
                return seekPoints;
            case 1:
                OggIdentificationHeader oggSeeker = (OggIdentificationHeader) this.data;
                Preconditions2.checkNotNull((OggSeekTable) oggSeeker.seekTable);
                OggSeekTable oggSeekTable = (OggSeekTable) oggSeeker.seekTable;
                long[] jArr = oggSeekTable.timesUs;
                long[] jArr2 = oggSeekTable.offsets;
                // Converts microseconds to a sample index, clamped to 0 through totalSamples minus
                // 1. For example, 2,500,000 µs at 48000 Hz gives 120000.
                long clamp = Util2.clamp((oggSeeker.sampleRate * l) / 1000000L, 0L, oggSeeker.totalSamples - 1);
                // Finds the last table time at or below the sample index; -1 means every entry is
                // larger, and the code then falls back to time 0 and offset 0.
                int binarySearchFloor = androidx.media3.common.util.Util.binarySearchFloor(jArr, clamp, true, false);
                long j = binarySearchFloor == -1 ? 0L : jArr[binarySearchFloor];
                long j2 = binarySearchFloor == -1 ? 0L : jArr2[binarySearchFloor];
                long j3 = (long) oggSeeker.sampleRate;
                // Converts the table sample back to microseconds, so 96000 samples at 48000 Hz
                // gives 2,000,000 µs.
                long j4 = (j * 1000000L) / j3;
                long j5 = this.durationUs;
                // The point's position is the table offset plus this object's durationUs value.
                vdb seekPoint = new vdb(j4, j5 + j2);
                // An exact time match or the last table entry gives a single point; otherwise the
                // next entry forms the upper bound.
                if (j4 == l || binarySearchFloor == jArr.length - 1) {
                    return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, seekPoint);
                }
                int i2 = binarySearchFloor + 1;
                return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, new vdb((jArr[i2] * 1000000L) / j3, j5 + jArr2[i2]));
            default:
                return (androidx.media3.extractor.SeekMap.SeekPoints) this.data;
        }
    }

    @Override
    public final boolean isFinished() {
        switch (this.type) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final long getPosition() {
        switch (this.type) {
            case 0:
                return this.durationUs;
            case 1:
                return ((OggIdentificationHeader) this.data).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    /**
     * The caller picks the mode, and data must have the type that mode casts it to, or getChunk
     * throws ClassCastException.
     */
    public SeekMapImpl2(Object obj, long j, int i) {
        this.type = i;
        this.data = obj;
        this.durationUs = j;
    }

    /**
     * Delegates with a zero position.
     */
    public SeekMapImpl2(long j) {
        this(j, 0L);
    }

    public SeekMapImpl2(long j, long j2) {
        this.type = 2;
        this.durationUs = j;
        // A zero position reuses the shared vdb.c point; both bounds are the same point either
        // way.
        vdb seekPoint = j2 == 0 ? vdb.c : new vdb(0L, j2);
        this.data = new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}
