/*
 * Supplies, on each call, one object from the bottom sheet's host activity: its view model store,
 * its default creation extras or its default view model factory, picked by the kind fixed at
 * construction.
 */
package in.til.ui.subscription.view.fragments;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final HigherPlanBottomSheetFragment fragment;

    public FragmentViewModelAccessor(HigherPlanBottomSheetFragment higherPlanBottomSheetFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = higherPlanBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 pick the store and the extras, and any other value falls to the factory.
        // requireActivity throws when the fragment is not attached.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
