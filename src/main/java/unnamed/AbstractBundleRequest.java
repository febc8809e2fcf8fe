/*
 * Abstract CredentialOption subtype whose constructor passes its seven arguments unchanged, in
 * order, to the superclass; it adds no state or behavior.
 */
package unnamed;

import android.os.Bundle;
import androidx.credentials.CredentialOption;

import java.util.Set;

public abstract class AbstractBundleRequest extends CredentialOption {

    public AbstractBundleRequest(String protocol, Bundle bundle, Bundle storage, boolean addToBackstack, boolean replace, Set set, int flags) {
        super(protocol, bundle, storage, addToBackstack, replace, set, flags);
    }
}
