/*
 * Provides one retry listener that serves as both RetryListener and OnRetryClickListener for many
 * market screens. The screen is passed as an untyped target together with a caseId. onRetryClick
 * casts the target to the screen type tied to that id and calls its reload entry point; the tapped
 * view is not used. The caller must pair each id with its matching screen, because a mismatch
 * fails the cast, and any id outside 0 to 23 is treated as a SharkPortfolioFragment.
 */
package unnamed

import android.view.View

import androidx.lifecycle.viewModelScope

import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRNewRecosSubItemFragment
import com.et.reader.recos.views.BROverviewFragment
import com.et.reader.recos.views.BRRecosByFundHouseRFragment
import com.et.reader.recos.views.BRReportsSubItemFragment
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Routes a retry click to the screen selected by [caseId]. */
class RetryDispatcher(val target: Any, val caseId: Int) : RetryListener, com.et.reader.company.helper.Interfaces.OnRetryClickListener {
    override fun onRetryClick(v: View) {
        when (caseId) {
            23 -> (target as SPSearchActivity).refreshSearch()
            22 -> (target as SPRecentDealsFragment).resetAndLoad()
            21 -> (target as SPOvEntryExitFragment).resetAndLoad()
            20 -> (target as SPMostHeldFragment).resetAndLoad()
            19 -> (target as SPKeyChangesFragment).reloadData()
            18 -> (target as SPInvestorOverviewFragment).resetOverviewList()
            17 -> (target as SPInvestorHoldingsFragment).resetHoldingsList()
            16 -> (target as SPInvestorFragment).resetAndLoad()
            15 -> (target as SPInvestorDetailFragment).tabDataViewModel.start()
            14 -> (target as SPInvestorBulkBlockFragment).resetAndReload()
            13 -> (target as SPBestPicksFragment).reloadData()
            12 -> (target as CompanyDetailFragment).loadOverview()
            11 -> (target as MarketBreadthFragment).mpTabVM.loadData()
            10 -> (target as MBPeriodicFragment).reloadData()
            9 -> (target as MBOverviewFragment).loadOverviewData()
            8 -> (target as MBAdvanceDeclineFragment).loadData()
            // Scrolls the list to the top, empties the adapter and drops the page summary before
            // fetchPage, so the fetch starts with no earlier page data shown or kept.
            7 -> {
                val fragment = target as IncreaseDecreaseFragment
                fragment.binding.investorListview.scrollToPosition(0)
                val adapter = fragment.adapter
                adapter.clearData()
                fragment.pageSummary = null
                fragment.fetchPage()
            }
            // The star projection accepts any BindingFragment, whatever its binding type.
            6 -> (target as BindingFragment<*>).initViews2()
            // When the fragment has no view model, the retry does nothing; otherwise getData runs
            // in that view model's scope.
            5 -> (target as BrokerRecosFragment).brokerRecosViewModel?.let { vm -> vm.viewModelScope.launch { vm.getData() } }
            4 -> (target as BRReportsSubItemFragment).reloadData()
            // Reloading goes through a function called on the class, with the fragment passed in.
            3 -> BRRecosByFundHouseRFragment.reloadFirstPage(target as BRRecosByFundHouseRFragment)
            2 -> {
                val f = target as BROverviewFragment
                // The list is cleared and reloaded only when the tab section exists and has
                // isfilter set; otherwise the retry does nothing. apiType is null when
                // sectionItem2 is null.
                f.overViewVM.tabSectionItem?.let {
                    if (it.isfilter) {
                        f.adapter.items.clear()
                        val vm = f.overViewVM
                        val apiType = f.sectionItem2?.apiType
                        val parentName = f.parentName
                        vm.loadData(apiType, parentName)
                    }
                }
            }
            // resetAndReload receives the same fragment it is called on.
            1 -> (target as BRNewRecosSubItemFragment).let { it.resetAndReload(it) }
            0 -> (target as BRAggregateTabFragment).reloadFirstPage()
            else -> (target as SharkPortfolioFragment).fetchTabs()
        }
    }
}
