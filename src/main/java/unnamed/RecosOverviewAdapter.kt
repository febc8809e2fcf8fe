/*
 * Renders the recommendations overview as a RecyclerView list of cards, one per OverViewRecosData
 * in items, and picks each card's layout from the substring found in the entry's apiType.
 * getItemViewType maps each entry to a view type and records it in viewTypeData.
 * onCreateViewHolder reads that map to send a scroll impression before inflating the matching
 * holder, so it relies on that call order. onBindViewHolder fills each card's container with
 * per-row bindings, capped by the section item's card or table limit, and reuses rows already held
 * in the holder's cache. The externally set selectionMode and selectedIndex pair decides which row
 * shows its progress marker while a watchlist change runs.
 */
package unnamed

import com.et.reader.activities.databinding.BrOverviewAggregateViewBinding
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding
import com.et.reader.activities.databinding.BrOverviewNewrecosViewBinding
import com.et.reader.activities.databinding.BrOverviewRecosFundHouseViewBinding
import com.et.reader.activities.databinding.BrOverviewNoDataBinding as BrNoDataLayoutBinding
import com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding as BaseAggBinding
import com.et.reader.activities.databinding.BrRecosFundHouseRecyclerItemBinding as FundHouseItemBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.activities.databinding.RecosRevampBrokerReportsItemViewBinding as BrokerReportItemBinding
import com.et.reader.manager.WatchlistHelper


import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.MontserratMediumTextView
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.model.Filter
import com.et.reader.recos.model.OverViewData
import com.et.reader.recos.adapters.BROverviewAdapter.AddToWatchListData as WatchlistToggleListener
import com.et.reader.recos.model.OverViewRecosData
import com.et.reader.recos.model.RecosTabModel

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import com.et.reader.recos.viewmodels.BRMutualVM

/**
 * The activity is used for inflation and resources. source is compared with "watchlist" to hide
 * the row save icons and, in onCreateViewHolder, to skip impression events. sectionItem supplies
 * the row caps and the page name used in analytics, and it may be null.
 */
class RecosOverviewAdapter(
    activity:                      FragmentActivity,
    val clickListener:             OverviewClickListener?,
    val lifecycleOwner:            CallbackAdapter2,
    val viewModel:                 RecosViewModel,
    val sectionItem:               SectionItem?,
    val tabModel:                  RecosTabModel?,
    val source:                    String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: BRMutualVM

    /**
     * The activity, kept as a Context for layout inflation and dimension lookups in the bind code.
     */
    val context: Context           = activity

    /**
     * These are the view type ids. New recos use TYPE_MOST_BUY - 1, which is 0, and have no
     * constant of their own. Any other value reaching onCreateViewHolder falls to the disclaimer
     * card.
     */
    val TYPE_MOST_BUY              = 1
    val TYPE_MOST_SELL             = 2
    val TYPE_RECO_ON_WATCHLIST     = 3
    val TYPE_RECO_BY_FH            = 4
    val TYPE_DISCLAIMER            = 5

    /**
     * This is the backing list. Its size is the item count, and the view type and bind methods
     * read each position directly.
     */
    val items = ArrayList<OverViewRecosData>()

    /**
     * Holds the last entry seen for each view type and is filled by getItemViewType. When two
     * entries share a type, the later lookup overwrites the earlier one, so the impression for
     * that type names whichever entry was looked up last.
     */
    val viewTypeData        = HashMap<Int, OverViewRecosData>()

    /**
     * The row index inside the card that is in the middle of a watchlist change; -1 matches no
     * row.
     */
    var selectedIndex       = -1
    /**
     * The adapter position of the card holding that row; -1 matches no position, so every card
     * shows its icons normally.
     */
    var selectionMode       = -1

    companion object {

        /**
         * Sends a watchlist click event with pageSection as the action and a label carrying the
         * company id. For example, m_id 500325 gives the label
         * "WL:watchlist-stocks-company:500325".
         */
        fun trackWatchlistClick(adapter: RecosOverviewAdapter, pageSection: String, m_id: String) {
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.track(
                "AOS Watchlist Clicks",
                pageSection, "WL:watchlist-stocks-company:${m_id}",
                GADimensions.getWatchlistGaDimension("watchlist- Recos"),
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The checks run in order and match by substring, so an apiType containing both "newRecos" and
     * "mostBuy" becomes a new recos card. apiType is force-unwrapped, so a null value throws here.
     * Each branch stores the entry in viewTypeData before returning its type.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position]

        return when {

            model.apiType!!.contains("newRecos")      -> {
                viewTypeData[TYPE_MOST_BUY - 1] = model
                TYPE_MOST_BUY - 1
            }

            model.apiType!!.contains("mostSell")      -> {
                viewTypeData[TYPE_MOST_SELL] = model
                TYPE_MOST_SELL
            }

            model.apiType!!.contains("mostBuy")       -> {
                viewTypeData[TYPE_MOST_BUY] = model
                TYPE_MOST_BUY
            }

            model.apiType!!.contains("recoOnWL")      -> {
                viewTypeData[TYPE_RECO_ON_WATCHLIST] = model
                TYPE_RECO_ON_WATCHLIST
            }

            model.apiType!!.contains("recoByFH")      -> {
                viewTypeData[TYPE_RECO_BY_FH] = model
                TYPE_RECO_BY_FH
            }

            else                                -> {
                // Any apiType matching none of the keys above gets the disclaimer type.
                viewTypeData[TYPE_DISCLAIMER] = model
                TYPE_DISCLAIMER
            }
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type, so the branch follows whatever
     * onCreateViewHolder built for this type. A holder of any other class is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]

        when {

            holder is NewRecosViewHolder      -> {

                // The cache maps a row index to the binding already inflated into parentLayout, so
                // a rebound holder reuses its rows instead of adding them again.
                val cache   = holder.cache
                val binding = holder.binding

                binding.title           = model.name
                val titleView           = binding.viewAllLl
                val contentLayout       = binding.flDisclaimer
                val layout              = binding.tvFilterIcon
                layout.setTag(R.id.sub_section_detail, model.name)

                val adapter             = holder.adapter
                val viewModel           = adapter.viewModel

                val context             = adapter.context
                val section             = viewModel.tabSectionItem
                val filter: Filter?     = section?.filter
                // The filter icon shows only when the tab section has a filter whose isHidden is
                // exactly false; a missing section or filter hides it.
                val footerVisibility    = section != null && filter != null && filter.isHidden == false

                if (!footerVisibility) layout.visibility = View.GONE
                else {
                    layout.visibility = View.VISIBLE
                    binding.filter    = AppState.pendingToken
                    binding.filterListener = ClickDispatcher(adapter, holder, model, 5)
                }

                val aggrData            = model.data
                val containerOne        = binding.parentLayout

                if (aggrData.isNotEmpty()) {
                    // An empty slot 0 means the container holds nothing reusable, such as the
                    // no-data view left by an empty bind, so it is cleared before rows are added.
                    if (cache[0] == null) containerOne.removeAllViews()
                    // The row cap is maxItemCountCard from the section item, else 3. The loop
                    // breaks once index reaches cap - 1, so a cap of 3 shows rows 0, 1 and 2, and
                    // a cap of 0 or less still shows one row.
                    val itemCount       = if (adapter.sectionItem != null) adapter.sectionItem!!.maxItemCountCard else 3

                    for (index in aggrData.indices) {

                        var aggBinding: BrokerReportItemBinding?

                        if (cache[index] != null) aggBinding = cache[index] as BrokerReportItemBinding
                        else {
                            // A new row is inflated without a parent, stored in the cache and then
                            // appended to the container.
                            aggBinding = BrokerReportItemBinding.inflate(LayoutInflater.from(context), null, false)
                            aggBinding!!.item       = aggrData[index]
                            val rootItem            = aggBinding.brokerageBG
                            val actionView          = aggBinding.viewReport

                            aggBinding.companyName.text             = aggrData[index].companyName
                            aggBinding.buySell.text                 = aggrData[index].recoType
                            aggBinding.targetvalue.text             = aggrData[index].target
                            aggBinding.priceRecosVal.text           = aggrData[index].priceAtRecos
                            aggBinding.currentPriceVal.text         = aggrData[index].currentPrice
                            // The date goes through Utils.formatDateForRecos; the other fields are
                            // shown exactly as received.
                            aggBinding.date.text                    = com.et.reader.util.Utils.formatDateForRecos(aggrData[index].priceAtRecosDate)
                            actionView.tag                          = aggrData[index].pdfUrl
                            aggBinding.brokerName.text              = aggrData[index].organisation
                            actionView.tag                          = aggrData[index].pdfUrl
                            actionView.setTag(R.id.sub_section_detail, model.name)
                            actionView.setTag(R.id.company_name_data, aggrData[index].companyName)

                            // The report action appears only when the row has a pdf link, and its
                            // click goes to ClickDispatcher2 with this card's position.
                            if (aggrData[index].pdfUrl.isNullOrEmpty()) actionView.visibility = View.GONE
                            else {
                                actionView.visibility = View.VISIBLE
                                aggBinding.pdfListener = ClickDispatcher2(adapter, position, 0)
                            }

                            // Both the whole row and its brokerageBG background carry the row data
                            // and the card name. Each gets its own RecosClickListener, with code 1
                            // for the row and code 2 for the background.
                            aggBinding.root.tag = aggrData[index]
                            aggBinding.root.setTag(R.id.sub_section_detail, model.name)
                            aggBinding.root.setOnClickListener(RecosClickListener(adapter, 1))

                            rootItem.tag = aggrData[index]
                            rootItem.setTag(R.id.sub_section_detail, model.name)
                            rootItem.setOnClickListener(RecosClickListener(adapter, 2))
                            cache.put(index, aggBinding)
                            containerOne.addView(aggBinding.root)

                            // The master class banner goes after the second item, or after the only one
                            if ((aggrData.size >= 2 && index == 1)
                                || (aggrData.size == 1 && index == 0)) {
                                // The banner is added only while this row is freshly inflated, so
                                // a rebind from the cache never adds a second one. It also needs a
                                // non-empty ctaText and webUrl. With two or more rows but a cap of
                                // 1, the loop stops at index 0 and no banner appears.
                                val bannerResponse: MasterClassBannerResponse? = com.et.reader.feed.RootFeedManager.instance.getMasterClassBannerResponse()
                                val masterClassBanner: MasterClassBanner? = bannerResponse?.recosOverview
                                if (null != masterClassBanner) {
                                    if (null != masterClassBanner.ctaText && masterClassBanner.ctaText!!.isNotEmpty()) {
                                        if (null != masterClassBanner.webUrl && masterClassBanner.webUrl!!.isNotEmpty()) {
                                            val masterClassBannerBinding =
                                                MasterClassEntryPointItemViewBinding.inflate(
                                                    LayoutInflater.from(context), containerOne, false
                                                )
                                            masterClassBannerBinding.mclassHeader.text = masterClassBanner.header
                                            masterClassBannerBinding.mclassSubHeader.text =
                                                if (null != masterClassBanner.subHeader) masterClassBanner.subHeader else ""
                                            val text = masterClassBanner.ctaText
                                            // The underline spans the whole CTA text, from 0 to
                                            // its length.
                                            val spanBuilder =
                                                SpannableString(text).apply {
                                                    setSpan(
                                                        UnderlineSpan(), 0, length,
                                                        0
                                                    )
                                                }
                                            masterClassBannerBinding.mclassCtaBtn.text = spanBuilder
                                            masterClassBannerBinding.mclassBannerRoot.setOnClickListener(
                                                ClickHandler2(
                                                    6,
                                                    adapter,
                                                    masterClassBanner
                                                )
                                            )
                                            // Gives the banner full width and a 16dp bottom
                                            // margin, and it is appended right after the current
                                            // row.
                                            val layoutParam: LinearLayout.LayoutParams = ViewLayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            layoutParam.bottomMargin = context.resources.getDimensionPixelSize(
                                                R.dimen.dimen_16dp
                                            )
                                            masterClassBannerBinding.root.layoutParams =
                                                layoutParam
                                            containerOne.addView(masterClassBannerBinding.root)
                                        }
                                    }
                                }
                            }
                        }

                        // Outside the watchlist source, each shown row gets its save icon
                        // refreshed from WatchlistHelper, so a change made elsewhere shows on the
                        // next bind. This comparison ignores case.
                        if (!"watchlist".equals(adapter.source, ignoreCase = true)) {

                            if (aggBinding != null) {
                                val actionIcon: AppCompatImageView = aggBinding.ivAddToMyStuff
                                val isSaved = WatchlistHelper.contains(
                                    aggrData[index].companyId.toString()
                                )
                                // In the card at the selected position the chosen row shows its
                                // marker instead of the save icon; every other row shows the icon.
                                if (adapter.selectionMode == position) {
                                    aggBinding.progressAdd.visibility = if (adapter.selectedIndex == index) View.VISIBLE else View.GONE
                                    actionIcon.visibility = if (adapter.selectedIndex != index) View.VISIBLE else View.GONE
                                } else {
                                    aggBinding.progressAdd.visibility = View.GONE
                                    actionIcon.visibility = View.VISIBLE
                                }

                                // The tag_save tag carries the card position, the row index, a
                                // flag and the row data. The flag is 1 when the company is not in
                                // the watchlist and 0 when it is.
                                if (!isSaved) {
                                    actionIcon.setImageResource(R.drawable.add_to_my_stuff)
                                    actionIcon.setTag(
                                        R.string.tag_save,
                                        WatchlistToggleListener(
                                            position, index, 1, aggrData[index]
                                        )
                                    )
                                } else {
                                    actionIcon.setImageResource(R.drawable.button_checked_on)
                                    actionIcon.setTag(
                                        R.string.tag_save,
                                        WatchlistToggleListener(
                                            position, index, 0, aggrData[index]
                                        )
                                    )
                                }

                                actionIcon.setTag(R.id.sub_section_detail, model.name)
                                // DialogActionListener gets the whole data list and this binding,
                                // with code 1 for new recos rows.
                                actionIcon.setOnClickListener(
                                    DialogActionListener(
                                        aggrData, position, adapter, aggBinding, 1
                                    )
                                )
                            }
                        } else {
                            // For the watchlist source, the save icon stays hidden on every row.
                            if (aggBinding != null) {
                                val actionIcon = aggBinding.ivAddToMyStuff
                                actionIcon?.visibility = View.GONE
                            }
                        }

                        // The cap check comes after the row work, so the row at index cap - 1 is
                        // still drawn.
                        if (index >= itemCount - 1) break
                    }
                    // The disclaimer frame and the view-all strip show only when there are rows.
                    contentLayout.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                }
                else {
                    // Clearing the cache here lets a later non-empty bind find slot 0 empty and
                    // remove this no-data view.
                    containerOne.removeAllViews()
                    cache.clear()

                    val noDataBinding = BrNoDataLayoutBinding.inflate(LayoutInflater.from(context), null, false)
                    containerOne.addView(noDataBinding.root)
                    contentLayout.visibility = View.GONE
                    titleView.visibility = View.GONE
                }

                // The view-all text and click are set on every bind, whether or not there are
                // rows; code 1 marks this as the new recos card.
                binding.viewAllTxt = "View all New Recos"
                titleView.setOnClickListener(RecosClickListener2(model, adapter, 1))
            }

            holder is TopicViewHolder2 -> {

                val viewHolder  = holder

                // Uses the same cache scheme as the new recos card: reused bindings keep their
                // BRAggModel, and only the icon block is refreshed.
                val cache       = viewHolder.cache
                val adapter     = viewHolder.adapter
                val context     = adapter.context
                val binding     = viewHolder.binding

                binding.title   = model.name

                val layout          = binding.viewAllLl
                val contentLayout   = binding.flDisclaimer

                val aggData     = model.data
                val aggItems    = binding.parentLayout
                if (aggData.isNotEmpty()) {
                    if (cache[0] == null) aggItems.removeAllViews()
                    // The cap is maxItemCountCard, else 3, applied the same way as in the new
                    // recos card.
                    val mCount  = if (adapter.sectionItem != null) adapter.sectionItem!!.maxItemCountCard else 3

                    for (index in aggData.indices) {

                        val aggData2    = aggData[index]

                        var aggBinding: BaseAggBinding?
                        if (cache[index] != null) aggBinding = cache[index] as BaseAggBinding
                        else {
                            aggBinding = BaseAggBinding.inflate(LayoutInflater.from(context), null, false)
                            // The counts become strings for the row's data binding, and position
                            // ties the row back to its card.
                            val aggRecord   = BRAggModel(
                                position = position,
                                target = aggData2.target,
                                companyId = aggData2.companyId.toString(),
                                companyName = aggData2.companyName,
                                potentialText = aggData2.potentialText,
                                potentialValue = aggData2.potentialValue,
                                currentPrice = aggData2.currentPrice,
                                buyCount = aggData2.buyCount.toString(),
                                sellCount = aggData2.sellCount.toString(),
                                holdCount = aggData2.holdCount.toString(),
                                totalCount = aggData2.totalCount.toString()
                            )
                            aggBinding!!.item = aggRecord
                            aggBinding.root.tag = aggData2
                            aggBinding.root.setTag(R.id.sub_section_detail, model.name)
                            // A click anywhere on the row goes to RecosClickListener with code 0.
                            aggBinding.root.setOnClickListener(RecosClickListener(adapter, 0))
                            cache.put(index, aggBinding)
                            aggItems.addView(aggBinding.root)
                        }

                        if (!"watchlist".equals(adapter.source, ignoreCase = true)) {

                            if (aggBinding != null) {
                                val actionIcon: AppCompatImageView = aggBinding.addToMyStuff
                                val isSaved    = WatchlistHelper.contains(aggData2.companyId.toString())

                                // Swaps the marker and the icon the same way as the new recos rows
                                // do, keyed on selectionMode and selectedIndex.
                                if (adapter.selectionMode == position) {
                                    aggBinding.progressAdd.visibility = if (adapter.selectedIndex == index) View.VISIBLE else View.GONE
                                    actionIcon.visibility = if (adapter.selectedIndex != index) View.VISIBLE else View.GONE
                                } else {
                                    aggBinding.progressAdd.visibility = View.GONE
                                    actionIcon.visibility = View.VISIBLE
                                }

                                if (!isSaved) {
                                    actionIcon.setImageResource(R.drawable.add_to_my_stuff)
                                    actionIcon.setTag(R.string.tag_save, WatchlistToggleListener(position, index, 1, aggData2))
                                }
                                else {
                                    actionIcon.setImageResource(R.drawable.button_checked_on)
                                    actionIcon.setTag(R.string.tag_save, WatchlistToggleListener(position, index, 0, aggData2))
                                }

                                actionIcon.setTag(R.id.sub_section_detail, model.name)
                                // DialogActionListener gets code 0 here and code 1 in the new
                                // recos card.
                                actionIcon.setOnClickListener(DialogActionListener(aggData, position, adapter, aggBinding, 0))
                            }
                        } else {
                            if (aggBinding != null) {
                                val actionIcon = aggBinding.addToMyStuff
                                actionIcon?.visibility = View.GONE
                            }
                        }

                        // Flushes pending data-binding changes now, so the bound item is applied
                        // before layout. This runs for cached rows as well as new ones.
                        aggBinding?.executePendingBindings()

                        if (index >= mCount - 1) break
                    }
                    contentLayout.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                }
                else {
                    aggItems.removeAllViews()
                    cache.clear()

                    val noDataBinding = BrNoDataLayoutBinding.inflate(LayoutInflater.from(context), null, false)
                    aggItems.addView(noDataBinding.root)

                    contentLayout.visibility = View.GONE
                    layout.visibility = View.GONE
                }

                // This branch serves the most buy, most sell and recos-on-watchlist cards, so the
                // view-all text and click carry this card's own name.
                binding.viewAllTxt = "View all ${model.name}"
                layout.setOnClickListener(RecosClickListener2(model, adapter, 0))
            }

            holder is FundHouseViewHolder    -> {
                val fundHouseViewHolder = holder

                // Unlike the card branches, this one keeps no cache and clears the container
                // first, so every bind inflates its rows again.
                val binding             = fundHouseViewHolder.binding
                binding.title           = model.name
                val titleView           = binding.viewAll
                // binding.list receives the whole data list for the layout's own binding, while
                // the rows below are built by hand.
                binding.list            = model.data

                binding.viewAllTxt      = "View all ${model.name}"
                val aggData             = model.data
                val containerOne        = binding.parentLayout
                containerOne.removeAllViews()

                val adapter             = fundHouseViewHolder.adapter
                val sectionItem         = adapter.sectionItem
                val context             = adapter.context

                // The row cap is maxItemCountTable, else 5; with a cap of 5 the loop draws rows 0
                // to 4.
                val items               = if (sectionItem != null) sectionItem.maxItemCountTable else 5

                if (aggData.isNotEmpty()) {
                    binding.viewAllLl.visibility = View.VISIBLE

                    posIterator@ for (index in aggData.indices) {
                        // Only rows that are not in the container yet get inflated
                        if (containerOne.childCount <= index) {
                            val aggBinding = FundHouseItemBinding.inflate(LayoutInflater.from(context), null, false)

                            val companyName     = aggData[index].organisation
                            // A name longer than 16 characters is cut to its first 16 plus "...",
                            // so a 20-character name shows as 19 characters. The result is wrapped
                            // in <u> so that Html.fromHtml underlines it.
                            val organisationM   = if (companyName.length > 16) "${companyName.substring(0, 16)}..." else companyName
                            val text            = "<u>$organisationM</u>"

                            val itemTitleView: MontserratMediumTextView = aggBinding.tvTitle1
                            itemTitleView.text        = Html.fromHtml(text)
                            aggBinding.totalBuyTV.text   = aggData[index].buyCount.toString()
                            aggBinding.totalSellTV.text  = aggData[index].sellCount.toString()
                            aggBinding.totalHoldTV.text  = aggData[index].holdCount.toString()
                            aggBinding.totalCountTV.text = aggData[index].totalCount.toString()

                            itemTitleView.tag   = aggData[index]
                            itemTitleView.setTag(R.id.sub_section_detail, model.name)
                            // Tapping the organisation name passes the row data and the card name
                            // to RecosClickListener with code 3.
                            itemTitleView.setOnClickListener(RecosClickListener(adapter, 3))
                            containerOne.addView(aggBinding.root)
                        }

                        if (index >= items - 1) break@posIterator
                    }
                }
                else {
                    containerOne.removeAllViews()

                    val noDataBinding = BrNoDataLayoutBinding.inflate(LayoutInflater.from(context), null, false)
                    containerOne.addView(noDataBinding.root)

                    val layout              = binding.viewAllLl
                    // With no rows, the view-all strip is hidden; the non-empty branch shows it
                    // again on a later bind.
                    layout.visibility       = View.GONE
                }

                // The view-all link carries the apiType and the card name, and the holder itself
                // handles its click.
                titleView.tag = model.apiType
                titleView.setTag(R.id.sub_section_detail, model.name)
                titleView.setOnClickListener(fundHouseViewHolder)
            }

            holder is HeaderViewHolder2  -> {
                val headerViewHolder = holder

                // The disclaimer card binds only the entry's disclaimer text.
                val disclaimer       = model.disclaimer
                headerViewHolder.binding.text      = disclaimer
            }
        }
    }

    /**
     * RecyclerView asks for an item's view type before it creates a holder of that type, so
     * viewTypeData already holds an entry here. The null check covers a type that was never
     * recorded.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val model       = viewTypeData[viewType]
        if (model != null) {
            // An entry with no name is reported as "Disclaimer". For a section named Recos and a
            // card named Most Buy, the label is "Page=Recos-Section=Most Buy". A null sectionItem
            // puts "null" in the page part.
            val pageSection = if (model.name.isNullOrEmpty()) "Disclaimer" else model.name
            val pageDetail  = "Page=${sectionItem?.name}-Section=$pageSection"
            // Compared exactly, so only the lowercase "watchlist" source skips the event. The
            // event fires once per created holder, not once per bind.
            if ("watchlist" != source) AnalyticsTracker2.track(
                "AOS Recos Impression", "Scroll-Section", pageDetail,
                GADimensions.getRecosPageGaDimension(sectionItem?.name, null), AnalyticsTarget.GA_SELDELIX
            )
        }

        // Types 1, 2 and 3 share the aggregate layout and TopicViewHolder2, while new recos, fund
        // house and disclaimer each have their own layout.
        return when {
            viewType == TYPE_MOST_BUY - 1   -> {
                val newRecosBinding             = BrOverviewNewrecosViewBinding.inflate(LayoutInflater.from(context), parent, false)
                NewRecosViewHolder(this, newRecosBinding)
            }

            viewType == TYPE_MOST_BUY       -> {
                val overviewAggregateViewBinding    = BrOverviewAggregateViewBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicViewHolder2(this, overviewAggregateViewBinding)
            }

            viewType == TYPE_MOST_SELL         -> {
                val overviewAggregateViewBinding    = BrOverviewAggregateViewBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicViewHolder2(this, overviewAggregateViewBinding)
            }

            viewType == TYPE_RECO_ON_WATCHLIST -> {
                val overviewAggregateViewBinding    = BrOverviewAggregateViewBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicViewHolder2(this, overviewAggregateViewBinding)
            }

            viewType == TYPE_RECO_BY_FH        -> {
                val fundHouseViewBinding    = BrOverviewRecosFundHouseViewBinding.inflate(LayoutInflater.from(context), parent, false)
                FundHouseViewHolder(this, fundHouseViewBinding)
            }

            else                               -> {
                val overviewDisclaimerViewBinding   = BrOverviewDisclaimerViewBinding.inflate(LayoutInflater.from(context), parent, false)
                // Any type other than 0 to 4 gets the disclaimer holder.
                HeaderViewHolder2(Objects.requireNonNull(overviewDisclaimerViewBinding))
            }
        }
    }
}
