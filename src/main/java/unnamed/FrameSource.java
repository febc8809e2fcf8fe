/*
 * Presents the payload of an HTTP/2 header block as one continuous stream, even when it spans a
 * frame and the CONTINUATION frames after it. The length, flags, streamId, remaining and padding
 * fields carry the current frame's state between read calls, with remaining counting payload bytes
 * not yet handed out. Each read either copies bytes of the current frame or, once that frame is
 * used up, parses the next frame header and loops.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameSource implements okio.Source {
    public int length;
    public int flags;
    public int streamId;
    public int remaining;
    public int padding;
    public final okio.BufferedSource source;

    public FrameSource(okio.BufferedSource source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        sink.getClass();
        while (true) {
            int left = this.remaining;
            okio.BufferedSource bufferedByteSource = this.source;
            // At a frame boundary: drop any padding, stop if the frame just finished carried flag
            // 4 (END_HEADERS), otherwise read the next frame header.
            if (left == 0) {
                bufferedByteSource.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int previousStreamId = this.streamId;
                // Header layout: 3-byte length, 1-byte type, 1-byte flags, then a 4-byte stream
                // id.
                int frameLength = okhttp3.internal._UtilCommonKt.readMedium(bufferedByteSource);
                this.length = frameLength;
                this.remaining = frameLength;
                int type = okhttp3.internal._UtilCommonKt.and(bufferedByteSource.readByte(), 255);
                this.flags = okhttp3.internal._UtilCommonKt.and(bufferedByteSource.readByte(), 255);
                Logger logger = okhttp3.internal.http2.Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    okio.ByteString preface = okhttp3.internal.http2.Http2.CONNECTION_PREFACE;
                    logger.fine(okhttp3.internal.http2.Http2.INSTANCE.frameLog(true, this.streamId, frameLength, type, this.flags));
                }
                // The top bit of the stream id is reserved, so it is masked off; for example
                // 0x80000003 reads as stream 3.
                int newStreamId = bufferedByteSource.readInt() & 0x7fffffff;
                this.streamId = newStreamId;
                // Only continuation frames of the same stream may follow
                if (type != 9) {
                    ErrorHelper.ioFailure(type + " != TYPE_CONTINUATION");
                    return 0L;
                }
                if (newStreamId != previousStreamId) {
                    ErrorHelper.ioFailure("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            } else {
                // Never reads past the frame: with byteCount 8192 and 100 bytes left, at most 100
                // are requested.
                long read = bufferedByteSource.read(sink, Math.min(byteCount, left));
                // End of the underlying source in the middle of a frame is passed on as -1.
                if (read == -1) {
                    return -1L;
                }
                this.remaining -= (int) read;
                return read;
            }
        }
    }

    @Override
    public final okio.Timeout timeout() {
        return this.source.timeout();
    }
}
