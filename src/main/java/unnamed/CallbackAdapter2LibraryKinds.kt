/*
 * CallbackAdapter2LibraryKinds: members of CallbackAdapter2 that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from CallbackAdapter2; not built (build/library-kinds.txt, README).
 * Also holds, unchanged, the callback roles that no code of the project creates an instance for
 * (only kinds 4, 9, 10, 12, 23 and 26 are created, with an own target, by the project's code).
 */
package unnamed

import `in`.til.ui.subscription.view.viewholder.PlayerStatusListener
import androidx.fragment.app.ListFragment
import com.comscore.util.log.LogHelper
import android.media.metrics.PlaybackSession
import android.hardware.tv.tuner.PlaybackStatus
import com.google.android.gms.fido.u2f.api.common.ResponseData
import android.util.Log
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.pojo.Token
import org.json.JSONObject
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

/**
 * Serves as one callback object for many listener interfaces, each method casting target to the
 * type that method needs. The constructor sets kind, which picks the branch in
 * onApplyWindowInsets. The methods cover field writing through a writer linked back to this
 * adapter, media manifest load events, ad link handling, login and subscription-restore flows,
 * analytics events and two linked-node stacks held in target. The companion registers a network
 * callback and posts playback statuses to the main looper.
 */
class CallbackAdapter2LibraryKinds : BannerAdListener, TokenCallback, Loader.Callback<ParsingLoadable<*>>, ResultCallback, SilentMappingCallback,
    OnApplyWindowInsetsListener, LoginView, PlayerEventListener,
    SelectionCallback, ViewEventCallback, ValueFunction, ItemActionListener,
    OptionListener, PositionListener, ActionCallback, retrofit2.Callback<Any?> {
    /**
     * Set once by the constructor. onApplyWindowInsets treats 5 as the bottom-sheet case and any
     * other value as the collapsing-toolbar case.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts target to its own type, so calling a method whose type differs from what
     * target holds throws ClassCastException. detachNodes and reverseNodes reassign it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Links both ways: target holds output, and output.a points back to this adapter. The write
     * methods below pass output.a to schema.f, so the schema writes nested fields through this
     * same adapter.
     */
    constructor(output: fve) {
        this.kind = 1
        val charset: Charset = iwe.a
        this.target = output
        output.a = this
    }

    @Throws(IOException::class)
    fun writeField(fieldNumber: Int, bytes: wue) {
        (target as fve).e(fieldNumber, bytes)
    }

    /**
     * The message body sits between k(fieldNumber, 3) and k(fieldNumber, 4). The order matters
     * because the closing call must follow everything schema.f writes.
     */
    @Throws(IOException::class)
    fun writeGroupField(fieldNumber: Int, value: Any, schema: dye) {
        val output = target as fve
        val message = value as nue
        output.k(fieldNumber, 3)
        schema.f(message, output.a)
        output.k(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeNestedMessage(fieldNumber: Int, value: Any, schema: dye) {
        val output = target as fve
        val message = value as nue
        // The tag packs the field number above three low bits of value 2. For example, field 3
        // gives 3 shl 3 or 2 = 26. The tag is followed by the size, then the body.
        output.l(fieldNumber shl 3 or 2)
        // Serialized size is cached on the message; -1 means not computed yet
        var zzd = (message as vve).zzd
        if (zzd == -1) {
            zzd = schema.zza(message)
            (message as vve).zzd = zzd
        }
        output.l(zzd)
        schema.f(message, output.a)
    }

    /**
     * The list is copy-on-write, so the loop sees a snapshot. A holder that removeListener drops
     * during the loop is skipped by its c flag rather than notified.
     */
    @Suppress("UNCHECKED_CAST")
    fun notifyListeners(elapsedMs: Int, bytes: Long, bitrate: Long) {
        for (listener in target as CopyOnWriteArrayList<oj0>) {
            if (!listener.c) {
                listener.a.post(a80(listener, elapsedMs, bytes, bitrate, 1))
            }
        }
    }

    /**
     * Opens the uri with a VIEW intent. When no launch intent exists for the shopping package and
     * the url contains "products/" after its first character, the intent data is rebuilt from the
     * url. onAdLeftApplication is reported after startActivity.
     */
    fun openAmazonLink(uri: Uri, url: String) {
        val intent: Intent = Intent("android.intent.action.VIEW")
        intent.data = uri

        val controller = target as AdLinkController
        if (controller.getAdViewContext().getPackageManager()
                .getLaunchIntentForPackage("com.amazon.mShop.android.shopping") == null
        ) {
            var index = url.indexOf("products/", 0, false)
            if (index > 0) {
                // Adds 9, the length of "products/", so index points just past that text.
                index += 9
                intent.data = Uri.parse(
                    url.substring(index) + "https://www.amazon.com/dp/"
                )
            }
        }

        controller.getAdViewContext().startActivity(intent)
        controller.onAdLeftApplication()
    }

    /**
     * When behavior.B allows it, moves the view a full width sideways, makes it transparent,
     * notifies the behavior's listener and returns true. Otherwise it leaves the view alone and
     * returns false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun p(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        val canDismiss = behavior.B(view)
        var rtl = 0
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = behavior.e
            // Direction 0 with RTL, or direction 1 with LTR, moves the view left by its width.
            // Every other case moves it right. For example, LTR with direction 0 gives +width.
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            val animators: WeakHashMap<*, *> = jpd.a
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            val listener = behavior.b
            listener?.v(view)
            return true
        }
        return false
    }

    /**
     * Returns true only when an activity was started, or when the market/amzn fallback succeeded.
     * A null scheme, a malformed web link or any exception, including a failed startActivity,
     * gives false.
     */
    fun handleDeepLink(url: String): Boolean {
        val controller = target as AdLinkController

        try {
            val uri: Uri = Uri.parse(url)
            if (uri.scheme != null) {
                val scheme: String? = uri.scheme
                if (scheme == "com.amazon.mobile.shopping.web") {
                    val start: Int = url.indexOf("//", 0, false)
                    if (start < 0) {
                        return false
                    }

                    if (start + 2 >= url.length) {
                        return false
                    }

                    val webUrl: String = "https://" + url.substring(start + 2)
                    val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(webUrl))
                    controller.getAdViewContext().startActivity(intent)
                    controller.onAdLeftApplication()
                    return true
                }

                if (scheme == "com.amazon.mobile.shopping") {
                    openAmazonLink(uri, url)
                    return true
                }

                if (scheme == "market" || scheme == "amzn") {
                    try {
                        val intent: Intent = Intent("android.intent.action.VIEW")
                        intent.data = uri
                        controller.getAdViewContext().startActivity(intent)
                        controller.onAdLeftApplication()
                    } catch (notFound: ActivityNotFoundException) {
                        try {
                            ifc.s(controller.getAdViewContext(), uri)
                            controller.onAdLeftApplication()
                        } catch (failure: RuntimeException) {
                            oz.a()
                            return false
                        }
                    }
                    return true
                }

                // Every other non-null scheme is opened as a plain VIEW intent.
                val viewIntent: Intent = Intent("android.intent.action.VIEW")
                viewIntent.data = uri
                controller.getAdViewContext().startActivity(viewIntent)
                controller.onAdLeftApplication()
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Sets c before removing the holder, so a notifyListeners loop already iterating an older
     * snapshot skips it. Removing inside the for-loop is allowed because copy-on-write iterators
     * never see the change.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeListener(listener: zu2) {
        val listeners = target as CopyOnWriteArrayList<oj0>
        for (holder in listeners) {
            if (holder.b === listener) {
                holder.c = true
                listeners.remove(holder)
            }
        }
    }

    /**
     * Writes a varint-style tag with low bits 0, then the zigzag form of value, so small negatives
     * stay small.
     */
    @Throws(IOException::class)
    fun writeZigZagInt(fieldNumber: Int, value: Int) {
        val output = target as fve
        output.l(fieldNumber shl 3)
        // Worked examples: -1 gives (-1) xor (-2) = 1; 1 gives 0 xor 2 = 2; -3 gives (-1) xor (-6)
        // = 5.
        output.l(value shr 31 xor (value + value))
    }


    /**
     * Same zigzag mapping over 64 bits, using shr 63. Tag and value both go through m.
     */
    @Throws(IOException::class)
    fun writeZigZagLong(fieldNumber: Int, value: Long) {
        (target as fve).m(fieldNumber, value shr 63 xor (value + value))
    }



    /**
     * Shows the JSON "title" when it is non-empty and hides the view when it is empty. Null json,
     * or JSON that fails to parse, leaves the view as it was.
     */
    override fun showTitle(response: ResponseData) {
        val holder = target as TitleViewHolder
        val json = response.json
        if (json != null) {
            try {
                val title = JSONObject(json).optString("title")
                if (!TextUtils.isEmpty(title)) {
                    (holder.titleView as TextView).visibility = View.VISIBLE
                    (holder.titleView as TextView).text = title
                    return
                }
                (holder.titleView as TextView).visibility = View.GONE
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Ignores a null field. Otherwise refreshes the filter adapter, when a list exists, before
     * passing the toggle to the screen with false.
     */
    override fun applyCategoryFilter(field: ScreenerCategoryField?, position: Int) {
        if (field != null) {
            val screen = target as ScreenerManageFilterScreen
            val filterList = screen.filterList
            if (filterList != null) {
                filterList.getFilterAdapter().notifyDataSetChanged()
            }
            screen.onFieldToggled(field, position, false)
        }
    }

    /**
     * Sends the GA event only when the fragment's host context is a BaseActivity. Otherwise it
     * does nothing.
     */
    override fun onError(label: String) {
        val fragment: BaseFragment = target as RestoreSubscriptionFragment
        val screenId = RestoreSubscriptionFragment.SCREEN_ID
        val context: Context? = fragment.hostContext
        val activity: BaseActivity? = if (context is BaseActivity) context else null
        activity?.sendGaEvent("Restore Button_Same App_Login Saved", label)
    }

    override fun onPlaybackEvent(event: PlayerEventInfo) {
    }

    /**
     * Reports the restored login to a BaseActivity host. The container is dismissed only when the
     * parent fragment is a RestoreContainerFragment.
     */
    override fun onComplete() {
        val fragment = target as RestoreSubscriptionFragment
        val screenId = RestoreSubscriptionFragment.SCREEN_ID
        val context: Context? = fragment.hostContext
        val activity: BaseActivity? = if (context is BaseActivity) context else null
        activity?.onLoginRestored()
        val parentFragment: Fragment? = fragment.parentFragment
        if (parentFragment is RestoreContainerFragment) {
            val container: RestoreContainerFragment = parentFragment
            container.dismissContainer()
        }
    }

    /**
     * Only VERIFIED_MOBILE starts a mobile login, after resetting LoginHelper. Every other status,
     * known or not, ends in onVerificationResult(false).
     */
    override fun onMobileStatusChanged(status: String) {
        val presenter = target as MobileVerificationPresenter
        if (status.equals("VERIFIED_MOBILE", ignoreCase = true)) {
            LoginHelper.instance.reset()
            LoginHelper.loginWithMobile("", presenter.getMobileNumber(), MobileLoginCallback(presenter))
            return
        }
        if (!status.equals("UNVERIFIED_MOBILE", ignoreCase = true)
            && !status.equals("UNREGISTERED_MOBILE", ignoreCase = true)
        ) {
            if (status.equals("INVALID_IDENTIFIER", ignoreCase = true)) {
                presenter.onVerificationResult(false)
                return
            }
            presenter.onVerificationResult(false)
            return
        }
        presenter.onVerificationResult(false)
    }

    /**
     * True when the list's current index equals its last index.
     */
    override fun isPositionAtLimit(): Boolean {
        val listView: SectionListViewBase = target as SectionListView
        return listView.currentIndex == listView.lastIndex
    }

    /**
     * The tracking event depends only on the config flag. A null container is allowed and skips
     * the clearing.
     */
    override fun onBannerFailed(message: String) {
        val container = target as ViewGroup?
        if (AppConfig2.instance.isAdTrackingEnabled()) {
            AnalyticsTracker.getInstance().trackEvent(
                "Ad Response",
                "Top Banner",
                "Fail", null as Map<String?, String?>?, AnalyticsStrategy.GA_SELDELIX
            )
        }

        if (container != null) {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }

    override fun onRetryFailed(message: String) {
        (target as MobileVerificationPresenter).onVerificationResult(false)
    }

    /**
     * Passes only the loadable and l1 to w. The released flag is not used.
     */
    override fun onLoadCanceled(id: ParsingLoadable<*>, l: Long, l1: Long, released: Boolean) {
        val loadable = id
        (target as DashSourceState).w(loadable, l1)
    }

    override fun onAdapterEvent(adapter: com.obbenor.adapters.b) {
    }

    /**
     * Creates the main-looper handler on the first call and stores it on the holder for later
     * calls.
     */
    fun getMainHandler(): Handler {
        val holder = target as PlayerHandlerHolder
        if (holder.mainHandler == null) {
            holder.mainHandler = Handler(Looper.getMainLooper())
        }
        return holder.mainHandler
    }

    /**
     * Reports the completed load, then counts how many old periods start before the new first
     * period. A dynamic manifest may then be rejected and retried. The accepted manifest is
     * stored, and the clock source is chosen from its UTC timing.
     */
    override fun onLoadCompleted(id: ParsingLoadable<*>, l: Long, l1: Long) {
        val loadable = id
        val source = target as DashSourceState
        val d1 = LoadEventInfo::class.java
        val a = loadable.loadTaskId
        val dataSource = loadable
        val uri: Uri = dataSource.uri
        val headers = dataSource.responseHeaders
        val bytesLoaded = dataSource.bytesLoaded()
        val eventInfo = LoadEventInfo(a, loadable.dataSpec, uri, headers, l, l1, bytesLoaded)
        source.q.loadCompleted(eventInfo, loadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
        val manifest = loadable.result as DashManifest
        val oldManifest = source.H
        val oldPeriodCount: Int
        if (oldManifest == null) {
            oldPeriodCount = 0
        } else {
            oldPeriodCount = oldManifest.periodCount
        }

        val newStart: Long = manifest.getPeriod(0).startMs
        // Example: old periods start at 0, 10000 and 20000, and the new first period starts at
        // 10000, so removedPeriods is 1.
        var removedPeriods = 0
        while (removedPeriods < oldPeriodCount && source.H!!.getPeriod(removedPeriods).startMs < newStart) {
            removedPeriods++
        }

        if (manifest.dynamic) {
            // A dynamic manifest is only applied when it is in sync and newer than the last one
            var accepted = false
            // Out of sync means more old periods remain than the new manifest has. Example: 3 old,
            // 1 removed, 1 new, and 2 > 1.
            if (oldPeriodCount - removedPeriods > manifest.periodCount) {
                Log.w("DashMediaSource", "Loaded out of sync manifest")
            } else {
                val expiredTime = source.N
                // N at the sentinel means no limit, so the manifest is accepted and M, the retry
                // counter, is reset to 0.
                if (expiredTime == -9223372036854775807L || manifest.publishTimeMs * 1000L > expiredTime) {
                    source.M = 0
                    accepted = true
                } else {
                    Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.publishTimeMs + ", " + source.N)
                }
            }
            if (!accepted) {
                // M is compared before it is incremented. Starting from 0, the first retry posts v
                // with delay 0, then 1000, 2000 and so on, capped at 5000.
                if (source.M++ < source.m.getMinimumLoadableRetryCount(loadable.type)) {
                    val delay: Long = minOf((source.M - 1) * 1000, 5000).toLong()
                    source.D.postDelayed(source.v, delay)
                    return
                }

                // Once the retries are used up, C holds the stale-manifest exception and nothing
                // further is posted.
                source.C = DashManifestStaleException()
                return
            }
        }

        source.H = manifest
        val wasDynamic = source.I
        source.I = manifest.dynamic and wasDynamic
        source.J = l - l1
        source.K = l
        source.O += removedPeriods
        // F is replaced, by the manifest's location or else the loadable's uri, only when this
        // load was made for the current F. An F changed during the load is kept.
        synchronized(source.t) {
            if (loadable.dataSpec.uri == source.F) {
                val location: Uri? = source.H!!.location
                source.F = location ?: loadable.uri
            }
        }

        val current = source.H!!
        // Runs only for a dynamic manifest whose L is still the sentinel. Direct schemes parse the
        // value at once. http-iso and xsdate go to z with a parser, ntp goes to v, and any other
        // scheme fails through x.
        if (current.dynamic && source.L == -9223372036854775807L) {
            val timing = current.utcTiming
            if (timing != null) {
                val scheme = timing.schemeIdUri
                if (scheme != "urn:mpeg:dash:utc:direct:2014" && scheme != "urn:mpeg:dash:utc:direct:2012") {
                    if (scheme != "urn:mpeg:dash:utc:http-iso:2014"
                        && scheme != "urn:mpeg:dash:utc:http-iso:2012"
                    ) {
                        if (scheme != "urn:mpeg:dash:utc:http-xsdate:2014" && scheme != "urn:mpeg:dash:utc:http-xsdate:2012") {
                            if (scheme != "urn:mpeg:dash:utc:ntp:2014" && scheme != "urn:mpeg:dash:utc:ntp:2012") {
                                source.x(IOException("Unsupported UTC timing scheme"))
                                return
                            }

                            source.v()
                            return
                        }

                        source.z(timing, DashSourceState.XsDateTimeParser())
                        return
                    }

                    source.z(timing, DashSourceState.Iso8601Parser())
                    return
                }

                // L becomes the parsed time minus K, the load's l. A parse failure goes to x
                // instead of y.
                try {
                    source.L = Util.parseXsDateTime(timing.value) - source.K
                    source.y(true)
                } catch (parseError: ParserException) {
                    source.x(parseError)
                }
                return
            }

            // A dynamic manifest with no UTC timing falls back to v.
            source.v()
            return
        }

        source.y(true)
    }

    /**
     * Only state 0 is tracked. The action joins "chart-", the chart name and "-swipe", for example
     * "chart-nifty-swipe".
     */
    override fun onChartSwiped(adapter: com.obbenor.adapters.b, state: Int) {
        if (state == 0) {
            val fragment = target as ListFragment
            val analytics = AnalyticsTracker.getInstance()
            val action = listOf(
                "chart-", fragment.chartName,
                "-swipe"
            ).joinToString("")
            val subscriberHomeGADimension: Map<String, String> = GADimensions
                .getSubscriberHomeGADimension(null, fragment.gaSection)
            analytics.trackEvent(
                "HP_Markets",
                "Click",
                action,
                subscriberHomeGADimension,
                AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * Applies the sort before tracking, so the event's action reads the sort just set, as "Sort-"
     * plus its display name.
     */
    override fun onSortSelected(data: ScripSortData) {
        val fragment = target as SPInvestorFragment
        fragment.selectedSort = data
        fragment.applySort()
        val analytics = AnalyticsTracker.getInstance()
        val selected: ScripSortData? = fragment.selectedSort
        val action = "Sort-${selected?.displayName}"
        val sharkPortfolioGaDimension = GADimensions.getSharkPortfolioGaDimension(
            "INVESTORS",
            ""
        )
        analytics.trackEvent(
            "AOS Shark Portfolio Clicks",
            action,
            "INVESTORS",
            sharkPortfolioGaDimension,
            AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Wraps the delegate's result so that a null result becomes an empty Optional.
     */
    override fun lookupOptional(o: Any): Any {
        return Optional.ofNullable((target as ValueFunction).lookupOptional(o as FunctionInput))
    }

    /**
     * Opens the plan page only when the host context is a BaseActivity.
     */
    override fun onCancel() {
        val fragment: BaseFragment = target as RestoreSubscriptionFragment
        val screenId = RestoreSubscriptionFragment.SCREEN_ID
        val context: Context? = fragment.hostContext
        val activity: BaseActivity? = if (context is BaseActivity) context else null
        activity?.openPlanPage("stock_report_plus")
    }

    /**
     * Pops the head of the stack held in target and pushes the head's children, walked through
     * next, onto the rest of the stack. Trace: head A with link B and children C then D leaves
     * target D, with D.link C and C.link B, and returns A with link null. A null target returns
     * null.
     */
    fun detachNodes(): TaskNode? {
        val head = target as TaskNode? ?: return null
        var link: TaskNode? = head.link
        head.link = null
        var child: TaskNode? = head.child
        var top: TaskNode?
        // Push the detached node's children onto the remaining chain
        while (true) {
            top = link
            link = child
            if (link == null) {
                break
            }
            link.link = top
            child = link.next
        }
        target = top
        return head
    }

    /**
     * A missing or unparsable value counts as 0. The error argument is not used, and any exception
     * during the seek is dropped.
     */
    override fun onPlaybackPosition(value: Serializable?, error: ApiError) {
        val tracker = target as PositionTracker
        val controller = tracker.controller as SeekController
        val position: Long
        if (value != null) {
            position = try {
                value.toString().toLong()
            } catch (e: NumberFormatException) {
                0L
            }
        } else {
            position = 0L
        }

        // Example: position 120 with start 100 gives an offset of 20000. With the player at 15000
        // and a threshold of 2000, the difference 5000 exceeds the threshold and a seek follows. A
        // negative offset never seeks.
        val offset: Long = (position - (tracker.session as PlaybackSession).timing.startTime) * 1000L
        if (offset >= 0L) {
            try {
                val player: MediaPlayerBase? = controller.player
                if (player != null && (player as MediaPlayerImpl).getCurrentPosition() >= 0L
                    && offset - (controller.player as MediaPlayerImpl).getCurrentPosition()
                    > PlayerConfigProvider.instance.getConfig().seekThreshold
                ) {
                    controller.seekTo(offset)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Replaces any earlier ad view and fills the container, since -1 is MATCH_PARENT on both axes.
     * Tracking depends only on the config flag.
     */
    override fun onAdLoaded(view: View) {
        val container = target as ViewGroup?
        if (container != null) {
            container.removeAllViews()
            container.visibility = View.VISIBLE
            container.addView(view, FrameLayout.LayoutParams(-1, -1))
        }

        if (AppConfig2.instance.isAdTrackingEnabled()) {
            AnalyticsTracker.getInstance().trackEvent(
                "Ad Response",
                "Top Banner",
                "Success",
                null as Map<String?, String?>?,
                AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * A response without a body sets null, the same as onFailure.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val liveData = target as androidx.lifecycle.MutableLiveData<Any?>
        val body = response.body()
        if (body != null) {
            liveData.setValue(body)
        } else {
            liveData.setValue(null)
        }

    }

    override fun onLoadStarted(id: ParsingLoadable<*>, l: Long, l1: Long, retryCount: Int) {
        val loadable = id
        val source = target as DashSourceState
        val eventInfo: LoadEventInfo
        // A first attempt reports only the task id, data spec and l. Retries also carry uri,
        // response headers and bytes loaded.
        if (retryCount == 0) {
            val d1 = LoadEventInfo::class.java
            val a = loadable.loadTaskId
            val dataSpec = loadable.dataSpec
            eventInfo = LoadEventInfo(a, dataSpec, l)
        } else {
            val d1 = LoadEventInfo::class.java
            val a = loadable.loadTaskId
            val dataSource = loadable
            val uri: Uri = dataSource.uri
            val headers = dataSource.responseHeaders
            val bytesLoaded = dataSource.bytesLoaded()
            eventInfo = LoadEventInfo(a, loadable.dataSpec, uri, headers, l, l1, bytesLoaded)
        }

        source.q.loadStarted(eventInfo, loadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount)
    }

    /**
     * Builds the error info from the load details and the error count, asks source.m for a delay,
     * and reports the error before returning the action to the loader.
     */
    override fun onLoadError(id: ParsingLoadable<*>, l: Long, l1: Long, e: IOException, errorCount: Int): Loader.LoadErrorAction {
        val loadable = id
        val source = target as DashSourceState
        val d1 = LoadEventInfo::class.java
        val a = loadable.loadTaskId
        val dataSource = loadable
        val uri: Uri = dataSource.uri
        val headers = dataSource.responseHeaders
        val bytesLoaded = dataSource.bytesLoaded()
        val eventInfo: LoadEventInfo = LoadEventInfo(a, loadable.dataSpec, uri, headers, l, l1, bytesLoaded)
        val dataType = loadable.type
        val errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo = LoadErrorHandlingPolicy.LoadErrorInfo(eventInfo, MediaLoadData(dataType), e, errorCount)
        val retryDelay = source.m.getRetryDelayMsFor(errorInfo)
        val action: Loader.LoadErrorAction
        // The sentinel delay means no retry: the shared Loader.DONT_RETRY_FATAL action is returned, and the load is
        // reported as canceled when that action's a() is false.
        if (retryDelay == -9223372036854775807L) {
            action = Loader.DONT_RETRY_FATAL
        } else {
            // Passing false keeps the error count, so errorCount keeps growing across retries.
            action = Loader.createRetryAction(false, retryDelay)
        }

        val wasCanceled = !action.isRetry
        source.q.loadError(eventInfo, dataType, e, wasCanceled)
        return action
    }

    /**
     * Walks first through next and links each node back to the one before it through link, leaving
     * the last node in target. Example: A, B, C gives target C, with C.link B, B.link A and A.link
     * null. A null first leaves target null.
     */
    fun reverseNodes(first: TaskNode?) {
        var reversed: TaskNode? = null
        var node: TaskNode? = first
        while (node != null) {
            node.link = reversed
            val next: TaskNode? = node.next
            reversed = node
            node = next
        }
        target = reversed
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Replaces the dialog's insets callback: removes the old one from the behavior, stores
            // a new one built from the sheet and these insets, gives it the window and adds it.
            // The insets are returned unconsumed.
            5 -> {
                val dialog = target as BottomSheetDialog
                if (SheetInsetsCallback.of(dialog) != null) {
                    val behavior: BottomSheetBehavior<*> = dialog.behavior
                    val callback = SheetInsetsCallback.of(dialog)!!
                    behavior.removeBottomSheetCallback(callback)
                }
                SheetInsetsCallback.set(dialog, SheetInsetsCallback(SheetInsetsCallback.sheetOf(dialog), insets))
                SheetInsetsCallback.of(dialog)!!.setWindow(dialog.window)
                dialog.behavior.addBottomSheetCallback(SheetInsetsCallback.of(dialog)!!)
                return insets
            }

            else -> {
                val layout: CollapsingToolbarLayout = target as CollapsingToolbarLayout
                val newInsets: WindowInsetsCompat?
                if (layout.fitsSystemWindows) {
                    newInsets = insets
                } else {
                    newInsets = null
                }

                // Keeps the insets only when the layout fits system windows, and requests a layout
                // only when the kept value changes.
                if (ViewInsetsMemo.get(layout) != newInsets) {
                    ViewInsetsMemo.set(layout, newInsets)
                    layout.requestLayout()
                }

                // Consumed here, so children do not receive the system window insets again.
                return insets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Any failure clears the value to null.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, e: Throwable) {
        (target as androidx.lifecycle.MutableLiveData<Any?>).setValue(null)
    }

    companion object {

        /**
         * A null context gives null. A missing connectivity service still returns the adapter,
         * with no callback registered.
         */
        @JvmStatic
        fun monitorNetwork(context: Context?): CallbackAdapter2? {
            if (context == null) return null

            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val adapter = CallbackAdapter2(0, false)

            if (systemService != null) {
                try {
                    systemService.registerDefaultNetworkCallback(NetworkStateCallback(adapter, 2))
                } catch (e: RuntimeException) {
                    // A failed registration clears the adapter's target under the class lock.
                    synchronized(CallbackAdapter2::class.java) {
                        adapter.target = null
                    }
                }
            }

            return adapter
        }

        /**
         * Event code 68 is posted without the player-type check the two methods below apply. A
         * null event posts nothing.
         */
        @JvmStatic
        fun postStatus(event: PlaybackEvent?, listener: PlayerStatusListener) {
            if (event == null) return


            val playbackStatus = PlaybackStatus()
            playbackStatus.eventCode = 68
            playbackStatus.data = event.getData()

            Handler(Looper.getMainLooper()).post(StatusDispatchRunnable(listener, playbackStatus, 1))
        }

        @JvmStatic
        fun postPlayerStateEvent(event: PlaybackEvent?, listener: PlayerStatusListener) {
            if (event == null) return
            // Posts only when the current player type is 6.
            if (DefaultSelection.current.getPlayerType() != 6) return

            val status = PlaybackStatus()
            status.eventCode = 67
            status.data = event.getData()
            Handler(Looper.getMainLooper()).post(StatusDispatchRunnable(listener, status, 0))
        }

        /**
         * Same as postPlayerStateEvent but with event code 66 and a different dispatch argument.
         */
        @JvmStatic
        fun postPlayerCueEvent(event: PlaybackEvent?, listener: PlayerStatusListener) {
            if (event == null) return
            if (DefaultSelection.current.getPlayerType() != 6) return

            val status = PlaybackStatus()
            status.eventCode = 66
            status.data = event.getData()
            Handler(Looper.getMainLooper()).post(StatusDispatchRunnable(listener, status, 2))
        }
    }
}
