/*
 * CallbackRouterLibraryKinds: the kinds 7, 29 of CallbackRouter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CallbackRouter; not built (build/library-kinds.txt, README).
 */
package unnamed
import androidx.compose.runtime.MutableState

import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utility
import `in`.slike.player.v3core.model.RecommendVidData as VideoItem
import com.et.reader.util.Utils
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.room.RoomSQLiteQuery
import com.et.reader.base.filterNotNullValues
import com.et.reader.views.item.story.HomeStockReportFragment
import com.et.reader.stockreport.view.StockReportDetailFragment
import com.et.reader.feed.RootFeedManager
import coil.util.DebugLogger
import com.et.reader.nudge.BottomBannerManager as ReferralFooterController
import com.et.reader.views.PrimeGuestLoginResponseSheet as GuestPurchasePopup
import androidx.media3.exoplayer.util.SntpClient

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.media3.session.legacy.MediaSessionCompat
import com.amazon.device.ads.DTBAdInterstitialListener
import com.et.markets.traderecos.TradeRecoSdk
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.company.model.OverviewModel
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.RootFeedItems
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.Collections
import java.util.Objects
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel

// Shared callback object: [kind] tells which screen or helper [target] holds.
class CallbackRouterLibraryKinds : ContentQuerySource, DTBAdInterstitialListener, GuestPurchaseListener, ReferralFooterListener,
    InsetsConsumer, RootFeedListener, ResetListener, TILSDKSSOManager.OnSSOProcessed, FilterChangeListener, FeedResponseListener,
    PrimeStoryClickListener, SortCallback, LoginRefreshListener, SqlQueryBinder, StockReportCardListener,
    ScreenCallback {

    /**
     * Picks the branch in onSSOFailure, onSSOSuccess and toString. Each callback casts target to
     * one fixed type, so a router must be registered only for callbacks matching what its target
     * holds, or a ClassCastException follows.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: CallbackRouterLibraryKinds? = null

        @JvmField
        val PROJECTION = arrayOf("_data")

        /**
         * Builds a Bundle of type ViewAction with a nested "object" Bundle that carries name, an
         * optional id and url, then wraps it as a kind 2 router. For example, title "Markets", a
         * null url and an app uri give an object with name and url keys but no id key.
         */
        @JvmStatic
        fun createViewAction(title: String?, url: Uri?, uri: Uri?): CallbackRouterLibraryKinds {
            val bundle = BundleHelper.createWithString("type", "http://schema.org/ViewAction")
            val objectBundle = Bundle()
            Checks.checkNotNull(title)
            objectBundle.putString("name", title)
            // id comes only from url. A null url leaves the id key out of the object bundle
            // instead of storing null.
            val id: String?
            if (url == null) {
                id = null
            } else {
                id = url.toString()
            }
            if (id != null) {
                objectBundle.putString("id", id)
            }
            Checks.checkNotNull(uri)
            val urlString: String? = uri.toString()
            if (urlString != null) {
                objectBundle.putString("url", urlString)
            }
            // The object bundle is put in before the checks below, so the "object" and "type"
            // checks read values set a few lines up.
            bundle.putParcelable("object", objectBundle)
            Checks.checkNotNull(bundle.get("object"), "setObject is required before calling build().")
            Checks.checkNotNull(bundle.get("type"), "setType is required before calling build().")
            // The nested bundle is read back and checked for name and url. If getParcelable
            // returns null, both of those checks are skipped.
            val parcelable: BaseBundle? = bundle.getParcelable<Bundle>("object")
            if (parcelable != null) {
                Checks.checkNotNull(
                    parcelable.get("name"),
                    "Must call setObject() with a valid name. Example: setObject(new Thing.Builder().setName(name).setUrl(url))"
                )
                Checks.checkNotNull(
                    parcelable.get("url"),
                    "Must call setObject() with a valid app URI. Example: setObject(new Thing.Builder().setName(name).setUrl(url))"
                )
            }
            return CallbackRouterLibraryKinds(bundle, 2)
        }

        /**
         * Lazily creates the shared kind 0 router with double-checked locking. The unlocked read
         * returns at once after the first creation, and the second read inside the class lock
         * stops two threads from each building an executor.
         */
        @JvmStatic
        fun getInstance(): CallbackRouterLibraryKinds {
            val current = instance
            if (current == null) {
                return synchronized(CallbackRouterLibraryKinds::class.java) {
                    var created = instance
                    if (created == null) {
                        created = CallbackRouterLibraryKinds(0)
                        // Fifteen core and fifteen maximum threads with zero keep-alive give a
                        // fixed pool. Waiting tasks sit in a PriorityBlockingQueue, so their order
                        // comes from how PrioritizedTask compares rather than from arrival order.
                        created.target = PriorityThreadPoolExecutor(
                            15, 15, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>()
                        )
                        // instance is assigned only after target holds the executor, so a caller
                        // reading the volatile field never gets a router without one.
                        instance = created
                    }
                    created
                }
            }
            return current
        }

        /**
         * Queues a type 1 request whose priority is childrenToLoad. For example, childrenToLoad 3
         * puts a PrioritizedTask with priority 3 on the shared executor.
         */
        @JvmStatic
        fun submitRequest(childrenId: String?, childrenToLoad: Int, listener: QueuedRequestListener?, onlyRoot: Boolean) {
            var requestId = childrenId
            // If encoding throws, the exception is swallowed and requestId keeps the raw
            // childrenId, so the request is still dispatched.
            try {
                requestId = UrlHelper.encode(requestId)
            } catch (e: Exception) {
            }
            // A fresh QueuedRequest is filled per call; id, priority, type 1 and onlyRoot travel
            // with it into the RequestRunnable built by dispatchRequest.
            val request = QueuedRequest()
            request.id = requestId
            request.priority = childrenToLoad
            request.type = 1
            request.onlyRoot = onlyRoot
            getInstance().dispatchRequest(request, listener)
        }
    }

    /**
     * Builds a kind 17 router around a media controller chosen by API level. Q and newer use
     * MediaControllerLegacy; older releases use the class from androidx.media3.session.legacy.
     */
    constructor(context: Context, token: MediaSessionCompat.Token) {
        kind = 17
        Collections.synchronizedSet(HashSet<Any>())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            target = MediaControllerLegacy(context, token)
        } else {
            target = androidx.media3.session.legacy.a(context, token)
        }
    }

    /**
     * Kind 15 router whose target is the activity. The Checks call is given the message to use for
     * a null activity.
     */
    constructor(activity: Activity?) {
        kind = 15
        Checks.checkNotNull(activity, "Activity must not be null")
        target = activity
    }

    /**
     * Only kind 7 gets a target here: an empty LinkedHashMap that addIfAbsent fills. Every other
     * kind keeps a null target until a caller assigns one, as getInstance does for kind 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * General form. It stores any target under the given kind without checking that the two match
     * the callbacks that will cast it.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Records the close under referral_footer_close_count first, then asks the banner controller
     * to remove the bottom banner.
     */
    override fun onReferralFooterClosed() {
        Utility.updateNudgeCloseCount("referral_footer_close_count")
        (target as ReferralFooterController).removeBottomBanner()
    }

    /**
     * The label is the SQL text of the wrapped RoomSQLiteQuery.
     */
    override fun getLabel(): String? {
        return (target as RoomSQLiteQuery).sql
    }

    /**
     * The field is replaced in the view model, and row n is refreshed, only when the current
     * category has a list, n is below its size and the field is non-null. The applied-filter list
     * is redrawn whenever it has an adapter, even if those checks fail.
     */
    override fun onFilterFieldChanged(screenerCategoryField: ScreenerCategoryField?, n: Int) {
        val screen = target as ScreenerManageFilterScreen
        val list = screen.fieldsByCategory.get(screen.currentCategory) as List<*>?
        if (list != null && n < list.size && screenerCategoryField != null) {
            screen.manageFilterViewModel.addOrReplaceField(screenerCategoryField)
            screen.rvAdapter.notifyItemChanged(n, screenerCategoryField)
        }
        val adapter = screen.binding.appliedFilterListview.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Refreshes only position n. With no adapter attached, the change is dropped.
     */
    override fun onItemChanged(n: Int) {
        val adapter = (target as FeedListController).adapter
        if (adapter != null) {
            adapter.notifyItemChanged(n)
        }
    }

    /**
     * Parses the response body as a JSON array of recommendation objects into VideoItem entries. A
     * non-empty array replaces manager.videos and notifies the listener. An empty array stores an
     * empty list without notifying. Unparseable JSON leaves videos unchanged and reports a 404
     * HTTP error.
     */
    override fun onTrackChanged(response: FeedResponse) {
        val manager = target as VideoRecommendationManager
        try {
            val jSONArray = JSONArray(response.body)
            val list = ArrayList<VideoItem>()
            if (jSONArray.length() > 0) {
                DebugLogger.instance.current()
                for (i in 0 until jSONArray.length()) {
                    val jSONObject: JSONObject = jSONArray.getJSONObject(i)
                    val item = VideoItem()
                    // The opt getters return defaults for missing keys. Absent fields therefore
                    // give empty strings, 0 or NaN rather than exceptions.
                    item.k = jSONObject.optString("k")
                    item.title = jSONObject.optString("title")
                    item.url = jSONObject.optString("url")
                    var thumb = jSONObject.optString("thumb")
                    if (!TextUtils.isEmpty(thumb) && !thumb.startsWith("http")) {
                        thumb = "https:" + thumb
                    }
                    item.image = thumb
                    item.duration = jSONObject.optString("duration")
                    item.ralgo = jSONObject.optString("ralgo")
                    item.rm = jSONObject.optString("rm")
                    item.rmn = jSONObject.optString("rmn")
                    item.rtype = jSONObject.optInt("rtype")
                    item.score = jSONObject.optDouble("score")
                    item.recency = jSONObject.optInt("recency")
                    item.msid = jSONObject.optInt("msid")
                    list.add(item)
                }
                // videos is set before the listener runs, so the listener sees the same list
                // through manager.videos and through its argument.
                manager.videos = list
                val listener = manager.listener
                if (listener != null) {
                    listener.onVideosLoaded(list)
                }
                return
            }
            DebugLogger.instance.current()
            manager.videos = list
            return
        } catch (exception: Exception) {
            exception.printStackTrace()
            val apiError = ApiError("No record found", 404)
            val errorType = ErrorType.HTTP
            ErrorReporter.report(apiError.errorMessage, errorType)
            DebugLogger.instance.current()
            return
        }
    }

    /**
     * Sends a Prime Story Click event, then opens StockReportDetailFragment for id i and name s.
     * mNavigationControl is force-unwrapped, so a null value throws before anything is tracked. A
     * null viewAllText passes an empty section to the click-stream map.
     */
    override fun onPrimeStoryClick(i: Int?, s: String) {
        val hostFragment = target as HomeStockReportFragment
        val sectionName = hostFragment.binding.viewAllText
        // Null values are dropped from the GA dimension map before it goes into the event.
        val map = GADimensions.getPrimeL2TabGaDimension(hostFragment.context).filterNotNullValues()
        val g1 = hostFragment.binding.viewAllText
        val map1 = Utility.createMapForClickStream(
            s, "Prime-Home Page V2", g1 ?: "", hostFragment.mNavigationControl!!.clickStreamProperties
        )
        // The GA4 mandatory properties come from the fragment's analytics data alone.
        val map2 = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(hostFragment.analyticsData)
        val event = GaModel("Prime Story Click", s, sectionName, map, null, map1, null, map2)
        AnalyticsTracker.getInstance().trackEvent(event, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val stockListFragment = StockReportDetailFragment.newInstance(i, s)
        val context = hostFragment.mContext
        var activity: BaseActivity? = null
        // Navigation happens only when mContext is a BaseActivity. Any other context leaves the
        // user on the current screen, although the event was already tracked.
        if (context is BaseActivity) {
            activity = context
        }
        if (activity != null) {
            activity.changeFragment(stockListFragment)
        }
    }

    override fun onRootFeedError(i: Int) {
    }

    /**
     * Launches the notification hub fetch only when the feed and its notificationHubUrl are
     * present and non-empty. A null feed, a null URL or an empty URL does nothing.
     */
    override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
        val notificationHubUrl: String?
        if (rootFeedItems != null) {
            notificationHubUrl = rootFeedItems.notificationHubUrl
        } else {
            notificationHubUrl = null
        }
        if (notificationHubUrl != null && notificationHubUrl.length != 0) {
            // The fetch task runs in the shared CoroutineScopes.scope and receives the target
            // repository and the hub URL.
            CoroutineLauncher.launch(
                CoroutineScopes.scope, null, null,
                NotificationHubFetchTask(target as NotificationHubRepository, notificationHubUrl, null), 3
            )
        }
    }

    /**
     * Stores today's date as ddMMyyyy digits, then increments referral_footer_view_count from its
     * default of 0, so the first showing writes 1.
     */
    override fun onReferralFooterShown() {
        val activity = (target as ReferralFooterController).activity as ETActivity
        Utils.writeToPreferences(
            activity, "referral_footer_shown_date", Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
        )
        Utils.addIntToSharedPref(
            activity, "referral_footer_view_count", Utils.getIntPreferences(activity, "referral_footer_view_count", 0) + 1
        )
    }

    /**
     * With ETSRP accessible, opens StockReportPDFFragment with company s1. Its link is the stock
     * report web view URL with referrer appended directly, with no separator. Without access, it
     * opens the legacy report for s2.
     */
    override fun onStockReportClick(referrer: String, s1: String, s2: String) {
        val z = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        val hostFragment = target as PrimeHomeFragment
        if (z) {
            val fragment: Fragment = StockReportPDFFragment()
            val s3 = StringBuilder().append(RootFeedManager.getInstance().getStockReportsPDFWebViewUrl()).append(referrer).toString()
            val bundle = Bundle()
            bundle.putString("KEY_WEB_VIEW_LINK", s3)
            bundle.putString("KEY_STOCK_REPORT_COMPANY", s1)
            fragment.arguments = bundle
            // The card click is tracked with code 8 before navigation. Navigation itself happens
            // only when mContext is a BaseActivity.
            PrimeHomeFragment.trackCardClick(hostFragment, s2, "Card Click", 8)
            if (hostFragment.mContext is BaseActivity) {
                (hostFragment.mContext as BaseActivity).changeFragment(fragment)
            }
            return
        }
        PrimeHomeFragment.openLegacyStockReport(hostFragment, s2)
    }

    /**
     * Uses the same ETSRP gate as onStockReportClick, but opens SrpStockReportFragment with
     * company and report URL set as properties, and tracks code 12 instead of 8.
     */
    override fun onStockReportClicked(companyName: String, reportUrl: String, section: String) {
        val isStockReportEnabled = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        val hostFragment = target as PrimeHomeFragment
        if (isStockReportEnabled) {
            val reportFragment = SrpStockReportFragment()
            reportFragment.companyName = companyName
            reportFragment.reportUrl = reportUrl
            PrimeHomeFragment.trackCardClick(hostFragment, section, "Card Click", 12)
            if (hostFragment.mContext is BaseActivity) {
                (hostFragment.mContext as BaseActivity).changeFragment(reportFragment)
            }
            return
        }
        PrimeHomeFragment.openLegacyStockReport(hostFragment, section)
    }

    /**
     * Casts the popup's baseActivityContext to BaseActivity. Any other context makes the cast
     * throw instead of showing the snackbar.
     */
    override fun onSsoError() {
        val popup = target as GuestPurchasePopup
        val context = popup.baseActivityContext
        (context as BaseActivity).showMessageSnackbar(popup.getString(R.string.sso_error_msg))
    }

    /**
     * The only branch runs for every kind, so target must be an OtpLoginViewModel. A null response
     * or errorMsg logs an empty message. The OTP error state becomes true, loading stops and
     * login_failed is posted.
     */
    override fun onSSOFailure(response: SSOResponse?) {
        when (kind) {
            else -> {
                val viewModel = target as OtpLoginViewModel
                val errorMsg = response?.errorMsg
                Utils.log("AuthLogin", "loginWithOtp :: SSOFailure : " + (errorMsg ?: ""))
                (viewModel.otpErrorState as MutableState<Any?>).value = true
                viewModel.setLoading(false)
                viewModel.loginResult.postValue("login_failed")
                return
            }
        }
    }

    /**
     * Every kind reaches the same branch. The subscription and trade SDKs get the new login
     * details first. The ftactive flow ends loading, posts login_success to loginResult and sets
     * loginStatus. Any other flow only posts to loginEvent and leaves loading as it was.
     */
    override fun onSSOSuccess(user: User?) {
        when (kind) {
            else -> {
                Utils.log("AuthLogin", "loginWithOtp :: Success")
                val viewModel = target as OtpLoginViewModel
                SubscriptionUISdk.updateLoginDetails(Utility.getSsoModel())
                TradeRecoSdk.updateLoginInfo(Utility.getTradeRecoUserDetail())
                if (viewModel.flowType == "ftactive") {
                    viewModel.setLoading(false)
                    viewModel.loginResult.postValue("login_success")
                    (viewModel.loginStatus as MutableState<Any?>).value = LoginStatus.Success
                } else {
                    viewModel.loginEvent.postValue("login_success")
                }
                return
            }
        }
    }

    override fun sendPrompt(s: String?) {
    }

    /**
     * Forwards the offset unchanged to the header of the collapsing header fragment.
     */
    override fun setOffset(f: Float) {
        (target as CollapsingHeaderFragment).header.updateOffset(f)
    }

    /**
     * Work runs only when the insets differ, by Objects.equals, from layout.n, which is then set
     * to them. Equal insets are returned as given, without a redraw flag change or a relayout.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var current = insets
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.n, current)) {
            layout.n = current
            val topInset = current.systemWindowInsetTop
            val drawStatusBarBackground: Boolean
            // A positive top inset, for example 24, sets o true; a top inset of 0 sets it false.
            if (topInset > 0) {
                drawStatusBarBackground = true
            } else {
                drawStatusBarBackground = false
            }
            layout.o = drawStatusBarBackground
            // The layout keeps drawing itself when o is true or it has a background. Only with
            // neither does it skip its own drawing.
            layout.setWillNotDraw(if (drawStatusBarBackground || layout.background != null) false else true)
            // Children are offered the insets only while they are unconsumed. Each child with
            // fitsSystemWindows and a behavior may transform them, and the loop stops at the first
            // consumed result, so later children get nothing.
            if (!current.isConsumed) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val childAt = layout.getChildAt(i)
                    if (childAt.fitsSystemWindows) {
                        val behavior = (childAt.layoutParams as CoordinatorParams).behavior
                        if (behavior != null) {
                            current = behavior.applyInsets(current)
                            if (current.isConsumed) {
                                break
                            }
                        }
                    }
                }
            }
            // A layout pass is requested after any change of insets, whether or not children
            // consumed them. The possibly transformed insets go back to the caller.
            layout.requestLayout()
        }
        return current
    }

    /**
     * Tracks the sort choice with a label of pageName plus "-Sorting Filter", for example
     * "Gainers-Sorting Filter". It then makes the chosen sort the only one in the request and
     * reloads from page 1.
     */
    override fun onSortSelected(data: ScripSortData) {
        val tracker = AnalyticsTracker.getInstance()
        val stockListFragment = target as StockListFragment
        val label = StringBuilder().append(stockListFragment.pageName).append("-Sorting Filter").toString()
        val displayName = data.displayName
        val map = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(stockListFragment.gaSource, stockListFragment.gaSection)
        tracker.trackEvent("AOS SR+ Clicks", label, displayName, map, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val viewModel = stockListFragment.getViewModel()
        viewModel.getRequest().setSort(CollectionHelper.listOfItems(arrayOf(data)))
        // The page number is reset before loadPage, so a new sort always starts from the first
        // page.
        viewModel.getRequest().setPageno(1)
        stockListFragment.loadPage(1)
    }

    /**
     * Runs only when the popup's context is a BaseActivity, which is then cast to ETActivity.
     * Session data is reset before TabbedFragment replaces the fragments, and login reopens in the
     * guest mapping flow.
     */
    override fun onGuestContinue() {
        val popup = target as GuestPurchasePopup
        val context = popup.baseActivityContext
        if (context is BaseActivity) {
            context.resetDataOnLogout()
            context.changeFragment(context.getHomeFragment(TabbedFragment()), null, true)
            val activity = context as ETActivity
            // Guest sheet flags are reset and the tabs refreshed for the logged-out user.
            activity.handlePrimeGuestView()
            val data = AnalyticsData("guest_purchase", "guest_purchase_pop_up", "ET Free")
            context.openLoginPage(data, "guest_purchase_pop_up", "GUEST_MAPPING_FLOW", "guest_purchase_pop_up")
            popup.dismissAllowingStateLoss()
        }
    }

    /**
     * Both outcomes do the same thing: they refresh the user state on the target ETActivity.
     */
    override fun onFailure(e: Exception) {
        val activity = target as ETActivity
        activity.refreshUserState()
    }

    override fun onSuccess() {
        val activity = target as ETActivity
        activity.refreshUserState()
    }

    override fun onBenefitsClicked() {
        Utility.launchReferralPage(
            (target as ReferralFooterController).activity as ETActivity, null, "home_page_benefits_section"
        )
    }

    override fun onError(error: Exception) {
        error.message
    }

    /**
     * Each ad callback forwards the wrapper's ad to the matching method of the wrapper's listener,
     * and a null listener drops the event. onAdFailed maps to onAdFailedToLoad.
     */
    override fun onAdClicked(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onAdClicked(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onAdClosed(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onAdClosed(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onAdError(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onAdError(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onAdFailed(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onAdFailedToLoad(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onAdLeftApplication(view: View?) {
    }

    override fun onAdLoaded(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onAdLoaded(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onAdOpen(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onAdOpen(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onImpressionFired(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onImpressionFired(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    override fun onVideoCompleted(view: View?) {
        val wrapper = target as InterstitialAdWrapper
        val listener = wrapper.listener
        if (listener != null) {
            listener.onVideoCompleted(InterstitialAdWrapper.getAd(wrapper))
        }
    }

    // Binding types: 1 long, 2 double, 3 string, 4 blob, 5 null; index 0 is unused.
    override fun bindArguments(fieldWriter: SupportSQLiteProgram) {
        // Index 0 is skipped, so bindings are 1-based. A type of 0 or anything outside 1..5 gets
        // no bind call. The !! make a null string or
        // blob at an index typed 3 or 4 throw.
        val query = target as RoomSQLiteQuery
        // With argCount 2, length is 3 and the loop binds indices 1 and 2.
        val length = query.argCount + 1
        for (i in 1 until length) {
            // Each index reads only the array for its recorded type, so values left in the other
            // arrays at that index are ignored.
            when (query.bindingTypes[i]) {
                1 -> fieldWriter.bindLong(i, query.longBindings[i])
                2 -> fieldWriter.bindDouble(i, query.doubleBindings[i])
                3 -> fieldWriter.bindString(i, query.stringBindings[i]!!)
                4 -> fieldWriter.bindBlob(i, query.blobBindings[i]!!)
                5 -> fieldWriter.bindNull(i)
            }
        }
    }

    /**
     * Wraps the request and listener in a RequestRunnable and queues it on the target executor.
     * target must be a PriorityThreadPoolExecutor, as the router from getInstance holds.
     */
    fun dispatchRequest(request: QueuedRequest, listener: QueuedRequestListener?) {
        val executor: ThreadPoolExecutor = target as PriorityThreadPoolExecutor
        val runnable = RequestRunnable()
        runnable.request = request
        runnable.listener = listener
        val priority = request.priority
        val task = PrioritizedTask(runnable, null)
        task.priority = 0
        // The task ends up with the request's priority, for example 3 when submitRequest got
        // childrenToLoad 3.
        task.priority = priority
        executor.execute(task)
    }

    /**
     * Queues an arbitrary runnable at fixed priority 1 on the same executor as dispatchRequest.
     */
    fun executeTask(runnable: Runnable?) {
        val executor: ThreadPoolExecutor = target as PriorityThreadPoolExecutor
        val task = PrioritizedTask(runnable, null)
        task.priority = 0
        task.priority = 1
        executor.execute(task)
    }

    /**
     * Opens a connection on the target URL. Any IOException from openConnection propagates to the
     * caller.
     */
    @Throws(IOException::class)
    fun openConnection2(): URLConnection {
        return (target as URL).openConnection()
    }

    /**
     * Queries external-storage video thumbnails of kind 1 for the video whose id is the URI's last
     * path segment. For example, .../video/media/42 queries video_id 42 and returns the _data
     * column of the matching rows.
     */
    override fun query2(uri: Uri): Cursor? {
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null
        )
    }

    // Keeps the first item seen for each leading id.
    @Suppress("UNCHECKED_CAST")
    fun addIfAbsent(item: IdentifiedItem) {
        // The unchecked cast assumes the map built for kind 7. Keys are each item's first id, and
        // LinkedHashMap keeps entries in first-insertion order.
        val map: MutableMap<Long, IdentifiedItem> = target as LinkedHashMap<Long, IdentifiedItem>
        val ids = item.ids
        // Items with an empty ids list are skipped entirely. A later item with the same leading id
        // is ignored, not merged.
        if (ids.size > 0 && !map.containsKey(ids[0])) {
            map.put(item.ids[0], item)
        }
    }

    /**
     * Handles financial tabs 2 to 6 once the overview holds a non-empty companyId. Any other
     * index, or no company yet, does nothing. Tabs 2, 3, 4, and 5 when mdaFlag is "1", show a
     * loading item, build the feed URL, fetch only if their LiveData is empty, and observe it with
     * a FinancialsObserver code.
     */
    override fun onFinancialTabSelected(i: Int) {
        val fragment = target as CompanyFinancialsFragment
        val companyId = (fragment.overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
        if (companyId != null && companyId.length != 0) {
            // s stays empty when the root feed lacks the URL for the chosen tab. The fetch then
            // receives an empty string after replacement.
            var s = ""
            if (i == 2) {
                fragment.addLoadingItem()
                val companyId1 = (fragment.overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
                companyId1!!
                val items = RootFeedManager.instance.rootFeedItems
                if (items != null && items.newCompanyDetailFeeds != null
                    && !TextUtils.isEmpty(items.newCompanyDetailFeeds.financialBalanceSheetUrl)
                ) {
                    s = items.newCompanyDetailFeeds.financialBalanceSheetUrl
                }
                // The <companyId> placeholder is replaced case-sensitively, so
                // ".../bs?id=<companyId>" with company 123 becomes ".../bs?id=123".
                val url = s.replace("<companyId>", companyId1, false)
                val balanceSheetData = fragment.financialsViewModel.balanceSheetData
                // A fetch starts only when no balance sheet is held yet, so revisiting the tab
                // reuses the data. An observer bound to the view lifecycle is then added with code
                // 1.
                if (balanceSheetData.value == null) {
                    fragment.financialsViewModel.fetchBalanceSheet(url)
                }
                fragment.financialsViewModel.balanceSheetData
                    .observe(fragment.viewLifecycleOwner, FinancialsObserver(fragment, 1))
                return
            }
            if (i == 3) {
                fragment.addLoadingItem()
                val companyId1 = (fragment.overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
                companyId1!!
                val items = RootFeedManager.instance.rootFeedItems
                if (items != null && items.newCompanyDetailFeeds != null
                    && !TextUtils.isEmpty(items.newCompanyDetailFeeds.financialCashFlowUrl)
                ) {
                    s = items.newCompanyDetailFeeds.financialCashFlowUrl
                }
                val url = s.replace("<companyId>", companyId1, false)
                // Cash flow follows the same pattern with observer code 2.
                val cashFlowData = fragment.financialsViewModel.cashFlowData
                if (cashFlowData.value == null) {
                    fragment.financialsViewModel.fetchCashFlow(url)
                }
                fragment.financialsViewModel.cashFlowData
                    .observe(fragment.viewLifecycleOwner, FinancialsObserver(fragment, 2))
                return
            }
            if (i == 4) {
                fragment.addLoadingItem()
                val companyId1 = (fragment.overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
                companyId1!!
                val items = RootFeedManager.instance.rootFeedItems
                if (items != null && items.newCompanyDetailFeeds != null
                    && !TextUtils.isEmpty(items.newCompanyDetailFeeds.financialRatioUrl)
                ) {
                    s = items.newCompanyDetailFeeds.financialRatioUrl
                }
                val url = s.replace("<companyId>", companyId1, false)
                // Ratios use observer code 4, so the codes do not follow tab order.
                val ratioData = fragment.financialsViewModel.ratioData
                if (ratioData.value == null) {
                    fragment.financialsViewModel.fetchRatio(url)
                }
                fragment.financialsViewModel.ratioData
                    .observe(fragment.viewLifecycleOwner, FinancialsObserver(fragment, 4))
                return
            }
            if (i == 5) {
                val mdaFlag = (fragment.overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.mdaFlag
                // Management discussion data loads only when mdaFlag is exactly "1", with observer
                // code 3. Otherwise the tab shows the company ad item instead.
                if ("1" == mdaFlag) {
                    fragment.addLoadingItem()
                    val companyId1 = (fragment.overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
                    companyId1!!
                    val items = RootFeedManager.instance.rootFeedItems
                    if (items != null && items.newCompanyDetailFeeds != null
                        && !TextUtils.isEmpty(items.newCompanyDetailFeeds.financialMdaDataUrl)
                    ) {
                        s = items.newCompanyDetailFeeds.financialMdaDataUrl
                    }
                    val url = s.replace("<companyId>", companyId1, false)
                    val mdaData = fragment.financialsViewModel.mgnAndD
                    if (mdaData.value == null) {
                        fragment.financialsViewModel.fetchManagementAndDecision(url)
                    }
                    fragment.financialsViewModel.mgnAndD
                        .observe(fragment.viewLifecycleOwner, FinancialsObserver(fragment, 3))
                    return
                }
                fragment.addCompanyAdItem()
                return
            }
            if (i == 6) {
                // Tab 6 starts no fetch of its own here. It reloads the section for the fragment's
                // selected period and type.
                fragment.loadSection(fragment.selectedPeriod, fragment.selectedType, false)
                return
            }
        }
    }

    // Copies the synced network time offset, or the unset marker when sync has not finished.
    fun onTimeSynced() {
        val source = target as DashStreamSource
        // SntpClient reads its flag and offset under its own lock, so a sync in progress cannot
        // pair a true flag with a stale offset.
        val offset = run {
            if (SntpClient.isInitialized()) SntpClient.getElapsedRealtimeOffsetMs() else -9223372036854775807L
        }
        // The offset is written before processManifest(true) runs, so any read of it during that
        // call sees the new value.
        source.elapsedRealtimeOffsetMs = offset
        source.processManifest(true)
    }

    /**
     * Kind 29 reports the wrapped URL's string form. Every other kind uses the default Object
     * form.
     */
    override fun toString(): String {
        when (kind) {
            29 -> {
                return (target as URL).toString()
            }
            else -> {
                return super.toString()
            }
        }
    }
}
