/*
 * Checked exception that carries a cause exception together with the media3 Format involved.
 */
package unnamed;

public final class DecoderFormatException extends Exception {
    public final androidx.media3.common.Format format;

    public DecoderFormatException(Exception exc, androidx.media3.common.Format format) {
        super(exc);
        this.format = format;
    }
}
