package unnamed;

import androidx.credentials.CredentialManagerCallback;

/**
 * Credential request callback (androidx.credentials CredentialManagerCallback): onResult gets the
 * response, onError the failure.
 */
public interface ResultCallback15 extends CredentialManagerCallback {

    /** Hands a provider failure to onError, on whatever thread the caller runs it. */
    default void deliver(NamedException error) {
        onError(error);
    }
}
