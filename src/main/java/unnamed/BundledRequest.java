/*
 * Credential-creation response passing its string and Bundle unchanged to the androidx
 * CreateCredentialResponse constructor.
 */
package unnamed;

import android.os.Bundle;

import androidx.credentials.CreateCredentialResponse;

public final class BundledRequest extends CreateCredentialResponse {
    public BundledRequest(String manifestEntry, Bundle bundle) {
        super(manifestEntry, bundle);
    }
}
