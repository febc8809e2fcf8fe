/*
 * DropdownSelectionListenerLibraryKinds: the kind of DropdownSelectionListener that no code of the
 * project creates: 0 (the balance-sheet dropdowns of FinancialsView, whose live copy is the
 * listener FinancialsView.showSelectionDialog sets itself).
 * Also kind 4 (the column dropdowns of PeersSpItemView, the other version's twin of
 * PeersSPItemView, which sets its own listener); its only creator was that twin.
 * Moved here unchanged from DropdownSelectionListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.company.viewmodel.ForeCastViewModel;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import java.util.List;
import com.et.reader.activities.databinding.ItemViewEarningForecastBinding;
import com.et.reader.activities.databinding.ItemViewRevenueForecastBinding;

/**
 * Passes a bottom-sheet item choice to the view stored in owner, chosen by kind; only kinds 0 and
 * 4 act, and the switch has no default, so any other kind ignores every click.
 */
public final class DropdownSelectionListenerLibraryKinds implements com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener {
    public final Object owner;
    public final int kind;

    /**
     * The first argument must be a FinancialsView for kind 0 and a PeersSpItemView for kind 4,
     * because the handler casts it without a check, and a wrong type throws a ClassCastException
     * that nothing here catches.
     */
    public DropdownSelectionListenerLibraryKinds(Object AppOpenAdAlarmReceiver, int i) {
        this.kind = i;
        this.owner = AppOpenAdAlarmReceiver;
    }

    /** The one-argument form is not used by these screens; as in the interface, it does nothing. */
    @Override
    public void onBottomSheetItemClick(int i) {
    }

    /**
     * i is the position picked in the sheet and dropdownType says which dropdown opened it; each
     * branch returns right after its work, so cases never fall through.
     */
    @Override
    public void onBottomSheetItemClick(int i, int dropdownType) {
        List list;
        switch (this.kind) {
            case 0:
                FinancialsView financialsView = (FinancialsView) this.owner;
                if (dropdownType == 1) {
                    try {
                        // The array is indexed before setValue runs, so a position past the end of
                        // getFinancialType(), for example i = 3 on a three-entry array, sets
                        // nothing and skips tracking; the ArrayIndexOutOfBoundsException lands in
                        // the catch below.
                        financialsView.getFinancialsViewModel().getBsFinanceType().setValue(financialsView.getFinancialType()[i]);
                        CompanyDetailViewModel companyDetailViewModel = financialsView.getCompanyDetailViewModel();
                        CompanyDetailViewModel companyDetailViewModel2 = financialsView.getCompanyDetailViewModel();
                        // Each company detail view model read is null-checked, so a missing model
                        // sends null for the company and GA dimension arguments instead of
                        // failing.
                        AnalyticsTracker2.getInstance().track("Financials", "Clicks Dropdown - Balance Sheet - " + financialsView.getFinancialType()[i], companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 3) {
                    try {
                        // Types 3 and 4 pass the same index to applySelection along with their
                        // type, and only an IndexOutOfBoundsException from it is caught and
                        // printed.
                        FinancialsView.applySelection(financialsView, 3, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 4) {
                    try {
                        FinancialsView.applySelection(financialsView, 4, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // Any other dropdown type, including 2, does nothing.
                    return;
                }
            case 4:
                PeersSpItemView peersSpItemView = (PeersSpItemView) this.owner;
                // Only column dropdowns 3 and 4 are handled here; other types return without
                // effect.
                if (dropdownType == 3) {
                    try {
                        PeersSpItemView.Companion.updateColumnSelection(peersSpItemView, 3, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 4) {
                    try {
                        PeersSpItemView.Companion.updateColumnSelection(peersSpItemView, 4, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
