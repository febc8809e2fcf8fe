package unnamed;

/**
 * One node of the sample data queue's linked list: it covers the byte range
 * [startPosition, endPosition) of the stream, one 65536-byte segment long. segment (a
 * {@link BufferSegment2}) is null until the range is allocated; next is the following node.
 */
public final class BufferNode {
    public static final int SEGMENT_LENGTH = 65536;

    public final long startPosition;
    public final long endPosition;
    public Object segment;
    public Object next;

    public BufferNode(long startPosition) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + SEGMENT_LENGTH;
    }
}
