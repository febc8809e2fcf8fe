package com.et.reader.recos.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Base for the market tab pagers. Pages are kept by the fragment manager under the
 * "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter gives them, so a page that
 * has already been created can be looked up again with getFragment. Only the current page is
 * resumed.
 */
abstract class ETMarketPagerAdapter(private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The tag FragmentPagerAdapter uses for the page at this position of the pager with this id.
     */
    fun makeFragmentName(viewId: Int, position: Int): String {
        return "android:switcher:$viewId:${getItemId(position)}"
    }

    /**
     * The page already created at this position of the pager with id pagerResId, or null when it
     * has not been created yet or was removed.
     */
    fun getFragment(position: Int, pagerResId: Int): Fragment? {
        return fragmentManager.findFragmentByTag(makeFragmentName(pagerResId, position))
    }
}
