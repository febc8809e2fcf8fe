/*
 * A media decoder input buffer with an added timestamp field.
 */
package unnamed;

public class SizedBuffer extends androidx.media3.decoder.DecoderInputBuffer {
    public long timestamp;

    public SizedBuffer(int i) {
        super(i);
    }
}
