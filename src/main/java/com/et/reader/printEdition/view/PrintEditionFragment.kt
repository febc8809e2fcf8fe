/*
 * Shows the print edition by hosting a CustomTabbedNewsRecyclerView inside
 * binding.customViewContainer and passing its API results and errors into PrintEditionViewModel.
 * LiveData from the view model then set the binding flags showProgress, showPrintListNews, noData
 * and showNoInternet, which switch between the progress, list, no-data and retry layouts. The
 * selected date comes from an injected DateDataProvider, and the date menu action is handed to an
 * injected DateMenuItemClickListener. Arguments and any deeplink are read in onCreate, and the
 * chosen tab is applied once, after the first successful response. Analytics, gift-menu setup and
 * the sign-in or restore-purchase flow are also run from here.
 */
package com.et.reader.printEdition.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPrintBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.cube.CubeManager
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.edition.view.DateDataProvider
import com.et.reader.edition.view.DateMenuItemClickListener
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.SDKManager
import com.et.reader.models.GACategory
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsDate
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.viewModel.PrintEditionViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import java.net.URLDecoder
import java.util.Calendar

class PrintEditionFragment : NewsBaseFragment() {

    lateinit var viewModel: PrintEditionViewModel
    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView call
     * returns the same root view.
     */
    private val binding: FragmentPrintBinding by lazy {
        FragmentPrintBinding.inflate(layoutInflater)
    }
    /**
     * Created only once, in populateView; later calls re-attach the same instance to the
     * container.
     */
    private var customTabbedNewsRecyclerView: CustomTabbedNewsRecyclerView? = null
    private var mDateMenuItemClickListener: DateMenuItemClickListener? = null
    private var mDateDataProvider: DateDataProvider? = null
    private var mMenu: Menu? = null
    /**
     * Set from the "l2_tab" argument or the deeplink's utm_content, and cleared once the first
     * response has applied it.
     */
    var tabToBeSelected: String? = null
    private var deeplinkUrl: String? = null
    lateinit var printNewsDate: PrintNewsDate
    /**
     * Replaced only when a response carries a non-empty CDP map, so an empty map keeps the
     * previous values for sendScreenViewGA.
     */
    var printEditionCdp: HashMap<String, String> = HashMap()
    var calender: Calendar = Calendar.getInstance()
    val analyticsData = AnalyticsData("Print Edition", "print_edition",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER))

    /**
     * The deeplink is stored only when it is non-null and non-empty: takeUnless { it } gives null
     * for an empty value, which skips the run block.
     */
    private fun getBundleParams() {
        arguments?.run {
            sectionItem = getSerializable("section") as? SectionItem
            tabToBeSelected = getString("l2_tab", null)
            val deeplinkData = getString("deeplink")
            deeplinkData.isNullOrEmpty().takeUnless { it }?.run {
                deeplinkUrl = getString("deeplink").toString()
            }
        }
    }

    /**
     * Creates the NavigationControl lazily and stores it in mNavigationControl, then resets
     * currentSection on every call, so gaCategory reads "Print Edition" after this has run.
     */
    override fun getNavigationControl(): NavigationControl {
        return (mNavigationControl ?: NavigationControl().also {
            this.mNavigationControl = it
        }).apply {
            currentSection = "Print Edition"
        }
    }

    /**
     * Retry formats the provider's selected date.
     */
    private fun getRetryClickListener() = OnRetryPageRefreshListener {
        refreshPrintPage(Utility.formatDate(getSelectedDateMillis(), "dd-MMM-yyyy"))
    }

    /**
     * Only a web URL with a non-empty utm_content overrides the tab. A value that is not valid
     * percent-encoding throws IllegalArgumentException and is used raw. For example,
     * "Front%20Page" becomes the tab "Front Page".
     */
    private fun getSectionNameFromDeeplinkIfAvailable() {
        deeplinkUrl?.run {
            if(length>0 && Utils.isWebUrl(this)){
                val utmContentData = Utils.getQueryParameterValue(deeplinkUrl, "utm_content")
                if(!utmContentData.isNullOrEmpty()){
                    val decodedUrl = try {
                        URLDecoder.decode(utmContentData, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        utmContentData
                    }
                    Utils.log("PrintEdition", "deeplinkUrl :: $deeplinkUrl :: pageName $utmContentData decoded value :: $decodedUrl")
                    tabToBeSelected = decodedUrl
                }
            }
            // Reset so the deeplink is handled only once
            deeplinkUrl = null
        }
    }

    /**
     * Falls back to the current time when no provider has been set or the provider returns null.
     */
    private fun getSelectedDateMillis(): Long {
        return mDateDataProvider?.getSelectedDateMillis("Digital View")
            ?: System.currentTimeMillis()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed.
     * The no-data message takes the isApiSuccess=true branch, and the error message takes the
     * retry-layout branch.
     */
    private fun initObservers() {
        with(viewModel) {
            printNewsErrorMessage.observe(viewLifecycleOwner) {
                setErrorLayoutMessage(false, it)
            }
            printNoDataAvailable.observe(viewLifecycleOwner) {
                setErrorLayoutMessage(true, it)
            }
            printNewsDateRange.observe(viewLifecycleOwner) {
                // Null ranges are ignored, so the last range is kept. printNewsDate is lateinit,
                // so reading it before the first non-null emission throws.
                if (it != null) this@PrintEditionFragment.printNewsDate = it
            }
            printSuccessApiResponse.observe(viewLifecycleOwner, {
                // Only an explicit true switches to the list; false or null leaves the current
                // layout.
                if (it == true) {
                    // Talsano screen view track
                    TalsanoHelper.enterScreen("Print Home")
                    // Clarity event track
                    SDKManager.instance?.sendClarityEvent("Print Home")
                    with(binding) {
                        showProgress = false
                        showPrintListNews = true
                        noData = false
                        showNoInternet = false
                    }
                }
            })
        }
    }

    /**
     * Hides every other state and shows progress before the reload. selectedDate is null when
     * called from onActivityResultCallback.
     */
    private fun refreshPrintPage(selectedDate: String?) {
        with(binding) {
            showProgress = true
            showNoInternet = false
            noData = false
            showPrintListNews = false
        }
        customTabbedNewsRecyclerView?.refreshView(selectedDate)
    }

    /**
     * isApiSuccess=true means the call worked but had no edition, so the no-data layout is shown.
     * false shows the retry layout.
     */
    private fun setErrorLayoutMessage(isApiSuccess: Boolean, errorMessage: String?) {
        binding.showProgress = false
        binding.showPrintListNews = false

        if (isApiSuccess) {
            binding.peLayoutError.setNoDataMessage(errorMessage)
            binding.noData = true
            binding.showNoInternet = false
            // The no-data case also sends an event and a separate error screen view.
            setGATracker("ePaper_navigation", "ePaper not available")
            trackScreenView()
        } else {
            binding.errorLayout.apply {
                this.errorMessage = errorMessage
                hideErrorHeader = true
                hideRetryButton = false
                retryBtnText = resources.getString(R.string.action_retry)
                // A new listener is built each time; it re-reads the provider's date when tapped.
                retryClickListener = getRetryClickListener()
            }
            binding.showNoInternet = true
            binding.noData = false
        }
    }

    private fun setGATracker(action: String, label: String) {
        AnalyticsTracker.getInstance().trackEvent(
            action, label, "", FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun setupDateActionMenu(dateActionItem: MenuItem?) {
        dateActionItem?.actionView?.run {
            // The menu label uses the "dd MMM yyyy" pattern, while requests use "dd-MMM-yyyy", so
            // the two strings differ only by the separator.
            findViewById<TextView>(R.id.tvMenuItem).text = Utility.formatDate(getSelectedDateMillis(), "dd MMM yyyy")

            setOnClickListener {
                // Taps are ignored while a load is in progress. The == true check also covers a
                // flag that was never set.
                if (binding.showProgress == true) {
                    return@setOnClickListener
                }
                setGATracker("ePaper_navigation", "Date_Change_Initiated")
                mDateMenuItemClickListener?.onDateMenuItemClicked("Digital View")
            }
        }
    }

    private fun trackScreenView() {
        val printNoDataGAData: AnalyticsScreenViewModel =
            AnalyticsScreenViewModel(
                "Invalid_date_error_landingpage",
                FirebaseAnalyticsManager.getInstance()
                    .getGa4ScreenViewMandatoryProperties("print_edition", "error")
            )
        AnalyticsTracker.getInstance().trackScreenView(
            printNoDataGAData,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * The background changes only for users who are eligible for the subscriber homepage;
     * otherwise the layout's own colour stays.
     */
    private fun updateBgColor() {
        if (ETApp.getSubscriberHomepageEligible()) {
            binding.llPrintContainer.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_ffded4_352a2a
                )
            )
        }
    }

    /**
     * Relies on getNavigationControl having run (populateView calls it), because the value is
     * dereferenced with !!.
     */
    val gaCategory: String
        get() = mNavigationControl!!.currentSection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: deeplinkUrl must be read from the arguments first. A deeplink utm_content
        // then overrides the "l2_tab" value.
        getBundleParams()
        getSectionNameFromDeeplinkIfAvailable()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before the shared edition menu is inflated, so items are not
        // duplicated. The city picker, PDF download and divider are then hidden for this screen.
        menu.clear()
        mMenu = menu
        inflater.inflate(R.menu.menu_edition_container, menu)
        menu.findItem(R.id.menu_pick_city).isVisible = false
        menu.findItem(R.id.menu_pdf_download).isVisible = false
        menu.findItem(R.id.menu_divider).isVisible = false
        // The label is set before setupGiftAction, as refreshGiftIcon also does.
        pendingEventLabel = "Print Edition click"
        setupGiftAction(mMenu)
        setupDateActionMenu(menu.findItem(R.id.menu_pick_date))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        viewModel = ViewModelProvider(this).get(PrintEditionViewModel::class.java)
        updateBgColor()
        populateView()
        initObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the cube visibility that populateView hid.
        CubeManager.toggleCubeVisibility(requireContext(), CubeManager.isCubeShown(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        // Footer and bottom ads are turned off each time the screen resumes. mContext is cast to
        // BaseActivity without a check.
        ETApp.setFooterAdVisible(false)
        (mContext as BaseActivity).removeBottomAds()
    }

    fun populateView() {
        binding.showProgress = true
        CubeManager.toggleCubeVisibility(requireContext(), false)
        // Emptying the container first lets the kept recycler view be added again without a second
        // parent.
        binding.customViewContainer.removeAllViews()

        if (customTabbedNewsRecyclerView == null) {
            customTabbedNewsRecyclerView = CustomTabbedNewsRecyclerView(
                requireContext(),
                sectionItem,
                getNavigationControl(),
                object : CustomTabbedNewsRecyclerView.ResponseListener {
                    // Clears the no-internet state and passes the items to the view model. A
                    // pending tab is applied once and then cleared, so later reloads keep the
                    // user's tab.
                    override fun handleApiResponse(printNewsItems: PrintNewsItems) {
                        with(binding) {
                            showNoInternet = false
                        }
                        viewModel.handleResponse(printNewsItems)
                        if (printNewsItems.getAnalyticsCDP().isNotEmpty()) {
                            printEditionCdp = printNewsItems.getAnalyticsCDP()
                        }
                        customTabbedNewsRecyclerView?.run {
                            this@PrintEditionFragment.tabToBeSelected?.let { l2Tab ->
                                setTabToBeSelected(l2Tab)
                                this@PrintEditionFragment.tabToBeSelected = null
                            }
                        }
                    }

                    override fun handleError(isError: Boolean) {
                        // Only real errors are forwarded. The view model is given the current
                        // connectivity to pick the message.
                        isError.takeIf { it }?.let {
                            viewModel.handleError(Utils.hasInternetAccess(mContext))
                        }
                    }
                },
                GACategory(
                    "ePaper_navigation",
                    "Scroll",
                    "ePaper_front_Paywall_blocker"
                )
            )
            // initView runs only for a new instance; a re-attached view keeps its state.
            customTabbedNewsRecyclerView?.initView()
        }
        binding.customViewContainer.addView(customTabbedNewsRecyclerView)
    }

    fun refreshDate() {
        // Invalidating the menu re-runs onCreateOptionsMenu, so the date label shows the new
        // selection.
        activity?.invalidateMenu()
        setGATracker("ePaper_navigation", "Date_Selected")
        refreshPrintPage(Utility.formatDate(getSelectedDateMillis(), "dd-MMM-yyyy"))
    }

    /**
     * Must be set before the date action is tapped; a null listener makes the tap a no-op.
     */
    fun setDateClickListener(menuItemClickListener: DateMenuItemClickListener?) {
        mDateMenuItemClickListener = menuItemClickListener
    }

    /**
     * Without a provider, every date lookup uses the current time.
     */
    fun setDateDataProvider(dataProvider: DateDataProvider?) {
        mDateDataProvider = dataProvider
    }

    /**
     * Uses the menu saved in onCreateOptionsMenu; before that, mMenu is null.
     */
    fun refreshGiftIcon() {
        pendingEventLabel = "Print Edition click"
        setupGiftAction(mMenu)
    }

    /**
     * Needs mNavigationControl to be set. UTM parameters parsed from its deeplinkUrl are merged
     * into the GA4 screen properties, and the clickstream map includes the CDP from the last
     * response.
     */
    fun sendScreenViewGA() {
        val additionalData = Utility.parseUtmParams(mNavigationControl!!.deeplinkUrl)
        val analyticScreenData = FirebaseAnalyticsManager.getInstance()
            .getGa4ScreenViewMandatoryProperties("print_edition",
                "ePaper")
        sendPageViewAnalytics(
            AnalyticsScreenViewModel(
                "EPaper/Home-Print Edition",
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                AnalyticsUtil.getSeldeLixProperties(
                    "print_edition",
                    "/print_edition"),
                AnalyticsUtil.getEPaperCDPProperties(Utility.createMapForClickStream(
                    "ePaper",
                    "Print Edition",
                    "EPaper/Home-Print Edition",printEditionCdp
                    ),
                    "ETEPPR"
                ),
                null,
                AnalyticsUtil.updateGa4Properties(analyticScreenData, additionalData)
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

    }

    /**
     * This screen does not show the print-edition logo.
     */
    override fun showPrintEditionLogo(): Boolean {
        return false
    }

    /**
     * A logged-in user gets a restore-purchase attempt; otherwise sign-in goes through the parent
     * EditionContainerFragment. The safe casts make each step a no-op when the context or parent
     * is not of the expected type.
     */
    fun handleSignInOrRestoreFlow() {
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance().restorePurchase(
                mContext,
                "epaper_digital_view",
                object : RestorePurchaseListener {
                    // After a successful restore, the parent container refreshes so that content
                    // locked before the restore can be shown.
                    override fun restoreSuccess(refreshView: Boolean) {
                        (mContext as? BaseActivity)?.openRestoreSuccessBottomSheet("epaper_digital_view")
                        (parentFragment as? EditionContainerFragment)?.refreshView()
                    }

                    override fun restoreFailed(isError: Boolean) {
                        (mContext as? BaseActivity)?.openRestoreFailureBottomSheet(
                            "epaper_digital_view"
                        )
                    }

                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                        (mContext as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                            "Restore Button_Same App_Login Saved",primeMappingEligibleUser
                        )
                    }
                })
        } else {
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("digital_view",
                "epaper_digital_view", "digital_view", "digital_view",
                "digital_view", "digital_view", "digital_view")
            (parentFragment as? EditionContainerFragment)?.onSignInClicked(loginFlowGa4Model, "epaper_digital_view")
        }
    }

    /**
     * Reloads with a null date, leaving the date choice to the recycler view.
     */
    fun onActivityResultCallback(){
        refreshPrintPage(null)
    }

}
