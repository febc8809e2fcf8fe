/*
 * Pager adapter whose pages and tab titles come from two parallel public lists that callers fill.
 * The page count follows fragmentList alone.
 */
package com.et.reader.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyLibraryFragmentAdapter(supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager, 0) {
    /**
     * Callers must add to titleList in the same order, index for index, or getPageTitle throws for
     * pages that have no title.
     */
    public val fragmentList = ArrayList<Fragment>()
    public val titleList = ArrayList<String>()


    override fun getCount(): Int {
        return fragmentList.size
    }


    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }


}
