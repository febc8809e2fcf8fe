/*
 * Builds the top-level tabs, creating a fragment for each SubSection according to its tn value and
 * passing only the section under "sub_section". getCount is zero until setData supplies the
 * sections. updateFragment asks the inherited getFragment for an existing page and calls
 * reloadData on it only when it is a BaseFragment.
 */
package com.et.reader.sharkPortfolio.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment

class SharkPortfolioTabPagerAdapter (
    val parentFragment: Fragment,
) : ETMarketPagerAdapter(parentFragment.childFragmentManager) {

    private val listItem = ArrayList<SubSection>()

    override fun getCount(): Int {
        return listItem.size
    }

    /**
     * A new fragment is created on each call; the section argument is all the page receives, so
     * any other input must come from the section itself.
     */
    override fun getItem(position: Int): Fragment {
        val section = listItem[position]
        when (section.tn) {
            "sharkportfolioInvestors" -> {
                val fragment = SPInvestorFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                fragment.arguments = bundle
                return fragment
            }

            "sharkportfolioMostHeld" -> {
                val fragment = SPMostHeldFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                fragment.arguments = bundle
                return fragment
            }

            "sharkportfolioRecentDeals" -> {
                val fragment = SPRecentDealsFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                fragment.arguments = bundle
                return fragment
            }

            "sharkportfolioKeyChanges" -> {
                val fragment = SPKeyChangesFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                fragment.arguments = bundle
                return fragment
            }

            else -> {
                val fragment = SPMostHeldFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                fragment.arguments = bundle
                return fragment
            }
        }
    }

    /**
     * Copies the given sections into this adapter's own list, so later changes to the caller's
     * list have no effect until setData is called again.
     */
    fun setData(list: ArrayList<SubSection>) {
        listItem.clear()
        listItem.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * pagerResId is passed straight to getFragment; a page that is not a BaseFragment is left
     * unchanged.
     */
    fun updateFragment(position: Int, pagerResId: Int) {
        val fragment = getFragment(position, pagerResId)
        if (fragment is BaseFragment) {
            (fragment as BaseFragment).reloadData()
        }
    }
}
