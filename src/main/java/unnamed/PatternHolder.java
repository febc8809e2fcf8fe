package unnamed;

import android.media.MediaCodec;

/**
 * API 24+ holder pairing a framework CryptoInfo with its reusable encryption Pattern.
 */
public final class PatternHolder {
    public MediaCodec.CryptoInfo frameworkInfo;
    public MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder() {
    }
}
