/*
 * Supplies the tab pages of a ViewPager2 hosted by a StockReportPlusFragment, one page per entry
 * in list. createFragment picks each page class from the tab's tabApiType. Overview-style pages
 * get dataModel and subscriptionFlowFunnel only when they are created, so set those fields before
 * the pager creates those pages. Pages that already exist are found again by tag in the host's
 * childFragmentManager, so a rebind or an updateFragment call can tell a page to reload its data.
 */
package com.et.reader.stockreport.view.adapters

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.et.reader.stockreport.models.PrimeDialogData
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.view.BlankFragment
import com.et.reader.stockreport.view.OverviewFragment
import com.et.reader.stockreport.view.ReloadListener
import unnamed.StockReportPlusFragment
import com.et.reader.stockreport.view.StockReportSubFragment
import com.et.reader.stockreport.view.listener.SRPlusBottomBlockerVisibility

@StabilityInferred(parameters = 0)
class StockReportHomeAdapter(fragment: StockReportPlusFragment, val list: List<StockTabDataModel.TabData>, val primeDialogData: PrimeDialogData, val context: Context, val bottomBlockerVisibility: SRPlusBottomBlockerVisibility): FragmentStateAdapter(fragment) {
    /**
     * Host fragment kept for its childFragmentManager, where getFragment searches for the pager's
     * pages by tag.
     */
    val fragment: StockReportPlusFragment
    /**
     * Null until a caller sets it. It is copied into each new OverviewFragment, so later changes
     * do not reach pages already created.
     */
    var dataModel: StockTabDataModel? = null
    /**
     * Default funnel label, copied into each OverviewFragment when createFragment builds it.
     */
    var subscriptionFlowFunnel = "Subscription Flow ET"

    init {
        this.fragment = fragment
    }

    /**
     * After the base class binds the holder, an existing overview or sub-report page at this
     * position reloads. If no fragment is found under the tag, neither type check matches and
     * nothing happens.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val alwaysByID = getFragment(position)
        if (alwaysByID is OverviewFragment) {
            alwaysByID.reloadData()
        } else if (alwaysByID is StockReportSubFragment) {
            alwaysByID.reloadData()
        }
    }

    // FragmentStateAdapter tags its fragments as "f" + item id
    fun getFragment(position: Int): Fragment? {
        // With FragmentStateAdapter's default getItemId, which returns the position, position 2
        // looks up the tag "f2".
        return this.fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
    }

    override fun createFragment(position: Int): Fragment {
        val tabData = list[position]
        // For example, "stockforecast" gets an OverviewFragment, "stockreports" gets a
        // StockReportSubFragment, and any other value, including a misspelt one, gets a
        // BlankFragment.
        return when (tabData.tabApiType) {
            "stockreports" -> StockReportSubFragment.newInstance()
            "overview", "stockforecast", "stockscore" -> {
                val newInstance = OverviewFragment.newInstance(tabData, context, primeDialogData, bottomBlockerVisibility)
                newInstance.stockTabDataModel = dataModel
                newInstance.subscriptionFlowFunnel = subscriptionFlowFunnel
                newInstance
            }
            else -> {
                BlankFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Reloads any page that implements ReloadListener, which is broader than the two classes
     * checked in onBindViewHolder. A missing page or a page that is not a listener is skipped.
     */
    fun updateFragment(position: Int) {
        val alwaysByID = getFragment(position)
        if (alwaysByID is ReloadListener) {
            alwaysByID.reloadData()
        }
    }
}
