/*
 * Decoder exception that wraps an IllegalStateException from media decoding and adds a numeric
 * error code. The message ends with the format's sample MIME type. When the format is null, string
 * concatenation makes it end with "null" instead.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.common.Format;

import android.media.MediaCodec;

public class MediaCodecDecoderException extends DecoderException {
    public final int errorCode;

    public MediaCodecDecoderException(IllegalStateException illegalStateException, Format format) {
        super(
                "Decoder failed: "
                        + (format == null ? null : format.sampleMimeType),
                illegalStateException);
        // The diagnostic string is only available from MediaCodec.CodecException. For any other
        // exception it stays null.
        String str;
        if (illegalStateException instanceof MediaCodec.CodecException) {
            str = ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        } else {
            str = null;
        }
        // On API 23 and above, the code comes from CodecException.getErrorCode, or is 0 for other
        // exceptions. Below API 23 it is parsed from the diagnostic string by the media3 Util
        // helper.
        this.errorCode = androidx.media3.common.util.Util.SDK_INT >= 23 ? illegalStateException instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0 : androidx.media3.common.util.Util.getErrorCodeFromPlatformDiagnosticsInfo(str);
    }
}
