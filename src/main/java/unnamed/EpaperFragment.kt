/*
 * Hosts the e-paper's edition tabs in a view pager. onCreate reads the tab names and deeplink from
 * the arguments, lets saved state override them, and sends a paid or free view event. It also
 * decides whether the feed must reload by comparing a saved setting with the root feed. The
 * binding is inflated once and kept across view re-creations. bindingJustCreated tells
 * onViewCreated whether to build the adapter, load the feed and observe it, or only to re-observe
 * host updates and flag a refresh if connectivity changed. Each tab's date comes from pickedDates
 * or getStartTimeForTab. Picking a new date refreshes the current page and its neighbours. The
 * declarations after the class map the names this fragment uses onto the app's classes.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.databinding.FragmentEditionContainerBinding as EpaperBinding
import com.et.reader.util.Utility


import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.edition.model.EditionTabModel
import com.et.reader.edition.model.Tabs
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

class EpaperFragment : BaseFragment() {
    lateinit var binding: EpaperBinding
    lateinit var editionTabData: EditionTabModel
    /**
     * Written in onCreateView and read in onViewCreated, which runs right after it for the same
     * view.
     */
    var bindingJustCreated = false
    /**
     * Created once per fragment instance in onViewCreated, so it survives view re-creation along
     * with the binding.
     */
    lateinit var pagerAdapter: TabPagerAdapter
    /**
     * While null, refreshVisiblePages does nothing and isPrintViewSelected returns false.
     */
    var tabs : ArrayList<Tabs>? = null
    /**
     * Taken when the fragment is constructed. The time zone does not change the millisecond value,
     * which is the current instant.
     */
    var defaultStartTime :Long = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30")).timeInMillis
    val pendingParams = HashMap<String,Any>()
    /**
     * Filled by loadEditionFeed from the section's ga value and sent as the page title of
     * tab-selection events.
     */
    var gaLabel = ""
    var deeplink = ""

    /**
     * Resolved lazily on the first read of value, then reused.
     */
    val viewModel: ViewModelLazy<*> = ViewModelLazy(
        HostViewModel::class,
        ViewModelProducer(this, 0) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelProducer(this, 2) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ViewModelProducer(this, 1) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )

    override fun initViews() {}
    override fun onRefresh() {}
    override fun isSectionAdEligible() = false



    var l1Tab:String? = null
    var l2Tab:String? = null

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as HostActivity).setToolbarTitle(pageTitle)
        (hostContext as HostActivity).setToolbarVisibility(true)
    }

    companion object {
        const val INITIAL_INDEX = 0
        private const val KEY_L1_TAB = "l1_tab"
        private const val KEY_L2_TAB = "l2_tab"

        /**
         * Static so it can be called without a fragment; creates FirebaseAnalyticsManager's instance and
         * config on first use, before custom dimensions are read.
         */
        @JvmStatic
        fun sendEpaperGaEvent(eventLabel: String, pageTitle : String) {
            // pageTitle fills both of AnalyticsData's first two arguments.
            val data = AnalyticsData(pageTitle, pageTitle, GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER))
            AnalyticsManager.getInstance()

            val map = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data, null)
            AnalyticsManager.trackEvent(
                "AOS EPaper",
                eventLabel,
                pageTitle,
                map,
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the tabs and deeplink from the arguments; saved state takes precedence.
        l1Tab = arguments?.getString(KEY_L1_TAB, null)
        l2Tab = arguments?.getString(KEY_L2_TAB, null)
        deeplink = arguments?.getString("deeplink", "") ?: ""

        // Saved state replaces whatever the arguments supplied, so a restored fragment keeps the
        // tabs and deeplink it last saved.
        if(savedInstanceState != null) {
            l1Tab = savedInstanceState.getString(KEY_L1_TAB, null)
            l2Tab = savedInstanceState.getString(KEY_L2_TAB, null)
            deeplink = savedInstanceState.getString("deeplink", "")
        }

        Utility
        // Subscribers log the paid view event; everyone else logs the free one.
        val isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        if(isSubscribed){
            AnalyticsManager.getInstance()
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackSingularEvents("sng_epaper_view_paid", null)
        }else{
            AnalyticsManager.getInstance()
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackSingularEvents("sng_epaper_view_free", null)
        }
        val enableNewEpaperState = AppUtilities.getHomeStringOrDefault(context, "last_saved_state_enable_new_epaper", "")
        val enableNewEpaperUpdated = com.et.reader.feed.RootFeedManager.getInstance().rootFeedItems?.enableNewEpaper ?: ""

        // A reload is needed when nothing was saved or when the saved value differs from the root
        // feed's, ignoring case. For example, saved "yes" against feed "YES" needs no reload,
        // while a saved "" always does.
        if (enableNewEpaperState.isEmpty() || !enableNewEpaperState.equals(enableNewEpaperUpdated, ignoreCase = true)) {
            feedNeedsReload = true
        }
    }


    /**
     * Set only in onCreate and handed to the TabPagerAdapter when it is built.
     */
    var feedNeedsReload = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)

        // Reset the flag by default.
        bindingJustCreated = false
        // On view re-creation the same binding is returned, and the false flag tells onViewCreated
        // to skip the adapter and feed observer setup.
        if(!::binding.isInitialized) { // Inflate the layout only the first time.
            binding = DataBindingUtil.inflate<EpaperBinding>(inflater,R.layout.fragment_edition_container,container,false, null) as EpaperBinding
            bindingJustCreated = true // Set the flag if we've just created it.
            // Recorded only at the first inflate; onViewCreated compares it with the connectivity
            // seen at each later view re-creation.
            lastNetworkState = AppUtilities.isNetworkConnected(context)
        }
        return binding.root
    }

    var lastNetworkState: Boolean = false

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume, so a theme change made elsewhere shows on return.
        updateToolbarColors()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_L1_TAB, l1Tab)
        outState.putString(KEY_L2_TAB, l2Tab)
        outState.putString("deeplink", deeplink)
        super.onSaveInstanceState(outState)
    }

    /**
     * Set by onViewCreated when connectivity changed while the view was gone. onStart, which runs
     * after onViewCreated, performs the refresh once and clears the flag.
     */
    var needsRefresh = false

    override fun onStart() {
        super.onStart()
        if(needsRefresh) {
            refreshVisiblePages()
            needsRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(bindingJustCreated) {
            // Create the adapter when view is ready.
            if(!this::pagerAdapter.isInitialized) {
                // The fragment itself is passed in three of the constructor's positions, and
                // feedNeedsReload is passed as it stands after onCreate.
                pagerAdapter = TabPagerAdapter(
                    this,
                    navigationControl,
                    l2Tab,
                    this,
                    this,
                    deeplink,
                    feedNeedsReload
                )
            }



            // Hook up the retry button.
            binding.setRetryClickListener(retryClickHandler)

            // Load the edition feed and observe the results.
            loadEditionFeed()
            (feedViewModelLazy.value as com.et.reader.edition.viewmodel.EditionTabVM).editionTabLiveData
                .observe(this, ObserverAdapter(6, EditionObserver(this, 0)))
            (viewModel.value as HostViewModel).updates
                .observe(viewLifecycleOwner, ObserverAdapter(6, EditionObserver(this, 1)))
        } else {
            // The new view lifecycle needs its own observer for the host updates.
            (viewModel.value as HostViewModel).updates
                .observe(viewLifecycleOwner, ObserverAdapter(6, EditionObserver(this, 1)))
            // Refresh the visible pages on the next start if the state changed meanwhile.
            if(lastNetworkState != AppUtilities.isNetworkConnected(context)) {
                // Stores the new state, so the refresh is flagged only once per change.
                lastNetworkState = AppUtilities.isNetworkConnected(context)
                needsRefresh = true
            }
        }
    }

    /**
     * A date picked for the tab wins. Otherwise "Print View" uses printViewStartTime, and every
     * other tab uses defaultStartTime.
     */
    fun getStartTimeForTab(tabName: String): Long {
        pickedDates[tabName]?.let { return it }
        when (tabName) {
            "Print View" -> {

                val startDate = editionTabData.printViewStartTime

                // With no configured start time, the print view opens on the creation instant.
                if (startDate.isNullOrEmpty()) {
                    return defaultStartTime
                }

                // Get current time as comparable number (e.g. 17:26 -> 1726)
                val currentTime = GeneralUtils.formatTime(System.currentTimeMillis()).replace(":", "").toInt()

                // Compared as a number of the same HHmm form. With a start of "0600", 05:30 gives
                // 530 <= 600, so the previous day is used; 07:00 gives 700 > 600, so today is
                // used.
                val startTime = editionTabData.printViewStartTime!!.toInt()

                return if (currentTime <= startTime) {
                    // 86,400,000 ms is 24 hours.
                    defaultStartTime - 86400000L // Day before
                } else {
                    defaultStartTime // Today
                }
            }
            else -> return defaultStartTime
        }
    }

    /**
     * The tab name must match "Print View" exactly, including case. For example, tabs [Digital,
     * Print View] with page 1 showing gives true.
     */
    fun isPrintViewSelected() : Boolean{
        return tabs?.let { nonNullTabs ->
            // Falls back to the first page when no "Print View" tab exists.
            var printViewIndex = 0
            for ((index, tab) in nonNullTabs.withIndex()) {
                if (tab.dn.equals("Print View", false)) {
                    printViewIndex = index
                    break
                }
            }
            binding.viewPager.currentItem == printViewIndex
        } ?: false
    }



    fun loadEditionFeed() {
        val feedManager = com.et.reader.feed.RootFeedManager.getInstance()
        gaLabel = sectionItem?.ga ?: ""
        // The section's own URL is used when it is non-empty; otherwise the root feed's e-paper
        // URL is used.
        val baseUrl = sectionItem?.defaultUrl?.takeIf { it.isNotEmpty() }?: feedManager.getEpaperFeedUrl()

        // The flag is appended with "&", so the base URL is expected to carry a query already. For
        // example, "…?x=1" becomes "…?x=1&jwtenable=true".
        val defaultParams = if (feedManager.isJwtEnabled()) {
            "$baseUrl&jwtenable=true"
        } else baseUrl
        // The update value follows the same order: the section first, then the root feed manager.
        val editionFeedUpd = sectionItem?.epaperFeedUpd ?: feedManager.getEpaperFeedUpd()

        (feedViewModelLazy.value as com.et.reader.edition.viewmodel.EditionTabVM).getData(defaultParams,editionFeedUpd)
    }

    /**
     * Opens a date dialog at the tab's current date, limited to the range from the edition's start
     * date to now.
     */
    fun showDatePicker(tabName: String) {

        val startTime = getStartTimeForTab(tabName)

        val _currentSelectedDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30"))
        val maxDate = _currentSelectedDate.timeInMillis
        // startDate must parse as a Long; otherwise the fixed fallback is used as the lower bound.
        val minDate = editionTabData.startDate?.toLongOrNull() ?: 1651363200000L

        // The dialog starts on the tab's date, while maxDate keeps the instant read before this
        // line.
        _currentSelectedDate.timeInMillis = startTime

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        // The picked day becomes the tab's date, and the visible pages reload for it.
        val datePickerDialog = DatePickerDialog(hostContext,R.style.ETDatePickerStyle, { _, year, month, day ->
                _currentSelectedDate.set(year, month, day)
                // set(year, month, day) changes only the date fields, so the stored value keeps
                // the time of day of the tab's previous start time.
                pickedDates[tabName] = _currentSelectedDate.timeInMillis
                refreshVisiblePages()
            },
            _currentSelectedDate[Calendar.YEAR],
            _currentSelectedDate[Calendar.MONTH],
            _currentSelectedDate[Calendar.DATE]);
        val datePicker = datePickerDialog.datePicker
        datePicker.maxDate = maxDate
        datePicker.minDate = minDate
        datePickerDialog.show()
    }




    /**
     * The sepia look applies whenever the user is eligible for the subscriber homepage.
     */
    fun updateToolbarColors() {
        if(ThemeUtils.isSepiaTheme()) {
            binding.toolbarContainer.setBackgroundColor(binding.root.context.getColor(R.color.color_ffded4_352a2a))
            binding.tabBackground.background = binding.root.context.getDrawable(R.drawable.rounded_bg_rect_edition_sepia_tab)
        } else {
            binding.toolbarContainer.setBackgroundColor(binding.root.context.getColor(R.color.color_toolbar_bg))
            binding.tabBackground.background = binding.root.context.getDrawable(R.drawable.rounded_bg_rect_edition_tab)
        }
    }


    /**
     * Scoped to the fragment's own store, so loadEditionFeed and the feed observer share one
     * instance that lives across view re-creations.
     */
    val feedViewModelLazy = ViewModelLazy(
        com.et.reader.edition.viewmodel.EditionTabVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val retryClickHandler = BackPressHandler2(this, 5)

    val editionCallback = EditionCallback(this, 7)

    /**
     * Sends the page-view tracking of whichever page type sits at position. A position with no
     * created page matches no branch and sends nothing.
     */
    fun trackPageSelected(position:Int) {

        val selectedFragment = pagerAdapter.findFragmentAt(position)

        if (selectedFragment is PrintViewFragment) {
            selectedFragment.trackPageView()
        } else if (selectedFragment is PrintEditionFragment) {
            // UTM parameters from the page's deeplink. They are merged below into the GA4
            // screen-view properties.
            val clickCntn = Utility.parseUtmParams(selectedFragment.navigationControl?.deeplinkUrl)
            AnalyticsInit.ensureInitialized()
            val clickCndn = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("print_edition", "ePaper")
            AnalyticsInit.ensureInitialized()
            val customDimen = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(selectedFragment.analyticsData, null)
            val pgURL = ParamUtils.buildPageUrlParams("print_edition", "/print_edition")
            // The click-stream payload is tagged with the ETEPPR page code before the screen view
            // is sent to both GA and Seldelix.
            val grxPay = GeneralUtils.buildSeldeLixPayload("ePaper", "Print Edition", "EPaper/Home-Print Edition", selectedFragment.pageLink)
            ParamUtils.putPageCode("ETEPPR",grxPay)
            val aNex = ParamUtils.merge(clickCndn, clickCntn)
            val actnDimen = AnalyticsPayload("EPaper/Home-Print Edition",customDimen,pgURL,grxPay, aNex)
            selectedFragment.trackAnalytics(actnDimen, AnalyticsTarget.GA_SELDELIX)
        } else if (selectedFragment is WealthEditionFragment) {
            selectedFragment.trackPageView()
        }
    }


    /**
     * The header and message depend on whether the host currently has a network connection.
     */
    fun showErrorState() {
        binding.setFetchStatus(2)

        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding.llNoInternet.setErrorHeader(hostContext.resources.getString(R.string.No_internet_connection))
            binding.llNoInternet.setErrorMessage(hostContext.resources.getString(R.string.No_internet_connection_description))
        } else {
            binding.llNoInternet.setErrorHeader(hostContext.resources.getString(R.string.Oops_Something_went_wrong))
            binding.llNoInternet.setErrorMessage(hostContext.resources.getString(R.string.Oops_Something_went_wrong_description))
        }
    }



    var lastPosition = 0

    /** Dates picked in the date picker, per tab name; a tab without one uses its start time. */
    val pickedDates = HashMap<String, Long>()

    /**
     * Used when the reader comes back to this screen: it resets the host toolbar, re-applies the
     * colours and reloads the visible pages.
     */
    fun refreshOnReturn() {
        val hostActivity = hostContext as? HostActivity
        hostActivity?.refreshToolbar()
        updateToolbarColors()

        // Refresh the current page and its neighbours
        refreshVisiblePages()
    }

    /**
     * Visits the current position and both neighbours. For example, current item 0 visits -1, 0
     * and 1. Positions without a created page, or with a page of another type, are skipped.
     */
    fun refreshVisiblePages() {
        if (tabs != null) {
            for (i in -1..1) {
                val index = binding.viewPager.currentItem + i
                val fragment = pagerAdapter.findFragmentAt(index)
                when (fragment) {
                    is PrintViewFragment-> {
                        fragment.refresh()
                    }

                    is PrintEditionFragment -> {
                        // null makes the digital edition reload for its current edition rather
                        // than a specific date.
                        fragment.reload(null)
                    }

                    is WealthEditionFragment -> {
                        fragment.refresh()
                    }
                }
            }
        }
    }

    /**
     * Logs the start of the login journey, then starts LoginActivity on the hosting activity. The
     * result therefore goes to the activity's onActivityResult with request code 9001.
     */
    fun openLoginScreen(viewAllFlowData: LoginFlowGa4Model, isLang: String) {
        val pageTitle = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(viewAllFlowData)
        val data = com.et.reader.analytics.GaModel(null, pageTitle)
        AnalyticsManager.getInstance()
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(data, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA)
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("LABEL_LOGIN_POSITION", isLang)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", viewAllFlowData)
        (context as FragmentActivity).startActivityForResult(intent, 9001)
    }
}

// view_edition_container's views under the names this fragment uses.
private val EpaperBinding.toolbarContainer get() = tabLayoutContainer
/**
 * Maps the container's tab layout to the name updateToolbarColors uses.
 */
private val EpaperBinding.tabBackground get() = tabLayout

/** The page fragment at position, or null when it was not created yet. */
fun TabPagerAdapter.findFragmentAt(position: Int) = findFragment(position)

/** Replaces the pager's tabs; gaLabel becomes the event action handed to the print view page. */
fun TabPagerAdapter.updateList(tabs: java.util.ArrayList<Tabs>?, gaLabel: String) {
    // tabList is changed in place, so the adapter keeps the same list object.
    @Suppress("UNCHECKED_CAST")
    val list = tabList as java.util.ArrayList<Tabs>
    list.clear()
    // A null tabs list leaves the pager empty.
    if (tabs != null) list.addAll(tabs)
    gaEventAction = gaLabel
    notifyDataSetChanged()
}

// The host's view model, observers and the pages' calls under the names this fragment uses. The
// activity's home view model posts the nudge (gift) eligibility, after which the pages refresh
// their gift actions.
private typealias HostViewModel = HomeViewModel
private val HomeViewModel.updates get() = bannerUiState
private typealias EditionObserver = EditionTabsObserver
private fun HostActivity.refreshToolbar() = resetToolbar()
private fun PrintViewFragment.trackPageView() = sendPageViewEvent()
private fun PrintViewFragment.refresh() = refreshEdition()
private fun WealthEditionFragment.trackPageView() = trackScreenView()
private fun WealthEditionFragment.refresh() = reloadEditions()
/** Reloads the digital edition's list for date, or for the current edition when null. */
private fun PrintEditionFragment.reload(date: String?) {
    // Does nothing while navigationView is null.
    navigationView?.reloadForDate(date)
}
/** The print edition page's analytics from its feed, sent with its page view. */
private val PrintEditionFragment.pageLink get() = trackingParams
private fun BaseFragment.trackAnalytics(pageView: com.et.reader.analytics.AnalyticsScreenViewModel, target: AnalyticsTarget) =
    trackScreenView(pageView, target)
@Suppress("FunctionName")
private fun AnalyticsPayload(screenName: String, dimensions: Map<String, String>?, properties: Map<String, String>?, clickStream: Map<String, String>?, ga4: java.util.HashMap<String, String>?) =
    com.et.reader.analytics.AnalyticsScreenViewModel(screenName, dimensions, properties, clickStream, null, ga4)

/** The subscriber home's sepia look, which the e-paper toolbar follows. */
private object ThemeUtils {
    fun isSepiaTheme() = com.et.reader.ETApp.getSubscriberHomepageEligible()
}

/** Creates FirebaseAnalyticsManager's instance before the e-paper dimensions are read. */
private object AnalyticsInit {
    fun ensureInitialized() {
        FirebaseAnalyticsManager.getInstance()
    }
}

private object GeneralUtils {
    /** The time of day in GMT+05:30 as "HH:mm". */
    fun formatTime(millis: Long): String = Utility.formatDate(millis, "HH:mm")
    /**
     * Forwards its four arguments in order to Utility.createMapForClickStream.
     */
    fun buildSeldeLixPayload(level1: String, pageTemplate: String, lastWidget: String, properties: Map<String, String>?) =
        Utility.createMapForClickStream(level1, pageTemplate, lastWidget, properties)
}

private object ParamUtils {
    fun buildPageUrlParams(pageTemplate: String, level2: String) = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(pageTemplate, level2)
    /** Puts the page's product code (paywall flag) and the common properties into payload. */
    fun putPageCode(code: String, payload: java.util.HashMap<String, String>) {
        com.et.reader.analytics.AnalyticsUtil.getEPaperCDPProperties(payload, code)
    }
    /**
     * first holds the GA4 screen-view properties and second the UTM parameters;
     * AnalyticsUtil.updateGa4Properties combines them.
     */
    fun merge(first: java.util.HashMap<String, String>?, second: java.util.HashMap<String, String>?) =
        com.et.reader.analytics.AnalyticsUtil.updateGa4Properties(first, second)
}

/** Tracks each tab the reader selects as an e-paper event labelled with the tab's name. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun EditionCallback(fragment: EpaperFragment, kind: Int): com.google.android.material.tabs.TabLayout.OnTabSelectedListener = object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    // The tab's text is sent as the event label and the fragment's gaLabel as the page title; a
    // tab without text sends an empty label.
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
        EpaperFragment.sendEpaperGaEvent(tab.text?.toString() ?: "", fragment.gaLabel)
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
}
