/*
 * Builds the pages for one investor's sub-tabs, creating a fragment for each SubSection according
 * to its tn value. Every page gets the same arguments: the section under "sub_section", plus the
 * shark id, shark name and investor type given to the constructor. getCount is zero until setData
 * supplies sections. updateFragment asks the inherited getFragment for an existing page and
 * reloads it only if it is a BaseFragment.
 */
package com.et.reader.sharkPortfolio.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment

class SharkPortfolioSubTabPagerAdapter (
    val parentFragment: Fragment,
    private val sharkId: Long,
    private val sharkName: String,
    private val investorType: String
) : ETMarketPagerAdapter(parentFragment.childFragmentManager) {

    private val listItem = ArrayList<SubSection>()

    override fun getCount(): Int {
        return listItem.size
    }

    /**
     * A new fragment is created on every call, and the page's data comes only from its argument
     * Bundle. The receiving fragments read these exact key strings, so renaming a key here breaks
     * them.
     */
    override fun getItem(position: Int): Fragment {
        val section = listItem[position]
        when (section.tn) {
            "sharkportfolioInvestorOverview" -> {
                val fragment = SPInvestorOverviewFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                bundle.putLong("key_shark_id", sharkId)
                bundle.putString("key_shark_name", sharkName)
                bundle.putString("investor_type", investorType)
                fragment.arguments = bundle
                return fragment
            }

            "sharkportfolioInvestorBulkDeals" -> {
                val fragment = SPInvestorBulkBlockFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                bundle.putLong("key_shark_id", sharkId)
                bundle.putString("key_shark_name", sharkName)
                bundle.putString("investor_type", investorType)
                fragment.arguments = bundle
                return fragment
            }

            "sharkportfolioInvestorHoldings" -> {
                val fragment = SPInvestorHoldingsFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                bundle.putLong("key_shark_id", sharkId)
                bundle.putString("key_shark_name", sharkName)
                bundle.putString("investor_type", investorType)
                fragment.arguments = bundle
                return fragment
            }

            else -> {
                val fragment = SPInvestorOverviewFragment()
                val bundle = Bundle()
                bundle.putParcelable("sub_section", section)
                bundle.putLong("key_shark_id", sharkId)
                bundle.putString("key_shark_name", sharkName)
                bundle.putString("investor_type", investorType)
                fragment.arguments = bundle
                return fragment
            }
        }
    }

    /**
     * Replaces all sections; as with any position-based pager, pages already created may not be
     * rebuilt just because the list changed.
     */
    fun setData(list: ArrayList<SubSection>) {
        listItem.clear()
        listItem.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Does nothing when the page at this position is not a BaseFragment.
     */
    fun updateFragment(position: Int, pagerResId: Int) {
        val fragment = getFragment(position, pagerResId)
        if (fragment is BaseFragment) {
            (fragment as BaseFragment).reloadData()
        }
    }
}
