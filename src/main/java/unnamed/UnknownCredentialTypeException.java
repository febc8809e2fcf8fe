package unnamed;

import android.credentials.selection.ProviderData;

public final class UnknownCredentialTypeException extends ProviderData {
    public UnknownCredentialTypeException(final java.lang.CharSequence errorMessage) {
        super(errorMessage,
                "android.credentials.CreateCredentialException.TYPE_UNKNOWN");
    }
}
