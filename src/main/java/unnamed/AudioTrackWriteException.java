/*
 * Checked exception for a failed audio track write, carrying the error code, the format being
 * written and whether the failure is recoverable.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean recoverable;
    public final androidx.media3.common.Format format;
    public final int errorCode;

    public AudioTrackWriteException(int errorCode, androidx.media3.common.Format format, boolean recoverable) {
        super(CompatHelpers.concatIntAndString(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
