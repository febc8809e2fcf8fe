/*
 * Serves as a lazy Function0 for SPInvestorBulkBlockFragment, and the int type picks what each
 * invoke() returns. Type 0 yields SpInvestorDetailVM through a ViewModelProvider. Every other type
 * builds an InvestorsAdapter for bulk and block deals bound to the same fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM;

import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment;

import kotlin.jvm.functions.Function0;

public final class BulkBlockLazyProvider implements Function0 {
    /**
     * Fixed at construction; 0 selects the view model branch and any other value selects the
     * adapter branch.
     */
    public final int type;
    public final SPInvestorBulkBlockFragment fragment;

    public BulkBlockLazyProvider(SPInvestorBulkBlockFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        SPInvestorBulkBlockFragment fragment = this.fragment;
        // Each call re-runs the chosen branch, so callers that need one instance should cache the
        // result.
        switch (type) {
            case 0: {
                SpInvestorDetailVM viewModel;
                // With no parent, the view model is scoped to this fragment's own store, so it is
                // not shared with any other fragment.
                if (fragment.getParentFragment() != null) {
                    // Share the view model with the parent fragment when there is one
                    Fragment parentFragment = fragment.getParentFragment();
                    ViewModelStore store = parentFragment.getViewModelStore();
                    ViewModelProvider.Factory factory = parentFragment.getDefaultViewModelProviderFactory();
                    // The creation extras here come from the parent, not from this fragment.
                    CreationExtras extras = parentFragment.getDefaultViewModelCreationExtras();
                    // ViewModelProvider.get returns the instance already held in that store for
                    // SpInvestorDetailVM, creating it through the factory only on first request.
                    viewModel = new ViewModelProvider(store, factory, extras).get(SpInvestorDetailVM.class);
                } else {
                    ViewModelStore store = fragment.getViewModelStore();
                    ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                    CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                    viewModel = new ViewModelProvider(store, factory, extras).get(SpInvestorDetailVM.class);
                }
                return viewModel;
            }
            default:
                // A new adapter is created on every call for any non-zero type.
                return new InvestorsAdapter(InvestorTabType.BulkBlockDeals, fragment);
        }
    }
}
