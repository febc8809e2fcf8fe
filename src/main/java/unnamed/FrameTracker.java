/*
 * Tracks one frame at a time from a byte stream. The consume methods look for a header byte that
 * decides whether the frame is a key frame, and the emit methods pass a finished frame's size and
 * flags to the output. emitSample needs output to be a j1d and emitSampleWithCue needs a cue. This
 * class never sets nalUnitType, hasSample or frameDurationUs itself.
 */
package unnamed;

public final class FrameTracker {
    public final Object output;
    public long frameDurationUs;
    public long lastTimestampUs;
    public boolean needsHeader;
    public int headerLength;
    public boolean hasSample;
    public int nalUnitType;
    public boolean isKeyFrame;

    public FrameTracker(Object output) {
        this.output = output;
    }

    public void consumeStartBytes(int start, byte[] data, int end) {
        if (this.needsHeader) {
            int index = this.headerLength;
            // headerLength counts bytes already passed, so the wanted byte is at start + 1 -
            // headerLength. With 0 passed, start 10 and end 20, it reads data[11]; a byte whose
            // top two bits are 0, such as 0x3F, marks a key frame.
            index = start + 1 - index;
            if (index < end) {
                this.isKeyFrame = (data[index] & 192) >> 6 == 0;
                this.needsHeader = false;
            } else {
                this.headerLength += end - start;
            }
        }
    }

    public void emitSample(int offset, long position, boolean complete) {
        AppUtils5.checkArgumentFlag(this.frameDurationUs != -9223372036854775807L);
        if (this.nalUnitType == 182 && complete && this.hasSample) {
            // The size is the distance from the last recorded position: a position of 5000 after
            // 3200 gives 1800.
            int size = (int)(position - this.lastTimestampUs);
            int flags = this.isKeyFrame ? 1 : 0;
            ((j1d)this.output).a(this.frameDurationUs, flags, size, offset, null);
        }

        // A frame of type 179 does not move the recorded position, so the next size is still
        // measured from the earlier one.
        if (this.nalUnitType != 179) {
            this.lastTimestampUs = position;
        }

    }

    public void consumeEndBytes(int start, byte[] data, int end) {
        if (this.needsHeader) {
            int index = this.headerLength;
            index = start + 1 - index;
            if (index < end) {
                this.isKeyFrame = (data[index] & 192) >> 6 == 0;
                this.needsHeader = false;
            } else {
                this.headerLength += end - start;
            }
        }
    }

    public void emitSampleWithCue(int offset, long position, boolean complete) {
        MediaChecks.checkState(this.frameDurationUs != -9223372036854775807L);
        if (this.nalUnitType == 182 && complete && this.hasSample) {
            int size = (int)(position - this.lastTimestampUs);
            int flags = this.isKeyFrame ? 1 : 0;
            ((cue)this.output).e(this.frameDurationUs, flags, size, offset, null);
        }

        if (this.nalUnitType != 179) {
            this.lastTimestampUs = position;
        }

    }
}
