/*
 * Supplies the pages of a ViewPager2 hosted by a parent fragment, building one page fragment per
 * SectionItem from the adapter's fixed view template and, for some templates, the item's own
 * template string. The list changes only through submitList, which diffs against the current items
 * so unchanged pages survive. The exchange changes only through onExchangeChange, which marks
 * every page changed when the exchange really differs. Both paths emit Bundle payloads holding the
 * section and the exchange. onBindViewHolder finds the live page by the "f"+itemId tag
 * FragmentStateAdapter gives it and lets that fragment reload in place, so getItemId, containsItem
 * and getFragment must agree on ids.
 */
package com.et.reader.market.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.et.reader.base.Exchange
import com.et.reader.manager.Interfaces
import com.et.reader.market.fragments.HomeBuySellWidgetFragment
import com.et.reader.market.fragments.HomeCommodityFragment
import com.et.reader.market.fragments.HomeForexFragment
import com.et.reader.market.fragments.HomeIpoTabFragment
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.fragments.HomeNewRecosWidgetFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.IPOsModal
import com.et.reader.recos.views.BRBlankFragment
import com.et.reader.util.ViewTemplate

/**
 * The exchange is read when a TECHNICAL_SIGNAL page is created and is copied into every change
 * payload, so it should be changed through onExchangeChange so that open pages are told.
 */
class HomeTabPagerAdapter(
    val parentFragment: Fragment,
    private val parentPosition: Int,
    val viewType: ViewTemplate,
    val sectionName: String?,
    val navigationControl: NavigationControl,
    var exchange: Exchange = Exchange.NSE
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {


    /**
     * Holds the current pages in order. Only submitList replaces it, and ExchangeDiffUtil reads it
     * while its diff is dispatched.
     */
    private val items = ArrayList<SectionItem>()
    private var mWidgetVisibilityListener: Interfaces.WidgetVisibilityListener? = null

    fun setWidgetVisibilityListener(widgetVisibilityListener: Interfaces.WidgetVisibilityListener?) {
        mWidgetVisibilityListener = widgetVisibilityListener
    }

    /**
     * Templates not matched below, including any other ViewTemplate, get a BRBlankFragment
     * carrying just the item.
     */
    override fun createFragment(position: Int): Fragment {
        return when (viewType) {
            ViewTemplate.RECOS_VIEW_V3 -> {
                val item = items[position]
                // A template of exactly "brNewRecos" gives the new-recos widget. Any other value,
                // null included, falls to the buy/sell widget.
                if(items[position].template=="brNewRecos")
                    HomeNewRecosWidgetFragment.newInstance(item, navigationControl)
                else HomeBuySellWidgetFragment.newInstance(item, navigationControl)
             }
            // The exchange is fixed into the page at creation. Later switches reach the page only
            // through the payload path in onBindViewHolder.
            ViewTemplate.TECHNICAL_SIGNAL -> HomeTechSignalFragment.newInstance(
                items[position],
                exchange,
                navigationControl
            )
            ViewTemplate.IPOS -> HomeIpoTabFragment.newInstance(
                items[position],
                navigationControl
            )
            ViewTemplate.MUTUAL_FUNDS -> HomeMutualFundFragment.newInstance(
                items[position],
                navigationControl
            )
            ViewTemplate.COMMODITY_V3 -> {
                // The match is case-sensitive on "Forex". Every other template, null included,
                // gets a commodity page.
                if (items[position].template == "Forex")
                HomeForexFragment.newInstance(
                    items[position],
                   navigationControl
                )
                else
                    HomeCommodityFragment.newInstance(
                        items[position],
                        navigationControl
                    )
            }
            else -> BRBlankFragment.newInstance(
                items[position]
            )
        }
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload means a diff reported a change. The existing page is refreshed in
        // place instead of being rebound.
        if (payloads.isNullOrEmpty().not()) {
            val fragment = getFragment(position)
            if (fragment != null) {
                // Only the first payload is used, so if RecyclerView merges several, the later
                // ones are dropped. Both diff callbacks return a Bundle, which is what makes this
                // cast hold.
                val v: Bundle = payloads[0] as Bundle
                // If the page's class does not match its template branch, nothing happens and
                // super is not called. Templates without a branch fall back to a full bind.
                when (viewType) {
                    ViewTemplate.RECOS_VIEW_V3 -> {
                        if(fragment is HomeBuySellWidgetFragment) {
                            fragment.loadData(v)
                        } else if(fragment is HomeNewRecosWidgetFragment)  {
                            fragment.loadData(v)
                        }
                    }
                    // Commodity and forex pages ignore the bundle and refetch on their own.
                    ViewTemplate.COMMODITY_V3 -> {
                        if(fragment is HomeCommodityFragment) {
                            fragment.fetchData()
                        } else if(fragment is HomeForexFragment)  {
                            fragment.fetchData()
                        }
                    }
                    ViewTemplate.TECHNICAL_SIGNAL -> {
                        (fragment as? HomeTechSignalFragment)?.loadSignals(v)
                    }
                    ViewTemplate.MUTUAL_FUNDS -> {
                        (fragment as? HomeMutualFundFragment)?.loadData(v)
                    }
                    ViewTemplate.IPOS -> {
                        (fragment as? HomeIpoTabFragment)?.loadData(v)
                    }
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            } else {
                // The page fragment is not yet attached under its tag, so a normal bind lets
                // FragmentStateAdapter create or restore it.
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun  getFragment(position: Int): Fragment? {
         // FragmentStateAdapter tags each page it adds with "f" followed by its item id, so this
         // lookup only works while getItemId stays consistent.
         return parentFragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
    }

    override fun getItemCount(): Int = items.size

    // Stable id built from the char codes of "<parentPosition>_<position>"
    override fun getItemId(position: Int): Long {
        // For example, parentPosition 1 and position 0 give "1_0", whose char codes 49, 95 and 48
        // join to the id 499548.
        val value = "${parentPosition}_${position}"
        return value.toAscii().toLong()
    }

    /**
     * Each character is written as its decimal code and the codes are joined with no separator.
     */
    private fun String.toAscii() = map { it.code }.joinToString(separator = "", prefix = "", postfix = "")

    /**
     * This is a linear scan over the current indices, so it is true only for ids that a present
     * position still produces.
     */
    override fun containsItem(itemId: Long): Boolean = (0 until items.size).any { getItemId(it) == itemId }

    fun onExchangeChange(newExchange: Exchange) {
        // The diff is computed before the field is reassigned, so the callback compares the
        // previous exchange against the new one.
        val diff = DiffUtil.calculateDiff(
            ExchangeDiffUtil(this.exchange, newExchange)
        )
        this.exchange = newExchange
        diff.dispatchUpdatesTo(this)
    }

    fun submitList(newItems: ArrayList<SectionItem>) {
        // oldList is this same items list, so the diff must be calculated before clear() empties
        // it. The payloads built during dispatch read only newList.
        val diff = DiffUtil.calculateDiff(PagerDiffUtil(items, newItems))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    inner class PagerDiffUtil constructor(
        private val oldList: List<SectionItem>,
        private val newList: List<SectionItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // A page keeps its identity while both name and template match. A rename therefore
            // counts as a remove plus an insert, not as a change.
            return oldItem.name == newItem.name && oldItem.template == newItem.template

        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when (viewType) {
                ViewTemplate.COMMODITY_V3 -> {
                    // If either side holds MCX data, both are compared as MCX, and a type mismatch
                    // compares against null. For example, old MCX and new forex give unequal, so
                    // the item is reported changed. When neither side is MCX or forex, the item
                    // counts as unchanged.
                    if ((oldItem.data is HomeCommodityMCXModelList) || (newItem.data is HomeCommodityMCXModelList)) {
                        return (oldItem.data as? HomeCommodityMCXModelList) == (newItem.data as? HomeCommodityMCXModelList)
                    }
                    if ((oldItem.data is HomeForexModelList) || (newItem.data is HomeForexModelList)) {
                        return (oldItem.data as? HomeForexModelList) == (newItem.data as? HomeForexModelList)
                    }
                    true
                }
                // If neither item holds TechnicalSignalsObject data, both sides are null and the
                // contents count as equal.
                ViewTemplate.TECHNICAL_SIGNAL -> {
                    (oldItem.data as? TechnicalSignalsObject)?.response == (newItem.data as? TechnicalSignalsObject)?.response
                }
                ViewTemplate.IPOS -> {
                    (oldItem.data as? IPOsModal) == (newItem.data as? IPOsModal)
                }
                ViewTemplate.MUTUAL_FUNDS -> {
                    (oldItem.data as? MutualFundSchemesObject)?.arrlistItem == (newItem.data as? MutualFundSchemesObject)?.arrlistItem
                }
                else -> {
                    // RECOS_VIEW_V3 lands here, so every recos item that keeps its identity is
                    // reported changed and reloaded on each submitList.
                    false
                }
            }
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val bundle = Bundle()
            when (viewType) {
                ViewTemplate.RECOS_VIEW_V3 -> bundle.putSerializable("section", newList[newItemPosition])
                else -> bundle.putSerializable("section", newList[newItemPosition])
            }
            // The exchange is read when dispatch calls this method, which is the adapter's current
            // exchange at that moment.
            bundle.putSerializable("exchange", exchange)
            return bundle
        }
    }

    inner class ExchangeDiffUtil constructor(
        private val oldExchange: Exchange,
        private val newExchange: Exchange
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return items.size
        }

        override fun getNewListSize(): Int {
            return items.size
        }

        /**
         * Positions never move on an exchange switch. Only the content check decides whether
         * anything updates.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The result is the same for every item, so either all pages get a payload or none do.
            return oldExchange == newExchange
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val bundle = Bundle()
            // items is unchanged during this dispatch, so the old index still points at the same
            // section.
            bundle.putSerializable("section", items[oldItemPosition])
            bundle.putSerializable("exchange", newExchange)
            return bundle
        }
    }

}
