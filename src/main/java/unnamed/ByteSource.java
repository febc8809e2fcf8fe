package unnamed;

/**
 * AutoCloseable, so it can be used in try-with-resources.
 */
public interface ByteSource extends AutoCloseable {
    long read(ByteBuffer2 sink, long byteCount);
}
