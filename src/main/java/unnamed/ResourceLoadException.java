/*
 * Checked exception that carries a message together with the cause it wraps.
 */
package unnamed;

public final class ResourceLoadException extends Exception {
    public ResourceLoadException(String str, Throwable th) {
        super(str, th);
    }
}
