/*
 * Supplies one page fragment per SectionItem in tabs to a ViewPager2 hosted by the given
 * MyETFragment. The fragment type is chosen from the item's template string, and unknown templates
 * fall back to the feed page. Each page receives its SectionItem and the showBottomNavigation
 * flag. getFragment finds a page that was already created through the parent's child fragment
 * manager, so it returns null for pages not yet created or already removed.
 */
package com.et.reader.myet.view.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.myet.view.fragments.BookmarkFragment
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.MyFeedFragment
import com.et.reader.myet.view.fragments.NewsLetterFragment
import com.et.reader.myet.view.fragments.SmartAlertsFragment
import com.et.reader.myet.view.fragments.TopicsFragment

class MyETPagerAdapter(val tabs : ArrayList<SectionItem>, val parentFragment: MyETFragment, val context: Context, val navigationControl : NavigationControl, val showBottomNavigation : Boolean) : FragmentStateAdapter(parentFragment) {
    override fun createFragment(position: Int): Fragment {
        // Templates are matched as exact, case-sensitive strings. A null template also lands in
        // the else branch.
        return when(tabs[position].template){

            "myFeed" -> {
                MyFeedFragment.newInstance(context, tabs[position], showBottomNavigation)
            }
            "topics" -> {
                // Unlike the other pages, this one is built with its constructor, and its section
                // and bottom-navigation flag are set on the instance before the pager attaches it.
                TopicsFragment().apply {
                    sectionItem = tabs[position]
                    setBottomNavigationVisible(showBottomNavigation)
                }
            }
            "newsletters" -> {
                NewsLetterFragment.newInstance(tabs[position], showBottomNavigation)
            }
            "saved" -> {
                BookmarkFragment.newInstance(context, tabs[position], showBottomNavigation)
            }
            "stockAlerts" -> {
                SmartAlertsFragment.newInstance(context, tabs[position], showBottomNavigation)
            }
            else -> {
                MyFeedFragment.newInstance(context, tabs[position], showBottomNavigation)
            }
        }
    }

    // FragmentStateAdapter tags each page fragment as "f" + its item id
    fun getFragment(position: Int): Fragment? {
        // getItemId is not overridden here, so it returns the position, and page 2 is looked up
        // under the tag "f2".
        return parentFragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
    }

    /**
     * The page count follows tabs as it is now, since the list is held by reference and not
     * copied.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }
}
