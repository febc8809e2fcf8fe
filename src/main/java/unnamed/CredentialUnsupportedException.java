/*
 * Exception for an unsupported credential request that tags its message with the fixed androidx
 * credentials type string.
 */
package unnamed;

public final class CredentialUnsupportedException extends NamedException {
    public CredentialUnsupportedException(CharSequence errorMessage) {
        super(errorMessage, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
