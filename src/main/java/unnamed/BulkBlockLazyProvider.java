package unnamed;

import androidx.fragment.app.Fragment;

import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy source: type 0 gives the investor view model, any other type a new bulk/block deals
 * adapter.
 */
public final class BulkBlockLazyProvider implements Function0 {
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
        switch (type) {
            case 0: {
                InvestorViewModel viewModel;
                // With a parent fragment, the view model comes from the parent's store, so
                // fragments under that parent get the same instance.
                if (fragment.getParentFragment() != null) {
                    // Share the view model with the parent fragment when there is one
                    Fragment parentFragment = fragment.getParentFragment();
                    ModelStore store = parentFragment.getViewModelStore();
                    ModelFactory factory = parentFragment.getDefaultViewModelProviderFactory();
                    // The creation extras here come from FragmentExtras for the parent, not from
                    // this fragment.
                    ModelExtras extras = FragmentExtras.resolve(parentFragment, store, factory);
                    viewModel = (InvestorViewModel) ModelProvider.obtain(new ModelProvider(store, factory, extras),
                            ClassLookup.factory.forClass(InvestorViewModel.class));
                } else {
                    // Without a parent, the view model is scoped to this fragment and uses its own
                    // default extras.
                    ModelStore store = fragment.getViewModelStore();
                    ModelFactory factory = fragment.getDefaultViewModelProviderFactory();
                    ModelExtras extras = fragment.getDefaultViewModelCreationExtras();
                    viewModel = (InvestorViewModel) ModelProvider.obtain(new ModelProvider(store, factory, extras),
                            ClassLookup.factory.forClass(InvestorViewModel.class));
                }
                return viewModel;
            }
            default:
                // Each call builds a new adapter; nothing here caches it.
                return new DealSectionAdapter(InvestorTab.BulkBlockDeals, fragment);
        }
    }
}
