/*
 * Supplies one CorporateSubItemFragment per SectionItem to a pager built on the parent fragment's
 * child fragment manager. Each fragment gets a Bundle holding its section, the shared duration
 * from CorporateActionsFilter and the current filter. The shared values are read when the fragment
 * is created, so calling setData or setDefaultFilter first determines what later fragments
 * receive.
 */
package com.et.reader.corporateaction.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.et.reader.corporateaction.CorporateActionsFilter
import com.et.reader.corporateaction.view.CorporateSubItemFragment
import com.et.reader.models.SectionItem
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.recos.model.Filter

class CorporateTabPagerAdapter(val parentFragment: Fragment) :
    ETMarketPagerAdapter(parentFragment.childFragmentManager) {

    var filter: Filter? = null
    private val listItem = ArrayList<SectionItem>()

    override fun getCount(): Int = listItem.size

    override fun getItem(position: Int): Fragment {

        val fragment = CorporateSubItemFragment()
        val item = listItem[position]
        val bundle = Bundle()
        bundle.putSerializable("section", item)
        // Reads the shared duration at creation time, so a tab built later receives whatever value
        // is current then.
        bundle.putSerializable("duration", CorporateActionsFilter.duration)
        bundle.putSerializable("filter_data_output", filter)
        fragment.arguments = bundle
        return fragment

    }

    fun setData(list: ArrayList<SectionItem>) {
        listItem.clear()
        listItem.addAll(list)
    }

    fun setDefaultFilter(item: Filter?) {
        this.filter = item
    }
}
