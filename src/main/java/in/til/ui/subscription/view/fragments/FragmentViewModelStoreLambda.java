/*
 * Lazily supplies one of three view-model pieces from the activity hosting a student form
 * fragment, so that view models scoped to that activity can be shared with the fragment.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreLambda extends Lambda implements Function0 {
    public final int mode;
    public final StudentFormFragment owner;

    public FragmentViewModelStoreLambda(StudentFormFragment owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Fragment owner = this.owner;
        // Mode 0 yields the view-model store, 1 the default creation extras, and any other value
        // the default factory. requireActivity throws if the fragment is not attached.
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
