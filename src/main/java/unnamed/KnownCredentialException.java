package unnamed;

/**
 * No credential available (androidx.credentials NoCredentialException role): passed on to the
 * callback as it is, while other restore failures become an unknown-type exception.
 */
public final class KnownCredentialException extends NamedException {
    public KnownCredentialException(CharSequence errorMessage) {
        super(errorMessage, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
    }
}
