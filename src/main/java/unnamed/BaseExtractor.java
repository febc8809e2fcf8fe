/*
 * Holds the shared state for a family of extractors: subclasses supply the four abstract read
 * steps, while this base chooses a page reader and a sample holder and clears position state
 * between reads or seeks. The constructor's type argument picks one of two reader and holder
 * pairs. The two reset methods clear state the same way and differ only in the holder they
 * allocate. Both time setters write the same offset field.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;


public abstract class BaseExtractor {
    public long seekTarget;
    public long totalSize;
    public long timeOffsetUs;
    public int sampleCount;
    public int rate;
    public long lastPosition;
    public boolean mapReady;
    public boolean formatReady;
    public Object extractorOutput;
    public Object trackOutput;
    public Object seekHelper;
    public final Object reader;
    public Object sampleBuffer;

    public abstract long getSampleTimeUs(ParsableByteArray reader);

    public abstract boolean readPayload(ByteArrayBuffer byteArrayBuffer, long position, MultiTypeHolder multiTypeHolder) throws MalformedDataException;

    public abstract long readSampleSize(ByteArrayBuffer byteArrayBuffer);

    public abstract boolean readSampleData(ParsableByteArray reader, long position, MultiTypeHolder multiTypeHolder) throws MalformedDataException2;

    /**
     * Type 1 builds reader variant 2 with a holder built from 25. Any other value, including 0 or
     * a negative one, gets variant 1 with 20.
     */
    public BaseExtractor(int oggHelperType) {
        switch (oggHelperType) {
            case 1:
                this.reader = new OggPageReader(2);
                this.sampleBuffer = new MultiTypeHolder(25, '\0');
                return;
            default:
                this.reader = new OggPageReader(1);
                this.sampleBuffer = new MultiTypeHolder(20, '\0');
                return;
        }
    }

    public void setTimeOffsetUs(long timeOffsetUs) {
        this.timeOffsetUs = timeOffsetUs;
    }

    /**
     * With resetTracks the holder is replaced and the size and count go to zero. Without it the
     * count is set to 1 rather than cleared. In both cases seekTarget becomes -1 and the time
     * offset 0.
     */
    public void resetSeekState(boolean resetTracks) {
        if (resetTracks) {
            this.sampleBuffer = new MultiTypeHolder(20, '\0');
            this.totalSize = 0;
            this.sampleCount = 0;
        } else {
            this.sampleCount = 1;
        }
        this.seekTarget = -1;
        this.timeOffsetUs = 0;
    }

    /**
     * Same steps as resetSeekState, but the replacement holder is built with 25 instead of 20,
     * matching the type-1 constructor branch.
     */
    public void resetReadState(boolean resetTracks) {
        if (resetTracks) {
            this.sampleBuffer = new MultiTypeHolder(25, '\0');
            this.totalSize = 0;
            this.sampleCount = 0;
        } else {
            this.sampleCount = 1;
        }
        this.seekTarget = -1;
        this.timeOffsetUs = 0;
    }

    public void setStartTimeUs(long startTimeUs) {
        this.timeOffsetUs = startTimeUs;
    }
}
