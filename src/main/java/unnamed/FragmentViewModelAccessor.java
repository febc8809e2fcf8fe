/*
 * Supplies one of the host activity's view-model inputs for a fragment, chosen by mode: 0 gives
 * the store, 1 the default creation extras, and any other value the default factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelAccessor extends Lambda implements Function0 {
    public final int mode;
    public final EpaperFragment owner;

    @Override
    public final Object invoke() {
        Fragment fragment = owner;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run while it is.
        switch (mode) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public FragmentViewModelAccessor(EpaperFragment epaperFragment, int mode) {
        super(0);
        this.mode = mode;
        owner = epaperFragment;
    }
}
