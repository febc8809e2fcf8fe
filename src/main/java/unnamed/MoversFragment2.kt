/*
 * A custom view that shows stock movers for one exchange and index filter, with an optional sort
 * period. The request URL is the section item's modified default URL, with its placeholders filled
 * from selectedPeriod. resetAndReload clears the list and the paging counters, rebuilds the URL
 * and starts a fetch in the StockMoverViewModel's coroutine scope. Changing the exchange filter or
 * the period also sends a screen-view analytics event. showErrorState switches between the list
 * container and the error panel, choosing offline or generic error text from the network state.
 */
package unnamed

import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utility
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.market.model.FilterData
import com.et.reader.market.model.HomeEquityModel
import kotlinx.coroutines.launch
import java.util.Locale

class MoversFragment2(context: Context, nseBaseFilter: NseBseFilter2) : BaseCustomView(context, 0), View.OnClickListener {
    var adapterParam: ListEntry? = null
    var announcementList: ArrayList<com.et.reader.market.model.HomeEquityModelItem>? = null
    var cacheHelper: TopAdViewBinder? = null
    var contentView: View? = null
    var errorImageView: AppCompatImageView? = null
    var errorMessageView: AppCompatTextView? = null
    var errorSubtitleView: AppCompatTextView? = null
    var errorTitleView: AppCompatTextView? = null
    var footerContainer: ViewGroup? = null
    /**
     * When true, loadMovers adds page parameters to the URL and skips the progress bar.
     */
    var hasMorePages: Boolean = false
    var headerContainer: ViewGroup? = null
    var homeEquityModel: HomeEquityModel? = null
    var itemViewContainer: LinearLayout? = null
    var multiItemRecycler: MultiItemRecyclerView? = null
    var moversAdapter: StockMoverAdapter? = null
    var networkErrorView: LinearLayout? = null
    var pageIndex: Int = 0
    var progressBar: ProgressBar? = null
    var retryButton: AppCompatButton? = null
    var retryButtonAlt: AppCompatButton? = null
    var sectionUrl: String? = null
    /**
     * The property setter gets a different JVM name because setSelectedPeriod(FilterData?) below
     * has the same JVM signature and would clash with it.
     */
    @set:JvmName("setSelectedPeriodProperty")
    var selectedPeriod: FilterData? = null
    private var nseBaseFilter: NseBseFilter2 = nseBaseFilter
    val layoutResId: Int = R.layout.fragment_movers_new

    var multiItemRowAdapter: MultiTypeAdapter? = null
    var moversList: ArrayList<ListEntry> = ArrayList()
    /**
     * This is the value sent as pageno. resetAndReload sets it back to 1.
     */
    var pageNumber = 1
    var refreshInProgress: Boolean = false
    var pageSize = 10
    lateinit var viewModel: com.et.reader.market.viewmodel.StockMoverViewModel
    /**
     * Set to true each time loadMovers starts a fetch.
     */
    var loadingPage: Boolean = false
    val retryListener = ClickDispatcher3(this@MoversFragment2, 18)

    /**
     * Only stores the filter and sends analytics with an empty path. The URL picks up the new
     * filter on the next buildSectionUrl call.
     */
    fun setNseBaseFilter(nseBaseFilter: NseBseFilter2) {
        this.nseBaseFilter = nseBaseFilter
        val control = navigationControl
        if (control != null) {
            trackMoversScreen(control.parentSection, "")
        }
    }

    fun setSelectedPeriod(data: FilterData?) {
        selectedPeriod = data
        val value: String? = if (data != null) data.value else null
        // The section becomes parent/current, so markets and nse give markets/nse. An empty parent
        // gives /nse.
        var section = ""
        if (navigationControl != null) {
            if (!TextUtils.isEmpty(navigationControl!!.parentSection)) {
                section = navigationControl!!.parentSection
            }
            if (!TextUtils.isEmpty(navigationControl!!.currentSection)) {
                section = section + "/" + navigationControl!!.currentSection
            }
        }
        val context = mContext
        // The event is sent only when the context is a BaseActivity2 with a current fragment. The
        // reload below runs in every case. For example, section markets/nse with value 1D gives
        // the path markets/nse/1D.
        if (context is BaseActivity2) {
            if (context.currentFragment != null) {
                val path = section + "/" + value
                val analyticsParams = AnalyticsUtil.getMarketCDPProperties(
                    Utility.createMapForClickStream("Stocks", section, section + "/" + value, null)
                )
                AnalyticsManager.getInstance()
                val pageTemplate = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
                AnalyticsManager.getInstance()
                val pageTemplateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("movers", pageTemplate)
                val event = AnalyticsScreenViewModel(path, analyticsParams, pageTemplateParams)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
            }
        }
        resetAndReload()
    }

    override fun onClick(v: View?) {
        return
    }

    fun resetAndReload() {
        // The URL is rebuilt first so a changed filter or period takes effect. Paging state is
        // cleared before loadMovers, so the fetch carries no page parameters and shows the loader.
        buildSectionUrl()
        moversList.clear()
        val recycler = multiItemRecycler
        if (recycler != null) {
            recycler.resetPaging()
        }
        hasMorePages = false
        pageIndex = 0
        pageNumber = 1
        disclaimerViewAdded = false
        loadMovers(sectionUrl, true)
    }

    fun buildSectionUrl() {
        // sectionUrl changes only when the section item yields a non-empty modified URL. Otherwise
        // it keeps its previous value.
        if (sectionItem != null && !TextUtils.isEmpty(
                sectionItem!!.getModifiedDefaultUrl(
                    nseBaseFilter.filter.indexId,
                    nseBaseFilter.exchange.type
                )
            )
        ) {
            var modifiedDefaultUrl = sectionItem!!.getModifiedDefaultUrl(
                nseBaseFilter.filter.indexId,
                nseBaseFilter.exchange.type
            )
            val period = selectedPeriod
            if (period != null) {
                // The period's id fills {sortPeriod} and its value, lowercased, fills {duration},
                // so a value of 1W becomes 1w. Both must be non-null.
                val withPeriod = modifiedDefaultUrl!!.replace("{sortPeriod}", period.id!!, false)
                modifiedDefaultUrl = withPeriod.replace("{duration}", period.value!!.lowercase(Locale.ROOT), false)
            }
            sectionUrl = modifiedDefaultUrl
        }
    }

    fun loadMovers(urlParam: String?, showLoader: Boolean) {
        var baseUrl: String? = urlParam
        // The error panel is hidden before every attempt, even one that then returns early on an
        // empty URL.
        showErrorState(false)
        if (TextUtils.isEmpty(baseUrl)) {
            return
        }
        // Later pages get pageno and pagesize joined with &, for example
        // base&pageno=2&pagesize=10. Only a first load with showLoader shows the progress bar.
        if (hasMorePages) {
            baseUrl = baseUrl + "&pageno=" + pageNumber + "&pagesize=" + pageSize
        } else if (showLoader) {
            val loader = progressBar
            if (loader != null) {
                loader.visibility = View.VISIBLE
            }
        }
        loadingPage = true
        val model: com.et.reader.market.viewmodel.StockMoverViewModel = viewModel
        val value: String = baseUrl ?: ""
        // The fetch runs in the view model's scope, so its lifetime follows the view model and not
        // this call.
        model.viewModelScope.launch {
            model.fetchStockMovers(value)
        }
    }

    fun trackMoversScreen(str: String?, path: String?) {
        var section: String? = str
        // A null or empty section becomes "", so joinedPath is then just /nse for an nse exchange.
        if (TextUtils.isEmpty(section)) {
            section = ""
        }
        val control = navigationControl
        if (control != null) {
            // The exchange type also becomes the navigation control's current section.
            control.setCurrentSection(nseBaseFilter.exchange.type)
        }
        val joinedPath: String = section + "/" + nseBaseFilter.exchange.type
        val analyticsParams = AnalyticsUtil.getMarketCDPProperties(
            Utility.createMapForClickStream(
                "Stocks",
                path ?: "",
                joinedPath,
                null
            )
        )
        AnalyticsManager.getInstance()
        val pageTemplate = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
        AnalyticsManager.getInstance()
        val pageTemplateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("movers", pageTemplate)
        val event = AnalyticsScreenViewModel(joinedPath, analyticsParams, pageTemplateParams)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Called after the last page has loaded: appends the disclaimer row once (disclaimerViewAdded
     * stops repeats until resetAndReload clears it).
     */
    fun onLastPageLoaded(adapter: MultiTypeAdapter?, items: ArrayList<ListEntry>) {
        if (!disclaimerViewAdded) {
            disclaimerViewAdded = true
            val disclaimerEntry = ListEntry(null, DisclaimerItem(mContext))
            disclaimerEntry.refCount = 1
            items.add(disclaimerEntry)
            // Notifies the index of the row just appended, which is the last position.
            adapter?.notifyItemInsertedAt(items.size - 1)
        }
    }

    fun showErrorState(show: Boolean) {
        if (show) {
            // Offline, every error view is shown with the no-internet text and the retry label.
            // The list is hidden even when the error panel is absent.
            if (!AppUtilities.isNetworkConnected(mContext)) {
                val errorView = networkErrorView
                if (errorView != null) {
                    errorView.visibility = View.VISIBLE
                    errorImageView!!.visibility = View.VISIBLE
                    errorTitleView!!.visibility = View.VISIBLE
                    errorSubtitleView!!.visibility = View.VISIBLE
                    errorMessageView!!.visibility = View.VISIBLE
                    retryButton!!.visibility = View.VISIBLE
                    errorImageView!!.setImageResource(R.drawable.ic_no_internet)
                    errorTitleView!!.setText(R.string.no_internet)
                    errorSubtitleView!!.setText(R.string.currently_offline)
                    errorMessageView!!.setText(R.string.offline_cache_msg)
                    retryButton!!.setText(R.string.retry)
                }
                itemViewContainer!!.visibility = View.GONE
                return
            }
            // When online, the list is hidden first. The subtitle is hidden, and the generic error
            // text and try-again label are shown.
            itemViewContainer!!.visibility = View.GONE
            val errorView = networkErrorView
            if (errorView != null) {
                errorView.visibility = View.VISIBLE
                errorImageView!!.visibility = View.VISIBLE
                errorTitleView!!.visibility = View.VISIBLE
                errorSubtitleView!!.visibility = View.GONE
                errorMessageView!!.visibility = View.VISIBLE
                retryButton!!.visibility = View.VISIBLE
                errorImageView!!.setImageResource(R.drawable.ic_no_content)
                errorTitleView!!.setText(R.string.Oops)
                errorMessageView!!.setText(R.string.something_went_wrong)
                retryButton!!.setText(R.string.try_again)
                return
            }
        } else {
            // With show false, the list is restored and the error panel is hidden. Views that are
            // not bound are skipped.
            itemViewContainer?.visibility = View.VISIBLE
            networkErrorView?.visibility = View.GONE
        }
    }

    companion object {
        /** Static form of [resetAndReload] used by the section adapter. */
        @JvmStatic
        fun resetAndReload(view: MoversFragment2) {
            view.resetAndReload()
        }
    }
}
