package unnamed;

/**
 * Pairs an IllegalStateException with a CodecInfo and passes both to the superclass.
 */
public final class WrappedStateException3 extends MediaCodecDecoderException {
    public WrappedStateException3(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        super(illegalStateException, codecInfo);
    }
}
