/*
 * Handles a "View All" click on a recommendations overview section: it publishes the section's
 * apiType to the shared view model, may log an analytics event, and may open a BrokerRecosFragment
 * for that apiType. Host 0 and every other host value share the same steps, except that host 0
 * skips the analytics call when the adapter's source is "watchlist".
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.et.reader.models.GADimensions
import com.et.reader.recos.model.OverViewRecosData
import com.et.reader.recos.views.BrokerRecosFragment

/**
 * host only chooses between the two branches in onClick; any value other than 0 takes the branch
 * that always tracks.
 */
class RecosClickListener2(val recosData: OverViewRecosData, val adapter: RecosOverviewAdapter, val host: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The same analytics object is passed to the tracking call in either branch.
        val googleAnalyticsGAObj = AnalyticsTarget.GA_SELDELIX
        when (host) {
            0 -> {
                val secName = recosData.name
                // Set before any navigation check, so observers of apiTypeTabChange see the new
                // type even when no fragment is opened.
                adapter.sharedViewModel.apiTypeTabChange.value = recosData.apiType
                if (adapter.source != "watchlist") {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AOS Recos Clicks",
                        "View All",
                        CompatHelpers.concatTwo("Page=Overview-Section=", secName),
                        GADimensions.getRecosPageGaDimension("Overview", null),
                        googleAnalyticsGAObj)
                }
                // The null-safe equals gives false when tabSectionItem is null, so navigation
                // happens unless the current tab's apiType is "overview" in any letter case.
                if (!adapter.viewModel.tabSectionItem?.apiType.equals("overview", ignoreCase = true)) {
                    val brokerRecosFragment = BrokerRecosFragment()
                    brokerRecosFragment.sectionItem = adapter.sectionItem
                    val bundle = Bundle()
                    // The new fragment receives the section's apiType in string form under the
                    // "apiType" key, along with the adapter's sectionItem.
                    bundle.putString("apiType", recosData.apiType.toString())
                    brokerRecosFragment.arguments = bundle
                    (adapter.context as HostActivity).changeFragment(brokerRecosFragment, "", false, true, false)
                }
            }
            else -> {
                val secName = recosData.name
                adapter.sharedViewModel.apiTypeTabChange.value = recosData.apiType
                // Unlike host 0, this branch tracks the click whatever the adapter's source is.
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS Recos Clicks",
                    "View All",
                    CompatHelpers.concatTwo("Page=Overview-Section=", secName),
                    GADimensions.getRecosPageGaDimension("Overview", null),
                    googleAnalyticsGAObj)
                // Same navigation rule as host 0: a null tabSectionItem also leads to opening the
                // fragment.
                if (!adapter.viewModel.tabSectionItem?.apiType.equals("overview", ignoreCase = true)) {
                    val brokerRecosFragment = BrokerRecosFragment()
                    brokerRecosFragment.sectionItem = adapter.sectionItem
                    val bundle = Bundle()
                    bundle.putString("apiType", recosData.apiType.toString())
                    brokerRecosFragment.arguments = bundle
                    (adapter.context as HostActivity).changeFragment(brokerRecosFragment, "", false, true, false)
                }
            }
        }
    }

}
