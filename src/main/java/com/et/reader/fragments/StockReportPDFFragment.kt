/*
 * Shows one company's stock report inside an in-app web view, or an empty state with company
 * search when there is nothing to show. onCreate reads the PDF key, web link, company name and
 * company id from the arguments. loadPdf runs from onViewCreated and on refresh, rebuilds the link
 * from the company id when there is one, and places a new InAppWebView in the container. Picking
 * another company posts (id, name) to the activity-scoped SettingsViewModel and goes back, where
 * StockReportFragment's observer loads that company's PDF. Emissions of gift eligibility from the
 * shared GiftSubscriptionViewModel rebuild the options menu.
 */
package com.et.reader.fragments

import com.et.reader.feed.RootFeedManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.company.model.SearchResponse
import com.et.reader.models.GADimensions
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AppUtilities
import unnamed.BaseActivity2
import com.et.reader.util.Utility
import unnamed.GiftSubscriptionViewModel
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.InAppWebView
import unnamed.AppPreferences
import unnamed.SettingsViewModel
import com.et.reader.activities.databinding.StockReportPdfFragmentBinding as StockReportPdfBinding
import com.et.reader.ETApp

class StockReportPDFFragment : NewsBaseFragment() {
    private var companySearchHelper: com.et.reader.interfaces.StockReportClickListener? = null
    /**
     * These start empty but become null when the matching argument is missing, which is why
     * loadPdf checks for both null and empty.
     */
    private var pdfKey: String? = ""
    private var companyId: String? = ""
    private var companyName: String? = ""
    private var webViewLink: String? = ""
    /**
     * Scoped to the activity, so its eligibility data is shared with the other fragments of the
     * same activity.
     */
    private val viewModel: GiftSubscriptionViewModel by activityViewModels()
    val enabled = ETApp.isBenefitsShown
    private val binding by lazy { StockReportPdfBinding.inflate(layoutInflater) }

    override fun getToolbarLogo(): Int
        = R.drawable.ic_stock_reports_plus_logo

    override fun initViews() = Unit

    override fun updateToolbarState() {
        (hostContext as BaseActivity2).apply {
            setToolbarLogo(true)
            setSectionLogo(R.drawable.ic_stock_reports_plus_logo)
        }
    }

    override fun isSectionAdEligible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so pdfKey is already set when the screen-view name is chosen
        // there.
        pdfKey = arguments?.getString("STOCK_REPORT_PDF_KEY")
        webViewLink = arguments?.getString("KEY_WEB_VIEW_LINK")
        companyName = arguments?.getString("KEY_STOCK_REPORT_COMPANY")
        companyId = arguments?.getString("KEY_STOCK_REPORT_COMPANY_ID")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items left by other screens before inflating this screen's menu and adding the
        // gift action.
        menu.clear()
        inflater.inflate(R.menu.menu_space, menu)
        pendingEventLabel = "Stock Reports Viewer Page"
        setupGiftAction(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Built on each view creation and bound to the search UI in both branches of loadPdf.
        companySearchHelper = com.et.reader.interfaces.StockReportClickListener(object : com.et.reader.company.helper.Interfaces.OnCompanySearchListener {

            override fun onSelected(obj: SearchResponse.Item.Company) {
                obj.id?.let {
                    // Hand the selected company back to the stock report list screen
                    val settingsViewModel = activity?.let { host ->
                        ViewModelProvider(host).get(SettingsViewModel::class.java)
                    }
                    // Returns the pick to the list screen through shared LiveData instead of
                    // loading it here; the back press then removes this screen.
                    settingsViewModel?.getRepository()?.postValue(Pair(obj.id, obj.nm))
                    activity?.onBackPressed()
                }
            }
        }, parentFragment)
        // An empty pdfKey is tracked as the sample page, and any other value as the viewer page.
        val ga = if (pdfKey.isNullOrEmpty()) "Sample Stock Report" else "Stock Reports Viewer Page"
        val gradimension = GADimensions.getStockReportsGADimension("Stock Report Viewer").toMap()

        trackScreenView(
            AnalyticsScreenViewModel(
                ga,
                gradimension,
                AnalyticsParams.buildContentParams<String>("stock_report"),
                HashMap<String, String>(
                    Utility.buildAnalyticsParams("SR+", "Stock Report PDF", ga, navigationControl!!.getClickStreamProperties())
                ),
                FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("stock_report", "SR+")
            ),
            AnalyticsTarget.GA_SELDELIX
        )
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        (hostContext as BaseActivity2).unLockDrawer()
    }

    override fun onRefresh() {
        loadPdf()
    }

    override fun onResume() {
        super.onResume()
        (hostContext as BaseActivity2).lockDrawer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPdf()
        // Each eligibility emission invalidates the menu so onCreateOptionsMenu runs again and
        // setupGiftAction sees the new state.
        viewModel.eligibleEventData.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
    }


    private fun loadPdf() {
        if (companyId != null && !companyId!!.isEmpty()) {
            // A company id overrides any link passed in the arguments, e.g. id "500" gives the
            // details URL + "500".
            webViewLink = RootFeedManager.getInstance().getStockReportsPDFDetailsUrl() + companyId
        }
        // Nothing to show: display the empty state with the company search
        if (pdfKey.isNullOrEmpty() && webViewLink.isNullOrEmpty()) {
            val prefs = AppPreferences.prefs
            // Offline sets status 0 and online sets status 2. Both then show the company name, the
            // search and the no-report message.
            if (!AppUtilities.isNetworkConnected(context)) {
                binding.setFetchStatus(0)
            } else {
                binding.setFetchStatus(2)
            }
            binding.setCompanyName(companyName)
            binding.setStockReportClickListener(companySearchHelper)
            binding.setSearchGaLabel("Stock Report Viewer")
            binding.setErrorMsg(getString(R.string.no_stock_report_found))
            return
        }

        // From here on there is a key or a link, so the report is shown with subscriber state and
        // analytics labels bound.
        binding.setFetchStatus(1)
        Utility
        binding.setIsPrimeUser(SubscriptionUISdk.isUserSubscribed(ETApplication.instance))
        binding.setCompanyName(companyName)
        binding.setGaLabel(if (pdfKey.isNullOrEmpty()) "Stock Report Sample Page View Plans" else "Stock Reports Viewer Page")
        binding.setGaDimension("Stock Report Viewer")
        binding.setSearchGaLabel("Stock Report Viewer")
        // A new web view is made on every call, and the container is emptied first so that
        // repeated loads from refresh do not stack views.
        var inAppWebView: InAppWebView = InAppWebView(context, webViewLink)
        inAppWebView.onPageReady()
        inAppWebView.initViews()
        binding.stockReportPdfContainer.removeAllViews()
        binding.setStockReportClickListener(companySearchHelper)
        // -1 is MATCH_PARENT, so the web view fills the container in both directions.
        val layoutParams = LinearLayout.LayoutParams(-1, -1)
        var linearLayout = binding.stockReportPdfContainer
        linearLayout.addView(inAppWebView.getPopulatedView(), layoutParams)
    }

    companion object {


        /**
         * Not read anywhere in this fragment.
         */
        const val DEFAULT_POSITION = 0
    }
}
