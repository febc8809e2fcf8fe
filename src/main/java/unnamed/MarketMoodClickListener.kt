/*
 * Routes clicks on the market breadth overview. The dropdown mode logs an event with the current
 * filter text, looks up the scrip filter's data in the section and asks the parent
 * MarketBreadthFragment to open the filter. The dialog is shown only when the listener is not in
 * dropdown mode.
 */
package unnamed

import android.view.View

import com.et.reader.marketMood.data.models.FilterData
import com.et.reader.marketMood.data.models.FiltersList
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.GADimensions

/**
 * Mode 0 handles the Advance/Decline dropdown and tracks it first. Any other mode delegates to the
 * fragment's showOverviewDialog (the info icon).
 */
class MarketMoodClickListener(private val fragment: MBOverviewFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val f = fragment
        when (mode) {
            0 -> {
                val tracker = AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "AOS Market Mood Clicks", "Market Dropdown List",
                    "Advance/Decline-" + f.binding.filter.text,
                    GADimensions.getMarketMoodGaDimension("Advance/Decline", ""),
                    AnalyticsTarget.GA_SELDELIX
                )
                var filterDataItem: FilterData? = null
                // Takes the first entry whose type is scripFilter, ignoring case. If there is no
                // such entry or no list, filterDataItem stays null and openFilter still runs with
                // null. Each entry must be a FiltersList, or the cast throws.
                f.mbSectionItem?.filterList?.let { lst ->
                    for (item in lst) {
                        if ((item as FiltersList).type.equals("scripFilter", true)) {
                            filterDataItem = item.filterData
                            break
                        }
                    }
                }
                (f.parentFragment as? MarketBreadthFragment)?.openFilter(filterDataItem, f.filterDataInput)
            }

            else -> f.showOverviewDialog()
        }
    }

}
