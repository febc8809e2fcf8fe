/*
 * Reads bytes ahead from an upstream buffered source without consuming them. It copies from
 * upstream's buffer at its own position offset. Each read first checks that upstream's head
 * segment and offset are unchanged, because any consumption upstream would shift the bytes under
 * the peek position.
 */
package unnamed;

public final class PeekSource implements Source2 {
    public final BufferedByteSource upstream;
    public final Buffer3 buffer;
    public BufferSegment head;
    public int expectedPos;
    public boolean closed;
    public long position;

    public PeekSource(BufferedByteSource source) {
        this.upstream = source;
        this.buffer = source.buffer();
        this.head = this.buffer.head;
        // An empty upstream buffer leaves head null and the offset at -1, so the validity check is
        // skipped until data arrives.
        this.expectedPos = this.head != null ? this.head.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        long totalRead;
        sink.getClass();

        if (byteCount < 0) {
            Assertions.throwIllegalArgument(StringUtils.concatLongString(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            Logger3.throwIllegalStateMessage("closed");
            return 0L;
        }

        Buffer3 buf = this.buffer;

        // The upstream buffer must still start at the segment and offset seen when peeking began
        if (this.head != null) {
            BufferSegment upstreamHead = buf.head;
            if (this.head != upstreamHead) {
                Logger3.throwIllegalStateMessage("Peek source is invalid because upstream source was used");
                return 0L;
            }
            if (this.expectedPos != upstreamHead.pos) {
                Logger3.throwIllegalStateMessage("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }

        // A zero-byte read still runs the closed and validity checks but never asks upstream for
        // data.
        if (byteCount == 0L) return 0L;

        // The request asks upstream to buffer at least one byte past the position. A false result
        // means upstream is exhausted, which is reported as -1.
        if (!this.upstream.request(this.position + 1L)) {
            return -1L;
        }

        // When peeking began on an empty buffer, the head and offset are recorded here, once the
        // first data exists.
        if (this.head == null) {
            if (buf.head != null) {
                this.head = buf.head;
                this.expectedPos = buf.head.pos;
            }
        }

        // With buffer size 10, position 4 and byteCount 100, this copies 6 bytes and moves the
        // position to 10.
        totalRead = Math.min(byteCount, buf.size - this.position);
        buf.copyTo(sink, this.position, totalRead);
        this.position = this.position + totalRead;

        return totalRead;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }
}
