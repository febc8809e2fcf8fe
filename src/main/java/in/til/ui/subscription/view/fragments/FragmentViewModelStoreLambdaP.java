/*
 * Lazily yields a view-model piece from the activity hosting a plan price breakdown sheet, so the
 * sheet can use view models scoped to that activity.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreLambdaP extends Lambda implements Function0 {
    public final int mode;
    public final PlanPriceBreakdownFragment owner;

    public FragmentViewModelStoreLambdaP(PlanPriceBreakdownFragment owner, int i) {
        super(0);
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.owner;
        // Mode 0 gives the store, 1 the creation extras, and any other mode the default factory.
        // Calling this before the fragment is attached makes requireActivity throw.
        switch (this.mode) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
