/*
 * Backs an activity-scoped view model lookup for any fragment. Depending on type it returns the
 * host activity's ViewModelStore (0), its default creation extras (1) or its default factory (any
 * other value). requireActivity makes every call throw when the fragment has no activity.
 */
package in.til.ui.subscription.view.fragments;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TertiaryFragmentViewModelProvider extends kotlin.jvm.internal.Lambda implements Function0 {

    public final androidx.fragment.app.Fragment fragment;
    public final int type;

    public TertiaryFragmentViewModelProvider(androidx.fragment.app.Fragment fragment, int id) {
        super(0);
        this.type = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                return fragment
                        .requireActivity()
                        .getViewModelStore();

            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
