package com.et.reader.recos.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.et.reader.models.SectionItem
import com.google.android.material.tabs.TabLayout

/**
 * The Broker Recos tab pages: one fragment per section, titled by the section names the
 * controller holds. Only the current page is resumed.
 */
class ScreenSlidePagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>,
    private val tabLayout: TabLayout,
    private val tabPagerController: TabPagerController?
) : FragmentStatePagerAdapter(
    // The pages are children of the tabs' host fragment, which they read as their parent.
    tabPagerController?.fragment?.childFragmentManager ?: activity.supportFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = tabPagerController?.getTitle(position)
}

/**
 * Holds the sections shown as tabs by a Broker Recos pager.
 */
class TabPagerController(val fragment: Fragment) {

    private var items: List<SectionItem> = emptyList()

    fun setItems(items: List<SectionItem>) {
        this.items = items
    }

    /** The section name at this position, or null past the end. */
    fun getTitle(position: Int): String? = items.getOrNull(position)?.name
}
