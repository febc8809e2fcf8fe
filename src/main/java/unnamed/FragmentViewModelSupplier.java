/*
 * Zero-argument Kotlin function whose invoke result depends on kind, always read from the activity
 * hosting the StockReportPlusFragment: 0 yields its ViewModel store, 1 its default creation
 * extras, and any other value its default ViewModel provider factory. requireActivity throws if
 * the fragment isn't attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelSupplier extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final int kind;

    public final StockReportPlusFragment fragment;

    public FragmentViewModelSupplier(StockReportPlusFragment fragment, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
