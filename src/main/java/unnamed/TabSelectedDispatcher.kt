/*
 * Routes TabLayout selection events to one owning screen, chosen by kind at construction. owner is
 * cast with as to the type its kind expects, so a mismatched pair throws ClassCastException on the
 * first event. On selection, the broker case reports time for the tab being left, restamps the
 * resume time and opens the new tab. The corporate actions and watchlist cases swap typefaces, and
 * the market case stores the picked item and rebinds. Unselection touches only kinds 4 and -1, and
 * reselection only reaches the kind -2 callback.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.watchlist.views.WatchlistV3Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

/**
 * Tab selection listener shared by several screens. kind picks the owner's behaviour:
 * 3 BrokerRecosFragment, 4 CorporateActionsFragment, 8 MarketSectionView, 17 BriefsFragment,
 * -1 WatchlistV3Fragment, -2 a plain selection callback.
 */
class TabSelectedDispatcher(private val owner: Any?, private val kind: Int) : TabLayout.OnTabSelectedListener {

    /**
     * Set only by the callback constructor. For any other kind it stays null, and the ?.invoke
     * calls do nothing.
     */
    private var onSelected: ((TabLayout.Tab) -> Unit)? = null

    constructor(fragment: WatchlistV3Fragment) : this(fragment, -1)

    /**
     * The callback gets both selections and reselections of a tab.
     */
    constructor(onSelected: (TabLayout.Tab) -> Unit) : this(null, -2) {
        this.onSelected = onSelected
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            3 -> {
                val fragment = owner as BrokerRecosFragment
                val position = tab.position
                // Time is reported for the tab being left, since currentTabName still holds it.
                if (fragment.selectedTabIndex != position) {
                    fragment.trackTabTimeSpent(fragment.currentTabName)
                }
                // The resume stamp is taken on every selection, even when the index is unchanged
                // and no time was reported.
                fragment.resumeTimeMillis = System.currentTimeMillis()
                fragment.selectedTabIndex = position
                val items = fragment.tabItemsList
                // Guards the name lookup. A tab not in a layout reports -1, and an index beyond
                // the list keeps the previous name, while openTabItem still runs.
                if (items != null && position >= 0 && position < items.size) {
                    fragment.currentTabName = items[position].name
                }
                fragment.openTabItem(position)
            }
            4 -> {
                val fragment = owner as CorporateActionsFragment
                tab.customView?.findViewById<MaterialTextView>(R.id.text1)?.typeface =
                    fragment.boldTypefaceLazy.value as? Typeface
                // A position outside the loaded sections falls back to the first tab.
                val position = if (tab.position >= 0) tab.position else 0
                fragment.currentTab = position
                // A position at or beyond sectionItems.size still becomes currentTab but leaves
                // selectedTabName unchanged.
                if (position < fragment.sectionItems.size) {
                    fragment.selectedTabName = fragment.sectionItems[position].name
                }
            }
            8 -> {
                val view = owner as MarketSectionView
                val position = tab.position
                view.selectedTabPosition = position
                // getOrNull yields null for a missing list or an out-of-range position. That null
                // is stored and still passed to bindSectionItem.
                val item = view.sectionItems?.getOrNull(position)
                view.sectionItem = item
                view.subSectionName = item?.sectionName
                MarketSectionView.bindSectionItem(view, item)
            }
            -1 -> {
                val fragment = owner as WatchlistV3Fragment
                tab.customView?.findViewById<TextView>(android.R.id.text1)?.typeface =
                    fragment.selectedTypeface
            }
            -2 -> onSelected?.invoke(tab)
            else -> {
                // kind 17 (BriefsFragment): its tab job is not known from this code base.
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            4 -> {
                val fragment = owner as CorporateActionsFragment
                tab.customView?.findViewById<MaterialTextView>(R.id.text1)?.typeface =
                    fragment.fallbackLazy.value as? Typeface
            }
            -1 -> {
                val fragment = owner as WatchlistV3Fragment
                tab.customView?.findViewById<TextView>(android.R.id.text1)?.typeface =
                    fragment.unselectedTypeface
            }
            else -> {
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        when (kind) {
            -2 -> onSelected?.invoke(tab)
            else -> {
            }
        }
    }
}
