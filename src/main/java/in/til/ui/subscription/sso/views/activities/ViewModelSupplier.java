/*
 * Supplies one of three ViewModel-related objects from a MobileCaptureFlowActivity as a Kotlin
 * zero-argument function, choosing which by the index fixed at construction.
 */
package in.til.ui.subscription.sso.views.activities;

import kotlin.jvm.functions.Function0;

import unnamed.HostActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int index;
    public final MobileCaptureFlowActivity activity;

    public ViewModelSupplier(MobileCaptureFlowActivity activity, int i) {
        // Lambda takes the function's arity, and zero matches Function0.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        HostActivity viewModelStoreOwner = this.activity;
        // Index 0 gives the default ViewModelProvider factory, 1 the ViewModelStore, and any other
        // value, such as 2 or 7, the default creation extras.
        switch (i) {
            case 0:
                return viewModelStoreOwner.getDefaultViewModelProviderFactory();
            case 1:
                return viewModelStoreOwner.getViewModelStore();
            default:
                return viewModelStoreOwner.getDefaultViewModelCreationExtras();
        }
    }
}
