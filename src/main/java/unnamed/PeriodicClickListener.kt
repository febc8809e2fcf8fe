/*
 * Handles taps in the periodic high/low section, and every kind logs an analytics event before
 * acting. Kind 0 finds the first filter whose type equals "scripFilter", ignoring case. It passes
 * that filter's data and the fragment's current filter data to the parent screen. Other kinds show
 * the info dialog and reuse one already registered under its tag.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.et.reader.marketMood.views.MBPeriodicDialogFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.GADimensions

/**
 * Click listener for the periodic high/low section of [fragment]. Kind 0 opens the
 * scrip filter of the parent market breadth screen; any other kind shows the info dialog.
 */
class PeriodicClickListener(val fragment: MBPeriodicFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                AnalyticsTracker2.track(
                    "AOS Market Mood Clicks", "Market Dropdown List",
                    "Periodic H/L-${fragment.binding.filterText}",
                    GADimensions.getMarketMoodGaDimension("Periodic H/L", ""),
                    AnalyticsTarget.GA_SELDELIX
                )
                // This is null when mbSectionItem is null or no filter matches. If the parent is
                // not a MarketBreadthFragment, only the event is logged.
                val filterParam =
                    fragment.mbSectionItem?.filterList?.firstOrNull { it.type.equals("scripFilter", true) }?.filterData
                (fragment.parentFragment as? MarketBreadthFragment)?.openFilter(filterParam, fragment.filterData)
            }

            else -> {
                AnalyticsTracker2.track(
                    "Market Mood Clicks", "Info", "Periodic H/L",
                    GADimensions.getMarketMoodGaDimension("Market Mood", ""), AnalyticsTarget.GA_SELDELIX
                )
                // Reuse an already attached dialog instead of creating a second one
                val dialog = fragment.childFragmentManager.findFragmentByTag("PeriodicDialog")
                    // A new dialog is built only when the tag lookup fails, and its argument
                    // carries popUpData, which may be null.
                    as? MBPeriodicDialogFragment
                    ?: MBPeriodicDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "key_pop_up_data",
                                fragment.mbSectionItem?.popUpData
                            )
                        }
                    }
                // The isAdded check stops an already attached dialog from being shown a second
                // time.
                if (!dialog.isAdded) dialog.show(fragment.childFragmentManager, "PeriodicDialog")
            }
        }
    }
}
