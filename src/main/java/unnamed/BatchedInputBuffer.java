/*
 * Merges several decoder input buffers into one by copying their bytes into this buffer's data.
 * append rejects inputs that carry any of three flags. The first input taken sets the batch's
 * sample time and may set flags to 1. timeUs takes each input's sample time, so it ends at the
 * last one's, and count tracks how many inputs were taken. clear resets count so the next append
 * starts a new batch.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BatchedInputBuffer extends DecoderInputBuffer2 {
    public int count;

    public int maxCount;

    public long timeUs;

    public BatchedInputBuffer(int i) {
        super(i);
    }

    public final boolean append(DecoderInputBuffer2 decoderInputBuffer2) {
        Preconditions2.checkArgument(!decoderInputBuffer2.getFlag(1073741824));
        Preconditions2.checkArgument(!decoderInputBuffer2.getFlag(268435456));
        Preconditions2.checkArgument(!decoderInputBuffer2.getFlag(4));
        // The limits apply only once something is held, so a first input is always taken, even
        // past 3072000 bytes or with maxCount 0. After that, a full batch or an input whose bytes
        // would go past the limit returns false and nothing is copied.
        if (hasAppended()) {
            if (this.count >= this.maxCount) {
                return false;
            }
            Buffer buffer = decoderInputBuffer2.data;
            if (buffer != null) {
                Buffer buffer2 = this.data;
                if (buffer2 != null && buffer2.position() + buffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int i = this.count;
        this.count = i + 1;
        if (i == 0) {
            this.sampleTimeUs = decoderInputBuffer2.sampleTimeUs;
            if (decoderInputBuffer2.getFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer = decoderInputBuffer2.data;
        if (byteBuffer != null) {
            ensureSpaceForWrite(byteBuffer.remaining());
            this.data.put(byteBuffer);
        }
        this.timeUs = decoderInputBuffer2.sampleTimeUs;
        return true;
    }

    public final boolean hasAppended() {
        return this.count > 0;
    }

    @Override // unnamed.DecoderInputBuffer2
    public final void clear() {
        super.clear();
        this.count = 0;
    }
}
