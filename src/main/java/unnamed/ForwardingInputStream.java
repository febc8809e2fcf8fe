/*
 * Presents one of three sources as an InputStream, with kind choosing the behaviour in each
 * method: 0 reads through a ResultHolder3's handler, 1 reads an okio Buffer, and 2 reads an okio
 * RealBufferedSource that refills its empty buffer from the underlying source 8192 bytes at a
 * time. Every method casts source to the type for its kind, so the two must agree.
 */
package unnamed;


import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ForwardingInputStream extends InputStream {
    // Selects how source is read: 0 = ResultHolder3, 1 = Buffer2, 2 = MetaData.
    public final int kind;

    public final Object source;

    public ForwardingInputStream(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int available() throws IOException {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1:
                // Buffer size is a long; clamping keeps a huge buffer from wrapping negative, so
                // 3,000,000,000 buffered bytes report 2147483647.
                return (int) Math.min(((okio.Buffer) source).size(), 2147483647L);
            case 2:
                okio.RealBufferedSource metaData = (okio.RealBufferedSource) source;
                // Only bytes already buffered are counted; the underlying source is not read here.
                if (!metaData.closed) {
                    return (int) Math.min(metaData.bufferField.size(), 2147483647L);
                }
                ErrorHelper.ioFailure("closed");
                return 0;
            default:
                return super.available();
        }
    }

    @Override
    public final void close() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            // Closing kind 0 fails the holder with a cancellation IOException rather than closing
            // it directly.
            case 0:
                ((ResultHolder3) source).fail(new IOException("Channel was cancelled"));
                return;
            case 1:
                return;
            default:
                ((okio.RealBufferedSource) source).close();
                return;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        int kind = this.kind;
        Object source = this.source;
        // Null array check: a null array throws NullPointerException before any kind is handled.
        bytes.getClass();
        switch (kind) {
            case 0:
                ResultHolder3 holder = (ResultHolder3) source;
                if (holder.isClosed()) {
                    return -1;
                }
                // A coroutine for the holder is launched first when its handler reports needsSync.
                if (holder.getHandler().needsSync()) {
                    CoroutineLauncher.launch(new MultiTaskCoroutine(holder, null, 0));
                }
                // Caps the request at what the holder has: with 100 bytes available and length
                // 4096, min is 100.
                int min = Math.min(AbstractMemberCache.bytesAvailable(holder), length);
                // The third argument is an end index, offset + min, not a count.
                int readInto = holder.getHandler().readInto(offset, bytes, offset + min);
                if (readInto >= 0) {
                    return readInto;
                }
                // A negative read means end of stream if the holder has closed, otherwise 0 for no
                // bytes yet.
                return holder.isClosed() ? -1 : 0;
            case 1:
                return ((okio.Buffer) source).read(bytes, offset, length);
            default:
                okio.RealBufferedSource metaData = (okio.RealBufferedSource) source;
                okio.Buffer buffer = metaData.bufferField;
                if (metaData.closed) {
                    ErrorHelper.ioFailure("closed");
                    return 0;
                }
                // Offset and length are checked against the array before the buffer is touched.
                okhttp3.internal._UtilCommonKt.checkOffsetAndCount(bytes.length, offset, length);
                // One refill of at most 8192 bytes is tried only when the buffer is empty; an
                // empty buffer plus -1 from the source is end of stream.
                if (buffer.size() != 0 || metaData.source.read(buffer, 8192L) != -1) {
                    return buffer.read(bytes, offset, length);
                }
                return -1;
        }
    }

    @Override
    public String toString() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1:
                return ((okio.Buffer) source) + ".inputStream()";
            case 2:
                return ((okio.RealBufferedSource) source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            case 2:
                outputStream.getClass();
                okio.RealBufferedSource metaData = (okio.RealBufferedSource) this.source;
                okio.Buffer buffer = metaData.bufferField;
                if (!metaData.closed) {
                    long total = 0;
                    // Each pass drains the whole buffer segment by segment, then refills it until
                    // the source returns -1.
                    while (buffer.size() != 0 || metaData.source.read(buffer, 8192L) != -1) {
                        long remaining = buffer.size();
                        total += remaining;
                        okhttp3.internal._UtilCommonKt.checkOffsetAndCount(remaining, 0L, remaining);
                        okio.Segment segment = buffer.head;
                        while (remaining > 0) {
                            segment.getClass();
                            // Writes at most what the head segment holds: pos 100, limit 8192 and
                            // 20000 remaining give 8092.
                            int count = (int) Math.min(remaining, segment.limit - segment.pos);
                            outputStream.write(segment.data, segment.pos, count);
                            int pos = segment.pos + count;
                            segment.pos = pos;
                            buffer.setSize$okio(buffer.size() - count);
                            remaining -= count;
                            // A fully consumed segment is unlinked from the head and returned to
                            // the pool.
                            if (pos == segment.limit) {
                                okio.Segment next = segment.pop();
                                buffer.head = next;
                                okio.SegmentPool.recycle(segment);
                                segment = next;
                            }
                        }
                    }
                    // total sums each drained buffer size, so it is the number of bytes written.
                    return total;
                }
                ErrorHelper.ioFailure("closed");
                return 0;
            default:
                return super.transferTo(outputStream);
        }
    }

    @Override
    public final int read() {
        int kind = this.kind;
        int result = 0;
        int value = -1;
        Object source = this.source;
        switch (kind) {
            case 0:
                ResultHolder3 holder = (ResultHolder3) source;
                if (holder.isClosed()) {
                    return -1;
                }
                if (holder.getHandler().needsSync()) {
                    CoroutineLauncher.launch(new MultiTaskCoroutine(holder, null, 0));
                }
                // Masking with 255 maps a signed byte to 0..255, so byte 0xFF returns 255 and -1
                // stays reserved for end of stream.
                return holder.isClosed() ? -1 : holder.getHandler().readByte() & 255;
            case 1:
                okio.Buffer buffer2 = (okio.Buffer) source;
                // An empty kind 1 buffer reports end of stream without reading.
                if (buffer2.size() > 0) {
                    value = buffer2.readByte() & 255;
                }
                return value;
            default:
                okio.RealBufferedSource metaData = (okio.RealBufferedSource) source;
                okio.Buffer buffer = metaData.bufferField;
                if (metaData.closed) {
                    ErrorHelper.ioFailure("closed");
                } else {
                    result = buffer.size() == 0 && metaData.source.read(buffer, 8192L) == -1 ? -1 : buffer.readByte() & 255;
                }
                return result;
        }
    }
}
