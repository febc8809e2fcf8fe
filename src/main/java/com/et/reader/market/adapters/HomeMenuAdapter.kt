/*
 * Shows the markets home top menu as rows of section items, each with a name, light and dark icons
 * and a new badge. setData replaces the list. Each tap logs an analytics event and builds a
 * NavigationControl tagged with the "markets/Home" click origin. The tap then routes on the item's
 * template: view-more opens a bottom sheet, while News, Commodities and Forex each open their own
 * fragment. Any other template goes to SectionManager. Fragment switches cast the adapter's
 * context to BaseActivity, so the host must be one.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.HomeMenuItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.constants.Constants
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.manager.SectionManager
import com.et.reader.market.fragments.TopNavBottomSheet
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem

class HomeMenuAdapter(
    val context: Context
) : RecyclerView.Adapter<HomeMenuAdapter.HomeMenuHolder>() {

    /**
     * Items read by position in bind and onClick; change them through setData so the list redraws.
     */
    val menuList: ArrayList<SectionItem> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HomeMenuHolder {
        return HomeMenuHolder(
            HomeMenuItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeMenuHolder, position: Int) {
        holder.bind()
    }

    inner class HomeMenuHolder(
        val binding: HomeMenuItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Reads by absoluteAdapterPosition and reattaches the holder itself as the click listener
         * on every bind.
         */
        fun bind() {
            val item = menuList[absoluteAdapterPosition]
            binding.name = item.name
            binding.icon = item.icon
            binding.iconDark = item.iconDark
            binding.showNew = item.showNew()
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Returns quietly when the holder has no valid position, for example during removal.
            val item = menuList.getOrNull(absoluteAdapterPosition) ?: return
            val template = item.template
            val itemName = item.name
            // Defaults to Home dimensions and action; a defaultName of "Stock Talk", in any case,
            // switches both to the Stock Talk variants.
            var gaDimensions =
                GADimensions.getHomePageGaDimension("Home")
            var actionName: String = GA_ACTION_HOME
            if (item.defaultName.equals(
                    "Stock Talk",
                    ignoreCase = true
                )
            ) {
                gaDimensions = GADimensions.getStockTalkGaDimensions("")
                actionName = GA_ACTION_STOCK_TALK
            }

            // The event label is defaultName, not the displayed name.
            AnalyticsTracker.getInstance().trackEvent(
                actionName,
                GA_CLICK,
                item.defaultName,
                gaDimensions,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // A fresh NavigationControl per click, handed to whichever destination the template
            // selects.
            val navigationControl = NavigationControl()
            ClickStreamCustomDimension.setLastClickInNavigationControl(
                navigationControl,
                "markets/Home",
                "HomeTopMenu"
            )

            // View-more also logs an expand event with the "Markets Top Menu_" dimension before
            // the sheet opens.
            if (Constants.Template.VIEW_MORE.equals(template, true)) {
                AnalyticsTracker.getInstance().trackEvent(
                    GA_ACTION_HOME,
                    GA_EXPAND,
                    null,
                    GADimensions.getHomePageGaDimension(GA_DIMENSION_TOP_MENU),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                showTopNavBottomSheet()
            } else if ("News".equals(template, true)) {
                // News needs more than one sub-section; with a null list or one of size 0 or 1,
                // only the analytics fire. The first sub-section is passed as the initial tab.
                item.sectionItems?.also { list ->
                    if (list.size > 1) {
                        val baseFragment = TabbedFragment().apply {
                            setL3SectionData(item, list[0])
                            setMarketNewsTab()
                            this.navigationControl = navigationControl
                            shouldGoBack = true
                        }
                        (context as BaseActivity).changeFragment(baseFragment)
                    }
                }
            } else if ("Commodities".equals(template, true)) {
                val baseFragment = CommodityFragment().apply {
                    // parentSection is set from the item's deepLink before the control is attached
                    // to the fragment.
                    navigationControl.parentSection = item.deepLink
                    this.shouldGoBack = true
                    this.navigationControl = navigationControl
                    this.sectionItem = item
                }
                (context as BaseActivity).changeFragment(baseFragment)
            } else if ("Forex".equals(template, true)) {
                val baseFragment = ForexFragment().apply {
                    navigationControl.parentSection = item.deepLink
                    this.shouldGoBack = true
                    this.navigationControl = navigationControl
                    this.sectionItem = item
                }
                (context as BaseActivity).changeFragment(baseFragment)
            } else {
                // Every template not matched above is passed to SectionManager with the same
                // navigation control.
                SectionManager.getInstance().handleSectionClicked(
                    context,
                    null,
                    item,
                    true,
                    navigationControl
                )
            }
        }
    }

    private fun showTopNavBottomSheet() {
        // Shows nothing when the context is not a BaseActivity.
        if (context is BaseActivity) {
            TopNavBottomSheet()
                .show(context.supportFragmentManager, "TopNavBottomSheet")
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    /**
     * Ids equal positions, so they change when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Null or empty input clears the menu, and every row is then rebound.
     */
    fun setData(sectionItems: ArrayList<SectionItem>?) {
        menuList.clear()
        if (!sectionItems.isNullOrEmpty()) {
            menuList.addAll(sectionItems)
        }
        notifyDataSetChanged()
    }

    companion object {

        /**
         * Dimension, action and category strings for the menu analytics events.
         */
        private const val GA_DIMENSION_TOP_MENU = "Markets Top Menu_"
        private const val GA_ACTION_HOME = "AOS MKT Top Nav"
        private const val GA_ACTION_STOCK_TALK = "AOS MKT Top Nav StockTalk"
        private const val GA_CLICK = "Top Menu_Click"
        private const val GA_EXPAND = "Top Menu_-EXPAND"

    }

}
