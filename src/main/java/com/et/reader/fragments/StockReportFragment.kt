/*
 * Runs the stock reports landing screen: it loads a report feed through a view model and, when a
 * company is picked, asks a second view model for that company's PDF feed. loadFeed checks
 * connectivity, takes the feed URL from the root feed config or a fallback, adds a subscriber
 * flag, and observes the result to switch the binding's fetch status. A missing response goes to
 * showNetworkError, whose retry button calls loadFeed again. A company pick reaches loadPdf either
 * through the listener built in loadFeed or through the activity-scoped SettingsViewModel that
 * StockReportPDFFragment posts to. onViewCreated must run first, because loadFeed and loadPdf use
 * the view models it creates.
 */
package com.et.reader.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.company.model.SearchResponse
import com.et.reader.models.GADimensions
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import unnamed.AppUtilities
import unnamed.BaseActivity2
import com.et.reader.util.Utility
import unnamed.CompanySelectionListener
import unnamed.FeedConfigRepository
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.viewmodel.StockReportPDFViewModel as PdfViewModel
import unnamed.AppPreferences
import unnamed.SettingsViewModel
import unnamed.StockReportClickListener2
import com.et.reader.activities.databinding.StockReportFragmentBinding as StockReportItemBinding2
import com.et.reader.viewmodel.StockReportViewModel as StockReportsViewModel

class StockReportFragment : NewsBaseFragment() {
    /**
     * Inflated lazily on first access and then kept for the life of the fragment instance, so a
     * recreated view gets the same binding and the same RecyclerView back from onCreateView.
     */
    val binding = lazy { StockReportItemBinding2.inflate(layoutInflater) }
    private lateinit var pdfViewModel: PdfViewModel
    /**
     * Replaced on every loadFeed call; its callback logs the auto-suggest pick and then calls
     * loadPdf with the company's id and name.
     */
    var companySearchHelper: StockReportClickListener2? = null
    private lateinit var viewModel: StockReportsViewModel

    /**
     * The host toolbar shows this drawable (the Stock Reports+ logo) while this screen is on top.
     */
    override fun getToolbarLogo(): Int
        = R.drawable.ic_stock_reports_plus_logo

    override fun initViews() {
    }

    override fun updateToolbarState() {
        (hostContext as BaseActivity2).setToolbarLogo(true)
    }

    /**
     * Any activity result reloads the feed, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loadFeed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.value.root
    }

    override fun onPause() {
        super.onPause()
        (hostContext as BaseActivity2).unLockDrawer()
    }

    override fun onRefresh() {
        loadFeed()
    }

    override fun onResume() {
        super.onResume()
        (hostContext as BaseActivity2).lockDrawer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel = ViewModelProvider(this).get(StockReportsViewModel::class.java)
        this.pdfViewModel = ViewModelProvider(this).get(PdfViewModel::class.java)
        val sectionItem = this.sectionItem
        // The screen name comes from the section's GA value and falls back to "stockreports" when
        // there is no section item or its GA value is empty; it is also set as the parent section
        // below.
        val str = if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getGA())) sectionItem.getGA() else "stockreports"
        val gaDimensions = GADimensions.getStockReportsGADimension("Stock Reports Landing page").toMap()

        val pageViewEvent = AnalyticsScreenViewModel(
            str,
            gaDimensions,
            AnalyticsParams.buildContentParams<String>("stock_report"),
            HashMap<String, String>(
                Utility.buildAnalyticsParams("SR+", "stock_report", str, navigationControl!!.getClickStreamProperties())
            ),
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("stock_report", "SR+")
        )
        trackScreenView(pageViewEvent, AnalyticsTarget.GA_SELDELIX)
        navigationControl!!.setParentSection(str)
        // The binding outlives the view, so if its list already has an adapter the feed is not
        // fetched again and the status goes straight to 1.
        if (binding.value.stockReportRecyclerView.getAdapter() == null) {
            loadFeed()
        } else {
            binding.value.setFetchStatus(1)
        }
        // The selected company is shared through the activity-scoped view model
        val settingsViewModel = activity?.let { ViewModelProvider(it).get(SettingsViewModel::class.java) }
        // LiveData hands its latest value to each new observer, so clearing it here stops a
        // company pair left from an earlier visit from firing loadPdf as soon as the observer
        // below is attached.
        settingsViewModel?.getRepository()?.value = null
        // Drops any earlier observer tied to this view owner so a company pick is not handled
        // twice.
        settingsViewModel?.getRepository()!!.removeObservers(viewLifecycleOwner)
        settingsViewModel?.getRepository()!!.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                // The pair holds (company id, company name), which is the order
                // StockReportPDFFragment posts it in.
                loadPdf((pair as Pair<*, *>).first as String?, pair.second as String?)
            }
        }
    }

    /**
     * Sets status 0, then builds the request by appending the company id to the configured PDF
     * feed, or to the fallback when the config or its value is missing. For example, id "123"
     * gives feed + "123", and a null id appends the text "null".
     */
    fun loadPdf(companyId: String?, companyName: String?) {
        binding.value.setFetchStatus(0)
        val rootFeedItems = FeedConfigRepository.instance.rootFeedItems
        val stockReports = rootFeedItems?.getStockReports()
        val srPDFFeed =
            if (rootFeedItems != null && stockReports != null && !TextUtils.isEmpty(stockReports.getSrPDFFeed())) stockReports.getSrPDFFeed()
            else "https://reports.example/api/view/153/stock_reports?companyid="

        val srPDF: String = (srPDFFeed + companyId).toString()

        pdfViewModel.fetch(srPDF)
        pdfViewModel.getLiveData(srPDF).apply {
            // Any emission sets status 1; a null response then switches to the error state through
            // showNetworkError.
            this.observe(viewLifecycleOwner) { response ->
                binding.value.setFetchStatus(1)
                if (response == null) {
                    showNetworkError()
                }
            }
        }
    }

    fun loadFeed() {
        AppPreferences.prefs
        // When offline, the error view is shown and no request is made.
        if (!AppUtilities.isNetworkConnected(this.hostContext)) {
            showNetworkError()
            return
        } else {
            binding.value.setFetchStatus(0)
            companySearchHelper = StockReportClickListener2(object : CompanySelectionListener {

                override fun onCompanySelected(obj: SearchResponse.Item.Company) {
                    obj.id?.let {
                        DEFAULT_POSITION
                        AnalyticsTracker.getInstance()
                        AnalyticsTracker.track(
                            "Stock Report Viewer",
                            "Select Company",
                            "Auto Suggest - " + obj.nm,
                            null,
                            AnalyticsTarget.GA_SELDELIX
                        )
                        loadPdf(it, obj.nm)

                    }
                }
            }, parentFragment)
            val rootFeedItems = FeedConfigRepository.instance.rootFeedItems
            val stockReports = rootFeedItems?.getStockReports()
            // Uses the configured srFeed only when the root items, the stock reports block and a
            // non-empty srFeed are all present; otherwise it uses the fallback URL.
            var feedUrl =
                if ((rootFeedItems != null).and(stockReports != null) && !TextUtils.isEmpty(stockReports!!.getSrFeed())) stockReports.getSrFeed()
                else "https://feeds.example/feed/feed_stockreport.cms?feedtype=etjson"
            Utility
            // Subscribed users get the full feed
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) feedUrl += "&user=prime"
            // Subscribers fetch a different URL, e.g. fallback + "&user=prime", and that full
            // string is also the key used to look up the LiveData below.
            viewModel.fetch(feedUrl)
            viewModel.getLiveData(feedUrl).apply {
                // loadFeed runs again on refresh, retry and activity results, so earlier observers
                // are removed first to keep one callback per emission.
                this.removeObservers(viewLifecycleOwner)
                this.observe(viewLifecycleOwner) { response ->
                    if (response == null) {
                        showNetworkError()
                    } else {
                        binding.value.setFetchStatus(1)
                    }
                }
            }
        }
    }

    /**
     * Sets status 2 and wires retry to loadFeed. The message depends on connectivity at call time:
     * offline shows the no-internet string, and online shows a generic failure text. Both cases
     * show the same alert icon above the text.
     */
    fun showNetworkError() {
        binding.value.setFetchStatus(2)
        binding.value.setRetryClickListener { loadFeed() }
        val prefs = AppPreferences.prefs
        if (!AppUtilities.isNetworkConnected(this.hostContext)) {
            binding.value.llNoInternet.root.visibility = View.VISIBLE
            binding.value.llNoInternet.tvNoInternet.setText(R.string.no_internet_connection)
            binding.value.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)

        } else {
            val str2 = "Oops, something went wrong. Please try after sometime."
            binding.value.llNoInternet.root.visibility = View.VISIBLE
            binding.value.llNoInternet.tvNoInternet.text = str2
            binding.value.llNoInternet.tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            return
        }
    }

    companion object {
        /**
         * Read nowhere in this fragment apart from a bare reference inside the company-selection
         * callback.
         */
        const val DEFAULT_POSITION = 0
    }

    interface Status {
        companion object
    }
}
