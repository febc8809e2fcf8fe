/*
 * Shows the periodic market mood list for a chosen period and filter, or a subscription blocker
 * when the "ETMBSR" feature is not accessible. The section item from the arguments sets the
 * default period position, and saved state then overrides that position and the filter. reloadData
 * empties the adapter and then either asks MarketMoodViewModel for summaries for the section,
 * filter value and period label, or fills in the blocker through updateContent. Reloads come from
 * the period toggle, the filter listener, the parent LoaderViewModel's refresh events and
 * onDataReady, and each emission of the view model's list state scrolls the list back to the top.
 */
package com.et.reader.marketMood.views

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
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

import androidx.fragment.app.Fragment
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

import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider
import unnamed.AppUtils
import unnamed.AppUtilities
import unnamed.BlockerClickDelegate
import unnamed.ChartPeriod
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel
import unnamed.LinkClickSpan2 as LinkClickSpan
import unnamed.LoaderViewModel
import unnamed.MBFilterSelectionListener
import unnamed.MBPeriodicListener
import unnamed.MarketMoodViewModel
import com.et.reader.activities.databinding.FragmentMbPeriodicBinding
import com.et.reader.recos.activity.NseBseFilter
import unnamed.OverviewScrollListener
import unnamed.PeriodicClickListener
import com.et.reader.marketMood.adapters.MBPeriodicDataAdapter
import com.et.reader.marketMood.data.MBTabType
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility
import unnamed.SubscriptionPlanHelper

/**
 * Passes itself to OverviewScrollListener, PeriodicClickListener, LinkClickSpan and
 * BlockerClickDelegate, so those helpers call back into this fragment.
 */
class MBPeriodicFragment : BaseFragment(), MBPeriodicListener, MBFilterSelectionListener {

    private val productContentType: String = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_MOOD)
    /**
     * Reused as the page-view data when the paywall page-view bundle is built in
     * trackPaywallImpression.
     */
    private val analyticsData = AnalyticsData("market_mood", "marketmood_periodic", productContentType)
    /**
     * Index into ChartPeriod.values() used by reloadData, so it must stay within that enum's
     * range.
     */
    var selectedPosition: Int = 0
    /** True while a next page may be requested (load more, MultiTaskRunnable3 kind 7). */
    var canLoadMore = false
    /**
     * Null until the filter listener delivers a value or saved state restores one; its filterValue
     * is passed to loadSummaries.
     */
    var filterData: NseBseFilter? = null
    /**
     * Lazy because requireContext() needs an attached fragment; the first access is in
     * onCreateView.
     */
    val adapter: MBPeriodicDataAdapter by lazy { MBPeriodicDataAdapter(requireContext(), MBTabType.Periodic) }
    lateinit var binding: FragmentMbPeriodicBinding
    var mbSectionItem: MBSectionItem? = null
    lateinit var viewModel: MarketMoodViewModel
    private var hasPendingRefresh: Boolean = false
    private lateinit var parentViewModel: LoaderViewModel
    /**
     * Stores the new filter before reloading so that reloadData reads the updated filterValue.
     */
    private val filterChangeListener: (NseBseFilter?) -> Unit = { filter ->
        filterData = filter
        reloadData()
    }
    /**
     * The emitted value is ignored, and any change simply returns the list to the top.
     */
    private val dataObserver = Observer<Any?> { scrollToTop() }

    override fun initViews() = Unit

    fun scrollToTop() {
        // Posting defers the scroll until the view has handled pending layout, so it applies after
        // the adapter changes.
        binding.mbPeriodicListview.post {
            binding.mbPeriodicListview.scrollToPosition(0)
        }
    }

    override fun isSectionAdEligible(): Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            mbSectionItem = args.getParcelable<MBSectionItem>("key_item")
        }

        // The category filter is matched by its type, ignoring case; if none matches, everything
        // below falls back to position 0.
        val periodicFilter = mbSectionItem?.filterList?.firstOrNull { it.type.equals("categoryFilter", true) }
        val selectedFilter = periodicFilter?.filterData?.dValues
        val filterList = periodicFilter?.filterData?.allValues
        // indexOfFirst gives -1 when no entry matches the default id; the 0 fallback applies then
        // and when the list itself is missing.
        selectedPosition = filterList?.indexOfFirst { it.id == selectedFilter?.id }?.takeIf { it >= 0 } ?: 0

        // Runs after the argument defaults so that restored values win over them.
        savedInstanceState?.run {
            this@MBPeriodicFragment.filterData = getSerializable("filter_data_input") as NseBseFilter?
            selectedPosition = getInt("key_position", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // The binding, view models, layout manager and scroll listener are set up only on the
        // first inflation, and the kept fragmentView is returned when the view is recreated.
        if (null == fragmentView) {
            binding = FragmentMbPeriodicBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(MarketMoodViewModel::class)

            val parentFragment: Fragment = requireParentFragment()
            parentViewModel = ViewModelProvider(parentFragment.viewModelStore, parentFragment.defaultViewModelProviderFactory, parentFragment.defaultViewModelCreationExtras).get(LoaderViewModel::class)

            binding.mbPeriodicListview.layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.mbPeriodicListview.addOnScrollListener(OverviewScrollListener(binding.mbPeriodicListview.layoutManager as LinearLayoutManager, this))
            binding.setAdapter(adapter)
            fragmentView = binding.getRoot()
        }
        // Applied on every view creation, because viewLifecycleOwner changes each time.
        binding.lifecycleOwner = viewLifecycleOwner
        // The initial selection is made before this fragment is registered as the toggle listener.
        binding.mbSwitch.selectIndex(selectedPosition)
        binding.mbSwitch.setOnCheckChangedListener(this)

        mbSectionItem?.popUpData?.let { peerData ->
            binding.mbStrip.mbHeading.setText(peerData.subTitle)
            // The first three entries fill the high, mid and low rows in order; for example, two
            // entries fill only the high and mid rows and leave the low row untouched.
            val peerList = peerData.data.orEmpty()
            val size = peerList.size

            if (size > 0) {
                bindPopUpRow(binding.mbStrip.highText, binding.mbStrip.highView, peerList[0])
            }
            if (size > 1) {
                bindPopUpRow(binding.mbStrip.midText, binding.mbStrip.midView, peerList[1])
            }
            if (size > 2) {
                bindPopUpRow(binding.mbStrip.lowText, binding.mbStrip.lowView, peerList[2])
            }
        }

        // Both buttons share one listener class and are told apart by the int: 0 for the filter
        // and 1 for the info icon.
        binding.filter.setOnClickListener(PeriodicClickListener(this, 0))
        binding.mbStrip.iIcon.setOnClickListener(PeriodicClickListener(this, 1))
        binding.setFilterChangeListener(filterChangeListener)

        binding.tfSwipeToRefresh.setOnRefreshListener { onRefresh() }
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and is started again on recreation.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            parentViewModel.refreshEvent.collect { reloadData() }
        }
        // For entitled users this only stops the refresh indicator; otherwise it shows the
        // blocker.
        updateContent()
        binding.executePendingBindings()
        return fragmentView
    }

    override fun onRefresh() = Unit

    /** A new period from the toggle reloads the list for that period. */
    override fun onFilterSelected(position: Int) {
        // Choosing the current period again does not trigger a second load.
        if (position == selectedPosition) return
        selectedPosition = position
        reloadData()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones read back in onCreate.
        outState.putSerializable("filter_data_input", filterData)
        outState.putInt("key_position", selectedPosition)
        super.onSaveInstanceState(outState)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prevents the same observer from being registered again when the kept view is reused.
        if (!viewModel.listState.hasActiveObservers()) {
            viewModel.listState.observe(viewLifecycleOwner, dataObserver)
        }
    }

    override fun onDataReady() {
        // Reloads only while attached, since reloadData uses the binding and resources.
        if(isAdded){
            reloadData()
        }
    }

    override fun reloadData() {
        // The old size is read before clearing, so the removal notice covers every old row; for
        // example, 12 items give notifyItemRangeRemoved(0, 12).
        binding.mbPeriodicListview.scrollToPosition(0)
        val items = adapter.dataList
        val size = items.size
        items.clear()
        adapter.notifyItemRangeRemoved(0, size)
        if (PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            binding.setShowBlocker(false)
            // The period label comes from the enum's declaration order, so position 0 maps to the
            // first ChartPeriod constant.
            viewModel.loadSummaries(
                mbSectionItem?.du, filterData?.filterValue,
                ChartPeriod.values()[selectedPosition].label, true
            )
        } else {
            // Without access, no load is made and the blocker is shown instead.
            updateContent()
        }
    }

    /**
     * Does nothing for entitled users. Otherwise it builds a clickstream impression map, a GA4
     * select-item bundle that nests a view-item-list bundle, and a page-view bundle, dispatches
     * the first and a combined select-item map, then opens the plan page with the same data.
     */
    fun trackPaywallImpression(dialogId: Int) {
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            return
        }
        val ubDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            productContentType, "MarketMoodBlocker", ""
        )
        // A dialogId of 1 marks this as the sticky first paywall impression.
        val isStickyFirstPaywallImpression = 1 == dialogId
        // The CTA text comes from the blocker data bound in updateContent and is empty if none is
        // bound yet.
        val paywallImpressionsMap = ClickStreamCustomDimension.getBlockerFlowEventProperties(
            "market_mood",
            "paywall",
            isStickyFirstPaywallImpression,
            "bottombanner_" + (binding.blockerData?.ctaText ?: ""),
            "", null, "impression"
        )
        FirebaseAnalyticsManager.getInstance()
        AnalyticsTracker.getInstance()
        val blockerClickParams = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            binding.blockerData?.ctaText ?: "", "",
            FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                "", "marketmood_periodic",
                "market_tools", "marketmood", "marketmood_periodic"
            )
        )
        FirebaseAnalyticsManager.getInstance()
        val ubScreenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("Market Mood", "Periodic H/L", "Market Mood", analyticsData)
        FirebaseAnalyticsManager.getInstance()
        val gaEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(blockerClickParams, ubScreenViewBundle)

        AnalyticsTracker2.dispatch(
            GaModel(paywallImpressionsMap, gaEvent),
            AnalyticsTarget.GA_SELDELIX
        )
        SubscriptionPlanHelper.showPlanPage(
            requireContext(),
            "ETMBSR",
            "MarketMoodBlocker",
            ubDimensions,
            paywallImpressionsMap,
            blockerClickParams,
            ubScreenViewBundle,
            false
        )
    }

    /**
     * The refresh indicator is cleared first, so it stops on both the entitled and the blocked
     * path.
     */
    fun updateContent() {
        binding.tfSwipeToRefresh.isRefreshing = false
        if (PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) return
        // The same blocker data is logged and then bound to the blocker layout.
        val d = DynamicDiscountManager.getBlocker("ETMBSR", "advanceDecline")
        AppUtils.log("MktBreadth", "Blocker data is $d")
        val accessState = Utility.getTypeForBlocker("ETMBSR")
        binding.setShowBlocker(true)
        val feedConfigRepository = FeedConfigRepository.getInstance()
        val isDarkMode = com.et.reader.util.Utils.isNightMode(AppContextProvider.getApplication().applicationContext)
        // Use the feed's image for the current theme, else the default one
        binding.setBlockerImage(
            feedConfigRepository.getCheckFeedItems()?.marketMoodImages?.run {
                when {
                    isDarkMode -> periodicImgDark
                    else -> periodicImg
                }
            }?.takeUnless { TextUtils.isEmpty(it) }
                ?: when {
                    isDarkMode -> "https://img.example/photo.cms?msid=124753874"
                    else -> "https://img.example/photo.cms?msid=124739611"
                }
        )
        binding.setBlockerData(d)
        val fullText = getString(R.string.already_a_member_sign_in_now)
        val spannableString = SpannableString(fullText)
        val highlightText = resources.getString(R.string.member_sign_in_now)
        // indexOf returns -1 when the highlight text is absent, and the text is then shown without
        // a clickable span.
        val startIndex = spannableString.indexOf(highlightText).takeIf { it >= 0 } ?: -1
        if (startIndex != -1) {
            // The end index is exclusive and covers exactly the highlight text.
            val endIndex = startIndex + highlightText.length
            spannableString.setSpan(LinkClickSpan(this, 3), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Needed for taps on the LinkClickSpan to reach the span.
        binding.mbPeriodicBlocker.alreadyMember.movementMethod = LinkMovementMethod.getInstance()
        binding.setSignInText(spannableString)
        binding.setIsLoggedIn(AppUtilities.isUserLoggedIn())
        // The two blocker targets share one delegate class and are told apart by 0 for the bottom
        // section and 1 for the CTA button.
        binding.mbPeriodicBlocker.bottomSection.setOnClickListener(BlockerClickDelegate(this, accessState, 0))
        binding.mbPeriodicBlocker.ctaButton.setOnClickListener(BlockerClickDelegate(this, accessState, 1))
        binding.executePendingBindings()
    }

    companion object {

        /**
         * Static so it needs no fragment state, and it reads night mode from the application
         * context.
         */
        @JvmStatic
        fun bindPopUpRow(pc: TextView, pb: View, peer: Data?) {
            // A null peer or a null heading leaves the text empty.
            pc.text = peer?.heading ?: ""
            // The dark-mode bullet colour is used when dark mode is on and it is set; otherwise the
            // regular colour is used.
            pb.setBackgroundColor(Color.parseColor((if (com.et.reader.util.Utils.isNightMode(AppContextProvider.getApplication().applicationContext)) (peer?.bulletColorDark ?: peer?.bulletColor) else peer?.bulletColor).toString()))
        }
    }
}
