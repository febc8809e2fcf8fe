package unnamed;

/**
 * Pool of reusable {@link BufferSegment2} chunks for the sample queue. chunks[0..chunkCount) are
 * free for reuse; reserved counts the chunks handed out. Callers synchronize on the pool and
 * notifyAll when they return chunks.
 */
public final class BufferPool2 {
    public BufferSegment2[] chunks = new BufferSegment2[100];
    public int chunkCount;
    public int reserved;
}
