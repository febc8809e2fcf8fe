/*
 * Reads a whole stream from the inherited source into a growing byte array and keeps a trimmed
 * copy as result, unless c() cancels the load first.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayLoadTask extends yg1 {
    /**
     * Must be non-null before a() runs, because the loop reads its length. It grows in 16384-byte
     * steps and may end larger than the bytes read.
     */
    public byte[] data;
    public volatile boolean loadCanceled;
    public byte[] result;

    @Override
    public final void a() throws edd, m44, pq5 {
        try {
            this.i.f(this.b);
            int readCount = 0;
            int position = 0;
            while (readCount != -1 && !this.loadCanceled) {
                byte[] buffer = this.data;
                // Keeps at least 16384 free bytes past position, so a read can never overrun the
                // array. For example, a length of 16384 with position 10000 grows to 32768.
                if (buffer.length < position + 16384) {
                    this.data = Arrays.copyOf(buffer, buffer.length + 16384);
                }
                readCount = this.i.read(this.data, position, 16384);
                if (readCount != -1) {
                    position += readCount;
                }
            }
            // A canceled load leaves result untouched, even if some bytes were already read.
            if (!this.loadCanceled) {
                this.result = Arrays.copyOf(this.data, position);
            }
        } finally {
            ope.m(this.i);
        }
    }

    @Override
    public final void c() {
        this.loadCanceled = true;
    }

    public ByteArrayLoadTask(zq2 source, gr2 spec, int type, androidx.media3.common.Format format, int selectionReason,
            Object selectionData, long startTime, long endTime) {
        super(source, spec, type, format, selectionReason, selectionData, startTime, endTime);
    }
}
