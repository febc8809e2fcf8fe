/*
 * Checked exception that carries only a message string and no cause.
 */
package unnamed;

public final class AdAssetException extends Exception {
    public AdAssetException(String message) {
        super(message);
    }
}
