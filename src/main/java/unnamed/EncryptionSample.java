/*
 * Mutable holder of one MediaCodec.CryptoInfo, created in the constructor and never reassigned,
 * plus public flag, count and timestamp fields.
 */
package unnamed;

import android.media.MediaCodec;

public final class EncryptionSample {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public int sampleFlags;
    public int sampleCount;
    public long presentationTimeUs;
    public int flags;

    public EncryptionSample() {
        cryptoInfo = new MediaCodec.CryptoInfo();
    }
}
