package unnamed;

/** One allocated chunk of sample memory: data holds the bytes, starting at offset. */
public final class BufferSegment2 {
    public final byte[] data;
    public final int offset;

    public BufferSegment2(byte[] data) {
        this(data, 0);
    }

    public BufferSegment2(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
