/*
 * Shows a market-mood section's overview list or, when the feature key is not accessible, a
 * blocker with a sign-in link and a paywall entry. The section item comes from the arguments and
 * sets the first toggle position. Saved state then overrides both the filter and that position.
 * Loading follows the parent fragment's LoaderViewModel: each true from its dataReady flow while
 * started runs loadOverviewData, which clears the adapter and requests the first page, and this
 * fragment's view model reports back through its response LiveData to onUpdate. The switch only
 * changes how rows are shown and never refetches.
 */
package com.et.reader.marketMood.views

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.marketMood.data.models.MBSectionItem
import com.et.reader.models.GADimensions
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import unnamed.AppUtilities
import com.et.reader.activities.databinding.FragmentMbOverviewBinding
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import unnamed.LinkClickSpan2
import unnamed.LoaderViewModel
import unnamed.ResourceState
import com.et.reader.marketMood.adapters.MBDataAdapter
import unnamed.MBOverviewClickListener
import unnamed.MBPeriodicListener
import unnamed.MarketMoodClickListener
import com.et.reader.marketMood.viewmodels.MBDataVM as MarketMoodViewModel
import com.et.reader.recos.activity.NseBseFilter
import unnamed.OnCheckChangedListener
import unnamed.OverviewScrollListener
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility
import unnamed.SubscriptionPlanHelper
import unnamed.ValueMode
import androidx.lifecycle.ViewModelProvider

class MBOverviewFragment : BaseFragment(), MBPeriodicListener, OnCheckChangedListener {
    lateinit var binding: FragmentMbOverviewBinding
    /**
     * Lazy, so the adapter is built on first use in onCreateView, when requireContext has an
     * attached context.
     */
    val adapter by lazy {
        MBDataAdapter(
            requireContext()
        )
    }
    lateinit var viewModel: MarketMoodViewModel
    private lateinit var parentViewModel: LoaderViewModel
    var filterDataInput: NseBseFilter? = null
    /**
     * Position of the switch. Position 0 makes the adapter show count data, and the value is saved
     * and restored across recreation.
     */
    private var overviewTypePos = DEFAULT_POSITION
    var mbSectionItem: MBSectionItem? = null
    /**
     * Blocks repeated retry taps. It is set by the retry button and cleared when the parent's data
     * reaches any state other than loading.
     */
    private var isLoading = false
    /** True while a next page may be requested (load more, MultiTaskRunnable3 kind 6). */
    var canLoadMore = false
    private val contentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_MOOD)
    private val analyticsData = AnalyticsData("market_mood", "marketmood_overview", contentType)
    private val clickHandler: MarketMoodClickListener = MarketMoodClickListener(this, 0)
    /**
     * Kept as one instance so the same observer is registered every time, rather than a new lambda
     * per view.
     */
    private val viewModelObserver: Observer<Any?> = Observer { onUpdate(it) }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overview type position starts at the category filter's default value. indexOfFirst
        // returns -1 when no value matches that default; the fallback to DEFAULT_POSITION applies
        // then and when the filter or its data is null.
        mbSectionItem = arguments?.getParcelable("key_item")
        val filter =
            mbSectionItem?.filterList?.find { it.type.equals("categoryFilter", true) }
        val defaultValue = filter?.filterData?.dValues
        overviewTypePos =
            filter?.filterData?.allValues?.indexOfFirst { it.id == defaultValue?.id }
                ?.takeIf { it >= 0 } ?: DEFAULT_POSITION
        // Saved state wins over the argument-derived position. For example, if the category
        // default gives 2 and the user switched to 0, recreation restores 0.
        savedInstanceState?.let { savedState ->
            filterDataInput =
                savedState.getSerializable("filter_data_input") as NseBseFilter?
            overviewTypePos = savedState.getInt("key_position", DEFAULT_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // fragmentView is kept across view recreation, so the binding, view models, layout
        // manager, scroll listener and adapter are set up only once. The lines after this block
        // run on every call and rebind the lifecycle owner and listeners to the current view.
        if (fragmentView == null) {
            binding = FragmentMbOverviewBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get(MarketMoodViewModel::class.java)
            parentViewModel = ViewModelProvider(requireParentFragment()).get(LoaderViewModel::class.java)

            binding.mbOverviewListview.layoutManager =
                WrapContentLinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )

            // The cast holds because WrapContentLinearLayoutManager was just set as the layout
            // manager. The scroll listener receives this fragment along with it.
            val layoutManager = binding.mbOverviewListview.layoutManager as LinearLayoutManager
            binding.mbOverviewListview.addOnScrollListener(OverviewScrollListener(layoutManager, this))

            binding.setAdapter(adapter)
            fragmentView = binding.root

        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Syncs the adapter with the current or restored toggle before the switch shows it.
        binding.adapter?.showCountData = (overviewTypePos == 0)
        binding.mbSwitch.updateSelection(overviewTypePos)
        binding.mbSwitch.setOnCheckChangedListener(this)
        val subTitle = mbSectionItem?.popUpData?.subTitle
        binding.mbStrip.mbHeading.text = subTitle
        binding.mbStrip.iIcon.setOnClickListener { showOverviewDialog() }
        binding.filter.setOnClickListener(clickHandler)


        binding.tfSwipeToRefresh.setOnRefreshListener { onRefresh() }

        binding.errorView.buttonTryAgain.setOnClickListener {
            // Only the first tap starts a parent reload. Further taps are ignored until the parent
            // observer below clears isLoading.
            if (!isLoading) {
                isLoading = true
                parentFragment?.let {
                    parentViewModel.loadData(true)
                }
            }
        }
        // A finished parent reload (any state but loading) lets the retry button work again.
        parentViewModel.data.observe(viewLifecycleOwner, Observer<Any?> { state ->
            if ((state as? ResourceState)?.loading != true) isLoading = false
        })
        // repeatOnLifecycle cancels collection below STARTED and restarts it on return. Each true
        // seen while started triggers a reload; false values are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                parentViewModel.dataReady.collect {
                    if (it) {
                        onDataReady()
                    }
                }
            }
        }
        // Runs on every view creation so users without access see the blocker before any data
        // arrives. For users with access it only stops the refresh spinner.
        bindContent()
        binding.executePendingBindings()
        return fragmentView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("filter_data_input", filterDataInput)
        outState.putInt("key_position", overviewTypePos)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the observer only when none is active, so a reused view does not gain a second
        // observation.
        viewModel.responseLiveData.run {
            val hasActiveObservers = hasActiveObservers()

            if (!hasActiveObservers) {
                observe(viewLifecycleOwner, viewModelObserver)
            }
        }
    }

    override fun initViews() {
    }

    override fun onDataReady() {
        // The flow can emit around detachment, and loadOverviewData needs an attached fragment
        // through binding and the adapter.
        if (isAdded) {
            loadOverviewData()
        }
    }

    override fun onRefresh() {
    }

    /**
     * Scrolls to the top and empties the list before requesting, so rows from an earlier filter
     * never stay on screen. Null entries are dropped from the filter values, and with no filter
     * the request gets null.
     */
    fun loadOverviewData() {
        binding.mbOverviewListview.scrollToPosition(0)
        adapter.clearData()
        if (PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            binding.setLoading(false)
            viewModel.getOverviewDataList(
                mbSectionItem?.du,
                filterDataInput?.filterValue?.filterNotNull()?.toMutableList(),
                isFirstTime = true
            )
        } else {
            bindContent()
        }
    }


    /**
     * The status value itself is unused. Each response stops the swipe spinner and, if access is
     * no longer granted, switches to the blocker.
     */
    private fun onUpdate(status: Any?) {
        binding.tfSwipeToRefresh.setRefreshing(false)
        if (!PrimeHelper.getInstance()
                .isFeatureAccessible("ETMBSR")
        ) {
            bindContent()

        }
    }

    /**
     * Builds the blocker for users without access and returns at once for users with access. The
     * blocker includes its data, a header image chosen by theme, the sign-in link text, the login
     * flag and two click targets. It ends with executePendingBindings so the bound values apply
     * immediately.
     */
    private fun bindContent() {

        binding.tfSwipeToRefresh.setRefreshing(false)
        if (PrimeHelper.getInstance()
                .isFeatureAccessible("ETMBSR")
        ) {
            return
        }

        val state =
            DynamicDiscountManager.getBlocker(
                "ETMBSR",
                "overview"
            )

        AppUtilities.logTrackingEvent(
            "MktBreadth",
            "Blocker data is $state"
        )

        val userState = Utility.getTypeForBlocker(
            "ETMBSR"
        )
        binding.setShowBlocker(true)
        binding.setBlockerData(state)

        val feedItems =
            FeedConfigRepository.getInstance().checkFeedItems
        val isNightTheme = AppUtilities.isNightTheme(
            AppContextProvider2.getInstance().applicationContext
        )
        // The theme-dependent default is replaced by the configured overview image only when both
        // the config and its image set exist and the chosen URL is non-empty.
        var headerTxt = when (isNightTheme) {
            true -> {
                "https://images.example/photo.cms?msid=124753876"
            }

            else -> {
                "https://images.example/photo.cms?msid=124739616"
            }
        }


        val marketMoodImage = feedItems?.marketMoodImages
        if (feedItems != null && marketMoodImage != null) {
            val headerUrl =
                if (isNightTheme) marketMoodImage.overviewImgDark else marketMoodImage.overviewImg
            if (!TextUtils.isEmpty(headerUrl)) {
                headerTxt = headerUrl!!
            }

        }
        binding.setBlockerImage(headerTxt)

        val stringBuilder = SpannableString(
            getString(R.string.already_a_member_sign_in_now)
        )
        val linkMsg = resources.getString(R.string.member_sign_in_now)
        // Equals -1 when the link phrase is absent from the full sentence. The sentence is then
        // shown without a clickable span.
        val startIndexOfLink = stringBuilder.indexOf(linkMsg)

        if (startIndexOfLink != -1) stringBuilder.setSpan(
            LinkClickSpan2(this, 2),
            startIndexOfLink,
            startIndexOfLink + linkMsg.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the span would draw but not react to taps.
        binding.mbOverviewBlocker.alreadyMember.movementMethod =
            LinkMovementMethod.getInstance()
        binding.setSignInText(stringBuilder)

        binding.setIsLoggedIn(AppUtilities.isUserLoggedIn())


        // The CTA button and the bottom section each get their own listener. Both carry the same
        // userState, and the last argument, 0 or 1, tells the two apart.
        binding.mbOverviewBlocker.ctaButton.setOnClickListener(
            MBOverviewClickListener(
                this,
                userState, 0

            )
        )

        binding.mbOverviewBlocker.bottomSection.setOnClickListener(
            MBOverviewClickListener(
                this,
                userState, 1
            )
        )

        binding.executePendingBindings()
    }

    /**
     * Changing the toggle only flips showCountData and redraws every row with
     * notifyDataSetChanged. The data is not reloaded, and the new position is what
     * onSaveInstanceState stores.
     */
    override fun onCheckChanged(position: Int) {
        overviewTypePos = position
        val overviewType = ValueMode.factory(position)
        AppUtilities.logTrackingEvent("MktBreadth", "overviewTypePos : $overviewTypePos")

        AppUtilities.logTrackingEvent("MktBreadth", "overviewType : $overviewType")
        AnalyticsTracker2.track(
            "AOS Market Mood Clicks",
            "Toggle",
            "Overview-" + ValueMode.factory(overviewTypePos).name,
            GADimensions.getMarketMoodGaDimension("Overview", ""),
            AnalyticsTarget.GA_SELDELIX
        )
        adapter.showCountData = (overviewTypePos == 0)
        adapter.notifyDataSetChanged()
    }

    fun showOverviewDialog() {
        AnalyticsTracker2.track(
            "Market Mood Clicks", "Info",
            "Overview",
            GADimensions.getMarketMoodGaDimension("Market Mood", ""),
            AnalyticsTarget.GA_SELDELIX
        )

        // Looks up the dialog by tag so repeated taps reuse the one already in the child fragment
        // manager. The isAdded check keeps it from being shown twice.
        var dialogFragment = childFragmentManager.findFragmentByTag("OverviewDialog") as? MBOverviewDialogFragment
        if (dialogFragment == null) {
            dialogFragment = MBOverviewDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_pop_up_data", mbSectionItem?.popUpData)
            dialogFragment.arguments = bundle
        }
        if (!dialogFragment.isAdded) dialogFragment.show(childFragmentManager, "OverviewDialog")

    }

    /**
     * Does nothing for users with access. Otherwise it builds the clickstream properties, with
     * position == 1 marking the bottom section, and the select-item and page-view bundles. It
     * dispatches them as one GaModel and passes the same maps to the plan page.
     */
    fun showPaywall(position: Int) {
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {

            val primeSubscriptionFlowGaDimensions =
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    contentType,
                    "MarketMoodBlocker",
                    ""
                )
            // The CTA text comes from the bound blocker data, with an empty string when that data
            // or its text is null.
            val seldeLixEventParamMap = ClickStreamCustomDimension.getBlockerFlowEventProperties(
                "market_mood",
                "paywall",
                position == 1,
                "bottombanner_" + (binding.blockerData?.ctaText ?: ""),
                "",
                null,
                "impression"
            )
            AnalyticsTracker.getInstance()
            val gaEventHelper = FirebaseAnalyticsManager.getInstance()
            val analyticsParamMap = gaEventHelper.getSelectItemBundle(
                "paywall_blocker_cta",
                binding.blockerData?.ctaText ?: "",
                "",
                gaEventHelper.getViewItemListBundle("", "marketmood_overview", "market_tools", "marketmood", "marketmood_overview")
            )
            AnalyticsTracker.getInstance()
            val impressionEventParamMap = gaEventHelper.getGa4PageView(
                "Market Mood",
                "Overview",
                "Market Mood",
                analyticsData
            )
            AnalyticsTracker.getInstance()
            // Merges the select-item bundle with the page-view map into the GA event parameters
            // dispatched below.
            val gaEventParamMap = gaEventHelper.getSelectItemMap(analyticsParamMap, impressionEventParamMap)

            AnalyticsTracker2.dispatch(
                GaModel(seldeLixEventParamMap, gaEventParamMap),
                AnalyticsTarget.GA_SELDELIX
            )

            SubscriptionPlanHelper.showPlanPage(
                requireContext(),
                "ETMBSR",
                "MarketMoodBlocker",
                primeSubscriptionFlowGaDimensions,
                seldeLixEventParamMap,
                analyticsParamMap,
                impressionEventParamMap,
                false
            )
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
    /**
     * Posting defers the scroll until the RecyclerView's pending layout has run, so it still works
     * right after the data changes.
     */
    fun scrollToTop() {
        binding.mbOverviewListview.post { binding.mbOverviewListview.scrollToPosition(0) }
    }

}
