/*
 * Shows a feed of stock reports and opens a chosen company's report PDF. onViewCreated gets both
 * view models, loads the feed unless the recycler view already has an adapter, may attach a
 * one-off scroll listener for the parent's disclaimer, and observes the activity-scoped settings
 * repository. loadStockReportFeed checks the network, builds the feed URL from the feed config or
 * a fallback, then fetches and observes it. Picking a company calls loadStockReportPdf, which
 * fetches and observes that company's PDF data. viewModel and pdfViewModel are set in
 * onViewCreated, so both load methods must run only after it.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.viewmodel.StockReportPDFViewModel as PdfViewModel
import com.et.reader.viewmodel.StockReportViewModel as StockReportsViewModel

class StockReportsFragment : Fragment(), Releasable2 {
    /**
     * Stays null unless the parent is a StockReportPlusFragment and the condition in onViewCreated
     * holds.
     */
    var pagingScrollListener: androidx.recyclerview.widget.RecyclerView.OnScrollListener? = null
    /**
     * Inflated once per fragment instance on first access, so every onCreateView returns the same
     * root and its recycler view keeps its adapter.
     */
    private val viewBinding = lazy { com.et.reader.activities.databinding.StockReportFragmentBinding.inflate(layoutInflater) }
    /**
     * Replaced with a new listener on each call to loadStockReportFeed.
     */
    lateinit var stockReportAdapter: com.et.reader.interfaces.StockReportClickListener

    /** The layout's binding; created on first use. */
    val binding get() = viewBinding.value
    lateinit var viewModel: StockReportsViewModel
    lateinit var pdfViewModel: PdfViewModel

    /**
     * Without a network connection it shows the error state and returns before any status change
     * or fetch.
     */
    fun loadStockReportFeed() {
        if (!AppUtilities.isNetworkConnected(context)) {
            showErrorState()
            return
        }
        viewBinding.value.setFetchStatus(0)
        // A company with a null id is ignored; a picked company opens its report PDF.
        stockReportAdapter = com.et.reader.interfaces.StockReportClickListener(object : com.et.reader.company.helper.Interfaces.OnCompanySearchListener {
            override fun onSelected(company: com.et.reader.company.model.SearchResponse.Item.Company) {
                company.id?.let {
                    AnalyticsTracker2.track(
                        "Stock Report Viewer",
                        "Select Company",
                        "Auto Suggest - " + company.nm,
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    // A company with a null name still opens, with an empty title.
                    loadStockReportPdf(it, company.nm ?: "")
                }
            }
        }, parentFragment)

        val root = FeedConfigRepository.shared.rootFeedItems
        var stockReport = root?.stockReports
        // The configured srFeed is used only when the root items, their stockReports and a
        // non-empty srFeed are all present; otherwise the fallback constant is used.
        val feedUrl = if (root != null && stockReport != null && !TextUtils.isEmpty(stockReport.srFeed)) {
            stockReport.srFeed
        } else {
            "https://feeds.example/feed/stockreport?format=json"
        }
        // When the feature check passes, "&user=prime" is appended, and this full string is both
        // the fetch key and the live data key.
        val stockReportsFeed = feedUrl + if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) "&user=prime" else ""
        viewModel.fetch(stockReportsFeed)

        val feedLiveData = viewModel.getLiveData(stockReportsFeed)
        val feedHandler = DispatchingFunction3(this, 20)
        // Dropping earlier observers first keeps repeated calls from retry or release from
        // stacking observers on the same live data.
        feedLiveData.removeObservers(viewLifecycleOwner)
        feedLiveData.observe(viewLifecycleOwner, FunctionObserver<Any?>(0) { feedHandler(it) })
    }

    fun showErrorState() {
        val binding = viewBinding.value
        // The network is checked again to choose the text: connected gives the generic error,
        // disconnected gives the no-internet message.
        val message = if (AppUtilities.isNetworkConnected(context)) context?.getString(R.string.Oops_Something_went_wrong) else context?.getString(R.string.no_internet_connection)
        binding.llNoInternet.tvNoInternet.text = message
        viewBinding.value.setFetchStatus(2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[StockReportsViewModel::class.java]
        pdfViewModel = ViewModelProvider(this)[PdfViewModel::class.java]
        // A reused view whose recycler view already has an adapter keeps its content and only sets
        // status 1, with no new fetch.
        if (viewBinding.value.stockReportRecyclerView.adapter == null) {
            loadStockReportFeed()
        } else {
            viewBinding.value.setFetchStatus(1)
        }

        // Retry runs the whole load again, including the network check.
        viewBinding.value.setRetryClickListener { loadStockReportFeed() }
        val parentFragment = parentFragment
        // The listener is added only if the disclaimer has not been shown yet or the user is a
        // prime user.
        if (parentFragment != null && parentFragment is StockReportPlusFragment) {
            if (!parentFragment.disclaimerShown || parentFragment.isPrimeUser) {
                pagingScrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            // In the video experiment, each stop reports the scroll offset to the
                            // parent's video disclaimer.
                            androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE ->
                                if (parentFragment.isVideoExperimentEnabled()) {
                                    parentFragment.videoDisclaimerScrollListener?.onScrollChanged(
                                        recyclerView.computeVerticalScrollOffset()
                                    )
                                }
                            // Otherwise the first drag hides the disclaimer image and detaches
                            // this listener, so this happens once.
                            androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING ->
                                if (!parentFragment.isVideoExperimentEnabled() && !parentFragment.isDisclaimerImageShown()) {
                                    parentFragment.hideDisclaimerImage()
                                    // Removing the listener inside its own callback means the hide
                                    // runs at most once per attachment.
                                    recyclerView.removeOnScrollListener(this)
                                }
                        }
                    }
                }
                viewBinding.value.stockReportRecyclerView.addOnScrollListener(pagingScrollListener!!)
            }
        }

        // The provider uses the activity's store, so this SettingsViewModel is shared with
        // anything else scoped to the same activity.
        val stockReportsActivity = activity
        var sharedViewModel: SettingsViewModel? = null
        if (stockReportsActivity != null) {
            val store = stockReportsActivity.viewModelStore
            val factory = stockReportsActivity.defaultViewModelProviderFactory
            val extras = stockReportsActivity.defaultViewModelCreationExtras
            val providedViewModel = ViewModelProvider(store, factory, extras)[SettingsViewModel::class.java]
            sharedViewModel = providedViewModel
        }
        if (sharedViewModel != null) {
            // LiveData delivers its current value to a new observer, so clearing it first makes
            // that first delivery null rather than a value left from before.
            sharedViewModel.getRepository()?.value = null
        }
        sharedViewModel?.getRepository()!!.removeObservers(this.viewLifecycleOwner)
        sharedViewModel?.getRepository()!!.observe(viewLifecycleOwner, FunctionObserver<Any?>(
            0, ActionLambda(caseId = 6, primary = sharedViewModel, secondary = this)::invoke
        ))
    }

    /**
     * Sets fetch status 0, then builds the URL from the configured srPDFFeed when present and
     * non-empty, otherwise from the fallback constant.
     */
    fun loadStockReportPdf(stockReportItemSrId: String, stockReportItemTitle: String) {
        viewBinding.value.setFetchStatus(0)
        val root = FeedConfigRepository.shared.rootFeedItems
        var stockReport = root?.stockReports
        val feedUrl = if (root != null && stockReport != null && !TextUtils.isEmpty(stockReport.srPDFFeed)) {
            stockReport.srPDFFeed
        } else {
            "https://api.feeds.example/api/view/153/stock_reports?companyid="
        }
        // The id is appended with no separator; for example, base B and id 42 give B42.
        val itemUrl = feedUrl + stockReportItemSrId
        pdfViewModel.fetch(itemUrl)
        // viewLifecycleOwner throws when there is no view, so the fetch still runs but the result
        // is observed only while a view exists.
        if(view!=null) {
            val pdfFLiveData = pdfViewModel.getLiveData(itemUrl)
            pdfFLiveData.observe(viewLifecycleOwner, FunctionObserver<Any?>(0) { ActionLambda(caseId = 7, primary = this, secondary = stockReportItemTitle)(it) })
        }
    }

    /**
     * Releasing reloads the feed, which rebuilds the click listener and replaces the feed
     * observer.
     */
    override fun release() {
        loadStockReportFeed()
    }
}
