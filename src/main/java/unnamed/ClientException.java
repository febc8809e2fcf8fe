/*
 * Exception subtype whose one-string constructor supplies a null cause, false and code 1.
 */
package unnamed;

public final class ClientException extends MalformedDataException {

    public ClientException(String str) {
        super(str, null, false, 1);
    }

    public ClientException(String str, Throwable th, boolean z, int i) {
        super(str, th, z, i);
    }
}
