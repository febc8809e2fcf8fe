/*
 * Lazily supplies a view-model piece from the activity hosting a plan details fragment, so that
 * fragment can reach view models scoped to its activity.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreLambdaC extends Lambda implements Function0 {
    public final int mode;
    public final PlanDetailsFragment owner;

    public FragmentViewModelStoreLambdaC(PlanDetailsFragment owner, int i) {
        super(0);
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.owner;
        // Mode 0 gives the store, 1 the default creation extras, and every other mode the default
        // factory. The call must happen while the fragment is attached, or requireActivity throws.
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
