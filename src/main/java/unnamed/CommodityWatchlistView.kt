/*
 * Drives a commodity watch list screen: it starts feed fetches through the CommodityViewModel's
 * scope, switches between a list container and an empty-state layout, and reports screen views to
 * analytics. Each fetch wraps a URL and a request number in a CommodityFetchBlock and hands it to
 * CoroutineLauncher. Every feed URL comes from FeedConfigRepository when that value is non-empty,
 * otherwise from RootFeedManager. selectedStat chooses the watch feed, while selectedStatIndex
 * chooses the analytics path, so callers must keep the two in step. viewModel and the views and
 * lists dereferenced with !! must be assigned before the load and display methods run.
 */
package unnamed
import com.et.reader.feed.RootFeedManager
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.viewmodel.CommodityViewModel

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import java.util.Locale

class CommodityWatchlistView
    (context: Context?) : BaseCustomView(context, 0) {
    @JvmField
    var containerView: View? = null
    @JvmField
    var emptyStateLayout: LinearLayout? = null
    @JvmField
    var messageText: TextView? = null
    @JvmField
    var retryButton: Button? = null
    @JvmField
    var listContainer: ViewGroup? = null
    @JvmField
    var mainAdapter: DefaultWidgetView? = null
    @JvmField
    var headerItem: ListEntry? = null
    @JvmField
    var footerItem: ListEntry? = null
    @JvmField
    var loadingItem: ListEntry? = null
    // lateinit: any fetch method called before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: CommodityViewModel
    @JvmField
    var pagination: MultiItemRecyclerView? = null
    @JvmField
    var itemClickSupport: MultiTypeAdapter? = null
    @JvmField
    var sectionItems: ArrayList<ListEntry?>? = null
    @JvmField
    var loaderJob: MarketItemAdapter? = null
    // False after init and after resetLoadingState.
    @JvmField
    var isLoading: Boolean
    // Holds a stats_array entry lower-cased in the default locale; watchItemUrl compares it
    // ignoring case, so locale casing does not break the match.
    @JvmField
    var selectedStat: String
    // In trackSectionView, 0, 1 and 2 add "/Gainers", "/Losers" and "/Movers" to the path; any
    // other value adds nothing.
    @JvmField
    var selectedStatIndex = 0
    // Starts as commodityUrls[0], the calendar feed URL.
    @JvmField
    var calendarUrl: String
    @JvmField
    var onItemClickListener: CommodityWatchDelegate? = null
    @JvmField
    var onTabSelectedListener: Any? = null
    @JvmField
    var adAdapter: TopAdViewBinder? = null
    @JvmField
    var pageAdapter: CommodityPreciousMetalAdapter? = null
    @JvmField
    var adSectionItem: ListEntry? = null
    @JvmField
    var sectionCallback: Any? = null
    @JvmField
    val clickListener: ClickActionListener2
    @JvmField
    var dataJob: MarketItemAdapter? = null
    @JvmField
    var stateHolder: Any? = null

    init {

        isLoading = false
        // The default stat is stats_array entry 0, which watchItemUrl maps to the gainers feed.
        selectedStat =
            resources.getStringArray(R.array.stats_array)[0].lowercase(Locale.getDefault())
        calendarUrl = commodityUrls[0]
        clickListener = ClickActionListener2(this, 26)
    }

    // Uses calendarUrl as it stands at call time, so assign any other URL before calling.
    fun loadCalendarData() {
        val commodityViewModel = viewModel
        CoroutineLauncher.launch(
            commodityViewModel.viewModelScope,
            null,
            null,
            CommodityFetchBlock(commodityViewModel, calendarUrl, null, 0),
            3
        )
    }

    // Entry 0 of stats_array picks gainers and entry 1 picks losers; any other value picks movers.
    // Each feed URL falls back to RootFeedManager's default when it is null or empty.
    private val watchItemUrl: String
        get() {
            // stats_array is read again on each access, and selectedStat must match an entry's
            // text; for example, selectedStat equal to entry 1 in any case selects the loser feed.
            if (context.resources.getStringArray(R.array.stats_array)[0]
                    .equals(selectedStat, ignoreCase = true)
            ) {
                return FeedConfigRepository.shared.checkFeedItems?.commodityData?.watchGainer
                    .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().getCommodityWatchGainerURL()

            } else if (context.resources.getStringArray(R.array.stats_array)[1]
                    .equals(selectedStat, ignoreCase = true)
            ) {
                return FeedConfigRepository.shared.checkFeedItems?.commodityData?.watchLooser
                    .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().commodityWatchLooserURL
            } else {
                return FeedConfigRepository.shared.checkFeedItems?.commodityData?.watchMover
                    .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().commodityWatchMoverURL

            }
        }

    // Reads watchItemUrl at call time, so selectedStat must be set before calling.
    fun loadWatchItems() {
        val commodityViewModel = viewModel
        CoroutineLauncher.launch(
            commodityViewModel.viewModelScope,
            null,
            null,
            CommodityFetchBlock(commodityViewModel, this.watchItemUrl, null, 11),
            3
        )
    }

    // Exposes selectedStatIndex only; it does not reflect selectedStat.
    val watchItemSelectedIndex: Int
        get() = selectedStatIndex


    // Creates the ad binder once and afterwards only updates its refresh flag; every call appends
    // a new ad entry with span size 1, and sectionItems must be non-null.
    private fun setAdAdapterParam(refreshAdView: Boolean) {
        if (adAdapter == null) {
            adAdapter = TopAdViewBinder(activityContext)
        }
        adAdapter?.refreshAdView = refreshAdView
        val adItem = ListEntry(sectionItem, adAdapter)
        adItem.spanSize = 1
        sectionItems!!.add(adItem)
    }

    // Removes the last entry of sectionItems, leaving a null or empty list untouched, then clears
    // isLoading and advances pagination if it exists.
    fun resetLoadingState() {
        sectionItems?.let {
            if (it.isNotEmpty()) it.removeAt(it.size - 1) }
        isLoading = false
        if (pagination != null) {
            pagination!!.advancePage()
        }
    }

    // Without navigationControl, both the parent and the current section are empty strings,
    // leaving only the stat suffix in the path.
    fun trackSectionView() {
        val listPath: String
        var pathSuffix = ""

        val parentSection: String?
        val currentSection: String?
        if (this.navigationControl != null) {
            parentSection = this.navigationControl!!.parentSection
            currentSection = StringConcat.concatTwo("/", this.navigationControl!!.currentSection)
        } else {
            parentSection = ""
            currentSection = ""
        }
        this.navigationControl?.parentSection = parentSection
        if (selectedStatIndex == 0) {
            pathSuffix = "/Gainers"
        } else if (selectedStatIndex == 1) {
            pathSuffix = "/Losers"
        } else if (selectedStatIndex == 2) {
            pathSuffix = "/Movers"
        }
        listPath = CompatHelpers.concatThree(parentSection, currentSection, pathSuffix)
        val commonGADimension = GADimensions.getCommonGADimension(true, "Markets Data")
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.application == null) {
            AnalyticsTracker.application = AppContextProvider.getApplication()
        }
        // The cast throws a ClassCastException if pageTemplateParams returns anything other than a
        // HashMap.
        val templateParams = AnalyticsTracker.pageTemplateParams("commodity", parentSection)
        val event = AnalyticsScreenViewModel(
            listPath,
            commonGADimension,
            null,
            null,
            templateParams as HashMap<String, String>
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
    }

    // Only a BaseActivity host gets a footer ad request for this section; content is shown either
    // way.
    fun openSection(isForeground: Boolean) {
        val hostActivity = activityContext
        if (hostActivity is BaseActivity) {
            hostActivity.serveFooterAd(sectionItem)
        }
        showContent(isForeground)
    }

    // Shows the list and a progress bar only when isForeground, appends an ad entry flagged for
    // refresh, then fetches the header feed; repeated calls append further ad entries.
    fun showContent(isForeground: Boolean) {
        emptyStateLayout!!.visibility = GONE
        listContainer!!.visibility = VISIBLE

        if (isForeground) {
            (this.activityContext as BaseActivity).showProgressBar()
        }
        setAdAdapterParam(true)
        val commodityViewModel = viewModel
        val feedHeaderUrl: String = FeedConfigRepository.shared.checkFeedItems?.commodityData?.headerUrl
            .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().getCommodityHeaderData()
        CoroutineLauncher.launch(
            commodityViewModel.viewModelScope,
            null,
            null,
            CommodityFetchBlock(commodityViewModel, feedHeaderUrl, null, 5),
            3
        )
    }

    // Leaves the layout unchanged: it hides progress and shows a snackbar, with the no-connection
    // text when offline and a generic error otherwise.
    fun showErrorMessage() {
        val baseActivity = this.activityContext as BaseActivity
        baseActivity.hideProgressBar()
        if (!AppUtilities.isNetworkConnected(this.activityContext)) {
            baseActivity.showSnackBar(this.activityContext.getString(R.string.no_internet_connection_found))
        } else {
            baseActivity.showSnackBar("Oops, something went wrong. Please try after sometime.")
        }
    }

    // Offline always wins over typeErrorOnly, showing retry and the alert icon; when online, true
    // shows the error with retry, and false shows "No content available" with no retry.
    fun showStatusMessage(typeErrorOnly: Boolean) {
        (activityContext as BaseActivity).hideProgressBar()

        listContainer!!.visibility = GONE
        emptyStateLayout!!.visibility = VISIBLE

        val isNetConnected =
            AppUtilities.isNetworkConnected(activityContext)
        if (!isNetConnected) {
            retryButton!!.visibility = VISIBLE
            messageText!!.setText(R.string.no_internet_connection)
            messageText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            if (typeErrorOnly) {
                retryButton!!.visibility = VISIBLE
                messageText!!.setText("Oops, something went wrong. Please try after sometime.")
                messageText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            } else {
                retryButton!!.visibility = GONE
                messageText!!.text = "No content available"
                messageText!!.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_no_content, 0, 0
                )
            }
        }
    }

    // Resolved once when the class is first initialized, so later feed-config changes do not reach
    // these URLs; index 0 is calendar, 1 premium and 2 discount.
    companion object {
        @JvmField
        val commodityUrls = run {
            val calenderUrl =
                FeedConfigRepository.shared.checkFeedItems?.commodityData?.calenderUrl
                    .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().getCommodityCalenderURL()
            val premiumUrl =
                FeedConfigRepository.shared.checkFeedItems?.commodityData?.premiumUrl
                    .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().getCommodityPremiumURL()
            val discountUrl =
                FeedConfigRepository.shared.checkFeedItems?.commodityData?.discountUrl
                    .takeIf { !it.isNullOrEmpty() } ?: RootFeedManager.getInstance().getCommodityDiscountURL()

            arrayOf(calenderUrl, premiumUrl, discountUrl)
        }
    }
}
