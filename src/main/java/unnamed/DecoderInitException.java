/*
 * Exception raised when a decoder cannot be initialised. It carries the MIME type, whether a
 * secure decoder was needed, the decoder info and a diagnostic string.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class DecoderInitException extends Exception {
    public final MediaCodecInfo decoderInfo;
    public final boolean secureDecoderRequired;
    public final String diagnosticInfo;
    public final String mimeType;

    public DecoderInitException(androidx.media3.common.Format format, ResourceLoadException cause, boolean secureDecoderRequired, int errorCode) {
        // Decoder info is null on this path. For errorCode -5 the message starts "Decoder init
        // failed: [-5], " and the diagnostic string ends in "_neg_5"; a positive code leaves out
        // the neg_ part.
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, MediaCodecInfo decoderInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.decoderInfo = decoderInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
