/*
 * Decoder exception built from an IllegalStateException and the codec info, both passed straight
 * to the media3 superclass.
 */
package unnamed;

public final class WrappedStateException3 extends androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException {
    public WrappedStateException3(IllegalStateException illegalStateException, androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo) {
        super(illegalStateException, codecInfo);
    }
}
