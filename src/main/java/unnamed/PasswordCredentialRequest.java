/*
 * Password credential request for the androidx.credentials password type, passing the same
 * allowed-user-id list, copied into two separate bundles, to the base request with two false flags
 * and the value 1000.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class PasswordCredentialRequest extends BaseRequestArgs {
    public PasswordCredentialRequest() {
        EmptyAnnotations allowedProviders = EmptyAnnotations.INSTANCE;
        // Both getClass calls only throw NullPointerException if the collection is null.
        allowedProviders.getClass();
        allowedProviders.getClass();
        Bundle candidateBundle = new Bundle();
        candidateBundle.putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", 
            new ArrayList<>(allowedProviders));

        Bundle requestBundle = new Bundle();
        requestBundle.putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", 
            new ArrayList<>(allowedProviders));

        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", 
                candidateBundle, requestBundle, false, false, allowedProviders, 1000);
    }
}
