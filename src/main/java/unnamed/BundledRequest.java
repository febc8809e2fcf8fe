package unnamed;

import android.os.Bundle;

public final class BundledRequest extends BundleRequest {
    /**
     * Passes both arguments to the superclass unchanged.
     */
    public BundledRequest(String manifestEntry, Bundle bundle) {
        super(manifestEntry, bundle);
    }
}
