/*
 * Lazily yields a view-model piece from the activity hosting a subscription fragment. This lets
 * the fragment share activity-scoped view models with sibling screens in the same activity.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreLambdaE extends Lambda implements Function0 {
    public final int mode;
    public final SubscriptionFragment owner;

    public FragmentViewModelStoreLambdaE(SubscriptionFragment subscriptionFragment, int mode) {
        super(0);
        this.mode = mode;
        this.owner = subscriptionFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Fragment owner = this.owner;
        // Mode 0 returns the store, 1 the default creation extras, and anything else the default
        // factory. All three come from the host activity, which requireActivity demands be
        // attached.
        switch (mode) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
