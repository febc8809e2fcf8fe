package unnamed;

/**
 * Where the next sample's bytes lie in the sample data queue: position is the absolute stream
 * offset of its first byte and remaining its byte count (both advanced as encryption data and
 * supplemental data are consumed); crypto holds its encryption data, or null.
 */
public final class BufferInfo {
    public int remaining;
    public long position;
    public Object crypto;
}
