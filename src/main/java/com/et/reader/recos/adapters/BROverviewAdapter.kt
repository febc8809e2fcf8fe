/*
 * Builds the recommendations overview as a RecyclerView list with one row per section in dataList,
 * plus an optional disclaimer row at the end. setData appends sections, getItemViewType picks a
 * view type from each section's apiType and records the section in dataMap, and onCreateViewHolder
 * reads that map to send an impression event before inflating the matching holder. The new-recos
 * and aggregate holders inflate child rows into a LinearLayoutCompat, cache them by child index,
 * and refresh their watchlist controls on every bind. A watchlist tap stores progressPosition and
 * childPosition through showProgress and passes the action to clickListener; the caller clears the
 * spinner with watchListStatusUpdate or retainItemState.
 */
package com.et.reader.recos.adapters

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BrOverviewAggregateViewBinding
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding
import com.et.reader.activities.databinding.BrOverviewNewrecosViewBinding
import com.et.reader.activities.databinding.BrOverviewNoDataBinding
import com.et.reader.activities.databinding.BrOverviewRecosFundHouseViewBinding
import com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding
import com.et.reader.activities.databinding.BrRecosFundHouseRecyclerItemBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.activities.databinding.RecosRevampBrokerReportsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.data.repos.RecosHomeFilter
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.model.Filter
import com.et.reader.recos.model.OverViewData
import com.et.reader.recos.model.OverViewRecosData
import com.et.reader.recos.model.RecosByFHData
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.recos.viewmodels.BROverviewVM
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BrokerRecosFragment

import java.io.Serializable

/**
 * Adapter for the overview sections. context must be a BaseActivity, because the click handlers
 * cast it to open fragments and browser tabs. parentView is compared with "watchlist" throughout:
 * that value hides the add-to-watchlist controls, skips most recos analytics and sends some clicks
 * through setGAClicks instead. mItem supplies the row limits and is passed on to detail fragments,
 * and overviewVM.tabSectionItem supplies the filter and the page name used in analytics.
 */
class BROverviewAdapter(
    val context: Context,
    val clickListener: TabItemClickListener? = null,
    val filterChangeListener: OnFilterChange,
    val overviewVM: BROverviewVM,
    val mItem: SectionItem?,
    val mRecosConfigData: RecosTabModel?,
    val parentView: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback that NewRecosViewHolder's filter icon uses to report the chosen filter URL and its
     * update value to the host.
     */
    interface OnFilterChange {
        /**
         * Called only when the filter URL is non-empty and the update value is not -1.
         */
        fun onFilterChange(filterUrl: String, filterUPD: Int)
    }


    /**
     * Must be assigned before any "View all" tap. Both view-all handlers write the tapped
     * section's apiType into apiTypeTabChange, and reading the property while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brMutualVM: BRMutualVM

    // View types for each section, selected by the apiType of the section
    var NEW_RECOS_VIEW_TYPE = 0 // newRecos
        private set
    /**
     * Buys, sells and watchlist sections all map to AggregateViewHolder with the same layout. The
     * constant only decides which impression is sent and which item dataMap holds.
     */
    val RECOMMENDED_BUYS_VIEW_TYPE = 1 //mostBuy
    val RECOMMENDED_SELLS_VIEW_TYPE = 2 //mostSell
    val RECOS_ON_YOUR_WATCHLIST_VIEW_TYPE = 3 //recoOnWL
    val RECOS_BY_FUND_HOUSE_VIEW_TYPE = 4 // recoByFH
    val DISCLAIMER_VIEW_TYPE = 5 // disclaimer
    /**
     * Also used as a bare expression in the filter listener's else branch.
     */
    val TAG = "BROverviewAdapter"
    /**
     * Rows in display order. setData appends to it and clearData empties it, and both send the
     * matching range notification.
     */
    val dataList: MutableList<OverViewRecosData> = ArrayList<OverViewRecosData>()
    /**
     * Holds the section seen most recently for each view type by getItemViewType. Only
     * sendAnalyticsImpression reads it, so when two sections share a type the impression names the
     * later one.
     */
    private val dataMap = HashMap<Int, OverViewRecosData>()

    // keep track of childposition of adapter
    var childPosition = -1

    // keep track of progress adapterPosition == progressPosition show progress in row items otherwise set visibility to GONE
    var progressPosition = -1

    /**
     * Counts every appended section plus the disclaimer row, if one was added.
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * Matches apiType case-sensitively. Any other value falls through to the disclaimer type,
     * including "disclaimer", null and unknown strings, because Kotlin's nullable equals returns
     * false for a null receiver compared with a non-null string. For example, an apiType of
     * "MostBuy" is shown as a disclaimer row. Each call also updates dataMap, which
     * onCreateViewHolder depends on.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        if (item.apiType.equals("newRecos")) {
            dataMap.put(NEW_RECOS_VIEW_TYPE, item)
            return NEW_RECOS_VIEW_TYPE
        }
        if (item.apiType.equals("mostSell")) {
            dataMap.put(RECOMMENDED_SELLS_VIEW_TYPE, item)
            return RECOMMENDED_SELLS_VIEW_TYPE
        }
        if (item.apiType.equals("mostBuy")) {
            dataMap.put(RECOMMENDED_BUYS_VIEW_TYPE, item)
            return RECOMMENDED_BUYS_VIEW_TYPE
        }
        if (item.apiType.equals("recoOnWL")) {
            dataMap.put(RECOS_ON_YOUR_WATCHLIST_VIEW_TYPE, item)
            return RECOS_ON_YOUR_WATCHLIST_VIEW_TYPE
        }
        if (item.apiType.equals("recoByFH")) {
            dataMap.put(RECOS_BY_FUND_HOUSE_VIEW_TYPE, item)
            return RECOS_BY_FUND_HOUSE_VIEW_TYPE
        }
        dataMap.put(DISCLAIMER_VIEW_TYPE, item)
        return DISCLAIMER_VIEW_TYPE
    }

    /**
     * Picks the bind call by holder class, not by view type. The new-recos and aggregate holders
     * also receive the adapter position, which later marks the section that shows a watchlist
     * spinner and appears in analytics labels. The disclaimer holder receives only the disclaimer
     * text.
     */
    override fun onBindViewHolder(viewH: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        if (viewH is NewRecosViewHolder) {
            viewH.bind(data, position)
        } else if (viewH is AggregateViewHolder) {
            viewH.bind(data, position)
        } else if (viewH is SellViewHolder) {
            viewH.bind(data)
        } else if (viewH is RecosOnWatchlistViewHolder) {
            viewH.bind(data)
        } else if (viewH is RecosByFundHouseViewHolder) {
            viewH.bind(data)
        } else if (viewH is RecentlyViewedViewHolder) {
            viewH.bind(data)
        } else if (viewH is DisclaimerViewedViewHolder) {
            viewH.bind(data.disclaimer)
        }
    }


    /**
     * RecyclerView asks for the view type before it creates a holder, so dataMap already holds the
     * section for viewType when the impression is sent. The event fires only when a holder is
     * created, not when a recycled holder is bound again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        sendAnalyticsImpression(viewType)
        // Any view type not matched below gets a disclaimer holder, the same fallback that
        // getItemViewType uses.
        var vh: RecyclerView.ViewHolder?
        if (viewType == NEW_RECOS_VIEW_TYPE) {
            val _binding =
                BrOverviewNewrecosViewBinding.inflate(LayoutInflater.from(context), parent, false)
            vh = NewRecosViewHolder(_binding, viewType)
        } else if (viewType == RECOMMENDED_BUYS_VIEW_TYPE) {
            val binding = BrOverviewAggregateViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            vh = AggregateViewHolder(binding, viewType)
        } else if (viewType == RECOMMENDED_SELLS_VIEW_TYPE) {
            val binding = BrOverviewAggregateViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            vh = AggregateViewHolder(binding, viewType)
        } else if (viewType == RECOS_ON_YOUR_WATCHLIST_VIEW_TYPE) {
            val binding = BrOverviewAggregateViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            vh = AggregateViewHolder(binding, viewType)
        } else if (viewType == RECOS_BY_FUND_HOUSE_VIEW_TYPE) {
            val binding = BrOverviewRecosFundHouseViewBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            vh = RecosByFundHouseViewHolder(binding, viewType)
        } else {
            val _binding =
                BrOverviewDisclaimerViewBinding.inflate(LayoutInflater.from(context), parent, false)
            vh = DisclaimerViewedViewHolder(_binding, viewType)
        }
        return vh
    }

    /**
     * Reads the size before clearing so the removal notice covers every old row. For example, 4
     * rows give notifyItemRangeRemoved(0, 4). dataMap and the holders' row caches are left as they
     * are.
     */
    fun clearData() {
        val size = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }


    /**
     * Binds only the section title into the new-recos layout.
     */
    inner class SellViewHolder(
        binding: BrOverviewNewrecosViewBinding,
        type: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var mViewype: Int = 0
        val binding: BrOverviewNewrecosViewBinding

        init {
            this.mViewype = type
            this.binding = binding
        }

        fun bind(item: OverViewRecosData) {
            binding.title = item.name
        }
    }


    /**
     * Sets the title and a "View all <name>" label.
     */
    inner class RecentlyViewedViewHolder(
        binding: BrOverviewNewrecosViewBinding,
        type: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var mViewype: Int = 0
        val binding: BrOverviewNewrecosViewBinding

        init {
            this.mViewype = type
            this.binding = binding
        }

        fun bind(item: OverViewRecosData) {
            binding.title = item.name
            binding.viewAllTxt = "View all " + item.name
        }
    }


    /**
     * Same binding as RecentlyViewedViewHolder: the title plus a "View all <name>" label.
     */
    inner class RecosOnWatchlistViewHolder(
        binding: BrOverviewNewrecosViewBinding,
        type: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var mViewype: Int = 0
        val binding: BrOverviewNewrecosViewBinding

        init {
            this.mViewype = type
            this.binding = binding
        }

        fun bind(item: OverViewRecosData) {
            binding.title = item.name
            binding.viewAllTxt = "View all " + item.name
        }
    }

    // Fires a section impression event when the view holder for a section is created
    private fun sendAnalyticsImpression(type: Int) {
        // Sends nothing when no section has been recorded for this view type.
        val item = dataMap.get(type) ?: return
        // Disclaimer rows built by setData have no name, so their impression is labelled
        // "Disclaimer".
        val impressionName =
            if (!item.name.isNullOrEmpty()) item.name!! else "Disclaimer"
        val data = "Page=" + mItem?.name + "-Section=" + impressionName
        // Impressions are not tracked when the list is embedded in the watchlist screen.
        if (parentView != "watchlist") {
            AnalyticsTracker.getInstance()
                .trackEvent(
                    "AOS Recos Impression",
                    "Scroll-Section",
                    data,
                    GADimensions.getRecosPageGaDimension(mItem?.name),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
        }

    }


    /**
     * Card list for the buys, sells and watchlist sections. Child rows are inflated into
     * parentLayout once and kept in aggregateMap by child index, so later binds reuse the views
     * and only rerun refresh on them.
     */
    inner class AggregateViewHolder(
        val binding: BrOverviewAggregateViewBinding,
        var mViewype: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Key is the child index, starting at 0. An empty map means parentLayout holds no cached
         * rows yet, or holds only the no-data view.
         */
        var aggregateMap: HashMap<Int, BrRecosAggregateItemViewBinding?> = HashMap()
        /**
         * With data, the method reuses or inflates up to maxItem rows and shows the footer. With
         * an empty list, it shows a no-data view and hides the footer. The "View all" handler is
         * set again on each bind so it refers to the current section.
         */
        fun bind(item: OverViewRecosData, position: Int) {
            binding.title = item.name
            val list = item.data as List<OverViewData>
            val parentLayout = binding.parentLayout as LinearLayoutCompat
            if (list.isNotEmpty()) {
                // Clears the no-data view, or any stale children, before the first row is added.
                // It runs only while slot 0 is uncached, so rows that are already cached are kept.
                if (aggregateMap[0] == null) parentLayout.removeAllViews()
                // default to 3 items when no section item is set
                val maxItem: Int = mItem?.maxItemCountCard ?: 3
                // Index of the current child row. It is the cache key and also becomes the
                // childPosition that refresh compares with.
                var counter = 0
                for (data in list) {
                    var itemBinding: BrRecosAggregateItemViewBinding? = null
                    // A cached row keeps the model, tag and listener from when it was first
                    // inflated. Only the watchlist state is refreshed below.
                    if (aggregateMap[counter] != null) {
                        itemBinding = aggregateMap[counter]
                    } else {
                        itemBinding = BrRecosAggregateItemViewBinding.inflate(
                            LayoutInflater.from(
                                context
                            )
                        )
                        // Packs the row for the layout. The first value is the section's adapter
                        // position, the watchlist action is left null, and the id and counts
                        // become strings, so a buyCount of 4 is shown as "4".
                        itemBinding.item  = BRAggModel(
                            position,
                            wlAction = null,
                            data.target,
                            data.companyId.toString(),
                            data.companyName,
                            data.potentialText,
                            data.potentialValue,
                            data.currentPrice,
                            data.buyCount.toString(),
                            data.sellCount.toString(),
                            data.holdCount.toString(),
                            data.totalCount.toString(),
                            potentialDirection = null
                        )
                        itemBinding.potentialDirection = data.potentialDirection

                        // The click handler reads the row's data and section name back from these
                        // tags instead of using loop variables.
                        itemBinding.root.tag = data
                        itemBinding.root.setTag(R.id.sub_section_detail, item.name)
                        // Opens the company detail page for the tapped row and logs a click that
                        // always names the Overview page.
                        itemBinding.root.setOnClickListener { v ->

                            val data = v.tag as OverViewData

                            val sectionTitle = v.getTag(R.id.sub_section_detail)
                            // On article item click open the company details page.
                            val mCompanyDetailFrag = NewCompanyDetailFragment()

                            mCompanyDetailFrag.setCompanyId(data.companyId.toString(), data.companyName)
                            (context as BaseActivity).changeFragment(mCompanyDetailFrag)
                            AnalyticsTracker.getInstance()
                                .trackEvent(
                                    "AOS Recos Clicks",
                                    "company-" + data.companyName,
                                    "Page=Overview-Section=" + sectionTitle,
                                    GADimensions.getRecosPageGaDimension("Overview"),
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )

                        }
                        aggregateMap.put(counter, itemBinding)
                        parentLayout.addView(itemBinding.root)
                    }

                    // Outside the watchlist screen, refresh sets the add or checked icon and
                    // spinner for this row. Inside it, the add control is hidden.
                    if (!"watchlist".equals(parentView, ignoreCase = true)) {
                        this.refresh(item, position, counter, data, list, itemBinding)
                    } else if (itemBinding != null) {
                        itemBinding.addToMyStuff?.visibility = View.GONE
                    }
                    itemBinding?.executePendingBindings()
                    // For example, with 5 items and maxItem 3, rows 0, 1 and 2 are bound and the
                    // loop stops.
                    counter++
                    if (counter >= maxItem) {
                        break
                    }
                }
                // The disclaimer strip and "View all" footer appear only when the section has
                // data. The else branch hides them again.
                binding.flDisclaimer.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.VISIBLE
            } else {
                // The cache is cleared along with the views, so the next non-empty bind inflates
                // fresh rows.
                parentLayout.removeAllViews()
                aggregateMap.clear()
                val noDataBinding =
                    BrOverviewNoDataBinding.inflate(LayoutInflater.from(context))
                parentLayout.addView(noDataBinding.root)
                binding.flDisclaimer.visibility = View.GONE
                binding.viewAllLl.visibility = View.GONE
            }
            binding.viewAllTxt = "View all " + item.name
            // Publishes the section's apiType through brMutualVM. Analytics are skipped on the
            // watchlist screen.
            binding.viewAllLl.setOnClickListener { view ->
                val sectionItemName = item.name
                brMutualVM.apiTypeTabChange.value = item.apiType
                if (parentView != "watchlist") {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Recos Clicks",
                            "View All",
                            "Page=Overview-Section=" + sectionItemName,
                            GADimensions.getRecosPageGaDimension("Overview"),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                }

                val sectionItem = overviewVM.tabSectionItem
                // If the tab's apiType is not "overview" (ignoring case), this also opens
                // BrokerRecosFragment for this apiType. A null tab or apiType also counts as not
                // "overview", so the fragment is opened in that case too.
                if (!sectionItem?.apiType.equals("overview", ignoreCase = true)) {
                    val mAggregateListFrag = BrokerRecosFragment()
                    mAggregateListFrag.sectionItem = mItem
                    val bundle = Bundle()
                    bundle.putString("apiType", item.apiType.toString())
                    mAggregateListFrag.setArguments(bundle)
                    (context as BaseActivity).changeFragment(mAggregateListFrag, "", false, false)
                }
            }
        }

        /**
         * Sets the watchlist icon, spinner and tap handler for one child row. absPosition is the
         * section's adapter position and childPosition is the row index inside it.
         */
        fun refresh(
            item: OverViewRecosData, absPosition: Int, childPosition: Int, listItem: OverViewData,
            list: List<OverViewData>, itemBinding: BrRecosAggregateItemViewBinding?
        ) {
            if (itemBinding != null) {
                // Checked at bind time. If the row is already in the watchlist, the checked icon
                // is shown and action 0 is stored. Otherwise the add icon is shown and action 1 is
                // stored.
                val toContain = WatchlistHelper.contains(listItem.companyId.toString())
                // Progress state is only changed for the section whose adapter position matches
                // progressPosition. In that section, the child at childPosition shows the spinner
                // and every other child shows the add control. Rows in other sections show the add
                // control.
                if (progressPosition == absPosition) {
                    itemBinding.progressAdd.visibility =
                        if (this@BROverviewAdapter.childPosition == childPosition) View.VISIBLE else View.GONE
                    itemBinding.addToMyStuff.visibility =
                        if (this@BROverviewAdapter.childPosition != childPosition) View.VISIBLE else View.GONE
                } else {
                    itemBinding.progressAdd.visibility = View.GONE
                    itemBinding.addToMyStuff.visibility = View.VISIBLE
                }
                if (toContain == false) {
                    itemBinding.addToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                    // Note the argument order: positionInList receives the section's adapter
                    // position and absolutePosition receives the child index.
                    val data = AddToWatchListData(
                        absPosition, childPosition,
                        1, listItem
                    )
                    itemBinding.addToMyStuff.setTag(R.string.tag_save, data)
                } else {
                    itemBinding.addToMyStuff.setImageResource(R.drawable.button_checked_on)
                    val data = AddToWatchListData(
                        absPosition, childPosition,
                        0, listItem
                    )
                    itemBinding.addToMyStuff.setTag(R.string.tag_save, data)
                }

                itemBinding.addToMyStuff.setTag(R.id.sub_section_detail, item.name)
                // On tap, the handler looks up the child item by the stored child index, stamps it
                // with the section position, and starts the spinner through showProgress. It then
                // logs and hands the item, action and section position to clickListener. The
                // spinner stays until watchListStatusUpdate or retainItemState resets
                // progressPosition.
                itemBinding.addToMyStuff.setOnClickListener { v ->

                    val data = v.getTag(R.string.tag_save) as AddToWatchListData
                    val absItem = list[data.absolutePosition]
                    // Stores the section's adapter position on the item, presumably so the caller
                    // can later pass it back to watchListStatusUpdate.
                    absItem.position = absPosition
                    this@BROverviewAdapter.childPosition = data.absolutePosition
                    showProgress(absPosition, this@BROverviewAdapter.childPosition)
                    val sectionHeader = itemBinding.addToMyStuff.getTag(R.id.sub_section_detail)
                    val sectionItem = overviewVM.tabSectionItem
                    val data1 = "Page=" + sectionItem?.name + "-Section=" + sectionHeader

                    // The label is worked out from the watchlist at tap time, so a row that is
                    // already saved logs "Remove From watchlist-<company>".
                    val watchlistData =
                        if (WatchlistHelper.contains(data.data.companyId.toString())) "Remove From watchlist" else "Add to watchlist"

                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Recos Clicks",
                            "$watchlistData-${absItem.companyName}",
                            data1,
                            GADimensions.getRecosPageGaDimension(overviewVM?.tabSectionItem?.name),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )

                    clickListener?.onAddClick(absItem, data.action, data.positionInList)
                }
            }
        }
    }

    /**
     * Shows the disclaimer text taken from the config in setData.
     */
    inner class DisclaimerViewedViewHolder(
        binding: BrOverviewDisclaimerViewBinding,
        type: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        var mViewype: Int
        val binding: BrOverviewDisclaimerViewBinding

        init {
            mViewype = type
            this.binding = binding
        }

        fun bind(data: String) {
            binding.text = data
        }
    }

    /**
     * Same value as getItemCount.
     */
    val size: Int
        get() = dataList.size

    /**
     * Table of fund houses. Unlike the card holders it keeps no cache: parentLayout is cleared and
     * rebuilt on every bind, up to maxItemCountTable rows (5 when no value is available). The
     * holder itself handles "View all" clicks.
     */
    inner class RecosByFundHouseViewHolder(
        binding: BrOverviewRecosFundHouseViewBinding,
        type: Int
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var mViewype: Int
        val binding: BrOverviewRecosFundHouseViewBinding

        init {
            mViewype = type
            this.binding = binding
        }

        fun bind(item: OverViewRecosData) {
            binding.title = item.name
            binding.list = item.data
            binding.viewAllTxt = "View all " + item.name
            val list = item.data
            val llItem = binding.parentLayout
            // After this clear, the childCount check below is true on every pass, so every visible
            // row is inflated again on each bind.
            llItem.removeAllViews()
            val maxItem: Int = mItem?.maxItemCountTable ?: 5
            if (list.isNotEmpty()) {
                binding.viewAllLl.visibility = View.VISIBLE
                var counter = 0
                for (item1 in list) {
                    if (llItem.childCount <= counter) {
                        val itemBinding = BrRecosFundHouseRecyclerItemBinding.inflate(
                            LayoutInflater.from(
                                context
                            )
                        )
                        // Names longer than 16 characters are cut to their first 16 and "..." is
                        // added. A 20-character name shows as 16 characters followed by "...".
                        // Shorter names are unchanged.
                        val fundName: String =
                            if (item1.organisation.length > 16) item1.organisation.substring(
                                0,
                                16
                            ) + "..." else item1.organisation
                        // Wraps the shortened name in an HTML underline tag so it looks like a
                        // link.
                        itemBinding.tvTitle1.text = Html.fromHtml("<u>$fundName</u>")
                        itemBinding.totalBuyTV.text = item1.buyCount.toString()
                        itemBinding.totalSellTV.text = item1.sellCount.toString()
                        itemBinding.totalHoldTV.text = item1.holdCount.toString()
                        itemBinding.totalCountTV.text = item1.totalCount.toString()
                        itemBinding.tvTitle1.tag = item1
                        itemBinding.tvTitle1.setTag(R.id.sub_section_detail, item.name)
                        // Opens BRFundHouseDetailsFragment with this fund house's counts wrapped
                        // in RecosByFHData. The section item and the recos config go in the same
                        // bundle, under "section" and "recos_config_data".
                        itemBinding.tvTitle1.setOnClickListener { v ->

                            val detailsFrag = BRFundHouseDetailsFragment()
                            //add data to clicked item
                            val data = v.tag as OverViewData
                            val data1 = RecosByFHData(
                                data.omId,
                                data.organisation,
                                data.buyCount,
                                data.sellCount,
                                data.holdCount,
                                data.totalCount
                            )
                            val args = Bundle()
                            args.putSerializable("data", data1)
                            args.putSerializable("section", mItem)
                            args.putSerializable(
                                "recos_config_data",
                                mRecosConfigData
                            )
                            detailsFrag.setArguments(args)
                            val sectionHeader = v.getTag(R.id.sub_section_detail)
                            if (parentView != "watchlist") {
                                AnalyticsTracker.getInstance()
                                    .trackEvent(
                                        "AOS Recos Clicks",
                                        "Fund House-" + data.organisation,
                                        "Page=Overview-Section=" + sectionHeader,
                                        GADimensions.getRecosPageGaDimension("Overview"),
                                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                    )
                            }

                            (context as BaseActivity).changeFragment(detailsFrag)
                        }
                        llItem.addView(itemBinding.root)
                    }
                    counter++
                    if (counter >= maxItem) {
                        break
                    }
                }
            } else {
                // Shows the no-data view in place of rows and hides "View all".
                llItem.removeAllViews()
                val noDataBinding =
                    BrOverviewNoDataBinding.inflate(LayoutInflater.from(context))
                llItem.addView(noDataBinding.root)
                binding.viewAllLl.visibility = View.GONE
            }
            // onClick reads the apiType and section name back from these tags.
            binding.viewAll.tag = item.apiType
            binding.viewAll.setTag(R.id.sub_section_detail, item.name)
            binding.viewAll.setOnClickListener(this)
        }

        /**
         * Handles only the view_all button. It publishes the section's apiType through brMutualVM
         * and logs outside the watchlist screen. Unlike the card holders, it opens no fragment
         * itself.
         */
        override fun onClick(v: View?) {
            if (v!!.id == R.id.view_all) {
                val apiType = v.tag as String
                val sectionTitle = binding.viewAll.getTag(R.id.sub_section_detail)
                brMutualVM.apiTypeTabChange.setValue(apiType)
                if (parentView != "watchlist") {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Recos Clicks",
                            "View All",
                            "Page=Overview-Section=" + sectionTitle,
                            GADimensions.getRecosPageGaDimension("Overview"),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                }
            }
        }
    }



    /**
     * Card list for the new-recos section. It works like AggregateViewHolder, with row bindings
     * cached by child index in newRecosMap, and adds a filter icon, a report link per row, a
     * fund-house tap target and a one-time masterclass banner among the first rows.
     */
    inner class NewRecosViewHolder(
        val binding: BrOverviewNewrecosViewBinding,
        var mViewype: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var newRecosMap: HashMap<Int, RecosRevampBrokerReportsItemViewBinding?> = HashMap()

        /**
         * The filter icon is shown only when the tab has a filter whose isHidden is exactly false.
         * Rows are bound up to maxItemCountCard (3 when no value is available). The "View all"
         * footer always reads "View all New Recos".
         */
        fun bind(item: OverViewRecosData, position: Int) {
            val mFilter: Filter? = overviewVM.tabSectionItem?.filter
            binding.title = item.name
            binding.tvFilterIcon.setTag(R.id.sub_section_detail, item.name)
            val showFilter = (mFilter != null && mFilter.isHidden == false)
            if (!showFilter) {
                binding.tvFilterIcon.visibility = View.GONE
            } else {
                binding.tvFilterIcon.visibility = View.VISIBLE
                binding.filter = RecosHomeFilter.dFilterName
                // The listener reads the filter again from overviewVM at tap time, so it uses the
                // current filter rather than the one present at bind time. A missing fu_upd is
                // treated as -1, which blocks the callback.
                binding.setFilterListener(View.OnClickListener {

                    val mFilter = overviewVM.tabSectionItem?.filter
                    val filter: String? = mFilter?.fu
                    val filterUPD: Int = overviewVM.tabSectionItem?.filter?.fu_upd ?: -1

                    if (!filter.isNullOrEmpty() && (filterUPD != -1)) {

                        //Analytics
                        val sectionTitle = binding.tvFilterIcon.getTag(R.id.sub_section_detail)
                        val data =
                            overviewVM.tabSectionItem?.name + "-" + sectionTitle

                        if (parentView == "watchlist") {
                            // On the watchlist screen the filter tap is logged as a watchlist
                            // click with the section name. Elsewhere it is logged as a recos sort
                            // event.
                            setGAClicks("Clicks-Recos-Company", item.name.toString())
                        } else {
                            AnalyticsTracker.getInstance().trackEvent(
                                "AOS Recos Engagement",
                                "Sort-Index",
                                data,
                                GADimensions.getRecosPageGaDimension(overviewVM?.tabSectionItem?.name),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                        }

                        filterChangeListener.onFilterChange(filter, filterUPD)
                    } else {
                        TAG
                    }
                })


            }

            val list = item.data as List<OverViewData>
            val parentLayout = binding.parentLayout as LinearLayoutCompat
            if (!list.isEmpty()) {
                // Removes the no-data view, or leftover children, only while slot 0 is uncached,
                // so cached rows and any banner stay in place.
                if (newRecosMap[0] == null) parentLayout.removeAllViews()
                val maxItem =
                    mItem?.maxItemCountCard ?: 3
                var counter = 0
                for (data in list) {
                    var itemBinding: RecosRevampBrokerReportsItemViewBinding? = null
                    // Reused rows keep the data and listeners from their first inflation. Only
                    // refresh runs again for them.
                    if (newRecosMap[counter] != null) {
                        itemBinding = newRecosMap[counter]
                    } else {
                        itemBinding = RecosRevampBrokerReportsItemViewBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), null, false
                        )
                        itemBinding.item = data
                        itemBinding.companyName.text = data.companyName
                        itemBinding.buySell.text = data.recoType
                        itemBinding.targetvalue.text = data.target
                        itemBinding.priceRecosVal.text = data.priceAtRecos

                        itemBinding.currentPriceVal.text = data.currentPrice
                        itemBinding.date.text =
                            com.et.reader.util.Utils.formatDateForRecos(data.priceAtRecosDate)
                        itemBinding.viewReport.tag = data.pdfUrl
                        itemBinding.brokerName.text =
                            data.organisation
                        itemBinding.viewReport.tag = data.pdfUrl
                        itemBinding.viewReport.setTag(R.id.sub_section_detail, item.name)
                        itemBinding.viewReport.setTag(R.id.company_name_data, data.companyName)

                        // Rows with no report URL hide the view-report link, and no PDF listener
                        // is attached.
                        if (data.pdfUrl.isNullOrEmpty()) {
                            itemBinding.viewReport.visibility = View.GONE
                        } else {
                            itemBinding.viewReport.visibility = View.VISIBLE
                            itemBinding.setPdfListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // The URL comes from the view's tag, which was set while the
                                    // row was inflated.
                                    val pdfUrl = v.tag as String
                                    Utils.openPdfUrl(context, pdfUrl)
                                    //Analytics for view report click
                                    val sectionTitle = v.getTag(R.id.sub_section_detail)

                                    val companyName = v.getTag(R.id.company_name_data)
                                    val data =
                                        "Page=" + overviewVM?.tabSectionItem?.name + "-Section=" + sectionTitle
                                    if (parentView == "watchlist") {
                                        // position is the section's adapter position, not the row
                                        // index, so a section at position 0 logs "1-<company>".
                                        setGAClicks(
                                            "Clicks-Recos-View Report",
                                            (position + 1).toString() + "-" + companyName
                                        )

                                    } else {
                                        AnalyticsTracker.getInstance()
                                            .trackEvent(
                                                "AOS Recos Engagement",
                                                "View Report-" + companyName,
                                                data,
                                                GADimensions.getRecosPageGaDimension(
                                                    overviewVM?.tabSectionItem?.name
                                                ),
                                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                            )
                                    }
                                }
                            })
                        }

                        // Tags the row with the same element as data, since item.data is the list
                        // being looped over and counter tracks its index.
                        itemBinding.root.tag = item.data.get(counter)
                        itemBinding.root.setTag(R.id.sub_section_detail, item.name)
                        itemBinding.root.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val data = view.tag as OverViewData
                                val sectionTitle = view.getTag(R.id.sub_section_detail)

                                // On article item click open the company details page.
                                val mCompanyDetailFrag = NewCompanyDetailFragment()
                                mCompanyDetailFrag.setCompanyId(
                                    data.companyId.toString(),
                                    data.companyName
                                )
                                (context as BaseActivity).changeFragment(mCompanyDetailFrag)
                                val companyName = data.companyName
                                if (parentView == "watchlist") {
                                    setGAClicks("Clicks-Recos-Brokerage", companyName ?: "")
                                } else {
                                    AnalyticsTracker.getInstance()
                                        .trackEvent(
                                            "AOS Recos Clicks",
                                            "company-" + data.companyName,
                                            "Page=Overview-Section=" + sectionTitle,
                                            GADimensions.getRecosPageGaDimension("Overview"),
                                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                        )
                                }
                            }
                        })

                        itemBinding.brokerageBG.tag =
                            item.data.get(counter)
                        itemBinding.brokerageBG.setTag(
                            R.id.sub_section_detail,
                            item.name
                        )
                        // Tapping the brokerage area opens the fund-house details for this
                        // recommendation's organisation, using the same bundle keys as the
                        // fund-house table.
                        itemBinding.brokerageBG.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val detailsFrag: Fragment = BRFundHouseDetailsFragment()
                                val data = view.tag as OverViewData
                                val sectionTitle = view.getTag(R.id.sub_section_detail)
                                //add data to clicked item
                                val data1 = RecosByFHData(
                                    data.omId,
                                    data.organisation,
                                    data.buyCount,
                                    data.sellCount,
                                    data.holdCount,
                                    data.totalCount
                                )
                                val args = Bundle()
                                args.putSerializable("data", data1)
                                args.putSerializable(
                                    "section",
                                    mItem
                                )
                                args.putSerializable(
                                    "recos_config_data",
                                    mRecosConfigData
                                )
                                detailsFrag.setArguments(args)

                                val companyName = data.companyName
                                if (parentView == "watchlist") {
                                    setGAClicks("Clicks-Recos-Brokerage", companyName ?: "")
                                } else {
                                    AnalyticsTracker.getInstance()
                                        .trackEvent(
                                            "AOS Recos Clicks",
                                            "Brokerage-" + data.organisation,
                                            "Page=Overview-Section=" + sectionTitle,
                                            GADimensions.getRecosPageGaDimension("Overview"),
                                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                        )
                                }
                                (context as BaseActivity).changeFragment(detailsFrag)
                            }
                        })
                        newRecosMap.put(counter, itemBinding)
                        parentLayout.addView(itemBinding.root)


                        // Kotlin's && binds tighter than ||, so the banner goes after row 1 when
                        // the list has two or more items, or after row 0 when it has exactly one.
                        // For example, with 4 items the layout becomes row 0, row 1, banner, row
                        // 2. It is added only when that row is first inflated, so a reused layout
                        // does not get a second banner.
                        if (((list.size >= 2) && (counter == 1)) || (list.size == 1) && (counter == 0)) {
                            val mclassBanner = RootFeedManager.getInstance()?.getMasterClassBannerResponse()

                            val banner = mclassBanner?.recosOverview
                            // The banner is skipped unless both the CTA text and the web URL are
                            // present. A missing sub-header is shown as an empty string.
                            if (banner != null && !banner.ctaText.isNullOrEmpty() && !banner.webUrl.isNullOrEmpty()) {
                                val mclassBinding =
                                    MasterClassEntryPointItemViewBinding.inflate(
                                        LayoutInflater.from(context),
                                        parentLayout,
                                        false
                                    )
                                mclassBinding.mclassHeader.text = banner.header
                                mclassBinding.mclassSubHeader.text = banner.subHeader ?: ""

                                val ctaBtnText = banner.ctaText

                                mclassBinding.mclassCtaBtn.text =
                                    SpannableString(ctaBtnText).apply {
                                        // Underlines the whole CTA text from index 0 to its
                                        // length.
                                        this.setSpan(UnderlineSpan(), 0, this.length, 0)
                                    }

                                mclassBinding.mclassBannerRoot.setOnClickListener {
                                    com.et.reader.util.Utils.openGenericChromeTab(
                                        context as BaseActivity,
                                        banner.webUrl,
                                        ""
                                    )
                                }

                                // Full width with a 16dp bottom margin, so the banner is spaced
                                // apart from the row that follows it.
                                val params: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                                mclassBinding.root.layoutParams = params
                                parentLayout.addView(mclassBinding.root)
                            }
                        }
                    }

                    // As in AggregateViewHolder, the watchlist screen hides the add control
                    // instead of calling refresh.
                    if (!"watchlist".equals(parentView, ignoreCase = true)) {
                        this.refresh(item, position, counter, data, list, itemBinding)
                    } else if (itemBinding != null) {
                        itemBinding.ivAddToMyStuff?.visibility = View.GONE
                    }


                    counter++
                    if (counter >= maxItem) {
                        break
                    }
                }
                // The footer and disclaimer are shown only when there is data. The else branch
                // hides them and resets the cache.
                binding.flDisclaimer.visibility = View.VISIBLE
                binding.viewAllLl.visibility = View.VISIBLE
            } else {
                parentLayout.removeAllViews()
                newRecosMap.clear()
                val noData = BrOverviewNoDataBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                parentLayout.addView(noData.root)
                binding.flDisclaimer.visibility = View.GONE
                binding.viewAllLl.visibility = View.GONE
            }
            binding.viewAllTxt = "View all New Recos"
            // Publishes the apiType and, unlike AggregateViewHolder, logs the click even on the
            // watchlist screen. It opens BrokerRecosFragment when the tab is not the overview tab,
            // and a null tab apiType counts as not overview.
            binding.viewAllLl.setOnClickListener { view ->
                val sectionItemName = item.name
                brMutualVM.apiTypeTabChange.value = item.apiType

                AnalyticsTracker.getInstance()
                    .trackEvent(
                        "AOS Recos Clicks",
                        "View All",
                        "Page=Overview-Section=" + sectionItemName,
                        GADimensions.getRecosPageGaDimension("Overview"),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )

                val sectionItem = overviewVM.tabSectionItem
                if (!sectionItem?.apiType.equals("overview",ignoreCase = true)) {
                    val mAggregateListFrag = BrokerRecosFragment()
                    mAggregateListFrag.sectionItem = mItem
                    val bundle = Bundle()
                    bundle.putString("apiType", item.apiType.toString())
                    mAggregateListFrag.setArguments(bundle)

                    (context as BaseActivity).changeFragment(mAggregateListFrag, "", false, false)
                }
            }
        }

        /**
         * Same flow as AggregateViewHolder.refresh, applied to ivAddToMyStuff. The spinner shows
         * only on the row whose index equals childPosition within the section at progressPosition,
         * and action 1 or 0 depends on whether the company is already in the watchlist.
         */
        fun refresh(
            item: OverViewRecosData, absPosition: Int, childPosition: Int, listItem: OverViewData,
            list: List<OverViewData>, itemBinding: RecosRevampBrokerReportsItemViewBinding?
        ) {
            if (itemBinding != null) {
                val toContain = WatchlistHelper.contains(listItem.companyId.toString())
                if (progressPosition == absPosition) {
                    itemBinding.progressAdd.visibility =
                        if (this@BROverviewAdapter.childPosition == childPosition) View.VISIBLE else View.GONE
                    itemBinding.ivAddToMyStuff.visibility =
                        if (this@BROverviewAdapter.childPosition != childPosition) View.VISIBLE else View.GONE
                } else {
                    itemBinding.progressAdd.visibility = View.GONE
                    itemBinding.ivAddToMyStuff.visibility = View.VISIBLE
                }
                if (toContain == false) {
                    itemBinding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                    val data = AddToWatchListData(
                        absPosition, childPosition,
                        1, listItem
                    )
                    itemBinding.ivAddToMyStuff.setTag(R.string.tag_save, data)
                } else {
                    itemBinding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
                    val data = AddToWatchListData(
                        absPosition, childPosition,
                        0, listItem
                    )
                    itemBinding.ivAddToMyStuff.setTag(R.string.tag_save, data)
                }

                itemBinding.ivAddToMyStuff.setTag(R.id.sub_section_detail, item.name)
                // On tap, the handler stores the child index, starts the spinner with
                // showProgress, logs add or remove based on the watchlist at tap time, and passes
                // the item, action and section position to clickListener.
                itemBinding.ivAddToMyStuff.setOnClickListener { v ->
                    val data = v.getTag(R.string.tag_save) as AddToWatchListData
                    val absItem = list[data.absolutePosition]
                    absItem.position = absPosition
                    this@BROverviewAdapter.childPosition = data.absolutePosition
                    showProgress(absPosition, this@BROverviewAdapter.childPosition)
                    val sectionHeader =
                        itemBinding.ivAddToMyStuff.getTag(R.id.sub_section_detail)
                    val sectionItem = overviewVM.tabSectionItem
                    val dataValue =
                        "Page=" + sectionItem?.name + "-Section=" + sectionHeader

                    val watchlistData =
                        if (WatchlistHelper.contains(data.data.companyId.toString())) "Remove From watchlist" else "Add to watchlist"

                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "AOS Recos Clicks",
                            "$watchlistData-${absItem.companyName}",
                            dataValue,
                            GADimensions.getRecosPageGaDimension(overviewVM?.tabSectionItem?.name),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )

                    clickListener?.onAddClick(absItem, data.action, data.positionInList)
                }
            }
        }
    }


    /**
     * Stored in the add icon's tag by both refresh methods. positionInList holds the section's
     * adapter position, absolutePosition holds the row index within the section, and action is 1
     * to add or 0 to remove.
     */
    data class AddToWatchListData(
        val positionInList: Int,
        val absolutePosition: Int,
        val action: Int,

        val data: OverViewData
    ) : Serializable


    // keep track of progress adapterPosition == progressPosition show progress in row items otherwise set visibility to GONE
    fun showProgress(position: Int, childPosition: Int) {
        // Rebinding this section runs refresh on its rows, which then swap the add icon for the
        // spinner on the row at childPosition.
        progressPosition = position
        this.childPosition = childPosition
        notifyItemChanged(position)
    }

    /**
     * Resets both markers to -1 so that, after rebinding, every row shows its add control again.
     * The icon is chosen from the current watchlist contents.
     */
    private fun hideProgress(position: Int) {
        progressPosition = -1
        childPosition = progressPosition
        notifyItemChanged(position)
    }

    /**
     * The rebind is requested before progressPosition is reset, so it still targets the section
     * that showed the spinner. Doing it the other way round would target -1.
     */
    fun retainItemState() {
        childPosition = -1
        notifyItemChanged(progressPosition)
        progressPosition = -1
    }

    /**
     * Appends the sections and then one disclaimer row when the config has non-empty disclaimer
     * text, so each call can add its own disclaimer row. For example, with 3 existing rows, adding
     * 4 sections and a disclaimer gives notifyItemRangeInserted(3, 5).
     */
    fun setData(recoData: List<OverViewRecosData>, recosConfigData: RecosTabModel?) {
        val lastIndex: Int = dataList.size
        dataList.addAll(recoData)
        if (recosConfigData != null && !TextUtils.isEmpty(recosConfigData.disclaimer)) {
            val d = OverViewRecosData()
            d.apiType = "disclaimer"
            d.viewType = "disclaimer"
            d.disclaimer = recosConfigData.disclaimer
            dataList.add(d)
        }

        notifyItemRangeInserted(lastIndex, dataList.size - lastIndex)
    }

    /**
     * Ends the spinner for the section at position once the caller has finished the watchlist
     * change started through onAddClick.
     */
    fun watchListStatusUpdate(position: Int) {
        hideProgress(position)
    }

    /**
     * Logs a watchlist-screen click. The label combines a fixed watchlist prefix with
     * optionalRecos, such as a company name or a position-and-company string.
     */
    private fun setGAClicks(watchlistRecos: String, optionalRecos: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Watchlist Clicks",
            watchlistRecos,
            "WL:watchlist-stocks-company:$optionalRecos",
            GADimensions.getWatchlistGaDimension("watchlist- Recos"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
