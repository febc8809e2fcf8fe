/*
 * A media3 decoder input buffer with an extra elapsed-milliseconds field; the int goes unchanged
 * to the superclass.
 */
package unnamed;

public final class TimedBuffer extends androidx.media3.decoder.DecoderInputBuffer {
    public long elapsedMillis;

    public TimedBuffer(int i) {
        super(i);
    }
}
