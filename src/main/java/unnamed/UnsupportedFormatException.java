/*
 * Checked exception whose message names the unhandled audio format, using its string form or null.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(androidx.media3.common.audio.AudioProcessor.AudioFormat audioFormat2) {
        super("Unhandled input format: ".concat(String.valueOf((Object) audioFormat2)));
    }
}
