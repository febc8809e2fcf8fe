/*
 * Lazily yields a view-model piece from the activity hosting a plan upgrade fragment, giving it
 * access to view models scoped to that activity.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreLambdaR extends Lambda implements Function0 {
    public final int mode;
    public final PlanUpgradeFragment owner;

    public FragmentViewModelStoreLambdaR(PlanUpgradeFragment owner, int i) {
        super(0);
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.owner;
        // Mode 0 maps to the store, 1 to the default creation extras, and any other mode to the
        // default factory. requireActivity throws if there is no attached activity.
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
