/*
 * Shows the stock report list inside a parent fragment and opens a company's PDF report screen
 * when a company is picked, either through the list's search listener or through a company id
 * posted to an activity-scoped view model. Two fragment-scoped view models fetch by URL, and the
 * URL also serves as the key for their LiveData, which is observed against the view lifecycle. The
 * binding's fetchStatus drives the loading, shown and error states. Scroll events on the list are
 * forwarded to the parent's disclaimer handling when the parent is a StockReportPlusFragment.
 */
package com.et.reader.stockreport.view

import unnamed.StockReportPlusFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentStockReportSubBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.SearchResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.interfaces.StockReportClickListener
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.models.StockReportFeed
import com.et.reader.models.StockReportPDFSearch
import com.et.reader.recos.interfaces.RetryClickListener
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ETActivityViewModel
import com.et.reader.viewmodel.StockReportPDFViewModel
import com.et.reader.viewmodel.StockReportViewModel

class StockReportSubFragment: Fragment(), ReloadListener {


    /**
     * Inflated once per fragment instance on first access and reused, so onCreateView returns the
     * same root view each time the view is recreated.
     */
    private val binding: FragmentStockReportSubBinding by lazy {
        FragmentStockReportSubBinding.inflate(layoutInflater)
    }

    var mNavigationControl: NavigationControl? = null
    var mSectionItem: SectionItem? = null

    private var scrollChangeListener: RecyclerView.OnScrollListener? = null

    private var stockReportClickListener: StockReportClickListener?=null

    lateinit var viewModel: StockReportViewModel
    lateinit var pdfViewModel: StockReportPDFViewModel

    companion object {
        @JvmStatic
        fun newInstance() = StockReportSubFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(StockReportViewModel::class.java)
        pdfViewModel = ViewModelProvider(this).get(StockReportPDFViewModel::class.java)

        // Because the binding outlives the view, a recycler that already has an adapter is treated
        // as populated, and no new fetch is made.
        if (binding.stockReportRecyclerView.adapter== null) {
            fetchData()
        } else {
            // data already shown
            binding.fetchStatus = 1
        }

        initListeners()
        addObservers()

    }

    private fun addObservers() {
        observerCompanyIdFromPDFFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    /**
     * Builds the details URL by appending the company id to the base URL, and uses that same
     * string as the LiveData key. Status 667 opens the PDF screen and 668 shows the error view.
     */
    private fun checkStockReportForSelectedCompany(companyId: String?, companyName: String?){
        // loading
        binding.fetchStatus = 0

        val uid = RootFeedManager.getInstance().getStockReportsPDFDetailsUrl() + companyId
        pdfViewModel.fetch(uid)
        if (view!=null){
            val liveData = pdfViewModel.getLiveData(uid) as androidx.lifecycle.LiveData<com.et.reader.viewmodel.BaseViewModel.ViewModelDto<*>?>
            // Clears any earlier observer on this key so repeated picks of the same company do not
            // stack observers and open the screen more than once.
            liveData.removeObservers(viewLifecycleOwner)
            liveData.observe(viewLifecycleOwner) { dto ->
                if (dto!=null) {
                    // 667: success, 668: error
                    when (dto.status) {
                        667 -> {
                            openStockReportPDFPage(dto.data as StockReportPDFSearch, companyName)
                        }

                        668 -> showErrorView()
                    }
                }
            }
        }
    }

    /**
     * Checks connectivity first and shows the error view without fetching when offline. Otherwise
     * it creates a fresh click listener, which is bound to the layout only once data arrives.
     */
    private fun fetchData() {
        if (!Utils.hasInternetAccess(context)) {
            showErrorView()
            return
        }

        // loading
        binding.fetchStatus = 0

        // Initializing Stockreport click listener
        stockReportClickListener = StockReportClickListener(getCompanySearchListener(), parentFragment)

        // The prime suffix makes a separate URL, and therefore a separate LiveData key, for users
        // who have this feature.
        var uid = RootFeedManager.getInstance().getStockReportsUrl()
        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            uid += "&user=prime"
        }

        viewModel.fetch(uid)
        val liveData = viewModel.getLiveData(uid) as androidx.lifecycle.LiveData<com.et.reader.viewmodel.BaseViewModel.ViewModelDto<*>?>
        liveData.observe(viewLifecycleOwner) { dto ->
            if (dto != null) {
                // 667: success, 668: error
                when (dto.status) {
                    667 -> {
                        showStockReportData(dto.data as StockReportFeed)
                    }
                    668 -> showErrorView()
                }
            }
        }
    }

    /**
     * Selections with a null id are ignored. Otherwise the pick is tracked in analytics and then
     * looked up as a PDF report.
     */
    private fun getCompanySearchListener(): Interfaces.OnCompanySearchListener {
        return object : Interfaces.OnCompanySearchListener {
            override fun onSelected(company: SearchResponse.Item.Company) {
                val id = company.id
                if (id != null) {
                    setCompanySelectionGAValues(company.nm)
                    checkStockReportForSelectedCompany(id, company.nm)
                }
            }

            override fun onBackPressed() {
                // Resumes the video disclaimer only when the parent really is a
                // StockReportPlusFragment; any other parent gets no action.
                val stockReportPlusFragment = parentFragment
                if (stockReportPlusFragment is StockReportPlusFragment) {
                    stockReportPlusFragment.resumeVideoDisclaimer()
                }
            }
        }
    }

    /**
     * Binds a retry handler that simply re-runs fetchData, then installs a scroll listener only
     * when the parent disclaimer image is not shown or the video experiment is on.
     */
    private fun initListeners() {
        class RetryListener : RetryClickListener, OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                fetchData()
            }
        }

        binding.retryClickListener = RetryListener()

        val stockReportPlusFragment = parentFragment
        if (stockReportPlusFragment != null && stockReportPlusFragment is StockReportPlusFragment) {
            if (!stockReportPlusFragment.isDisclaimerImageShown() || stockReportPlusFragment.isVideoExperimentEnabled()) {
                // Detaches any listener left from an earlier view creation before making a new
                // one, because the recycler lives on with the binding.
                removeScrollListener()
                scrollChangeListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // When scrolling settles, the current vertical offset is passed to
                                // the parent's video disclaimer listener, if the parent has one.
                                if (stockReportPlusFragment.isVideoExperimentEnabled()) {
                                    stockReportPlusFragment.videoDisclaimerScrollListener?.onScrollChanged(
                                        recyclerView.computeVerticalScrollOffset()
                                    )
                                }
                            }
                            // On a drag while the parent reports the image as not shown, it calls
                            // hideDisclaimerImage and detaches this listener, so this branch fires
                            // at most once per install.
                            RecyclerView.SCROLL_STATE_DRAGGING -> if (!stockReportPlusFragment.isDisclaimerImageShown()) {
                                stockReportPlusFragment.hideDisclaimerImage()
                                removeScrollListener()
                            }
                        }
                    }
                }
                binding.stockReportRecyclerView.addOnScrollListener(
                    scrollChangeListener!!
                )
            }
        }
    }

    /**
     * Uses the activity-scoped view model so another screen can post a pair of company id and name
     * for this fragment to open.
     */
    private fun observerCompanyIdFromPDFFragment() {
        val activity = activity
        val viewModel = activity?.let { ViewModelProvider(it).get(ETActivityViewModel::class.java) }

        // LiveData replays its latest value to new observers, so the value is cleared first to
        // keep a stale id from reopening a report.
        viewModel?.stockReportCompanyIdLiveData?.value = null

        viewModel?.stockReportCompanyIdLiveData!!.removeObservers(viewLifecycleOwner)
        viewModel?.stockReportCompanyIdLiveData!!.observe(viewLifecycleOwner) {
            if (it != null) {
                // Stops observing after the first non-null pair, so one posted company is handled
                // once per view creation.
                viewModel?.stockReportCompanyIdLiveData?.removeObservers(viewLifecycleOwner)
                setCompanySelectionGAValues(it.second)
                checkStockReportForSelectedCompany(it.first, it.second)
            }
        }
    }

    /**
     * Falls back in three steps. With the external response present, it passes the web view URL
     * plus the company id, the PDF link and the response's company name. With only the PDF data
     * present, it passes just the selected company name. With neither, it shows a snackbar and the
     * error view.
     */
    private fun openStockReportPDFPage(data: StockReportPDFSearch, companyName: String?){
        val stockReportPDFSearch = data

        val pdfResponse = stockReportPDFSearch.stockReportPDFResponse
        val stockReportPDFData = pdfResponse?.stockReportPDFData
        val pdfExternalData = stockReportPDFData?.refinitiveStockReportResponse
        // let returns Unit here, so each elvis branch runs only when its receiver is null and
        // never after a branch has succeeded.
        pdfExternalData?.let {
            val stockReportPDFUrl = it.pdfLink
            val stockReportPDFFragment = StockReportPDFFragment()

            val bundle = Bundle()
            bundle.putString(
                "KEY_WEB_VIEW_LINK",
                RootFeedManager.getInstance().getStockReportsPDFWebViewUrl() + pdfExternalData.companyId
            )
            bundle.putString("STOCK_REPORT_PDF_KEY", stockReportPDFUrl)
            bundle.putString("KEY_STOCK_REPORT_COMPANY", pdfExternalData.companyname)
            stockReportPDFFragment.arguments = bundle

            if (context is BaseActivity) {
                (context as BaseActivity).changeFragment(stockReportPDFFragment)
            }
        }?: stockReportPDFData?.let {

            val stockReportPDFFragment = StockReportPDFFragment()

            val bundle = Bundle()
            bundle.putString("KEY_STOCK_REPORT_COMPANY", companyName)
            stockReportPDFFragment.arguments = bundle

            if (context is BaseActivity) {
                (context as BaseActivity).changeFragment(stockReportPDFFragment)
            }
        }?: kotlin.run {
            if (context is BaseActivity) {
                (context as BaseActivity).showSnackBar("Oops, something went wrong. Please try after sometime.")
            }
            showErrorView()
        }
    }

    /**
     * Runs the full fetchData path again, including the connectivity check.
     */
    override fun reloadData() {
        fetchData()
    }

    /**
     * The field is not cleared, so a later call tries to remove the same listener again.
     */
    fun removeScrollListener() {
        if (scrollChangeListener != null) {
            binding.stockReportRecyclerView.removeOnScrollListener(scrollChangeListener!!)
        }
    }

    /**
     * A null name still produces the label "Auto Suggest - null" through string templating.
     */
    private fun setCompanySelectionGAValues(companyName: String?) {
        AnalyticsTracker.getInstance().trackEvent(
            "Stock Report Viewer",
            "Select Company",
            "Auto Suggest - $companyName",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun showErrorView() {
        // The message is chosen from connectivity at the time the error is shown, not at the time
        // the request failed.
        val errorInfo =  if (Utils.hasInternetAccess(context)) { context?.getString(R.string.Oops_Something_went_wrong)
        } else{ context?.getString(R.string.no_internet_connection)
        }

        binding.errorMessage = errorInfo

        // error
        binding.fetchStatus = 2
    }


    private fun showStockReportData(data: StockReportFeed) {
        // data shown
        binding.fetchStatus = 1
        binding.stockReportsData = data
        // Binds the listener made by the latest fetchData call along with the feed data.
        binding.stockReportClickListener = stockReportClickListener
    }

}
