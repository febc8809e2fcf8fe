/*
 * Shows the Advance/Decline tab of a market-mood screen: a list of periodic data filled by a view
 * model, a period switch, a colour legend strip and a paywall blocker for users without access to
 * the feature. The section item arrives in the arguments, and onCreate derives the starting period
 * index from its category filter, which saved state then overrides. onCreateView builds the
 * binding once, wires the list, switch and legend, and collects the filter flow of the parent's
 * LoaderViewModel so that each new filter reloads data. loadData empties the adapter and either
 * asks the view model for the current filter and period or, without access, calls bindViews to
 * show the blocker. The response observer only stops the refresh spinner.
 */
package com.et.reader.marketMood.views

import com.et.reader.manager.FirebaseAnalyticsManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.marketMood.data.models.Data
import com.et.reader.marketMood.data.models.MBSectionItem
import com.et.reader.models.GADimensions
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2 as AnalyticsManager
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AppContextProvider
import unnamed.AppUtils
import unnamed.AppUtilities
import unnamed.FeedConfigRepository
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.analytics.GaModel
import unnamed.LoaderViewModel
import unnamed.LoginNavigator
import unnamed.MBPeriodicListener
import com.et.reader.marketMood.viewmodels.MBDataVM as MarketMoodViewModel
import unnamed.MarketPeriod
import com.et.reader.activities.databinding.FragmentMbAdvanceDeclineBinding
import unnamed.OnCheckChangedListener
import unnamed.OverviewScrollListener
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.marketMood.adapters.MBPeriodicDataAdapter
import com.et.reader.marketMood.data.MBTabType
import unnamed.LinkClickSpan2 as SignInClickSpan
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility
import com.et.reader.company.helper.Interfaces
import unnamed.SubscriptionPlanHelper

class MBAdvanceDeclineFragment : BaseFragment(), MBPeriodicListener, OnCheckChangedListener {

    /**
     * Whether the legend strip is shown; flipped by each tap on the filter view.
     */
    private var isExpanded = false
    /**
     * Index into MarketPeriod.entries, used both for the request period and for the adapter's
     * daily flag, where index 0 means daily data.
     */
    var position = DEFAULT_POSITION
    /** True while a next page may be requested (load more, MultiTaskRunnable3 kind 5). */
    var canLoadMore = false
    lateinit var binding: FragmentMbAdvanceDeclineBinding
    lateinit var viewModel: MarketMoodViewModel
    /**
     * Section item read from the "key_item" argument; supplies the du value, the category filter
     * and the legend data.
     */
    var mbSectionItem: MBSectionItem? = null
    /**
     * Latest filter published by the parent; saved and restored so a recreated fragment keeps it.
     */
    var filterDataInput: NseBseFilter? = null
    private var parentViewModel: LoaderViewModel? = null
    /**
     * Created lazily on first access because requireActivity only works once the fragment is
     * attached.
     */
    val adapter: MBPeriodicDataAdapter by lazy {
        MBPeriodicDataAdapter(requireActivity(), MBTabType.AdvanceDecline)
    }
    private val productContentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_MOOD)
    private val analyticsData = AnalyticsData("market_mood", "marketmood_advance_decline", productContentType)

    override fun isSectionAdEligible(): Boolean
        = false

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Uses bulletColorDark in night theme when it is set, otherwise bulletColor. A null item or
         * colour becomes the text "null" through toString(), and Color.parseColor throws
         * IllegalArgumentException for any string it cannot parse.
         */
        fun bindPopUpItem(textView: TextView, bulletView: View, item: Data?) {
            textView.text = item?.heading
            bulletView.setBackgroundColor(
                Color.parseColor(
                    if (AppUtilities.isNightTheme(AppContextProvider.getInstance().applicationContext))
                        (item?.bulletColorDark ?: item?.bulletColor).toString()
                    else
                        item?.bulletColor.toString()
                )
            )
        }
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mbSectionItem = it.getParcelable("key_item")
        }

        // Picks the period the section marks as selected: with allValues ids [a, b, c] and a
        // selected id of b, position becomes 1; DEFAULT_POSITION applies when the filter or its
        // value list is absent.
        val categoryFilter = mbSectionItem?.filterList?.firstOrNull { it.type.equals("categoryFilter", ignoreCase = true) }
        val selected = categoryFilter?.filterData?.dValues
        position = categoryFilter
            ?.filterData
            ?.allValues
            ?.indexOfFirst { it.id == selected?.id } ?: DEFAULT_POSITION

        // Saved state takes priority over the argument-derived position and restores the filter
        // chosen before recreation.
        savedInstanceState?.let {
            filterDataInput = it.getSerializable("filter_data_input") as NseBseFilter?
            position = it.getInt("key_position", DEFAULT_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)

        // The binding, view model, parent view model and scroll listener are created only the
        // first time; later calls reuse fragmentView, so everything after this block runs again on
        // every view creation.
        if (fragmentView == null) {
            binding = FragmentMbAdvanceDeclineBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this)[MarketMoodViewModel::class.java]

            // The LoaderViewModel is scoped to the parent fragment, so this tab reads the filter
            // the parent publishes instead of holding its own copy.
            val hostFragment = requireParentFragment()
            val loaderVMFactory = ViewModelProvider(
                hostFragment,
                hostFragment.defaultViewModelProviderFactory
            )
            parentViewModel = loaderVMFactory[LoaderViewModel::class.java]

            binding.mbAdvanceDeclineListview.layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val linearLayoutManager = binding.mbAdvanceDeclineListview.layoutManager as LinearLayoutManager
            val endlessRecyclerOnScrollListener = OverviewScrollListener(linearLayoutManager, this)
            binding.mbAdvanceDeclineListview.addOnScrollListener(endlessRecyclerOnScrollListener)
            binding.setAdapter(adapter)
            fragmentView = binding.root
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // Re-syncs the adapter's daily flag with the restored position and redraws every current
        // row.
        binding.adapter?.apply {
            setShowDailyData(position == 0)
            notifyItemRangeChanged(0, dataList.size)
        }

        binding.mbSwitch.updateSelection(position)
        binding.mbSwitch.setOnCheckChangedListener(this)

        // Legend entries 0, 1 and 2 fill the high, mid and low rows in that order; further entries
        // are ignored, and rows without an entry keep their layout defaults.
        mbSectionItem?.popUpData?.apply {
            binding.mbStrip.mbHeading.text = title
            val dataSize = data?.size ?: 0

            if (dataSize > 0) {
                bindPopUpItem(binding.mbStrip.highText, binding.mbStrip.highView, data?.get(0))
            }

            if (dataSize > 1) {
                bindPopUpItem(binding.mbStrip.midText, binding.mbStrip.midView, data?.get(1))
            }

            if (dataSize > 2) {
                bindPopUpItem(binding.mbStrip.lowText, binding.mbStrip.lowView, data?.get(2))
            }
        }

        // Reads isExpanded before flipping it, so the strip becomes visible when it was collapsed
        // and hidden when it was open.
        binding.filter.setOnClickListener {
            binding.mbStrip.root.isVisible = !isExpanded
            isExpanded = !isExpanded
        }

        binding.setRetryClickListener(changeListener)

        binding.tfSwipeToRefresh.setOnRefreshListener { this.onRefresh() }

        // Reloads whenever the parent screen publishes a new filter selection
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // filterDataInput is stored before loadData runs because loadData reads the filter
            // from that field; collection stops when the view lifecycle scope is cancelled.
            parentViewModel?.filterInput?.collect { input ->
                filterDataInput = input
                loadData()
            }
        }

        // Shows the blocker when the feature is not accessible; with access it only stops the
        // refresh spinner.
        bindViews()
        binding.executePendingBindings()

        return fragmentView
    }

    override fun onRefresh() {
    }

    /**
     * With periodPosition 0, for example, the analytics label becomes "Advance/Decline-" plus the
     * name of the first MarketPeriod entry, data is refetched for that period and the adapter
     * switches to daily rows.
     */
    override fun onCheckChanged(periodPosition: Int) {
        position = periodPosition
        AnalyticsManager.getInstance()
        AnalyticsManager.track(
            "AOS Market Mood Clicks",
            "Duration Toggle",
            "Advance/Decline-${MarketPeriod.entries[position].name}",
            GADimensions.getMarketMoodGaDimension("Advance/Decline", ""),
            AnalyticsTarget.GA_SELDELIX
        )
        loadData()

        adapter.apply {
            setShowDailyData(position == 0)
            notifyItemRangeChanged(0, dataList.size)
        }
    }

    /**
     * Stores the same keys that onCreate reads back, so the filter and period survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("filter_data_input", filterDataInput)
        outState.putInt("key_position", position)
        super.onSaveInstanceState(outState)
    }

    fun onRecyclerReady() {
        binding.mbAdvanceDeclineListview.post {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers dataObserver only when no active observer is attached, which avoids a second
        // registration for a reused view.
        if (!viewModel.responseLiveData.hasActiveObservers()) {
            viewModel.responseLiveData.observe(viewLifecycleOwner, dataObserver)
        }
    }

    private val changeListener = object : Interfaces.OnRetryClickListener {
        override fun onRetryClick(view: View) {
            loadData()
        }
    }

    /**
     * Ignores the emitted value; list contents are handled by the adapter, and this observer only
     * ends the pull-to-refresh indicator.
     */
    private val dataObserver = Observer<Any?> {
        binding.tfSwipeToRefresh.isRefreshing = false
    }

    /**
     * Skips the reload when the fragment is no longer attached, since loadData touches the binding
     * and the adapter.
     */
    override fun onDataReady() {
        if (isAdded) {
            loadData()
        }
    }

    /**
     * Scrolls to the top and empties the list before any fetch; the count is taken before clear(),
     * so 20 rows give notifyItemRangeRemoved(0, 20) rather than a range of 0.
     */
    fun loadData() {
        binding.mbAdvanceDeclineListview.scrollToPosition(0)
        val removedCount = adapter.dataList.size
        adapter.dataList.clear()
        adapter.notifyItemRangeRemoved(0, removedCount)

        // With access, the request goes out with the section's du, the filter values with nulls
        // dropped (null when no filter has arrived) and the value of the current MarketPeriod
        // entry.
        if (PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            binding.setLoading(false)
            val mbPeriod = MarketPeriod.entries[position].value
            viewModel.getDataList(mbSectionItem?.du, filterDataInput?.filterValue?.filterNotNull()?.toMutableList(), mbPeriod, true)
        } else {
            // Without access no request is made, and bindViews shows the blocker instead.
            bindViews()
        }
    }

    /**
     * Does nothing when the feature is accessible. Otherwise a category of 1 marks the product as
     * free in the click-stream properties, the CTA select-item bundle is merged with the GA4 page
     * view, the result is dispatched, and the plan page opens with the same parameter sets.
     */
    fun showPaywallBlocker(category: Int) {
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                productContentType, "MarketMoodBlocker", ""
            )
            val prodIsFree = category == 1

            val itemParams = ClickStreamCustomDimension.getBlockerFlowEventProperties(
                "market_mood", "paywall", prodIsFree,
                "bottombanner_" + (binding.blockerData?.ctaText ?: ""),
                "", null, "impression"
            )

            FirebaseAnalyticsManager.getInstance()
            val ctaParams = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "paywall_blocker_cta",
                binding.blockerData?.ctaText ?: "",
                "",
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    "", "marketmood_advance_decline", "market_tools", "marketmood", "marketmood_advance_decline"
                )
            )

            FirebaseAnalyticsManager.getInstance()
            val marketmoodScreenParams =
                FirebaseAnalyticsManager.getInstance().getGa4PageView("Market Mood", "Advance/Decline", "Market Mood", analyticsData)

            FirebaseAnalyticsManager.getInstance()
            val marketmoodAdvanceDeclineCtaParameters =
                FirebaseAnalyticsManager.getInstance().getSelectItemMap(ctaParams, marketmoodScreenParams)

            AnalyticsManager.dispatch(GaModel(itemParams, marketmoodAdvanceDeclineCtaParameters), AnalyticsTarget.GA_SELDELIX)

            SubscriptionPlanHelper.showPlanPage(
                requireContext(),
                "ETMBSR",
                "MarketMoodBlocker",
                gaDimensions,
                itemParams,
                ctaParams,
                marketmoodScreenParams,
                false
            )
        }
    }

    /**
     * Always stops the refresh spinner first; the blocker is configured only when the feature is
     * not accessible.
     */
    private fun bindViews() {
        binding.tfSwipeToRefresh.isRefreshing = false

        if (!PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            val blocker = DynamicDiscountManager.getBlocker("ETMBSR", "advanceDecline")
            AppUtils.log("MktBreadth", "Blocker data is $blocker")
            val category = Utility.getTypeForBlocker("ETMBSR")
            binding.setShowBlocker(true)

            val isNight = AppUtilities.isNightTheme(AppContextProvider.getInstance().applicationContext)
            val checkFeedItems = FeedConfigRepository.instance.getCheckFeedItems()

            // Uses the theme-specific image from the feed config; when the config, its images or
            // the chosen field is null or empty, TextUtils.isEmpty selects the built-in default
            // for that theme.
            val backgroundUrl = checkFeedItems?.marketMoodImages?.let {
                if (isNight) it.advanceImgDark else it.advanceImg
            }.let {
                if (TextUtils.isEmpty(it))
                    if (isNight) "https://images.news.example/photo.cms?msid=124753879"
                    else "https://images.news.example/photo.cms?msid=124739618"
                else it
            }

            binding.setBlockerImage(backgroundUrl)
            binding.setBlockerData(blocker)

            val messageString = getString(R.string.already_a_member_sign_in_now)
            val spannableMessage = SpannableString(messageString)
            val clickableText = resources.getString(R.string.member_sign_in_now)
            // The sign-in span is attached only when the clickable phrase appears inside the full
            // message; otherwise the text is shown without a link.
            val startIndex = spannableMessage.toString().indexOf(clickableText)
            if (startIndex >= 0) {
                spannableMessage.setSpan(
                    SignInClickSpan(this, 1),
                    startIndex,
                    startIndex + clickableText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
            binding.mbAdvDecBlocker.alreadyMember.movementMethod = LinkMovementMethod.getInstance()
            binding.setSignInText(spannableMessage)

            binding.setIsLoggedIn(AppUtilities.isUserLoggedIn())

            // The category is captured when the blocker is bound, so both tap targets use the
            // value computed at that moment.
            binding.mbAdvDecBlocker.ctaButton.setOnClickListener { showPaywallBlocker(category) }
            binding.mbAdvDecBlocker.bottomSection.setOnClickListener { LoginNavigator.open(requireActivity(), category) }

            binding.executePendingBindings()
        }
    }
}
