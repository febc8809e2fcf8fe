package com.et.reader.market.views

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMarketBenchmarkViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.market.listeners.OnBenchmarkMarkClicked
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.market.model.ItemList
import com.et.reader.market.viewmodel.HomeMarketBenchmarkViewModel
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * Recycler item that shows a row of benchmark index tiles in a horizontal scroller, market status
 * fields, and a WebView chart for the selected index; it implements the tile click callback so
 * each tile created in populateView reports clicks back here.
 */
@StabilityInferred(parameters = 0)
class HomeMarketBenchMarkView(context: Context) : BaseRecyclerItemView(context), OnBenchmarkMarkClicked {

    /**
     * Assigned in setViewData; refreshView and populateView read it, so calling them before
     * setViewData throws an uninitialized lateinit error.
     */
    lateinit var benchmarkVM: HomeMarketBenchmarkViewModel
    private lateinit var homeNewsItemList: NewsItems
    lateinit var binding: HomeMarketBenchmarkViewBinding
    /**
     * Index of the highlighted tile; each tile receives the value current when the scroller builds
     * it, and populateView resets it to 0 on every response.
     */
    var selectedPos: Int = 0
    private var itemView: BenchmarkWidgetScrollableItemView? = null
    var position = 0
    override fun getLayoutId(): Int {
        return R.layout.home_market_benchmark_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Held in a field so the same instance can be both registered and removed; populateView
     * detaches it after handling one response.
     */
    val benchmarkObserver = Observer<DataResponse<HomeMarketBenchMarkModel>> {
        populateView(it)
    }

    /**
     * Entry point for tile taps: loads that index's chart, updates the time label, then redraws
     * the tiles so the new selection shows.
     */
    override fun onBenchMarkItemClick(item: ItemList, clickedPosition: Int) {
        position = clickedPosition
        if (item.graphURL != null) {
            val newUrl = "${item.graphURL}&height=150&whitebg=1"
            if (Utils.hasInternetAccess(context)) {
                binding.showChartError = false
                binding.benchmarkChart.visibility = View.VISIBLE
                if (Utils.isNightMode(context)) {
                    binding.benchmarkChart.loadUrl("$newUrl&darktheme=true")
                } else {
                    binding.benchmarkChart.loadUrl(newUrl)
                }
            } else {
                binding.showChartError = true
                binding.benchmarkChart.visibility = View.GONE
                binding.errorMessage.text = "No Internet Connection"
            }
        }
        // Runs after the load block, so for an empty but non-null URL the error panel set here
        // replaces the visible chart.
        if (item.graphURL.isNullOrEmpty()) chartErrorView()
        // Must be set before notifyDataSetChanged below, because rebuilt tiles take selectedPos at
        // construction.
        selectedPos = clickedPosition
        if (item.dateTime != null) {
            binding.marketTime = item.dateTime!!.toLong().toString()
        }
        binding.hScrollView.notifyDataSetChanged()
        sendGA(item, clickedPosition)
    }

    /**
     * Shared by the chart WebView through populateView; failures that carry a request URL are only
     * logged, and the error panel appears only when the request has no URL.
     */
    val webClient = object : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // The remote flag defaults to false, so this handling runs unless the flag is turned
            // on remotely.
            if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false)) {
                request?.let {
                    if (request.url != null) {
                        Utils.log(
                            "Company_Pages",
                            "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: ${error?.description} \n request Url :: ${request.url}"
                        )
                    } else {
                        chartErrorView()
                    }
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (!RemoteConfigHelper.getBooleanValue("disable_web_view_error_flow", false)) {
                request?.let {
                    if (request.url != null) {
                        Utils.log(
                            "Company_Pages",
                            "OverviewHeaderItemView :: loadChart :: \n onReceivedError :: ${errorResponse?.statusCode} \n request Url :: ${request.url}"
                        )
                    } else {
                        chartErrorView()
                    }
                }
            }
        }
    }

    /**
     * Hides the chart and picks the message from connectivity at call time: no network gives the
     * no-internet string, otherwise the generic error string.
     */
    private fun chartErrorView() {
        binding.showChartError = true
        if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
            binding.errorMessage.text = context.resources.getString(R.string.No_internet_connection)
        } else {
            binding.errorMessage.text =
                context.resources.getString(R.string.Oops_Something_went_wrong)
        }
        binding.benchmarkChart.visibility = View.GONE
    }

    /**
     * Handles one ViewModel response: binds loading, data and error state, rebuilds the tile
     * scroller, configures the WebView, maps market status, and shows the chart of the first
     * index.
     */
    private fun populateView(resp: DataResponse<HomeMarketBenchMarkModel>) {
        binding.loading = resp.loading
        // Overrides whatever names the server sent for these two entries with fixed labels.
        resp.data?.fiiData?.name = "FII Cash"
        resp.data?.diiData?.name = "DII Cash"
        binding.item = resp.data
        binding.internet = resp.internetAvailable
        if (!resp.internetAvailable) binding.error =
            ETApplication.mInstance.getString(R.string.no_internet_connection)
        else binding.error = resp.error
        // Both are reset so the first index is selected and charted after every fresh response.
        position = 0
        selectedPos = 0
        // When the list is missing or empty, no tile listener is installed and the date is not
        // updated; the chart step below also does nothing.
        val data = resp.data?.indicesList ?: ArrayList()
        if (data.isNotEmpty()) {
            binding.date = data[0].dateTime.toString()
            // The factory creates a new item view for every position it is asked for, so tiles
            // always reflect the selectedPos at build time; itemView keeps only the last one
            // built.
            binding.hScrollView.setViewRecycleListener(
                data.size
            ) { currentPos, convertView, parent ->
                itemView = BenchmarkWidgetScrollableItemView(
                    context,
                    this,
                    currentPos,
                    selectedPos,
                    data.size
                ).apply {
                    setNavigationControl(mNavigationControl)
                    // Inside apply this assigns the item view's own position if its class declares
                    // one, otherwise this view's field.
                    position = currentPos
                }
                itemView?.getPopulatedView(
                    convertView,
                    parent,
                    data[currentPos],
                )
            }
        }
        binding.hScrollView.notifyDataSetChanged()
        // Reassigning the same layout params makes the WebView request a new layout pass.
        binding.benchmarkChart.layoutParams = binding.benchmarkChart.layoutParams
        val webSettings = binding.benchmarkChart.settings
        // The chart page is loaded with JavaScript enabled; the error client is attached before
        // any URL is loaded below.
        webSettings.javaScriptEnabled = true
        binding.benchmarkChart.webViewClient = webClient
        resp.data?.marketStatusDto?.currentMarketStatus?.let {
            // Only exact strings match here: "Live", "PRE MKT", "CLOSED"; any other value clears
            // the status text.
            when (it) {
                "Live" -> {
                    binding.isMarketLive = true
                    binding.marketStatus = "LIVE"
                }

                "PRE MKT" -> {
                    binding.isMarketLive = false
                    binding.marketStatus = "PRE MARKET"
                }

                "CLOSED" -> {
                    binding.isMarketLive = false
                    binding.marketStatus = "CLOSED"
                }

                else -> {
                    binding.isMarketLive = false
                    binding.marketStatus = null
                }
            }
            // This check ignores case while the when above does not, so a value such as "LIVE"
            // marks the app as live but leaves isMarketLive false.
            ETApp.setMarketLive(!TextUtils.isEmpty(resp.data?.marketStatusDto?.currentMarketStatus) && "Live".equals(resp.data?.marketStatusDto?.currentMarketStatus, true))
        }
        Glide.with(context).load(R.drawable.ripple_effect)
            .into(binding.lbGif)
        // position was reset to 0 above, so this charts the first index; a missing URL leaves the
        // WebView as it was.
        resp.data?.indicesList?.getOrNull(position)?.graphURL?.let {
            val newUrl = "$it&height=150&whitebg=1"

            if (Utils.hasInternetAccess(ETApplication.mInstance)) {
                binding.showChartError = false
                binding.benchmarkChart.visibility = View.VISIBLE
                if (Utils.isNightMode(context)) {
                    binding.benchmarkChart.loadUrl("$newUrl&darktheme=true")
                } else {
                    binding.benchmarkChart.loadUrl(newUrl)
                }
            } else {
                binding.showChartError = true
                binding.benchmarkChart.visibility = View.GONE
                binding.errorMessage.text = "No Internet Connection"
            }
        }
        resp.data?.indicesList?.getOrNull(position)?.dateTime?.let {
            binding.marketTime = it.toLong().toString()
        }
        // Detaching here means later LiveData changes are ignored until refreshView or setViewData
        // observes again.
        benchmarkVM.benchmarkLiveData.removeObserver(benchmarkObserver)
    }

    /**
     * Same order as setViewData: reset, request, then observe, with observation skipped when no
     * lifecycle owner is available.
     */
    override fun refreshView() {
        benchmarkVM.resetLiveData()
        benchmarkVM.getBenchMarkItem(homeNewsItemList)
        lifecycleOwnerInstance?.let {
            benchmarkVM.benchmarkLiveData.observe(it, benchmarkObserver)
        }
    }

    /**
     * Binds a NewsItems entry to this holder; a null item leaves the view untouched.
     */
    override fun setViewData(any: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        if (any == null) return
        // The ViewModel is scoped to the provided store owner, so item views sharing that owner
        // share one instance and its LiveData.
        benchmarkVM = ViewModelProvider(viewModelStoreOwnerInstance).get(
            HomeMarketBenchmarkViewModel::class.java
        )
        // A non-NewsItems value throws ClassCastException here.
        homeNewsItemList = any as NewsItems
        binding = thisViewHolder.binding as HomeMarketBenchmarkViewBinding
        mNavigationControl?.let {
            if (!TextUtils.isEmpty(homeNewsItemList.ga)) {
                it.currentSection = homeNewsItemList.ga
            }
        }
        // A missing page template is passed on as an empty string.
        val pagetype = mapCdpProperties["page_template"]
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            pagetype ?: "",
            "BenchmarksV3"
        )
        // Shows the loading state at once; populateView replaces it with the response's loading
        // flag.
        binding.loading = true
        benchmarkVM.resetLiveData()
        benchmarkVM.getBenchMarkItem(homeNewsItemList)
        lifecycleOwnerInstance?.let {
            benchmarkVM.benchmarkLiveData.observe(it, benchmarkObserver)
        }
        // For a sectionName of "Markets" the label is "Markets Widget", the same label format
        // sendGA uses for clicks.
        val sl = homeNewsItemList.sectionName + " Widget"
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            sl,
            "Impression-Widget",
            homeNewsItemList.template
        )
    }

    /**
     * Sends one click event whose action is built from the tapped index name, e.g. "Section-Nifty
     * 50".
     */
    private fun sendGA(item: ItemList, clickedPosition: Int) {
        val analyticsObj = AnalyticsTracker.getInstance()
        val label = homeNewsItemList.sectionName + " Widget"
        val action = "Section-${item.indexName}"
        analyticsObj.trackEvent(
            "AOS MKT HP Clicks",
            label,
            action,
            GADimensions.getETHomePageGADimen("Header "),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
