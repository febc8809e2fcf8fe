/*
 * Supplies, on each invoke, either the SpInvestorDetailVM or a new InvestorOverviewAdapter for an
 * SPInvestorOverviewFragment. The int type fixed at construction chooses which one. Type 0 gets
 * the view model from a ViewModelProvider. That provider is built on the parent fragment's store
 * when there is a parent, so fragments under one parent get the same instance, and on the
 * fragment's own store when there is none. Any other type builds a fresh adapter from the
 * fragment's context and its shark fields, passing the fragment itself as the last two arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.Fragment;

import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily supplies one of two objects for the fragment. Type 0 gives the SpInvestorDetailVM,
 * and any other value gives a new InvestorOverviewAdapter.
 */
public final class InvestorOverviewProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0 yields the view model, and every other value yields a new
     * adapter.
     */
    public final int type;
    public final SPInvestorOverviewFragment fragment;

    public InvestorOverviewProvider(SPInvestorOverviewFragment sPInvestorOverviewFragment, int i) {
        this.type = i;
        this.fragment = sPInvestorOverviewFragment;
    }

    @Override 
    public final Object invoke() {
        int type = this.type;
        SPInvestorOverviewFragment sPInvestorOverviewFragment = this.fragment;
        switch (type) {
            case 0: {
                int overviewZero = SPInvestorOverviewFragment.OVERVIEW_ZERO;
                // Scoping to the parent's store makes the view model outlive this fragment and be
                // shared with siblings under the same parent.
                if (sPInvestorOverviewFragment.getParentFragment() != null) {
                    Fragment parentFragment = sPInvestorOverviewFragment.getParentFragment();
                    // getParentFragment is called a second time here, and this check throws if
                    // that call now returns null.
                    Intrinsics.checkNotNull(parentFragment);
                    ViewModelStore viewModelStore = parentFragment.getViewModelStore();
                    ViewModelProvider.Factory defaultViewModelProviderFactory = parentFragment.getDefaultViewModelProviderFactory();
                    CreationExtras defaultCreationExtras = ViewModelHelpers.getCreationExtras(parentFragment, viewModelStore, defaultViewModelProviderFactory);
                    ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
                    // ViewModelProvider.get returns the instance already held in the store for
                    // this class, or creates one through the factory and keeps it there.
                    return (SpInvestorDetailVM) viewModelProvider.get( SpInvestorDetailVM.class);
                }
                ViewModelStore viewModelStore2 = sPInvestorOverviewFragment.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = sPInvestorOverviewFragment.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = sPInvestorOverviewFragment.getDefaultViewModelCreationExtras();
                // These getClass calls act only as null checks, throwing NullPointerException if
                // the fragment returned a null store, factory or extras.
                viewModelStore2.getClass();
                defaultViewModelProviderFactory2.getClass();
                defaultViewModelCreationExtras.getClass();
                ViewModelProvider viewModelProvider2 = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2, defaultViewModelCreationExtras);
                return (SpInvestorDetailVM) viewModelProvider2.get( SpInvestorDetailVM.class);
            }
            default: {
                int overviewZero = SPInvestorOverviewFragment.OVERVIEW_ZERO;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // and a new adapter is built on every call, with nothing cached.
                return new InvestorOverviewAdapter(Objects.requireNonNull(sPInvestorOverviewFragment.requireContext()), sPInvestorOverviewFragment.sharkId, sPInvestorOverviewFragment.sharkName, sPInvestorOverviewFragment.investorType, sPInvestorOverviewFragment.subSection, sPInvestorOverviewFragment, sPInvestorOverviewFragment);
            }
        }
    }
}
