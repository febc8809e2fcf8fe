package unnamed;

/**
 * Sample source for a renderer: readiness, error surfacing, reading into a buffer, and skipping to
 * a position in microseconds.
 */
public interface SampleReader3 {
    public boolean isReady();

    public void maybeThrowError();

    public int read(BufferPool bufferPool, SampleInputBuffer buffer, int flags);

    public int skip(long positionUs);
}
