/*
 * ViewPager2 adapter that builds one HomeBigBullTabFragment per SectionItem, all sharing the same
 * NavigationControl. Fragments live in the parent fragment's child manager and follow its
 * lifecycle.
 */
package com.et.reader.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.views.item.story.HomeBigBullTabFragment

class PrimeBigBullPagerAdapter(
    parentFragment: Fragment, val mNavigationControl: NavigationControl
) :
    FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {
    private val dataList = ArrayList<SectionItem>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = dataList[position]
        return HomeBigBullTabFragment.newInstance(
            sectionItem = data, navigationControl = mNavigationControl
        )
    }

    /**
     * Replaces the whole list; a null or empty list leaves zero tabs, and every page is then
     * rebound.
     */
    fun setData(list: ArrayList<SectionItem>?) {
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
