package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.sharkPortfolio.data.models.SortData;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.SPInvestorFragment;
import com.et.reader.sharkPortfolio.views.SPSearchActivity;
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog;

import java.util.ArrayList;

/**
 * Click handler for the investor list screen of a portfolio fragment. It either opens investor
 * search or shows a sort picker, depending on the kind passed at construction. Both paths read the
 * fragment's current subSection and selectedSort at click time rather than at construction. Each
 * path records an analytics event under the category "AOS Shark Portfolio Clicks" with the
 * INVESTORS dimension.
 */
public final class InvestorClickListener implements View.OnClickListener {
    public final int kind;
    public final SPInvestorFragment fragment;

    public InvestorClickListener(SPInvestorFragment sPInvestorFragment, int i) {
        this.kind = i;
        this.fragment = sPInvestorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        SPInvestorFragment sPInvestorFragment = this.fragment;
        switch (i) {
            case 0:
                int defaultType = SPInvestorFragment.DEFAULT_INVESTOR_TYPE;
                // The search screen receives the fragment's investor type and the subsection's
                // search URL. The URL extra is null when subSection is not yet set.
                Intent intent = new Intent(sPInvestorFragment.requireContext(), SPSearchActivity.class);
                intent.putExtra("investor_type", sPInvestorFragment.investorType);
                SubSection subSection = sPInvestorFragment.subSection;
                intent.putExtra("key_url", subSection != null ? subSection.getSearchUrl() : null);
                Context hostContext = sPInvestorFragment.getHostContext();
                BaseActivity2 baseActivity2 = hostContext instanceof BaseActivity2 ? (BaseActivity2) hostContext : null;
                // The activity is launched for result with request code 98274 only when the host
                // context is a BaseActivity2. Otherwise nothing is launched, but the search event
                // below is still tracked.
                if (baseActivity2 != null) {
                    baseActivity2.startActivityForResult(intent, 98274);
                }
                AnalyticsTracker2.getInstance().trackEvent("AOS Shark Portfolio Clicks", "Search", "INVESTORS", GADimensions.INSTANCE.getSharkPortfolioGaDimension("INVESTORS", ""), analyticsTarget);
                return;
            default:
                SubSection subSection2 = sPInvestorFragment.subSection;
                SortData sortData;
                ArrayList<ScripSortData> allowedSortFields;
                // Any null link in subSection, its sort data or its allowed-field list collapses
                // to an empty list, which makes the click a no-op below.
                if (subSection2 == null || (sortData = subSection2.getSortData()) == null
                        || (allowedSortFields = sortData.getAllowedSortFields()) == null) {
                    allowedSortFields = new ArrayList<>();
                }
                ScripSortData scripSortData = sPInvestorFragment.selectedSort;
                // With no allowed sort fields, no dialog is shown and no event is tracked.
                if (!allowedSortFields.isEmpty()) {
                    String sortListKey = SPSortBottomSheetDialog.SORT_LIST_KEY;
                    // The dialog is built from the allowed fields with the current selection
                    // passed in. The event label is "Sort-" joined with the selection's display
                    // name as it stood before the user picks anything.
                    SPSortBottomSheetDialog dialog = BaseBuilder.newInstance(allowedSortFields, scripSortData);
                    AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                    ScripSortData scripSortData2 = sPInvestorFragment.selectedSort;
                    instance.trackEvent("AOS Shark Portfolio Clicks", CompatHelpers.concatTwo("Sort-", scripSortData2 != null ? scripSortData2.getDisplayName() : null), "INVESTORS", GADimensions.INSTANCE.getSharkPortfolioGaDimension("INVESTORS", ""), analyticsTarget);
                    dialog.onSortSelected = new CallbackDispatcher6(sPInvestorFragment, 25);
                    // This path casts the host context to BaseActivity2 without the instanceof
                    // check used by the search path, so it requires that host type.
                    dialog.show(((BaseActivity2) sPInvestorFragment.getHostContext()).getSupportFragmentManager(), SortBottomSheetDialogFragment.simpleName);
                    return;
                }
                return;
        }
    }
}
