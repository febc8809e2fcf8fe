/*
 * Checked exception that keeps the media format being handled when it was raised. It is built
 * either around an unhandled input format failure or around a plain message.
 */
package unnamed;

public final class MediaFormatException extends Exception {
    public final androidx.media3.common.Format format;

    public MediaFormatException(UnhandledInputFormatException unhandledInputFormatException, androidx.media3.common.Format format) {
        super(unhandledInputFormatException);
        this.format = format;
    }

    public MediaFormatException(String message, androidx.media3.common.Format format) {
        super(message);
        this.format = format;
    }
}
