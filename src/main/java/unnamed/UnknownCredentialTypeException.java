/*
 * Credential-creation exception that carries the framework's TYPE_UNKNOWN type string and the
 * given message.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;

public final class UnknownCredentialTypeException extends CreateCredentialException {
    public UnknownCredentialTypeException(final java.lang.CharSequence errorMessage) {
        super("android.credentials.CreateCredentialException.TYPE_UNKNOWN",
                errorMessage);
    }
}
