/*
 * Supplies one pager page per market breadth section, picking the fragment class from the
 * section's template string. Each fragment receives the section and the navigation control as
 * arguments. setData replaces the sections and refreshes the pager, and reloadTab asks the live
 * fragment at a position to reload its data.
 */
package com.et.reader.marketMood.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.et.reader.fragments.BaseFragment
import com.et.reader.marketMood.data.models.MBSectionItem
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.models.NavigationControl
import com.et.reader.recos.adapters.ETMarketPagerAdapter

import java.util.ArrayList

class MarketBreadthTabPagerAdapter(
    val parentFragment: Fragment,
    val navigationControl: NavigationControl?
) : ETMarketPagerAdapter(parentFragment.childFragmentManager) {

    private val listItem = arrayListOf<MBSectionItem>()
    /**
     * Returns the backing list itself, so edits made through it change the pages without notifying
     * the pager.
     */
    val items: ArrayList<MBSectionItem> get() = listItem

    override fun getCount(): Int = listItem.size

    override fun getItem(position: Int): Fragment {
        // The position must be within listItem or this lookup throws. Every fragment gets the same
        // two arguments, under the keys "key_item" and "navigation".
        val itemData = listItem[position]
        val bundle = Bundle().apply {
            putParcelable("key_item", itemData)
            putSerializable("navigation", navigationControl)
        }
        return when (itemData.template) {
            "marketMoodOverview" -> {
                MBOverviewFragment().apply {
                    arguments = bundle
                }
            }
            "marketMoodPeriodic" -> {
                MBPeriodicFragment().apply {
                    arguments = bundle
                }
            }
            "marketMoodAdvanceDecline" -> {
                MBAdvanceDeclineFragment().apply {
                    arguments = bundle
                }
            }
            else -> {
                // Unknown or missing templates fall back to the overview fragment.
                MBOverviewFragment().apply {
                    arguments = bundle
                }
            }
        }
    }

    fun reloadTab(tabPosition: Int, pagerResourceId: Int) {
        // Does nothing if getFragment finds no fragment for the position and pager id, or if the
        // fragment is not a BaseFragment.
        getFragment(tabPosition, pagerResourceId)?.let { fragment ->
            if (fragment is BaseFragment) {
                fragment.reloadData()
            }
        }
    }

    fun setData(list: ArrayList<MBSectionItem>) {
        listItem.clear()
        listItem.addAll(list)
        notifyDataSetChanged()
    }
}
