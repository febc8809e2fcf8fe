/*
 * Supplies one piece of the host activity's ViewModel setup for a fragment, chosen by the kind
 * fixed at construction: 0 gives the ViewModelStore, 1 the default creation extras, and any other
 * value the default provider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier
        extends
        Lambda
        implements
        Function0 {
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelSupplier(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Only 0 and 1 have cases, so every other kind falls through to the factory;
        // requireActivity throws if the fragment is not attached.
        switch (kind) {
            case 0: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
