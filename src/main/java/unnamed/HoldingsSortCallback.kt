package unnamed

import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment

/**
 * Receives the sort picked in the holdings tab's sort sheet: the choice is stored on the
 * fragment before the list is reset and reloaded from page 1, then the pick is tracked under
 * "HOLDINGS" (as the most-held tab does under "MOST HELD").
 */
class HoldingsSortCallback(val fragment: SPInvestorHoldingsFragment) : SortCallback {

    override fun onSortSelected(scripSortData: ScripSortData) {
        fragment.sortSelection = scripSortData
        fragment.resetHoldingsList()
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track(
            "AOS Shark Portfolio Clicks",
            "Sort-" + fragment.sortSelection?.displayName,
            "HOLDINGS",
            GADimensions.getSharkPortfolioGaDimension("HOLDINGS", ""),
            AnalyticsTarget.GA_SELDELIX
        )
    }
}
