/*
 * Supplies the watchlist's tab pages to a view pager, building a fragment for each section item
 * according to its template name. submitList replaces the items and refreshes the pager. Because
 * getItemPosition always reports POSITION_NONE, every page is rebuilt through getItem after each
 * submit. The duration list and default duration are stored alongside the items on every submit.
 */
package com.et.reader.watchlist.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.myet.view.fragments.SmartAlertsFragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.recos.views.BROverviewFragment
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistHomeFragment
import com.et.reader.watchlist.views.WatchlistNewsFragment

class WatchlistV3TabPagerAdapter(
    val parentFragment: Fragment,
    private val navigationControl: NavigationControl
) :
    ETMarketPagerAdapter(parentFragment.childFragmentManager) {

    private val items = ArrayList<SectionItem>()
    private val durationList = ArrayList<DurationData?>()
    private var defaultDuration: DurationData? = null

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // The position must be within items, because there is no bounds check before indexing.
        val sectionItem = items[position]
        // Templates not listed here fall through to the news page after the when.
        when (sectionItem.template) {
            "wlNews" -> return WatchlistNewsFragment.newInstance(sectionItem, navigationControl)
            "wlStocks" -> return WatchlistHomeFragment.newInstance(sectionItem, navigationControl)
            "wlCorporateActionsOverview" -> return WatchlistCorporateActionsFragment.newInstance(
                sectionItem, navigationControl
            )

            "brOverview" -> return BROverviewFragment.newInstance(
                sectionItem, null, "watchlist", null
            )

            "wlCorporateAnnouncement" -> return WatchlistCorpAnnouncementFragment.newInstance(
                sectionItem, navigationControl
            )

            "SmartAlerts" -> {
                val fragment: Fragment = SmartAlertsFragment.newInstance(
                    parentFragment.requireContext(), sectionItem,
                    false
                )
                val bundle = Bundle()
                // Assigning arguments replaces any bundle the fragment already had, leaving only
                // parent_name set to "watchlist".
                bundle.putString("parent_name", "watchlist")
                fragment.arguments = bundle
                return fragment
            }
        }
        return WatchlistNewsFragment.newInstance(sectionItem, navigationControl)
    }

    // Forces pages to be recreated whenever the list is resubmitted
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles come from the same items list as the pages, so the title and the page at a given
        // position always match.
        return items[position].name
    }

    fun submitList(
        newItems: ArrayList<SectionItem>,
        dList: ArrayList<DurationData>,
        dDuration: DurationData?
    ) {
        // The lists are replaced before notifyDataSetChanged, so the pager reads the new count and
        // the new pages.
        durationList.clear()
        durationList.addAll(dList)
        defaultDuration = dDuration
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
