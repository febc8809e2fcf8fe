/*
 * Pages a ViewPager2 through screener collections, with one HomeScreenerFragment per collection,
 * hosted in the parent fragment's child manager. Each item id packs a data version into its upper
 * 32 bits and the position into its lower 32. Because setData bumps that version, every fragment
 * made for an earlier list fails containsItem and is replaced.
 */
package com.et.reader.market.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.et.reader.market.fragments.HomeScreenerFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection

class HomeScreenerAdapter(
    val parentFragment: Fragment,
    val mNavigationControl: NavigationControl,
    val sectionItem: SectionItem
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    private val scData: ArrayList<ScreenerCollection> = ArrayList()
    private var dataVersion = 0L

    override fun getItemId(position: Int): Long {
        // For version 3 and position 2, the id is (3 shl 32) or 2, which is 12884901890.
        return (dataVersion shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id is kept only if its version matches the current one and its position is below the
        // current size.
        return (itemId ushr 32) == dataVersion && (itemId and 0xFFFFFFFFL) < scData.size
    }

    fun setData(itemlist: ArrayList<ScreenerCollection>?) {
        scData.clear()
        // The version is bumped before notifyDataSetChanged, so ids asked for afterwards already
        // differ from the old ones.
        dataVersion++
        if (itemlist != null && itemlist.isNotEmpty()) scData.addAll(itemlist)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return HomeScreenerFragment.newInstance(scData[position],mNavigationControl,sectionItem)

    }

    override fun getItemCount(): Int {
        return scData.size
    }

}
