/*
 * Shows a paged list of recent shark-portfolio deals for one sub-section, with an investor-type
 * toggle, scrip and duration filters, and a login prompt for item actions. onCreate reads the
 * sub-section from the arguments, takes its default duration and scrip filter from it, and then
 * lets saved state override those values. The view is inflated once and kept in fragmentView, and
 * it is rebuilt only when access to the "ETSHKP" feature changes. Each reload goes through
 * resetAndLoad, which clears the adapter and pageSummaryInfo and then calls requestDeals.
 * requestDeals works out the next page from pageSummaryInfo and treats a null value as a
 * first-page request. Listeners and observers added per view are removed or released in
 * onDestroyView, so the next view can add them again.
 */
package com.et.reader.sharkPortfolio.views

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.NseBse
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.SubSection
import com.et.reader.sharkPortfolio.data.models.UIData
import com.google.android.material.radiobutton.MaterialRadioButton
import java.util.Locale
import unnamed.ActionListener
import unnamed.AdSession
import unnamed.MultiCallback2 as AdSessionListener
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DialogClickListener3
import com.et.reader.base.Exchange
import unnamed.FilterCheckListener
import com.et.reader.analytics.GaModel
import unnamed.HostActivity
import unnamed.ImageCache
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter
import com.et.reader.sharkPortfolio.data.SpTabType
import unnamed.InvestorType
import unnamed.MBPeriodicListener
import unnamed.NseBseFilter
import unnamed.OnRefreshListener
import unnamed.OverviewScrollListener
import unnamed.RecentDealsObserver
import unnamed.RecentDealsResultHandler
import unnamed.RetryDispatcher
import unnamed.SPRecentDealsClickListener
import unnamed.ScrollDispatchListener
import unnamed.SharkPortfolioScrollListener
import unnamed.SharkPortfolioViewModel
import com.et.reader.activities.databinding.FragmentSpRecentDealsBinding
import unnamed.ResultContract
import com.et.reader.util.Utility
import unnamed.TaskRunnable2
import unnamed.AppUtilities

class SPRecentDealsFragment : BaseFragment(), MBPeriodicListener, OnRefreshListener,
    ActionListener {
    /**
     * Index into InvestorType.values(). It must stay in range, because onInvestorTypeSelected and
     * requestDeals both index that array directly.
     */
    internal var investorType: Int = INITIAL_INVESTOR_TYPE
    var filterData: NseBseFilter? = null
    /**
     * Null means no page has been loaded. requestDeals reads it to pick the next page, and resets
     * set it back to null.
     */
    var pageSummaryInfo: PageSummaryInfo? = null
    var scrollListener: SharkPortfolioScrollListener? = null
    var adSession: AdSession? = null

    var subSection: SubSection? = null

    /**
     * Created lazily, so the font is only built when the duration dialog first needs it.
     */
    val boldTypeface: Typeface by lazy {
        Typeface.create("montserrat_bold", Typeface.BOLD)
    }

    val regularTypeface: Typeface by lazy {
        Typeface.create("montserrat", Typeface.NORMAL)
    }

    companion object {
        const val INITIAL_INVESTOR_TYPE = 0
    }

    var selectedDuration: KeyValuePair? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first so that the saved-state block below can overwrite what they
        // set.
        arguments?.let {
            subSection = it.getParcelable<Parcelable>("sub_section") as? SubSection
            selectedDuration = subSection?.filters?.durationFilter?.defaultDuration

            // The scrip label is the first filter value turned into a string, or an empty string
            // when there are no values. The exchange is always NSE here.
            subSection?.filters?.scripFilter?.let { scrip ->
                filterData = NseBseFilter(
                    NseBse(
                        scrip.dFilterValues?.firstOrNull()?.toString().orEmpty(),
                        scrip.dFilterName
                    ),
                    Exchange.NSE,
                    scrip.dFilterType,
                    scrip.dFilterValues
                )
            }
        }

        // Restored values replace the ones taken from the arguments. If the saved filter is
        // missing or has another type, filterData becomes null.
        savedInstanceState?.let {
            investorType = it.getInt("investor_type", INITIAL_INVESTOR_TYPE)
            filterData = it.getSerializable("filter_data_input") as? NseBseFilter
            selectedDuration = it.getParcelable<Parcelable>("key_duration_filter") as? KeyValuePair
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // lastSharkFlag starts as false. When feature access differs from the last value seen, the
        // cached view is dropped so the block below builds it again and reloads.
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != lastSharkFlag) {
            fragmentView = null
            lastSharkFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
        }
        // Runs only while there is no cached view. Later calls reuse fragmentView and only rebind
        // the labels and listeners further down.
        if (fragmentView == null) {
            binding = FragmentSpRecentDealsBinding.inflate(inflater, container, false)
            binding.filterGroup.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
            // The ViewModel is scoped to this fragment's own store, so it outlives view
            // recreation.
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[SharkPortfolioViewModel::class]
            binding.lifecycleOwner = viewLifecycleOwner
            binding.recentDealsListview.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val overviewScrollListener = OverviewScrollListener(
                binding.recentDealsListview.layoutManager as LinearLayoutManager,
                this@SPRecentDealsFragment
            )
            binding.recentDealsListview.addOnScrollListener(overviewScrollListener)
            binding.setAdapter(dealsAdapter)
            // binding was assigned just above, so this call passes resetAndLoad's isInitialized
            // check and requests page 1.
            resetAndLoad()
            fragmentView = binding.root
        }
        // These run on every call, including with a cached view. This makes the lifecycle owner,
        // labels and click listeners match the current view lifecycle and state.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setScripName(filterData?.filter?.name)
        binding.portfolioSwitch.setOnCheckChangedListener(this@SPRecentDealsFragment)
        binding.setDurationName(selectedDuration?.name)
        // All four views use the same listener class and are told apart only by the code 0 to 3.
        binding.scripFilterView.setOnClickListener(SPRecentDealsClickListener(this, 0))
        binding.durationFilterView.setOnClickListener(SPRecentDealsClickListener(this, 1))
        binding.scripClearView.setOnClickListener(SPRecentDealsClickListener(this, 2))
        binding.durationClearView.setOnClickListener(SPRecentDealsClickListener(this, 3))
        binding.setRetryClickListener(retryListener)
        binding.executePendingBindings()
        return fragmentView
    }

    override fun initViews() { }

    override fun onDestroyView() {
        // The extra scroll listeners are removed and the ad session is released here. This matches
        // their one-time creation in onViewCreated.
        scrollListener?.let { binding.recentDealsListview.removeOnScrollListener(it) }
        super.onDestroyView()
        adSession?.release()
        adSession = null
        if (recyclerPageListener != null) {
            recyclerPageListener?.let { binding.recentDealsListview.removeOnScrollListener(it) }
            recyclerPageListener = null
        }
    }

    /**
     * Stores the toggle position as the investor index. The event label is "Investor Toggle-" plus
     * the enum name, and the list then reloads from page 1.
     */
    override fun onInvestorTypeSelected(position: Int) {
        this.investorType = position
        val selectedInvestor = InvestorType.values()[position]
        AnalyticsTracker2
            .track("AOS Shark Portfolio Clicks", """Investor Toggle-${selectedInvestor.name}""", subSection?.nm, GADimensions.getSharkPortfolioGaDimension(subSection?.nm, ""), AnalyticsTarget.GA_SELDELIX)
        resetAndLoad()
    }

    override fun onLoadMore() {
        // Posting defers the work to a later message on the UI thread, outside the current scroll
        // callback.
        binding.recentDealsListview.post(
            TaskRunnable2(
                this,
                4
            )
        )
    }

    /**
     * data must be a UIData, or the cast throws. Logged-in users go straight to the ViewModel.
     * Everyone else gets analytics events and a login screen started with request code 9001.
     */
    override fun onItemAction(position: Int, actionType: Int, data: Any) {
        val uiData = data as UIData
        if (AppUtilities.isUserLoggedIn()) {
            viewModel.handleCompanySelection(uiData, actionType)
        } else {
            sendSeldeLixEvent("Sign in", "Clicks", "Device Watchlist")
            val gaModel = AnalyticsTracker.createLoginModel(
                "big_bull",
                "big_bull_portfolio",
                "big_bull",
                "big_bull",
                "big_bull",
                "big_bull",
                "big_bull"
            )
            val loginJourneyData = AnalyticsTracker.buildLoginJourneyEvent(gaModel)
            val baseConfig = GaModel(
                "Sign in",
                "Sign in",
                "RECENT_DEALS",
                null,
                null,
                null,
                loginJourneyData,
                null
            )
            AnalyticsTracker2.dispatch(
                baseConfig,
                AnalyticsTarget.GA_SELDELIX
            )
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("INTENT_EXTRA_LOGIN_GA4", gaModel)
                putExtra("login_page_click_source", "Device Watchlist")
                putExtra("LOGIN_MESSAGE", getString(R.string.signin_for_watchlist))
                putExtra("LABEL_LOGIN_POSITION", "big_bull_portfolio")
            }
            (hostContext as? HostActivity)?.startActivityForResult(
                intent,
                9001
            )
        }
    }

    override fun isSectionAdEligible(): Boolean = false

    override fun onItemClick(position: Int, item: Any) { }

    /**
     * Keys match the ones read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("investor_type", investorType)
        outState.putSerializable("filter_data_input", filterData)
        outState.putSerializable("key_duration_filter", selectedDuration)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adSession acts as the marker for one-time setup per view. onDestroyView nulls it and
        // recyclerPageListener, so the next view sets both up again.
        if (adSession == null) {
            adSession = AdSession(
                RecentDealsResultHandler(this@SPRecentDealsFragment),
                AdSessionListener(15)
            )
            val pageListener = ScrollDispatchListener(
                this, 18
            )
            recyclerPageListener = pageListener
            binding.recentDealsListview.addOnScrollListener(pageListener)
        }
        // Skips registration when an observer is already active, which avoids observing loading
        // twice.
        if (!viewModel.loading.hasActiveObservers()) {
            viewModel.loading.observe(viewLifecycleOwner, dealsObserver)
        }
        val sharkFragment = parentFragment
        // The extra scroll listener is added only under a SharkPortfolioFragment whose blocker is
        // enabled. It is kept in scrollListener so onDestroyView can remove it.
        if (sharkFragment is SharkPortfolioFragment && sharkFragment.isBlockerEnabled) {
            val listener = SharkPortfolioScrollListener(sharkFragment, 3)
            scrollListener = listener
            binding.recentDealsListview.addOnScrollListener(listener)
        }
        viewModel.refreshStatus.observe(viewLifecycleOwner, loadStateObserver)
    }

    override fun onDataReady() {
        // Reload when the access state changed or the binding asks for a refresh
        if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP") != lastSharkFlag ||
            (::binding.isInitialized && binding.isError == true)
        ) {
            lastSharkFlag = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")
            // Clearing it makes requestDeals treat the next call as page 1.
            pageSummaryInfo = null
            resetAndLoad()
        }
    }

    override fun onRefresh() { }

    /**
     * Does nothing until binding exists. Otherwise it scrolls to the top, empties the adapter, and
     * requests the first page.
     */
    fun resetAndLoad() {
        if (::binding.isInitialized) {
            binding.recentDealsListview.scrollToPosition(0)
            dealsAdapter.clearData()
            pageSummaryInfo = null
            requestDeals()
        }
    }

    /**
     * A fragment property rather than a view property, so the cached view and later views share
     * one adapter.
     */
    val dealsAdapter by lazy { SPDataAdapter(SpTabType.RecentDeals) }
    internal lateinit var binding: FragmentSpRecentDealsBinding

    /**
     * Feature access recorded at the last rebuild or reload, compared against the live value in
     * onCreateView and onDataReady.
     */
    private var lastSharkFlag = false

    @JvmField
    var recyclerPageListener: ScrollDispatchListener? = null

    /**
     * With pageSummaryInfo null, the request is pageNo 1 and pageSize 10. With pageNo 3 and
     * pageSize 20, it becomes pageNo 4 and pageSize 20. The last argument to requestPortfolio is
     * true only for that first-page case.
     */
    fun requestDeals() {
        val currentInvestor = InvestorType.values()[investorType]
        val requestBody = SpRequestBody(
            ssoId = AppUtilities.getUserSsoIdOrNull(),
            investorType = currentInvestor.name.uppercase(Locale.ROOT),
            pageNo = (pageSummaryInfo?.pageNo ?: 0) + 1,
            pageSize = pageSummaryInfo?.pageSize ?: 10,
            primeFlag = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
        )

        viewModel.requestPortfolio(
            subSection?.du,
            requestBody,
            pageSummaryInfo == null
        )
    }

    lateinit var viewModel: SharkPortfolioViewModel

    val retryListener = RetryDispatcher(this@SPRecentDealsFragment, 22)

    val impressionTracker: ImageCache = ImageCache(this, 25)

    val uniqueKeys: LinkedHashSet<Any> = LinkedHashSet()

    /**
     * Registered as a property initializer, so it runs when the fragment is constructed, before it
     * is created, which is what registerForActivityResult requires.
     */
    val loginResultLauncher = registerForActivityResult(
        ResultContract(1),
        RecentDealsResultHandler(this@SPRecentDealsFragment)
    )
    /**
     * Attached to viewModel.loading in onViewCreated. loadStateObserver is attached to
     * refreshStatus.
     */
    private val dealsObserver = RecentDealsObserver(this, 0)
    private val loadStateObserver = RecentDealsObserver(this, 1)

    var hasLoadedDeals = false

    /**
     * Builds a new bottom sheet on every call, with one radio button per duration in the
     * sub-section's duration filter.
     */
    fun showDurationDialog() {
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.announcement_duration_dialog, null)
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(dialogView)
        }

        val radioGroup = dialogView.findViewById<RadioGroup>(R.id.duration_radio_group)
        val headerTxt = dialogView.findViewById<MontserratBoldTextView>(R.id.duration_header)
        val closeBtn = dialogView.findViewById<AppCompatImageView>(R.id.close_btn)

        headerTxt.text = getString(R.string.select_duration)
        closeBtn.setOnClickListener(DialogClickListener3(dialog, 12))

        val clickListener = DialogClickListener3(dialog, 13)
        val checkListener =
            FilterCheckListener(this@SPRecentDealsFragment, dialog, 3)

        // If the sub-section or its duration list is null, the sheet shows only the header and the
        // close button.
        subSection?.filters?.durationFilter?.durationList?.forEachIndexed { index, duration ->
            val radioBtn = LayoutInflater.from(radioGroup.context)
                .inflate(R.layout.item_duration_radiobutton, radioGroup, false) as MaterialRadioButton

            radioBtn.apply {
                // The view id is the list index, so the ids run from 0 to n-1 inside the group.
                // The tag carries the KeyValuePair itself.
                id = index
                text = duration.name
                tag = duration

                // The selected duration is found by equality with selectedDuration, and gets both
                // the bold font and the checked state.
                typeface = if (duration == selectedDuration) boldTypeface else regularTypeface
                isChecked = duration == selectedDuration
                setOnCheckedChangeListener(checkListener)
                setOnClickListener(clickListener)
            }
            radioGroup.addView(radioBtn)
        }

        dialog.show()
    }

}
