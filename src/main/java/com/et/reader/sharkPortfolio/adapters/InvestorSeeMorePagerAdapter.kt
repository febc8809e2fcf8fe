/*
 * Supplies the pages of a tabbed pager, one IncreaseDecreaseFragment per IncreaseDecreaseEnum
 * constant in declaration order. Every page shares the investor id, type, URL and optional filter
 * given to the constructor. Pages live in the parent fragment's child fragment manager.
 */
package com.et.reader.sharkPortfolio.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.recos.adapters.ETMarketPagerAdapter
import com.et.reader.sharkPortfolio.data.IncreaseDecreaseEnum
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment

class InvestorSeeMorePagerAdapter(private val sharkId: Long,
                                  private val investorType: String,
                                  private val seeMoreUrl: String,
                                  private val filter: KeyValuePair?,
                                  val parentFragment: Fragment) :
    ETMarketPagerAdapter(parentFragment.childFragmentManager) {

    private var tabItemsList: Array<IncreaseDecreaseEnum> = IncreaseDecreaseEnum.values()

    override fun getCount(): Int {
        return tabItemsList.size
    }

    /**
     * Builds a new fragment on every call; the arguments differ only in the enum constant stored
     * under "tab_type", and a null filter is stored as null under "key_filter".
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        fragment = IncreaseDecreaseFragment()
        val bundle = Bundle()
        bundle.putLong("key_shark_id", sharkId)
        bundle.putString("investor_type", investorType)
        bundle.putString("key_url", seeMoreUrl)
        bundle.putParcelable("key_filter", filter)
        bundle.putSerializable("tab_type", tabItemsList[position])
        fragment.arguments = bundle
        return fragment
    }

}
