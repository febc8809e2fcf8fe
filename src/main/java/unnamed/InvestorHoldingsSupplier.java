/*
 * Supplies one of two objects for a SPInvestorHoldingsFragment when invoked, chosen by kind. Kind
 * 0 yields the SpInvestorDetailVM obtained through a ViewModelProvider built from the fragment's
 * own view-model store, default factory and creation extras. Any other kind builds a new
 * InvestorsAdapter for the Holdings tab on each call.
 */
package unnamed;

import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM;

import androidx.lifecycle.ViewModelProvider;

import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment;

import kotlin.jvm.functions.Function0;

public final class InvestorHoldingsSupplier implements Function0 {
    public final int kind;
    public final SPInvestorHoldingsFragment fragment;

    /**
     * Stores the fragment and kind. No view model or adapter is created until invoke runs.
     */
    public InvestorHoldingsSupplier(SPInvestorHoldingsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SPInvestorHoldingsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SPInvestorHoldingsFragment.HOLDINGS_ZERO;
                return (SpInvestorDetailVM) ViewModelProvider.G(new ViewModelProvider(fragment.getViewModelStore(), fragment.getDefaultViewModelProviderFactory(), fragment.getDefaultViewModelCreationExtras()), Reflection.a.b(SpInvestorDetailVM.class));
            // Every kind other than 0 lands here, so each invoke call returns a fresh adapter.
            default:
                int i3 = SPInvestorHoldingsFragment.HOLDINGS_ZERO;
                return new InvestorsAdapter(StockDetailTab.Holdings, fragment);
        }
    }
}
