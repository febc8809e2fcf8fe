/*
 * Supplies saved state as a new, empty Bundle on each call, after checking that the owner's
 * delegate is non-null.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateProvider implements BundleProvider {

    public final ActivityBase owner;

    public SavedStateProvider(ActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        owner.getDelegate().getClass();
        return bundle;
    }
}
