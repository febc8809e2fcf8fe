/*
 * Routes a selection from a bottom-sheet dropdown to one of several company-detail views, chosen
 * by the kind given at construction and by the dropdown type. Type 1 stores the chosen finance
 * type in a view-model value and logs an analytics event; for kind 5, type 2 does the same for the
 * duration. Types 3 and 4 pass the selection to the owner's own method. The forecast kinds ignore
 * the dropdown type: they store the selected index, log the chosen year and rebind the forecast
 * table. Every branch catches IndexOutOfBoundsException and prints it.
 */
package unnamed;

import com.et.reader.company.viewmodel.ForeCastViewModel;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import java.util.List;
import com.et.reader.activities.databinding.ItemViewEarningForecastBinding;
import com.et.reader.activities.databinding.ItemViewRevenueForecastBinding;

public final class DropdownSelectionListener implements com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener {
    /**
     * Cast to a different view class in each branch of the switch, so the object passed in must
     * match the kind, or the cast throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    /**
     * The kind picks the owner's class: 1 CashFlowItemView, 2 EarningForecastView, 3
     * PeersRpItemView, 5 FinancialsItemView, 6 FinancialsItemView2, and any other value, 4
     * included, ForecastRevenueItemView.
     */
    public DropdownSelectionListener(Object AppOpenAdAlarmReceiver, int i) {
        this.kind = i;
        this.owner = AppOpenAdAlarmReceiver;
    }

    /** The one-argument form is not used by these screens; as in the interface, it does nothing. */
    @Override
    public void onBottomSheetItemClick(int i) {
    }

    @Override
    public void onBottomSheetItemClick(int i, int dropdownType) {
        List list;
        switch (this.kind) {
            case 1:
                CashFlowItemView cashFlowItemView = (CashFlowItemView) this.owner;
                if (dropdownType == 1) {
                    try {
                        // The array element is read before setValue runs. An index past the end
                        // throws ArrayIndexOutOfBoundsException, a subclass of the caught
                        // exception, so the view-model value stays unchanged and no event is
                        // logged; for example, i = 3 on a three-entry array ends at the catch.
                        cashFlowItemView.getFinancialsViewModel().getCfFinanceType().setValue(cashFlowItemView.getFinancialType()[i]);
                        CompanyDetailViewModel companyDetailViewModel = cashFlowItemView.getCompanyDetailViewModel();
                        CompanyDetailViewModel companyDetailViewModel2 = cashFlowItemView.getCompanyDetailViewModel();
                        // The event carries a category, action text ending in the chosen label,
                        // the company name and id, and the page dimension; each company argument
                        // is null when no company view model is set.
                        AnalyticsTracker2.getInstance().track("Financials", "Clicks Dropdown - Cash Flow - " + cashFlowItemView.getFinancialType()[i], companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 3) {
                    try {
                        // Types 3 and 4 share one static helper, which receives the type so it can
                        // tell them apart.
                        CashFlowItemView.refreshCashFlowValues(cashFlowItemView, 3, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 4) {
                    try {
                        CashFlowItemView.refreshCashFlowValues(cashFlowItemView, 4, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                EarningForecastView earningForecastView = (EarningForecastView) this.owner;
                try {
                    // The index is stored before the year list is read, so an index outside the
                    // list leaves the new index stored while the event and the table rebind are
                    // skipped.
                    ForeCastViewModel forecastViewModel = earningForecastView.getForecastViewModel();
                    if (forecastViewModel != null) {
                        forecastViewModel.setEarningSelectedIndex(i);
                    }
                    ForeCastViewModel forecastViewModel2 = earningForecastView.getForecastViewModel();
                    if (forecastViewModel2 != null) {
                        list = forecastViewModel2.getEarningYearList();
                    } else {
                        list = null;
                    }
                    // The analytics label is the year at position i in the earning year list.
                    String str = (String) list.get(i);
                    CompanyDetailViewModel companyDetailViewModel = earningForecastView.getCompanyDetailViewModel();
                    CompanyDetailViewModel companyDetailViewModel2 = earningForecastView.getCompanyDetailViewModel();
                    AnalyticsTracker2.getInstance().track("Earning Forecast", "Clicks Dropdown - Time Duration - " + str, companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                    ItemViewEarningForecastBinding binding = earningForecastView.getBinding();
                    // Rebinding runs last, after the index is stored; null is passed when the view
                    // has no binding.
                    earningForecastView.bindEpsDetails(binding != null ? binding.forecastTableLayout : null);
                    return;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                PeersRpItemView peersRpItemView = (PeersRpItemView) this.owner;
                if (dropdownType == 3) {
                    try {
                        // The peers view handles types 3 and 4 itself and receives the type as its
                        // first argument.
                        peersRpItemView.syncSelectedRpColumns(3, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 4) {
                    try {
                        peersRpItemView.syncSelectedRpColumns(4, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                FinancialsItemView financialsItemView = (FinancialsItemView) this.owner;
                if (dropdownType == 1) {
                    try {
                        // Same pattern as the cash-flow branch, but it writes getPlFinanceType and
                        // logs under the Income PL action.
                        financialsItemView.getFinancialsViewModel().getPlFinanceType().setValue(financialsItemView.getFinancialType()[i]);
                        CompanyDetailViewModel companyDetailViewModel = financialsItemView.getCompanyDetailViewModel();
                        CompanyDetailViewModel companyDetailViewModel2 = financialsItemView.getCompanyDetailViewModel();
                        AnalyticsTracker2.getInstance().track("Financials", "Clicks Dropdown - Income PL - " + financialsItemView.getFinancialType()[i], companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 2) {
                    try {
                        // Only this view handles type 2. For example, i = 1 writes
                        // getFinancialDuration()[1] and appends that same element to the
                        // time-duration action text.
                        financialsItemView.getFinancialsViewModel().getPlFinanceDuration().setValue(financialsItemView.getFinancialDuration()[i]);
                        CompanyDetailViewModel companyDetailViewModel = financialsItemView.getCompanyDetailViewModel();
                        CompanyDetailViewModel companyDetailViewModel2 = financialsItemView.getCompanyDetailViewModel();
                        AnalyticsTracker2.getInstance().track("Financials", "Clicks Time Duration - Income PL - " + financialsItemView.getFinancialDuration()[i], companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 3) {
                    try {
                        // Types 3 and 4 go to a static helper on FinancialsItemView, with the view
                        // passed in.
                        FinancialsItemView.updateColumnSelection(financialsItemView, 3, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 4) {
                    try {
                        FinancialsItemView.updateColumnSelection(financialsItemView, 4, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                FinancialsItemView2 financialsItemView2 = (FinancialsItemView2) this.owner;
                if (dropdownType == 1) {
                    try {
                        financialsItemView2.getFinancialsViewModel().getRFinanceType().setValue(financialsItemView2.getFinancialType()[i]);
                        CompanyDetailViewModel companyDetailViewModel = financialsItemView2.getCompanyDetailViewModel();
                        CompanyDetailViewModel companyDetailViewModel2 = financialsItemView2.getCompanyDetailViewModel();
                        AnalyticsTracker2.getInstance().track("Financials", "Clicks Dropdown - Ratios - " + financialsItemView2.getFinancialType()[i], companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 3) {
                    try {
                        // This view handles types 3 and 4 through an instance method that takes
                        // the type and the index.
                        financialsItemView2.onPeriodSelected(3, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (dropdownType == 4) {
                    try {
                        financialsItemView2.onPeriodSelected(4, i);
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached for kind 4 and for any kind without its own case, including 0.
                ForecastRevenueItemView forecastRevenueItemView = (ForecastRevenueItemView) this.owner;
                try {
                    ForeCastViewModel forecastViewModel3 = forecastRevenueItemView.getForecastViewModel();
                    if (forecastViewModel3 != null) {
                        forecastViewModel3.setRevenueSelectedIndex(i);
                    }
                    ForeCastViewModel forecastViewModel4 = forecastRevenueItemView.getForecastViewModel();
                    if (forecastViewModel4 != null) {
                        list = forecastViewModel4.getRevenueYearList();
                    } else {
                        list = null;
                    }
                    // The year is read back through getRevenueSelectedIndex, which was set to i
                    // just above, so it names the same entry as i when the view model is present.
                    String str2 = (String) list.get(forecastRevenueItemView.getForecastViewModel().getRevenueSelectedIndex());
                    CompanyDetailViewModel companyDetailViewModel = forecastRevenueItemView.getCompanyDetailViewModel();
                    CompanyDetailViewModel companyDetailViewModel2 = forecastRevenueItemView.getCompanyDetailViewModel();
                    AnalyticsTracker2.getInstance().track("Revenue Forecast", "Clicks Dropdown - Time Duration - " + str2, companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null, companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null, AnalyticsTarget.GA_SELDELIX);
                    ItemViewRevenueForecastBinding binding2 = forecastRevenueItemView.getBinding();
                    // The revenue table is rebound in the same way as in the earning branch, with
                    // null passed when there is no binding.
                    forecastRevenueItemView.bindEpsAnnual(binding2 != null ? binding2.forecastTableLayout : null);
                    return;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
