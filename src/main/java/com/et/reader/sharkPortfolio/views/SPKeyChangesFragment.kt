/*
 * Shows one Shark Portfolio section as a paged list of key changes, filtered by exchange or scrip,
 * position and investor type. Arguments supply the default filters, and saved state then overrides
 * them. The view is built once and cached in fragmentView, and is rebuilt only when access to
 * "ETSHKP" changes. Every filter change goes through reloadData, which clears the adapter and
 * resets pageSummary, then requestPage asks the view model for the next page. onDestroyView
 * removes the scroll listeners and releases the ad session so that a recreated view attaches fresh
 * ones.
 */
package com.et.reader.sharkPortfolio.views

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.NseBse
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.google.android.material.radiobutton.MaterialRadioButton

import unnamed.AdSession
import unnamed.RetryDispatcher
import unnamed.MultiCallback2 as AdSlot
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import unnamed.AppUtils
import unnamed.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.base.Exchange
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter
import com.et.reader.sharkPortfolio.data.SpTabType
import unnamed.InvestorType
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.OverviewScrollListener
import unnamed.NseBseFilter
import com.et.reader.manager.Interfaces
import unnamed.MBPeriodicListener
import unnamed.SharkPortfolioScrollListener
import unnamed.ScrollDispatchListener
import unnamed.StateObserver
import unnamed.KeyChangesCallbacks as SPKeyChangesCallback
import unnamed.SPKeyChangesClickListener
import unnamed.TaskRunnable2 as SPKeyChangesTask
import com.et.reader.activities.databinding.FragmentSpKeyChangesBinding
import unnamed.SharkPortfolioViewModel
import unnamed.OnRefreshListener
import com.et.reader.helper.PrimeHelper

class SPKeyChangesFragment : BaseFragment(), OnRefreshListener, MBPeriodicListener {

    /**
     * Created on first use. In the position dialog the selected entry gets the bold face and every
     * other entry gets the regular one.
     */
    val boldTypeface: Typeface by lazy { Typeface.create("montserrat_bold", Typeface.BOLD) }

    val regularTypeface: Typeface by lazy { Typeface.create("montserrat", Typeface.NORMAL) }

    /**
     * Used directly as an index into InvestorType.values(). It changes only through
     * onInvestorTypeSelected or restored state.
     */
    private var investorTypeIndex = INITIAL_INVESTOR_INDEX

    /**
     * Exchange or scrip filter. Its filter name and filterType decide the filterValue sent in
     * requestPage.
     */
    var filterData: NseBseFilter? = null
    /**
     * Selected position. The dialog matches it against positionList entries by equality to
     * pre-check one button.
     */
    var keyPositionFilter: KeyValuePair? = null
    /**
     * Null means no page is loaded yet. Otherwise requestPage reads pageNo and pageSize from it to
     * ask for the following page.
     */
    var pageSummary: PageSummaryInfo? = null

    /**
     * The binding and reloadData share this single instance, so clearing it empties the list that
     * is on screen.
     */
    val adapterLazy: Lazy<SPDataAdapter> =
        lazy { SPDataAdapter(SpTabType.KeyChanges) }

    lateinit var binding: FragmentSpKeyChangesBinding
    private var scrollHandler: ScrollDispatchListener? = null
    private var adSession: AdSession? = null
    private lateinit var viewModel: SharkPortfolioViewModel

    val visibleItems = mutableSetOf<Any?>()
    /**
     * Last seen access to "ETSHKP". Starting at false means the first onCreateView with access
     * granted only updates it, since fragmentView is still unset.
     */
    private var featureFlagState = false
    var pendingRefresh: Boolean = false

    var subSection: SubSection? = null
    private var isInViewPager = false

    private var toggleListener: SharkPortfolioScrollListener? = null

    val reloadAction: RetryDispatcher = RetryDispatcher(this, 19)

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SPKeyChangesCallback(this))

    /**
     * Attached to viewModel.loading in onViewCreated.
     */
    private val keyChangesObserver = StateObserver(this, 2)

    companion object {
        const val INITIAL_INVESTOR_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            subSection = bundle.getParcelable<Parcelable>("sub_section") as? SubSection
            keyPositionFilter = subSection?.filters?.positionFilter?.defaultPosition
            val scripData = subSection?.filters?.scripFilter
            if (scripData != null) {
                // Uses the first filter value as text, or empty text when the list is null or
                // empty.
                val nseBse = NseBse(
                    scripData.dFilterValues?.firstOrNull()?.toString() ?: "",
                    scripData.dFilterName
                )
                val filterValues = scripData.dFilterValues
                // filterData is set only when the filter values exist, and its exchange always
                // starts as NSE.
                filterData = if (filterValues != null) {
                    NseBseFilter(
                        nseBse,
                        Exchange.NSE,
                        scripData.dFilterType, filterValues
                    )
                } else {
                    null
                }
            }
        }

        // Runs after the arguments block, so restored values replace the argument defaults. A
        // missing or mistyped key sets that filter to null.
        savedInstanceState?.let { bundle ->
            investorTypeIndex = bundle.getInt("investor_type", INITIAL_INVESTOR_INDEX)
            keyPositionFilter = bundle.getSerializable("key_position_filter") as? KeyValuePair
            filterData = bundle.getSerializable("filter_data_input") as? NseBseFilter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // Rebuild the view when access to the feature has changed
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != featureFlagState) {
            fragmentView = null
            featureFlagState = PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }

        // The first load happens only when there is no cached view. A reused view keeps its
        // binding and adapter contents without a new request.
        if (fragmentView == null) {

            binding = FragmentSpKeyChangesBinding.inflate(inflater, container, false)

            viewModel = ViewModelProvider(this).get(SharkPortfolioViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.keyChangesListview.apply {
                layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                addOnScrollListener(
                    OverviewScrollListener(layoutManager as LinearLayoutManager, this@SPKeyChangesFragment)
                )
            }

            binding.setAdapter(adapterLazy.value)
            reloadData()

            fragmentView = binding.getRoot()
        }
        // Reassigned on every call because each view creation has a new viewLifecycleOwner, even
        // when the cached view is returned.
        binding.lifecycleOwner = viewLifecycleOwner

        // Labels and listeners are rebound on every call, so they reflect filters that changed
        // while the view was detached.
        binding.setExchange(filterData?.filter?.name)
        binding.setPosition(keyPositionFilter?.name)
        binding.portfolioSwitch.setOnCheckChangedListener(this)
        binding.spPosition.setOnClickListener(SPKeyChangesClickListener(this, 2))
        binding.spPositionIcon.setOnClickListener(SPKeyChangesClickListener(this, 3))
        binding.spExchange.setOnClickListener(SPKeyChangesClickListener(this, 0))
        binding.spExchangeIcon.setOnClickListener(SPKeyChangesClickListener(this, 1))

        binding.setRetryClickListener(reloadAction)
        binding.executePendingBindings()

        return fragmentView
    }


    /**
     * Returns early when feature access is unchanged and either the binding is not built yet or
     * isError is not true. Otherwise it records the new access state and reloads from page 1.
     */
    override fun onDataReady() {
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") == featureFlagState) {
            if (!::binding.isInitialized || binding.isError != true)
                return
        }
        featureFlagState = PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        pageSummary = null
        reloadData()
    }


    /**
     * Stores the index and sends an analytics event. It then restarts paging so the list shows
     * only the new investor type.
     */
    override fun onInvestorTypeSelected(index: Int) {
        investorTypeIndex = index
        val investorType: InvestorType = InvestorType.values()[index]
        AnalyticsTracker.getInstance()
        AnalyticsTracker.track(
            "AOS Shark Portfolio Clicks", "Investor Toggle-" + investorType.name,
            subSection?.nm, GADimensions.getSharkPortfolioGaDimension(subSection?.nm, ""),
            AnalyticsTarget.GA_SELDELIX
        )
        reloadData()
    }

    /**
     * Does nothing until onCreateView has built the binding, which then calls it once. It resets
     * pageSummary so that requestPage asks for page 1.
     */
    override fun reloadData() {
        if (!::binding.isInitialized)
            return
        binding.keyChangesListview.scrollToPosition(0)
        adapterLazy.value.clearData()
        pageSummary = null
        requestPage()
    }

    fun requestPage() {
        val investorType = InvestorType.values()[investorTypeIndex]
        // A "watchlist" filter name sends an empty list, and a "marketcap" filterType sends only
        // the index id. Any other case sends the raw filterValue. The case-insensitive String?
        // equals returns false for null, so with no filter the list is filterValue's null.
        val indices =
            if (filterData?.filter?.name.equals("watchlist", true)) {
                emptyList()
            } else if (
                ((filterData?.filterType).equals("marketcap", true))
            ) {
                listOf(filterData?.filter?.indexId.toString())
            } else {
                filterData?.filterValue
            }
        val safePageSummary = pageSummary
        // Example: with pageSummary null the request is for pageNo 1 with pageSize 10. With pageNo
        // 3 and pageSize 20 it asks for pageNo 4 with pageSize 20.
        val currentPage = safePageSummary?.pageNo ?: 0
        val requestBody =
            SpRequestBody(AppUtilities.getUserSsoIdOrNull(),
                filterType = filterData?.filterType,
                filterValue = indices,
                pageNo = currentPage + 1,
                pageSize = safePageSummary?.pageSize ?: 10,
                primeFlag = if (PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
                position = keyPositionFilter?.id,
                investorType = investorType.name.uppercase()
            )

        // The last argument is true only for a first-page request.
        viewModel.requestPortfolio(subSection?.du, requestBody, pageSummary == null)
    }

    /**
     * Shows a bottom sheet with one radio button for each position in the section's position
     * filter. Picking one updates the position label and reloads.
     */
    fun showDurationDialog() {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.announcement_duration_dialog, null)
        val contentDialog = BottomSheetDialog(requireContext())
        contentDialog.setContentView(view)

        val radioGroup: RadioGroup = view.findViewById(R.id.duration_radio_group)
        val duration_header : MontserratBoldTextView = view.findViewById(R.id.duration_header)
        val duration_close_ic : AppCompatImageView = view.findViewById(R.id.close_btn)
        duration_header.text = getString(R.string.select_position)

        duration_close_ic.setOnClickListener {
            contentDialog.dismiss()
        }

        val closeDialog = View.OnClickListener {
            contentDialog.dismiss()
        }
        // Ignores unchecked events and buttons whose tag is not a KeyValuePair. A newly checked
        // position closes the dialog, updates the label and restarts paging.
        val setDuration  = CompoundButton.OnCheckedChangeListener {
            v,isChecked->
            if (!isChecked) {
                return@OnCheckedChangeListener
            }
            val tag = v.tag as? KeyValuePair ?: return@OnCheckedChangeListener
            keyPositionFilter = tag
            contentDialog.dismiss()
            binding.setPosition(keyPositionFilter?.name)
            reloadData()
        }

        subSection
            ?.filters
            ?.positionFilter
            ?.positionList
            ?.forEachIndexed { index, kv ->
                val rb = LayoutInflater
                    .from(radioGroup.context)
                    .inflate(R.layout.item_duration_radiobutton, radioGroup, false) as MaterialRadioButton
                // Uses the list index as the id, so ids are unique within this dialog's group.
                rb.id = index
                rb.text = kv.name
                rb.tag = kv
                // The check state is set before the listener is attached below, so pre-selecting
                // the current position does not trigger a reload.
                if (kv == keyPositionFilter) {
                    rb.typeface = boldTypeface
                    rb.isChecked = true
                } else {
                    rb.typeface = regularTypeface
                    rb.isChecked = false
                }
                rb.setOnCheckedChangeListener(setDuration)
                // Also dismisses on any click, so tapping the button that is already checked still
                // closes the sheet.
                rb.setOnClickListener(closeDialog)
                radioGroup.addView(rb)
            }

        contentDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check creates the ad session and scroll handler once per view. onDestroyView
        // clears them, so a recreated view gets new ones.
        if (adSession == null) {
            adSession = AdSession(SPKeyChangesCallback(this), AdSlot(12))
            val handler = ScrollDispatchListener(this, 15)
            scrollHandler = handler
            binding.keyChangesListview.addOnScrollListener(handler)
        }

        // Skips registration when loading already has an active observer, which avoids stacking
        // observers on the reused view.
        if (!viewModel.loading.hasActiveObservers()) viewModel.loading.observe(viewLifecycleOwner, keyChangesObserver)

        // The scroll listener that syncs with the parent is added only when the parent is a
        // SharkPortfolioFragment with scroll sync enabled.
        if (parentFragment != null && parentFragment is SharkPortfolioFragment && (parentFragment as SharkPortfolioFragment).isScrollSyncEnabled) {
            val listener = SharkPortfolioScrollListener(parentFragment as SharkPortfolioFragment, 1)
            toggleListener = listener
            binding.keyChangesListview.addOnScrollListener(listener)
        }
    }

    override fun initViews() {
    }

    override fun onLoadMore() {
        // Posting defers the task to the list's message queue, so it runs after the current scroll
        // callback returns.
        binding.keyChangesListview.post(SPKeyChangesTask(this, 1))
    }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onRefresh() {
    }

    override fun onDestroyView() {
        // The listeners are detached from the cached list view, because the same RecyclerView can
        // be returned again by onCreateView.
        toggleListener?.let { binding.keyChangesListview.removeOnScrollListener(it) }
        super.onDestroyView()
        adSession?.let {
            it.adUsageDone()
            adSession = null
        }

        scrollHandler?.let { binding.keyChangesListview.removeOnScrollListener(it) }
        scrollHandler = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same keys that onCreate reads back. Both filters are stored as Serializable.
        outState.putInt("investor_type", investorTypeIndex)
        outState.putSerializable("filter_data_input", filterData)
        outState.putSerializable("key_position_filter", keyPositionFilter)
        super.onSaveInstanceState(outState)
    }
}
