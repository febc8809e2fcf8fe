/*
 * Shows an investor's overview as a RecyclerView of section cards, one card per data item, with
 * the item's template enum choosing the layout and holder. Items arrive through setData into the
 * shared dataList. getItemViewType turns each item's template into an enum ordinal, and
 * onCreateViewHolder and onBindViewHolder turn that ordinal back into a holder, which reads its
 * own item from dataList by adapter position. The adapter keeps the selected duration filter that
 * all cards share: the duration bottom sheet changes it and calls FilterChangeListener so the host
 * can reload, and the see-more buttons pass it to the fragments they open. getItemViewType also
 * caches the best-pick item so that the best-pick holder can size its dot indicator when it is
 * created.
 */
package com.et.reader.sharkPortfolio.adapters

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.FontFactory
import com.et.fonts.MontserratBoldTextView
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HIHover
import com.highsoft.highcharts.common.hichartsclasses.HIInactive
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIPie
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISelect
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HIStates
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BigsharkInvestorsOverviewBinding
import com.et.reader.activities.databinding.BigsharkMostHeldItemViewBinding
import com.et.reader.activities.databinding.ItemInvestorIncreaseDecreaseBinding
import com.et.reader.activities.databinding.ItemInvestorOverviewBestPickBinding
import com.et.reader.activities.databinding.ItemInvestorOverviewEntryExitBinding
import com.et.reader.activities.databinding.ItemInvestorOverviewSectorHoldingBinding
import com.et.reader.adapter.DotIndicatorRecyclerViewDecorator
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.IncreaseDecreaseTabData
import com.et.reader.sharkPortfolio.data.models.InvestorDetailDataItem
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.data.models.PieChartData
import com.et.reader.sharkPortfolio.data.models.SectorHoldingData
import com.et.reader.sharkPortfolio.data.models.StockBestPickData
import com.et.reader.sharkPortfolio.data.models.StockEntryExitData
import com.et.reader.sharkPortfolio.data.models.StockIncreaseDecreaseData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.feed.RootFeedManager
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.sharkPortfolio.views.InvestorSeeMoreTabFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.views.LockTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList
import java.util.Locale

/**
 * The see-more buttons navigate only when context is a BaseActivity; with any other context those
 * clicks only send their analytics event. investorSection may be null, and then there are no
 * duration options and the filter starts as null.
 */
class InvestorOverviewAdapter(
    val context: Context,
    val sharkId: Long,
    val sharkName: String,
    var investorType: String = "Individual".uppercase(
        Locale.ROOT
    ),
    val investorSection: SubSection?,
    val filterChangeListener: FilterChangeListener,
    val clickListener: TabItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. Holders never keep their item; they look it up here by adapter
     * position on each bind.
     */
    private val dataList = ArrayList<InvestorDetailDataItem>()
    /**
     * Read once at construction. It is empty when the section or its filters are absent, and then
     * the duration sheet has no buttons.
     */
    private val durationList: ArrayList<KeyValuePair> =
        investorSection?.filters?.durationFilter?.durationList ?: ArrayList()
    /**
     * Starts from the section's default in init, and only the duration sheet changes it
     * afterwards. Its name is shown on the entry-exit card, it is logged with analytics, and it is
     * passed to the see-more screens.
     */
    var durationFilter: KeyValuePair? = null
        private set
    /**
     * Set as a side effect of getItemViewType. InvestorBestPickViewHolder reads it only in its
     * init, to count the dots.
     */
    var stockBestPickData: StockBestPickData? = null

    /**
     * Resolved on first use. If the font resource lookup throws, the same face is loaded from
     * assets through FontFactory. Applied to the selected radio button and the selected tab.
     */
    private val boldFont: Typeface? by lazy {
        try {
            ResourcesCompat.getFont(context, com.et.fonts.R.font.montserrat_bold)
        } catch (e: Exception) {
            FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf")
        }
    }
    /**
     * Regular counterpart of boldFont with the same fallback, applied to unselected radio buttons
     * and tabs.
     */
    private val regularFont: Typeface? by lazy {
        try {
            ResourcesCompat.getFont(context, com.et.fonts.R.font.montserrat)
        } catch (e: Exception) {
            FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
        }
    }

    /**
     * Runs after the property initializers above. The default may be null, and then no radio
     * button starts checked, because no option equals null.
     */
    init {
        durationFilter = investorSection?.filters?.durationFilter?.defaultDuration
    }

    /**
     * Bounds-checked lookup. Any position outside 0 until size, including RecyclerView.NO_POSITION
     * (-1), returns null instead of throwing.
     */
    private fun getItem(position: Int): InvestorDetailDataItem? {
        return if (position >= 0 && position < dataList.size) dataList[position] else null
    }

    /**
     * After this getItemCount is 0, so the redraw binds no rows.
     */
    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * An item without a template, or a null item, falls back to ordinal 0. RecyclerView asks for a
     * position's type before it creates a holder for it, so when a BestPick holder is created,
     * stockBestPickData already refers to a best-pick item.
     */
    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)
        if (item is StockBestPickData) {
            stockBestPickData = item
        }

        return item?.template?.ordinal ?: 0
    }


    /**
     * Recomputes the type from the item rather than reading holder.itemViewType, then casts the
     * holder to the class onCreateViewHolder made for that type. The bind methods fetch the item
     * themselves.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // values()[ordinal] turns the stored ordinal back into the enum. This mapping holds only
        // while getItemViewType returns ordinals of this same enum.
        when (InvestorOverviewType.values()[itemViewType]) {
            InvestorOverviewType.EntryExit -> {
                (holder as InvestorEntryExitViewHolder).bind()
            }
            InvestorOverviewType.IncreaseDecrease -> {
                (holder as InvestorIncreaseDecreaseViewHolder).bind()
            }
            InvestorOverviewType.BestPick -> {
                (holder as InvestorBestPickViewHolder).bind()
            }
            InvestorOverviewType.SectorHolding -> {
                (holder as InvestorSectorHoldingViewHolder).bind()
            }
            // The disclaimer text is set when its holder is created.
            InvestorOverviewType.Disclaimer -> {}
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself. The when is exhaustive over the enum, so every type yields a holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (InvestorOverviewType.values()[viewType]) {
            InvestorOverviewType.EntryExit -> {
                val binding = ItemInvestorOverviewEntryExitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InvestorEntryExitViewHolder(binding)
            }
            InvestorOverviewType.IncreaseDecrease -> {
                val binding = ItemInvestorIncreaseDecreaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InvestorIncreaseDecreaseViewHolder(binding)
            }
            InvestorOverviewType.BestPick -> {
                val binding = ItemInvestorOverviewBestPickBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InvestorBestPickViewHolder(binding)
            }
            InvestorOverviewType.SectorHolding -> {
                val binding = ItemInvestorOverviewSectorHoldingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InvestorSectorHoldingViewHolder(binding)
            }
            InvestorOverviewType.Disclaimer -> {
                val binding = DisclaimerItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DisclaimerViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Card listing fresh entries and exits, with a duration selector and a see-more link. It
     * rebuilds its child cards on every bind.
     */
    inner class InvestorEntryExitViewHolder(val binding: ItemInvestorOverviewEntryExitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Bindings of the cards currently in container. bind clears this list together with the
         * container's views, so the two stay in step.
         */
        private val bindingArrayList = ArrayList<BigsharkInvestorsOverviewBinding>()

        init {
            // Logs the duration selected before the sheet opens, then shows the options.
            binding.filter.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Shark Portfolio Clicks",
                    "Time Period Dropdown",
                    durationFilter?.name,
                    GADimensions
                        .getSharkPortfolioGaDimension(investorSection?.nm, ""),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                showDurationDropDown()
            }
            binding.viewAll.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Shark Portfolio Clicks",
                    "Load More",
                    "${investorSection?.nm}/Fresh Entry And Exit/ " + sharkName,
                    GADimensions
                        .getSharkPortfolioGaDimension(investorSection?.nm, ""),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Navigation needs a see-more URL on the section; without one the click only logs
                // analytics. The fragment receives the section, the shark, the investor type and
                // the duration selected at that moment.
                if (investorSection?.entryExitSeeMoreUrl != null) {
                    val seeMoreFragment = SPOvEntryExitFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("sub_section", investorSection)
                    bundle.putLong("key_shark_id", sharkId)
                    bundle.putString("key_shark_name", sharkName)
                    bundle.putString("investor_type", investorType)
                    bundle.putParcelable("key_duration", durationFilter)
                    seeMoreFragment.arguments = bundle
                    seeMoreFragment.shouldGoBack = true
                    if (context is BaseActivity)
                        (context as BaseActivity).changeFragment(seeMoreFragment)
                }
            }
            binding.executePendingBindings()
        }

        /**
         * Fills one inflated card and appends it to container, so cards appear in the order of the
         * calls. position is the row index inside this card's list, not the adapter position.
         */
        private fun setBindingData(
            cardBinding: BigsharkInvestorsOverviewBinding,
            data: InvestorStockDataItem,
            position: Int
        ) {
            cardBinding.quarterDate = data.qtrDate?.text
            cardBinding.dealSignal = data.tradType?.text
            cardBinding.companyData = data.companyData
            cardBinding.position = position
            cardBinding.clickListener = clickListener
            cardBinding.addToWatchlistEnable = false

            cardBinding.companyName.setGA4RequiredData(
                cardBinding.companyData?.text ?: "",
                "overview"
            )

            // Only the first three stock values are shown. getOrNull leaves missing slots null: a
            // list of two entries gives item3 = null, and a null list gives all three slots null.
            val stockData = data.stockData ?: ArrayList()
            cardBinding.itemGroup = StockItemsGroup().apply {
                this.item1 = stockData.getOrNull(0)
                this.item2 = stockData.getOrNull(1)
                this.item3 = stockData.getOrNull(2)
            }

            cardBinding.executePendingBindings()

            bindingArrayList.add(cardBinding)

            binding.container.addView(cardBinding.root)
        }

        /**
         * Builds a new bottom sheet on each call, with one radio button per duration option. Each
         * button's tag holds its KeyValuePair, and its id is its index in durationList.
         */
        private fun showDurationDropDown() {
            val durationLayout = LayoutInflater.from(context)
                .inflate(R.layout.announcement_duration_dialog, null)
            val durationDialog = BottomSheetDialog(context).apply {
                setContentView(durationLayout)
            }
            val durationContainer: RadioGroup =
                durationLayout.findViewById<RadioGroup>(R.id.duration_radio_group)
            val header: MontserratBoldTextView =
                durationLayout.findViewById<MontserratBoldTextView>(R.id.duration_header)
            val closeBtn: AppCompatImageView =
                durationLayout.findViewById<AppCompatImageView>(R.id.close_btn)
            header.text = context.getString(R.string.select_duration)
            closeBtn.setOnClickListener { durationDialog.dismiss() }
            // Tapping an unchecked button checks it, which runs the checked-change listener.
            // Tapping the button that is already checked only closes the sheet.
            val onClickListener = View.OnClickListener {
                if (!(it as CompoundButton).isChecked) {
                    it.isChecked = true
                } else {
                    durationDialog.dismiss()
                }
            }
            // Checking a button bolds it. If its tag differs (by equals) from the current filter,
            // the tag is stored, its name is shown, and the host is asked to reload. The
            // RadioGroup unchecks the previous button, which turns it regular and logs an
            // analytics event. Both callbacks close the sheet.
            val onCheckChangeListener =
                CompoundButton.OnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        button.typeface = boldFont
                        if (button.tag != durationFilter) {
                            durationFilter = button.tag as KeyValuePair
                            binding.duration = durationFilter?.name ?: ""
                            filterChangeListener.onFilterChange()
                        }
                    } else {
                        button.typeface = regularFont
                        AnalyticsTracker.getInstance().trackEvent(
                            "AOS Shark Portfolio Clicks",
                            "Time Period Dropdown",
                            durationFilter?.name,
                            GADimensions
                                .getSharkPortfolioGaDimension(investorSection?.nm, ""),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                    durationDialog.dismiss()
                }
            durationList.forEachIndexed { index, it ->
                val item = LayoutInflater.from(durationContainer.context)
                    .inflate(R.layout.item_duration_radiobutton, durationContainer, false)
                val btn = (item as MaterialRadioButton).apply {
                    // Ids start at 0. RadioGroup uses them to track which child is checked.
                    this.id = index
                    text = it.name
                    this.tag = it
                    // Checked state and typeface are set before the listener is attached below. So
                    // building the list fires no filter change, no dismiss and no analytics.
                    if (it == durationFilter) {
                        typeface = boldFont
                        isChecked = true
                    } else {
                        typeface = regularFont
                        isChecked = false
                    }
                    setOnCheckedChangeListener(onCheckChangeListener)
                    setOnClickListener(onClickListener)
                }
                durationContainer.addView(btn)
            }

            durationDialog.show()
        }

        /**
         * Clears the cards left from an earlier bind, then inflates one card per stock entry. A
         * null item leaves the card empty, with only the duration shown.
         */
        fun bind() {
            val data = getItem(absoluteAdapterPosition) as StockEntryExitData?
            binding.duration = durationFilter?.name
            binding.container.removeAllViews()
            bindingArrayList.clear()
            if (data != null) {
                binding.title = data.title
                val size = data.stockEntryExitListData?.size ?: 0
                // The see-more link follows the item's loadMoreFlag, whether or not there are
                // entries.
                binding.viewAll.isVisible = data.loadMoreFlag
                // With no entries, noData and the two error strings drive the empty state: the
                // title is the empty_string resource and the description is
                // fresh_entry_no_data_desc. The error message view is hidden in both branches.
                if (size == 0) {
                    binding.noData = true
                    binding.errorTitle = context.getString(R.string.empty_string)
                    binding.errorDesc = context.getString(R.string.fresh_entry_no_data_desc)
                    binding.emptyErrorLayout.errorMessage.visibility = View.GONE
                } else {
                    binding.emptyErrorLayout.errorMessage.visibility = View.GONE
                    binding.noData = false
                    binding.errorTitle = null
                    binding.errorDesc = null
                    data.stockEntryExitListData?.forEachIndexed { index, stockData ->
                        setBindingData(
                            BigsharkInvestorsOverviewBinding.inflate(
                                LayoutInflater.from(binding.container.context),
                                binding.container,
                                false
                            ),
                            stockData,
                            index
                        )
                    }
                }

            }
            binding.executePendingBindings()
        }
    }

    /**
     * Card of holding changes split into tabs. The selected tab's list is drawn into container
     * each time that tab is selected.
     */
    inner class InvestorIncreaseDecreaseViewHolder(val binding: ItemInvestorIncreaseDecreaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind from the item's getTabsData. The tab listener indexes into it by
         * tab position, so tabs must be added in the same order.
         */
        private var tabList = ArrayList<IncreaseDecreaseTabData>()
        private val bindingArrayList = ArrayList<BigsharkMostHeldItemViewBinding>()
        /**
         * Title of the selected tab. It chooses between the increase and decrease flags and
         * messages, and it is sent to the see-more screen.
         */
        private var currentTabName: String = ""

        init {
            val horizontalDividerContext: Context = context
            // A TabLayout's first child is its internal strip of tab views. When that strip is a
            // LinearLayout, a 1dp by 5dp grey divider with 10dp padding is drawn between tabs;
            // otherwise no divider is set.
            val linearLayout = binding.tabLayout.getChildAt(0)
            if (linearLayout is LinearLayout) {
                linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                val drawable = GradientDrawable()
                drawable.setColor(
                    ContextCompat.getColor(
                        horizontalDividerContext,
                        R.color.color_cdcdcd
                    )
                )
                drawable.setSize(
                    horizontalDividerContext.resources.getDimension(R.dimen.dimen_1dp).toInt(),
                    horizontalDividerContext.resources.getDimension(R.dimen.dimen_5dp).toInt()
                )
                linearLayout.dividerPadding =
                    horizontalDividerContext.resources.getDimension(R.dimen.dimen_10dp).toInt()
                linearLayout.dividerDrawable = drawable
            }
            // Registered once per holder, so it survives rebinds and works against the tabList of
            // the latest bind.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        (tab.customView as? FrameLayout)?.findViewById<TextView>(R.id.text1)
                            ?.apply { typeface = boldFont }
                        // currentTabName must be set before setIncreaseDecreaseData runs, because
                        // that method reads it to choose flags and empty text.
                        currentTabName = tabList[it.position].title ?: ""
                        setIncreaseDecreaseData(it.position)
                    }
                    // Logs only when the selected tab has a non-empty title; the event label
                    // repeats that title.
                    if (!TextUtils.isEmpty(currentTabName)) {
                        AnalyticsTracker.getInstance().trackEvent(
                            "AOS Shark Portfolio Clicks",
                            "Change in holdings Tab-" + tabList[tab?.position ?: 0].title,
                            "${investorSection?.nm} / $sharkName",
                            GADimensions
                                .getSharkPortfolioGaDimension(investorSection?.nm, ""),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        (tab.customView as? FrameLayout)?.findViewById<TextView>(R.id.text1)
                            ?.apply { typeface = regularFont }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        (tab.customView as? FrameLayout)?.findViewById<TextView>(R.id.text1)
                            ?.apply { typeface = boldFont }
                    }
                }
            })
            // Opens the see-more tab screen. The selected tab title goes under tab_name and the
            // duration under key_filter. Navigation happens only when context is a BaseActivity.
            binding.viewAll.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Shark Portfolio Clicks",
                    "Load More",
                    "${investorSection?.nm}/Change in holdings Tab/ " + sharkName,
                    GADimensions
                        .getSharkPortfolioGaDimension(investorSection?.nm, ""),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val seeMoreFragment = InvestorSeeMoreTabFragment()
                val bundle = Bundle()
                bundle.putLong("key_shark_id", sharkId)
                bundle.putString("key_shark_name", sharkName)
                bundle.putSerializable("sub_section", investorSection)
                bundle.putString("investor_type", investorType)
                bundle.putParcelable("key_filter", durationFilter)
                bundle.putString("tab_name", currentTabName)
                seeMoreFragment.arguments = bundle
                seeMoreFragment.shouldGoBack = true
                if (context is BaseActivity)
                    (context as BaseActivity).changeFragment(seeMoreFragment)
            }
            binding.executePendingBindings()
        }

        /**
         * Fills one compact company card with up to three stock values and appends it to
         * container. A tap logs an Investor Card event and opens company details only when the
         * company id is present.
         */
        private fun setBindingData(
            cardBinding: BigsharkMostHeldItemViewBinding,
            data: InvestorStockDataItem,
        ) {
            cardBinding.root.isVisible = true
            cardBinding.companyData = data.companyData

            val stockData = data.stockData ?: ArrayList()
            cardBinding.itemGroup =
                StockItemsGroup().apply { item1 = stockData.getOrNull(0); item2 = stockData.getOrNull(1); item3 = stockData.getOrNull(2) }

            cardBinding.companyName.setGA4RequiredData(
                cardBinding.companyData?.text ?: "",
                "overview"
            )

            cardBinding.parentView.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Shark Portfolio Clicks",
                    "Investor Card",
                    "Overview",
                    GADimensions
                        .getSharkPortfolioGaDimension("Overview", ""),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                if (data.companyData?.companyId != null) {
                    val newCompanyDetailFragment  = NewCompanyDetailFragment()
                    newCompanyDetailFragment.setCompanyId(data.companyData!!.companyId.toString(),data.companyData!!.text)
                    newCompanyDetailFragment.setCompanyType(data.companyData!!.companyType)
                    (it.context as BaseActivity).changeFragment(
                        newCompanyDetailFragment,
                        "",
                        false,
                        false
                    )
                }
            }

            cardBinding.executePendingBindings()

            bindingArrayList.add(cardBinding)

            binding.container.addView(cardBinding.root)
        }

        /**
         * Redraws container for the tab at position: it removes old cards, sets the matching
         * see-more flag, then shows either an empty message or one card per entry. The tab name is
         * matched ignoring case. A title containing "Increase" uses loadMoreIncreaseFlag and
         * sp_increase_no_data; any other title uses the decrease ones.
         */
        private fun setIncreaseDecreaseData(position: Int) {
            binding.container.removeAllViews()
            bindingArrayList.clear()
            // Expects the holder to be bound to a valid position holding a non-null
            // StockIncreaseDecreaseData, the same item bind read.
            val dataItem = getItem(absoluteAdapterPosition) as StockIncreaseDecreaseData
            val cardItemList = tabList[position].arrayList
            val size = cardItemList.size
            binding.viewAll.isVisible = if (currentTabName.contains("increase", true))
                dataItem.loadMoreIncreaseFlag else
                dataItem.loadMoreDecreaseFlag
            if (size == 0) {
                binding.noData = if (currentTabName.contains("increase", true)) {
                    context.getString(R.string.sp_increase_no_data)
                } else {
                    context.getString(R.string.sp_decrease_no_data)
                }
            } else {
                // In this card noData holds the message text rather than a flag, and it is set to
                // null when there are entries.
                binding.noData = null

                cardItemList.forEachIndexed { _, data ->
                    setBindingData(
                        BigsharkMostHeldItemViewBinding.inflate(
                            LayoutInflater.from(binding.container.context),
                            binding.container,
                            false
                        ),
                        data
                    )
                }

            }
            binding.executePendingBindings()
        }

        /**
         * Rebuilds all tabs from the item. tabList is assigned before any tab is added, because
         * adding the first tab to an empty TabLayout selects it. That selection calls
         * onTabSelected, which indexes tabList.
         */
        fun bind() {
            val data = getItem(absoluteAdapterPosition) as StockIncreaseDecreaseData?
            tabList = data?.getTabsData() ?: ArrayList()
            binding.tabLayout.removeAllTabs()
            binding.title = data?.title
            tabList.forEachIndexed { _, tab ->
                val newTab = binding.tabLayout.newTab()
                // The selection listener finds text1 in this custom view to switch between bold
                // and regular faces. The switch happens only if the view's root is a FrameLayout.
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.big_bull_tab_custom_view, null).apply {
                        findViewById<TextView>(R.id.text1).apply {
                            gravity = Gravity.CENTER
                            text = tab.title
                        }
                    }
                newTab.tag = tab.title
                newTab.customView = v
                binding.tabLayout.addTab(newTab)

            }
            // The first addTab has already selected tab 0, so this call normally reaches
            // onTabReselected, which only reapplies the bold face. With no tabs, nothing is
            // selected and setIncreaseDecreaseData does not run.
            if (tabList.isNotEmpty())
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            binding.executePendingBindings()
        }
    }

    /**
     * Horizontal list of best picks with a dot indicator. The inner adapter is created once and
     * fed new data on each bind.
     */
    inner class InvestorBestPickViewHolder(val binding: ItemInvestorOverviewBestPickBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The dot count is read from stockBestPickData once, when the holder is created, and
            // not on later binds. It is 0 if no best-pick item has been seen yet.
            val itemCount = stockBestPickData?.stockBestDealList?.size ?: 0
            val decorator =
                DotIndicatorRecyclerViewDecorator(context, itemCount)
            binding.bestPickListView.addItemDecoration(decorator)
            // The decorator's indicator hit test decides whether a touch is taken away from the
            // list's children. Once a touch is intercepted, the rest of the gesture goes to
            // onTouchEvent, which does nothing here.
            binding.bestPickListView.addOnItemTouchListener(object :
                RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    motionEvent: MotionEvent
                ): Boolean {
                    return decorator.isIndicatorPressing(
                        motionEvent,
                        rv
                    )
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            binding.adapter = BestPickAdapter()
            binding.executePendingBindings()
        }

        /**
         * noData is reset before the empty check, so a recycled holder drops an old message. The
         * adapter always gets a list, an empty one when the item has none.
         */
        fun bind() {
            val data = getItem(absoluteAdapterPosition) as StockBestPickData?
            if (data != null) {
                binding.title = data.title
                binding.noData = null
                if (data.stockBestDealList.isNullOrEmpty()) {
                    binding.noData = context.getString(R.string.best_pick_no_data)
                }
                binding.adapter?.setData(data.stockBestDealList ?: ArrayList())
            }

        }
    }

    /**
     * Donut chart of sector weights beside a list of the same sectors. Both are filled from one
     * pass over the item's data.
     */
    inner class InvestorSectorHoldingViewHolder(val binding: ItemInvestorOverviewSectorHoldingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.adapter = SectorHoldingAdapter()
            binding.executePendingBindings()
        }

        /**
         * Builds a new Highcharts options object on every bind and hands it to pieChartView, so
         * nothing from the previous item's chart is reused.
         */
        fun bind() {
            val data = getItem(absoluteAdapterPosition) as SectorHoldingData?
            if (data != null) {
                binding.title = data.title
                val colorFactory = Utils.getHighChartColor(context, "ffffff", "0e0e0e")
                binding.noData = null
                val sectorHoldingDataList = data.sectorHoldingDataList ?: ArrayList()
                if (sectorHoldingDataList.isEmpty()) {
                    binding.noData = context.getString(R.string.no_data_found)
                }
                val options = HIOptions()
                val chart = HIChart().apply {
                    this.type = "pie"
                    spacingTop = 0
                    spacingLeft = 0
                    spacingBottom = 0
                    spacingRight = 0
                    backgroundColor = colorFactory
                    shadow = false
                    plotShadow = false
                }
                options.chart = chart
                // Credits, title, exporting, tooltip and legend are all switched off, leaving only
                // the slices; labels and values appear in the adapter's list instead.
                options.credits = HICredits().apply { this.enabled = false }
                options.title = HITitle().apply { this.text = "" }
                options.exporting = HIExporting().apply { this.enabled = false }
                options.tooltip = HITooltip().apply { this.enabled = false }
                options.legend = HILegend().apply { this.enabled = false }

                val dataLabels = HIDataLabels().apply { this.enabled = false }

                // Series: disable the select, hover and inactive states.
                var seriesBase = HISeries().apply {
                    states = HIStates().apply {
                        select =
                            HISelect().apply { this.enabled = false }
                        hover =
                            HIHover().apply { this.enabled = false }
                        inactive =
                            HIInactive().apply { this.enabled = false }
                    }
                }

                //Pie: Set pie properties
                val pieSeries = HIPie().apply {
                    this.slicedOffset = 0
                    // innerSize 50% cuts a hole half the pie's diameter, turning the pie into a
                    // donut.
                    this.innerSize = "50%"
                    this.depth = 0
                    shadow = false
                    borderColor = Utils.getHIChartBorderColor(context)
                    this.dataLabels = arrayListOf(dataLabels)
                    showInLegend = false
                    this.borderWidth = 0
                    this.allowPointSelect = false
                    this.clip = true
                    animate(false)
                    ignoreHiddenPoint = true
                }

                //Pie: Set pie object
                val plotOptions = HIPlotOptions().apply {
                    pie = pieSeries
                    series = seriesBase
                }
                options.plotOptions = plotOptions
                val pieData = ArrayList<PieChartData>()
                val mData = ArrayList<Any>()

                // Colours are taken by index, and every sector past the array's length gets
                // "#0DA2B5": with four colours and six sectors, indices 4 and 5 share that
                // fallback. A missing label becomes "" and a missing value "0.0%".
                val colors = context.resources.getStringArray(R.array.pie_chart_colors)
                sectorHoldingDataList.forEachIndexed { index, d ->
                    val chartData =
                        PieChartData(
                            d.uiLabel?.text ?: "",
                            d.uiValue?.text ?: "0.0%",
                            if (index < colors.size) colors[index] else "#0DA2B5"
                        )
                    pieData.add(chartData)
                    // The chart takes the map form from toMap(index), while the list adapter takes
                    // the PieChartData objects. So a slice and the list row at the same index
                    // share a colour.
                    mData.add(chartData.toMap(index))
                }
                pieSeries.data = mData
                val series = listOf(pieSeries)
                // A single series. pieSeries serves both as that series and as the pie entry of
                // plotOptions.
                options.series = ArrayList(series)
                binding.pieChartView.setOptions(options)
                binding.adapter?.setData(pieData)
            }
        }
    }

    /** The data disclaimer row, as the Big Bulls lists show it (SPDataAdapter). */
    inner class DisclaimerViewHolder(val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder does nothing for this type, so a later change to the feed's text shows
         * only in holders created afterwards.
         */
        init {
            binding.disclaimerText.text = RootFeedManager.getInstance().dataDisclaimerText
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list object
     * are not seen. Every row is redrawn.
     */
    fun setData(list: ArrayList<InvestorDetailDataItem>) {
        this.dataList.clear()
        this.dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host. It is called after the user picks a different duration, when
     * durationFilter already holds the new value.
     */
    interface FilterChangeListener {
        fun onFilterChange()
    }
}
