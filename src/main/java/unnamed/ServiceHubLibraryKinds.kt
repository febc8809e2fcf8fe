/*
 * ServiceHubLibraryKinds: the constructors and members of ServiceHub's library roles (ads
 * component graph, Compose autofill and pointer interop), which no code of the project creates or
 * calls: a copy of code that a served library holds. Moved here unchanged from ServiceHub; not built.
 * Also moved: the Mobile Ads client lookup (getAdClient over the ads SDK's internal client), the
 * push SDK's own actions-receiver constructor (kind 11) and the kind 24 branch of the Int
 * constructor (the hashing store's preferences load), which no code of the project creates.
 * Also moved: kind 27 (the ads SDK's open-GMSG handler result over its AdWebView) and the snackbar
 * manager's postDelayedAction/clearPending (material internals over TransientBar's handler).
 * Also moved: the Int constructor (kind 25's cue parsers, and the snackbar manager's handler),
 * getInstance/instance and the snackbar manager's timer members (isCurrentTarget, pauseTimer,
 * resumeTimer, scheduleTimeout): material's SnackbarManager, reached only from its SwipeDismiss copy.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.Util

import androidx.browser.customtabs.CustomTabsClient
import com.google.common.util.concurrent.FutureCallback
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.appcompat.view.ActionMode.Callback
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.collection.SimpleArrayMap
import unnamed.SsoResponseListener as SsoCallback
import unnamed.PositionListener as PeriodSelectedListener
import unnamed.BitmapCallback as BitmapLoadCallback
import com.et.reader.ads.listeners.Interfaces.AdViewListener as AdLoadListener
import unnamed.CacheIndexStorage.CachedEntry
import unnamed.SnackbarManagerCallback as SnackbarCallback
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList
import androidx.media3.extractor.text.SubtitleParser.OutputOptions

import com.et.reader.util.Utility

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import android.media.tv.AdRequest
import androidx.compose.ui.autofill.AutofillTree
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.database.DatabaseIOException
import retrofit2.http.HTTP
import android.graphics.pdf.models.ListItem
import dagger.internal.MapFactory
import com.android.volley.Request
import com.android.volley.CacheDispatcher
import com.android.volley.ResponseDelivery
import com.android.volley.VolleyLog
import androidx.compose.ui.input.pointer.PointerEvent
import `in`.slike.player.v3core.utils.CoreUtilsBase
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.utils.SAException
import `in`.slike.player.v3core.IStreamListener as StreamResultListener
import `in`.slike.player.v3core.Stream as OfflineStream
import `in`.slike.player.v3core.ConfigLoader
import com.google.android.gms.common.Scopes
import dagger.internal.SetFactory
import androidx.media3.extractor.text.SubtitleParser
import unnamed.StreamKeyCallback.Track
import androidx.media3.database.VersionTable

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.viewpager2.widget.ViewPager2
import com.et.reader.activities.R
import com.et.reader.activities.BaseActivity
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.android.gms.ads.internal.client.zzbc
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.library.notifications.GrxRichPushActionsReceiver
import com.login.nativesso.model.ExceptionDTO
import com.ixvevel.colombia.android.service.ColombiaAdManager
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.BlockingQueue
import java.util.regex.Pattern
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import org.json.JSONObject

/**
 * One object stands in for several unrelated roles: kind records which constructor built it, and
 * source, sink, extra and delegate hold that role's collaborators untyped. Each method casts these
 * slots to the types its own role's constructor stored, so calling a method on an instance built
 * for another kind fails with a ClassCastException or works on the wrong objects.
 */
class ServiceHubLibraryKinds : FutureCallback<Any?> {
    /**
     * Set once by each constructor; the methods never read it, so it only tags which slot layout
     * the instance uses.
     */
    private var kind: Int = 0
    private var source: Any? = null
    private var sink: Any? = null
    private var extra: Any? = null
    private var delegate: Any? = null

    /**
     * The open-handler result role: params, the web-view client, the action name and the handler
     * are kept for onSuccess/onFailure, which run once the resolved URL future completes.
     */
    constructor(handler: OpenHandler, params: Map<*, *>?, client: Any?, action: String?) {
        this.kind = 27
        source = params
        sink = client
        extra = action
        delegate = handler
    }

    /**
     * Wires the ad-signal pipeline out of the graph's shared providers and the request's parameter
     * factories; only delegate (a scoped context-based provider) and extra (the scoped pipeline
     * provider) are kept on the instance.
     */
    constructor(graph: AdComponentGraph, params: RequestContext) {
        this.kind = 29
        sink = graph
        source = params
        val contextProvider = graph.contextProvider
        // SingletonProvider.of makes the wrapped factory produce one instance and reuse it on
        // later gets.
        delegate = SingletonProvider.of(IndexedFactory(contextProvider, 6))
        val paramFactory1 = ParamFactory(params, 1)
        val paramFactory2 = ParamFactory(params, 2)
        val paramFactory4 = ParamFactory(params, 4)
        val executorProvider = graph.executorProvider
        val clockProvider = graph.clockProvider
        CompositeFactory(executorProvider, clockProvider, paramFactory1, paramFactory2, paramFactory4, 16)
        IndexedFactory(executorProvider, 1)
        val paramFactory0 = ParamFactory(params, 0)
        WrappedFactory(paramFactory0, 21)
        PairFactory(clockProvider, executorProvider, 17)
        val paramFactory3 = ParamFactory(params, 3)
        val configProvider = graph.configProvider
        CompositeFactory(configProvider, paramFactory3, paramFactory4, paramFactory0, clockProvider)
        TripleFactory(paramFactory0, configProvider, clockProvider, 0)
        val paramFactory5 = ParamFactory(params, 5)
        val gmsSignals = SingletonProvider.of(GmsSignalsStep.instance)
        val buildUrl = SingletonProvider.of(CommonUtils.buildUrlStep)
        val http = SingletonProvider.of(HttpStep.instance)
        val preProcess = SingletonProvider.of(PreProcessStep.instance)
        // The four signal stages are put in insertion order into a LinkedHashMap, so MapFactory
        // sees them as GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS.
        val stages: LinkedHashMap<AdSignalStage, Any?> = Maps.withCapacity(4)
        stages[AdSignalStage.GMS_SIGNALS] = gmsSignals
        stages[AdSignalStage.BUILD_URL] = buildUrl
        stages[AdSignalStage.HTTP] = http
        stages[AdSignalStage.PRE_PROCESS] = preProcess
        val stageMap = MapFactory(stages)
        val stageExecutorProvider = graph.executorProvider
        // The stage factory receives the fifth parameter factory, the executor and the stage map;
        // wrapping it as a singleton means every consumer of the set below shares one stage
        // object.
        val stageProvider = SingletonProvider.of(StageFactory(paramFactory5, stageExecutorProvider, stageMap, 12))
        val emptyList = Collections.EMPTY_LIST
        val providers = ArrayList<Any?>(1)
        providers.add(stageProvider)
        // The set is built from no single-element contributions and one provider contribution, so
        // it holds exactly what stageProvider yields.
        val stageSet = SetFactory(emptyList, providers)
        val setProvider = IndexedFactory(stageSet, 4)
        val pipelineClockProvider = graph.clockProvider
        // The pipeline is reached through setProvider, which wraps the set, and the graph clock;
        // extra therefore holds the only handle to the finished pipeline.
        extra = SingletonProvider.of(PipelineFactory(pipelineClockProvider, setProvider, 15))
    }

    /**
     * Binds a Compose host view to the platform autofill service; construction fails rather than
     * leaving the instance half set up.
     */
    constructor(host: AutofillHost, tree: AutofillTree?) {
        this.kind = 4
        source = host
        sink = tree
        // getSystemService returns null when the device exposes no AutofillManager, and the next
        // lines turn that into an immediate failure.
        val systemService = host.getContext().getSystemService(AutofillManager::class.java)
        if (systemService == null) {
            StateErrors.fail("Autofill service could not be located.")
            throw NullPointerException()
        }
        delegate = systemService
        // This is set before the autofill id is read, so the host is registered with the service
        // before it is used.
        host.setImportantForAutofill(1)
        // A host with no autofill id makes construction throw; extra is therefore never null after
        // a successful build.
        val autofillId: AutofillId = host.getAutofillId() ?: throw ErrorFactory.create("Required value was null.")
        extra = autofillId
    }

    /**
     * Pointer-interop role: extra keeps the filter whose disallowIntercept flag is read on each
     * event, and sink tracks whether the current gesture is being forwarded.
     */
    constructor(filter: InteropFilter?) {
        this.kind = 14
        extra = filter
        // The state starts as Unknown and becomes NotDispatching after the first dispatchIfNeeded;
        // Dispatching is only ever compared against here, never assigned in this class.
        sink = DispatchState.Unknown
    }

    /**
     * Forwards one pointer event to the interop view unless some change in it was already consumed
     * by another handler, in which case the gesture is cancelled instead.
     */
    fun dispatchTouch(event: PointerEvent, isInitialEvent: Boolean) {
        val scrollCapturedValues = extra as InteropFilter
        val changes = event.changes
        val size = changes.size
        var i2 = 0
        // A single consumed change is enough to take the cancel path; e.g. with three pointers
        // where only the second is consumed, the loop stops at index 1.
        while (i2 < size) {
            if ((changes[i2] as PointerChange).isConsumed()) {
                dispatchIfNeeded(event)
                return
            }
            i2++
        }
        // source holds the layout coordinates; they must be attached before any event arrives,
        // otherwise the state error at the end of this method is raised.
        val attached = source as LayoutCoords?
        if (attached != null) {
            // localToRoot(0L) gives the root-space offset of the node's origin, used to translate
            // event positions before they reach the interop view.
            CommonUtils.dispatchPointerEvent(
                event,
                attached.localToRoot(0L),
                DispatchLambda3(4, this, scrollCapturedValues),
                false
            )
            // Only while the gesture is being dispatched does this node claim the event for
            // itself.
            if (sink as DispatchState == DispatchState.Dispatching) {
                // On the initial pass every change is consumed, so other Compose handlers on the
                // same event see it as already handled.
                if (isInitialEvent) {
                    val size2 = changes.size
                    var i22 = 0
                    while (i22 < size2) {
                        (changes[i22] as PointerChange).consume()
                        i22++
                    }
                }
                // Absent when the event carries no interop event; then there is nothing to mark.
                val interopEvent = event.interopEvent
                if (interopEvent != null) {
                    // The event is marked intercepted unless the filter's disallowIntercept is
                    // set, so a child that asked not to be intercepted keeps receiving it.
                    interopEvent.intercepted = !scrollCapturedValues.disallowIntercept
                }
            }
            return
        }
        StateErrors.fail("layoutCoordinates not set")
    }

    /**
     * Sends a cancel to the interop view if a gesture is in progress and then always resets the
     * state, so the next event starts fresh.
     */
    fun dispatchIfNeeded(event: PointerEvent) {
        if (sink as DispatchState == DispatchState.Dispatching) {
            // When coordinates are missing the method returns before the reset below, leaving the
            // state as it was.
            val coordinates = source as LayoutCoords?
            if (coordinates == null) {
                StateErrors.fail("layoutCoordinates not set")
                return
            }
            // CancelLambda builds the cancel event; the trailing true marks this dispatch as a
            // cancellation.
            CommonUtils.dispatchPointerEvent(
                event,
                coordinates.localToRoot(0L),
                CancelLambda(extra as InteropFilter?, 1),
                true
            )
        }
        // Reached both after a cancel and when nothing was dispatching, so callers need not check
        // the state first.
        sink = DispatchState.NotDispatching
    }

    // Moved from ServiceHub (kind 11 constructor).
    constructor(
        receiver: GrxRichPushActionsReceiver?,
        message: GrxRichPushMessage?,
        context: Context?,
        actionMessage: GrxRichPushMessage?,
        intent: Intent?
    ) {
        // Push-actions role: the message, context, action message and intent are kept in the slots
        // for the action executor.
        this.kind = 11
        sink = message
        source = context
        delegate = actionMessage
        extra = intent
    }

    // Moved from ServiceHub's Int constructor (kind 24 branch).
    /*
            24 -> {
                val job = kotlinx.coroutines.SupervisorJob(null)
                val scope = kotlinx.coroutines.CoroutineScope(job + kotlinx.coroutines.Dispatchers.IO)
                source = scope
                sink = PrefStore.lazyInstance.value as PrefStore
                delegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CacheDirProvider(11))
                CoroutineLauncher.launch(scope, null, null, LoadTask(this, null, 23), 3)
                extra = charArrayOf()
            }
    */

    object MovedAdClient {
        /**
         * Cached client shared by every caller of getAdClient; it stays null until the first
         * lookup.
         */
        @JvmField
        var adClient: AdClient? = null

        /**
         * Lazily creates the ads client once and hands the same instance back afterwards.
         */
        @JvmStatic
        fun getAdClient(context: Context?): AdClient? {
            val client: AdClient?
            synchronized(ServiceHub::class.java) {
                if (adClient == null) {
                    // The client is built from the given context only on the first call; later
                    // calls ignore their context argument.
                    adClient = zzbc.zza().zzt(context, AdapterCreator())
                }
                client = adClient
            }
            return client
        }
    }

    // Moved from ServiceHub: volley's waiting-request manager (kind 26), which no code of the
    // project creates.
    constructor(dispatcher: CacheDispatcher?, queue: BlockingQueue<*>?, delivery: ResponseDelivery?) {
        // Request-coalescing role: source maps each cache key to the requests waiting on an
        // in-flight request with that key.
        this.kind = 26
        // A key mapped to null means one request with that key is in flight and none are waiting
        // yet.
        source = HashMap<String, MutableList<Request<*>>?>()
        extra = delivery
        sink = dispatcher
        delegate = queue
    }

    /**
     * Called when an in-flight request completes, to release at most one waiting request for the
     * same cache key.
     */
    @Synchronized
    fun onRequestFinished(request: Request<*>) {
        val cacheKey: String = request.getCacheKey()
        // Removing the entry means that when nobody waited, or the list was empty, the key is no
        // longer in flight and the next request with it goes straight to the network.
        val waitingRequests = (source as HashMap<String, MutableList<Request<*>>?>).remove(cacheKey)
        if (waitingRequests != null && waitingRequests.isNotEmpty()) {
            if (VolleyLog.DEBUG) {
                VolleyLog.v("%d waiting requests for cacheKey=%s; resend to network", waitingRequests.size, cacheKey)
            }
            // The oldest waiter is taken first, so waiting requests are resent in arrival order.
            val nextInLine = waitingRequests.removeAt(0)
            (source as HashMap<String, MutableList<Request<*>>?>).put(cacheKey, waitingRequests)
            // The released request becomes the key's new in-flight request, so its completion
            // calls this method again and drains the rest one at a time.
            nextInLine.setListener(this)
            // put blocks while the network queue is full; an interrupt there leaves the released
            // request off the queue.
            try {
                (delegate as BlockingQueue<Request<*>>).put(nextInLine)
            } catch (e: InterruptedException) {
                VolleyLog.d("Couldn't add request to queue. %s", e.toString())
                // The interrupt flag is restored and the cache dispatcher is stopped, since its
                // thread was asked to end.
                Thread.currentThread().interrupt()
                val dispatcher = sink as CacheDispatcher
                dispatcher.quit()
                dispatcher.interrupt()
            }
        }
    }

    /**
     * Returns true and parks the request when another with the same cache key is already in
     * flight; returns false and marks the key in flight otherwise.
     */
    fun shouldHoldRequest(request: Request<*>): Boolean {
        synchronized(this) {
            val requests = source as HashMap<String, MutableList<Request<*>>?>
            val cacheKey: String = request.getCacheKey()
            // containsKey, not get, is checked because an in-flight key may map to null.
            if (requests.containsKey(cacheKey)) {
                // The first waiter turns the null placeholder into a new list; e.g. a second
                // request for key K gets list [r2], a third makes it [r2, r3].
                val waitingRequests = requests[cacheKey] ?: ArrayList()
                request.addMarker("waiting-for-response")
                waitingRequests.add(request)
                requests.put(cacheKey, waitingRequests)
                if (VolleyLog.DEBUG) {
                    VolleyLog.d("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
                }
                return true
            }
            // The null value records that this request is in flight with no waiters, which the
            // check above relies on.
            requests.put(cacheKey, null)
            // Registering this object as listener makes the request's completion reach
            // onRequestFinished.
            request.setListener(this)
            if (VolleyLog.DEBUG) {
                VolleyLog.d("new request, sending to network %s", cacheKey)
            }
            return false
        }
    }

    // Moved from ServiceHub: roles no code of the project creates -- the kind 28 ad-loader fallback (AdViewListener), the kind 12 thumbnail bitmap callback, the kind 17 ActionMode callback wrapper (appcompat's), the kind 6 list-holder commit, the scope-key chain lookup and the stock-chart period listener.
    constructor(context: Context, loaderProvider: AdLoaderProvider?, fallbackProvider: AdLoaderProvider?) {
        // Ad-loader role: a primary and a fallback loader provider plus the context.
        this.kind = 28
        // The application context is stored when there is one, falling back to the given context.
        source = if (context.applicationContext != null) context.applicationContext else context
        delegate = loaderProvider
        sink = fallbackProvider
        extra = null
    }

    constructor(loader: ThumbnailLoader?, runner: ImageTaskRunner?, url: String?, request: RequestContext?) {
        // Thumbnail role: the loader, the runner that asked for the image, the requested URL and
        // the request context used when there is no runner.
        this.kind = 12
        delegate = loader
        source = runner
        extra = url
        sink = request
    }

    constructor(context: Context?, callback: ActionMode.Callback?) {
        // Adapts an appcompat action mode callback to a framework ActionMode.Callback.
        this.kind = 17
        source = context
        sink = callback
        // Wrappers are kept so each appcompat mode maps to one framework wrapper across all
        // callback calls.
        delegate = ArrayList<SupportActionModeWrapper?>()
        // Caches the menu wrapper per framework menu, shared by onCreateActionMode and
        // onPrepareActionMode.
        extra = SimpleArrayMap<Menu, Menu>(0)
    }

    constructor(listener: TreeListenerBase?, holder: ListHolder?, items: ArrayList<*>?) {
        // List-holder role: sink and source both hold the listener; delegate is the holder whose
        // item list commit appends to.
        this.kind = 6
        sink = listener
        delegate = holder
        extra = items
        source = listener
    }

    /**
     * Finds the wrapper already made for this mode by identity, or creates and records a new one.
     */
    fun wrapActionMode(mode: CompatActionMode): SupportActionModeWrapper {
        val list = delegate as ArrayList<SupportActionModeWrapper?>
        val size = list.size
        for (i2 in 0 until size) {
            val wrapper = list[i2]
            // Identity comparison (===) is used, so two equal but distinct modes get separate
            // wrappers.
            if (wrapper != null && wrapper.wrapped === mode) {
                return wrapper
            }
        }
        val created = SupportActionModeWrapper(source as Context?, mode)
        list.add(created)
        return created
    }

    /**
     * Walks a chain: true when this node's key equals the argument, otherwise the answer comes
     * from the ServiceHub in source, and false when there is none.
     */
    fun contains(key: ScopeKey?): Boolean {
        return sink as ScopeKey == key || (source as ServiceHub?)?.contains(key) ?: false
    }

    /**
     * On ad failure the fallback loader helper is asked to load, passing the request, the ad
     * manager and the callback held in the slots.
     */
    override fun onAdFailed(message: String) {
        (sink as AdLoaderHelper).loadFallback(
            delegate as AdRequest?,
            extra as ColombiaAdManager?,
            source as AdViewCallback?
        )
    }

    /**
     * The item is wrapped afresh on every click, unlike menus, which are cached.
     */
    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (sink as ActionMode.Callback).onActionItemClicked(
            wrapActionMode(mode),
            MenuItemWrapperICS(source as Context?, item as SupportMenuItem)
        )
    }

    /**
     * Runs when the user picks a chart period; x indexes both the period key array and the
     * selected period.
     */
    override fun onPositionChanged(x: Int) {
        val view = source as StockChartView
        // The period labels come from a string-array resource, so x must be within its length or
        // the lookup throws.
        val timePeriodList: Array<String> = view.hostContext.resources
            .getStringArray(R.array.chart_period_array_keys)
        val analytics = AnalyticsTracker.getInstance()
        // For example, x = 2 yields the text ending in the third entry of the array.
        val action = "Clicks Time Duration - Stock Performance - Chart - ${timePeriodList[x]}"
        val companyDetailViewModel = view.companyDetailViewModel
        val label = companyDetailViewModel?.getCompanyName()
        // The analytics manager and its FirebaseAnalytics handle are created on first use here,
        // because getGA4MandatoryMap below needs the manager.
        if (com.et.reader.manager.FirebaseAnalyticsManager.mInstance == null) {
            com.et.reader.manager.FirebaseAnalyticsManager.mInstance = com.et.reader.manager.FirebaseAnalyticsManager()
        }
        if (com.et.reader.manager.FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            com.et.reader.manager.FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        // Builds the required GA4 dimension map from the view's analytics data with no extra
        // values.
        val dimensions = com.et.reader.manager.FirebaseAnalyticsManager.mInstance!!.getGA4MandatoryMap(view.analyticsData, null)
        analytics.trackEvent("Price Chart", action, label, dimensions, AnalyticsStrategy.GA_SELDELIX)
        // The period is stored before redraw so the chart and any later reads agree on it.
        view.selectedPeriod = x
        // The chart is redrawn from the data in sink and the two lists in delegate and extra for
        // the chosen period.
        view.renderChart(sink as ChartData?, delegate as ArrayList<*>?, extra as ArrayList<*>?, x)
    }

    /**
     * Passes the loaded view on to the callback held in source.
     */
    override fun onAdLoaded(view: View?) {
        (source as AdViewCallback).onAdLoaded(view)
    }

    /**
     * Commits through the listener first, then appends a wrapper around the last item of extra to
     * the holder; an empty extra list makes last() throw NoSuchElementException.
     */
    override fun commit() {
        (sink as TreeListenerBase).commit()
        ((delegate as ListHolder).items as ArrayList<Any?>).add(ItemWrapper((extra as ArrayList<*>).last() as ListItem?))
    }

    /**
     * The same wrapper as in earlier calls is passed, found through wrapActionMode.
     */
    override fun onDestroyActionMode(mode: CompatActionMode) {
        (sink as ActionMode.Callback).onDestroyActionMode(wrapActionMode(mode))
    }

    /**
     * On failure the pending URL is cleared, the runner is told with an empty URL, and loadedUrl
     * is set to the requested URL.
     */
    override fun onError(error: Exception?) {
        val loader = delegate as ThumbnailLoader
        loader.pendingUrl = ""
        loader.notifyFailure(source as ImageTaskRunner?, "")
        loader.loadedUrl = extra as String?
    }

    /**
     * Reuses the cached wrapper for this menu if one exists, so the callback sees the same Menu
     * object on create and prepare.
     */
    override fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = sink as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val menus = extra as SimpleArrayMap<Menu, Menu>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(source as Context?, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Same menu caching as in onCreateActionMode, so prepare calls after create share the wrapper.
     */
    override fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = sink as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val menus = extra as SimpleArrayMap<Menu, Menu>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(source as Context?, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Delivers a loaded bitmap either straight to the runner or, when there is none, as a message
     * to the request owner's handler.
     */
    override fun onSuccess(bitmap: Bitmap?) {
        val url = extra as String?
        val runner = source as ImageTaskRunner?
        val loader = delegate as ThumbnailLoader
        // Cleared on both outcomes, so no URL counts as pending once a result arrives.
        loader.pendingUrl = ""
        // A null bitmap is treated as a failure for the requested URL.
        if (bitmap == null) {
            loader.notifyFailure(runner, url)
            return
        }
        // The bitmap and URL are stored before anyone is notified, so listeners see the loader
        // already updated.
        loader.bitmap = bitmap
        loader.loadedUrl = url
        if (runner != null) {
            loader.notifySuccess(runner, bitmap)
            return
        }
        // Without a runner, the request context supplies the owner and the index of the item to
        // update.
        val request = sink as RequestContext
        val owner = request.owner as ImageTaskRunner
        val index = request.index
        // The message carries what = 1, arg1 = the item index and the bitmap as obj, and is
        // handled on the owner handler's thread.
        owner.handler.obtainMessage(1, index, -1, bitmap).sendToTarget()
    }


    // Moved from ServiceHub.onResult: the else branch, the body of kind 11 (the push SDK's actions
    // receiver, whose constructor was moved above), which no code of the project creates.
    /*
            else -> {
                val message = sink as GrxRichPushMessage
                val config = PushSdk.getInstance().getProjectConfig(message.projectId)
                ActionExecutor(result, config).execute(
                    source as Context?,
                    delegate as GrxRichPushMessage?,
                    extra as Intent?
                )
            }
    */

    // Moved from ServiceHub: the snackbar manager's dismissal and next-record steps (material's
    // SnackbarManager internals; only its copies call them).
    fun postDelayedAction(record: SnackbarRecord, i: Int): Boolean {
        // The record's callback may already be gone; then nothing is posted and false is returned.
        val callback = record.callback.get() as SnackbarCallback?
        if (callback != null) {
            (sink as Handler).removeCallbacksAndMessages(record)
            val handler = TransientBar.mainHandler
            // Posts what = 1 with the given code in arg1 and the callback's target to the shared
            // main handler.
            handler.sendMessage(handler.obtainMessage(1, i, 0, callback.target))
            return true
        }
        return false
    }

    /**
     * Makes the queued next record current and posts what = 0 for its target; if its callback is
     * gone, the current record is cleared instead.
     */
    fun clearPending() {
        // extra holds the queued next record and delegate the current one.
        val next = extra as SnackbarRecord?
        if (next != null) {
            delegate = next
            extra = null
            val callback = next.callback.get() as SnackbarCallback?
            if (callback != null) {
                val handler = TransientBar.mainHandler
                handler.sendMessage(handler.obtainMessage(0, callback.target))
            } else {
                // With no live callback there is nothing to show, so no record remains current.
                delegate = null
            }
        }
    }

    // Moved from ServiceHub: kind 27, the Mobile Ads SDK's open-GMSG handler result (its
    // constructor is above), which no code of the project creates.
    override fun onFailure(e: Throwable) {
        // Any failure of the URL future is only logged; no open action runs.
        android.util.Log.e("Ads", "OpenGmsgHandler.attributionReportingManager", e)
    }

    /**
     * Called with the resolved URL; the action string selects which of the open paths below runs,
     * and params may be modified along the way.
     */
    override fun onSuccess(o: Any?) {
        val params = source as MutableMap<String, String?>
        var url = o as String?
        if (AdConfigKeys.get(AdConfigKeys.recordResolvedUrl) as Boolean) {
            params[""] = url
        }
        // The handler, web view and action come from the slots set by the kind 27 constructor.
        val handler = delegate as OpenHandler
        val client = sink
        val action = extra as String?
        val attributionManager = handler.attributionManager
        val webView = client as AdWebView
        // Attribution is used only when both response and session info exist; otherwise sessionId
        // stays empty and useAttribution is false.
        val responseInfo = webView.getResponseInfo()
        val sessionInfo = webView.getSessionInfo()
        var allowed = false
        var sessionId = ""
        val useAttribution: Boolean
        if (responseInfo != null && sessionInfo != null) {
            sessionId = sessionInfo.sessionId
            useAttribution = responseInfo.useAttribution
        } else {
            useAttribution = false
        }
        // closeable is false only when the respectAllowClose flag is on and the params entry
        // checked here holds "0"; with the flag off it stays true.
        var closeable = !((AdConfigKeys.get(AdConfigKeys.respectAllowClose) as Boolean) && params.containsKey("") &&
                (params[""] as String) == "0")
        // openInForeground needs both its config flag and the params entry to equal "true",
        // compared with case.
        val openInForeground = (AdConfigKeys.get(AdConfigKeys.readForegroundFlag) as Boolean) && params.containsKey("") &&
                (params[""] as String) == "true"
        // Action names are matched ignoring case, so "EXPAND" takes this path too.
        if ("expand".equals(action, ignoreCase = true)) {
            // An already expanded web view is left alone and the call ends after the warning.
            if (webView.isExpanded()) {
                android.util.Log.w("Ads", "Cannot expand WebView that is already expanded.")
                return
            }
            handler.prepareForOpen(false)
            // custom_close must be exactly "1"; any other value, or a missing entry, gives false.
            val customClose = "1" == params["custom_close"]
            webView.expand(OpenHandler.orientationFrom(params), customClose, closeable)
            return
        }
        // Web-app opening uses the URL when there is one, and otherwise the html and baseurl
        // params.
        if ("webapp".equals(action, ignoreCase = true)) {
            handler.prepareForOpen(false)
            // Lock-screen use needs both the config flag and is_allowed_for_lock_screen equal to
            // "1".
            if ((AdConfigKeys.get(AdConfigKeys.allowLockScreenWebApp) as Boolean) &&
                Objects.equals(params["is_allowed_for_lock_screen"], "1")
            ) {
                allowed = true
            }
            if (url != null) {
                val customClose = "1" == params["custom_close"]
                webView.openWebApp(OpenHandler.orientationFrom(params), url, customClose, closeable, allowed)
                return
            }
            val customClose = "1" == params["custom_close"]
            webView.openWebAppHtml(OpenHandler.orientationFrom(params), params["html"], params["baseurl"], customClose, closeable)
            return
        }
        val isCustomTab = "chrome_custom_tab".equals(action, ignoreCase = true)
        var intent: Intent? = null
        // When a custom tab can be used, the tab is shown and the method returns; otherwise the
        // code below falls back to the browser.
        if (isCustomTab) {
            val context = webView.getContext()
            // A user opt-out reports failure code 10 and drops to the browser fallback below.
            if (AdConfigKeys.get(AdConfigKeys.customTabOptOut) as Boolean) {
                android.util.Log.d("Ads", "User opt out chrome custom tab.")
                handler.reportOpenFailure(10)
            } else {
                if (AdConfigKeys.get(AdConfigKeys.checkCustomTabPackage) as Boolean) {
                    if (CustomTabsClient.getPackageName(context, null) != null) {
                        allowed = true
                    }
                } else {
                    allowed = CustomTabsClient.getPackageName(context, null) != null
                }
                // allowed is true only when CustomTabsClient finds a package that can serve custom
                // tabs.
                if (allowed) {
                    handler.prepareForOpen(true)
                    // An empty URL ends the call after reporting failure; no browser fallback is
                    // tried.
                    if (TextUtils.isEmpty(url)) {
                        android.util.Log.w("Ads", "Cannot open browser with null or empty url")
                        handler.reportOpenFailure(7)
                        return
                    }
                    val uri = Uri.parse(url)
                    // The URL gets the click signals from the web view and is then passed through
                    // sanitizeUri before any open attempt.
                    val resolved = OpenHandler.sanitizeUri(
                        OpenHandler.appendClickSignals(
                            webView.getContext(), webView.getSignalSource(), uri,
                            webView.getViewRoot(), webView.getHostActivity(), webView.getTrackingParams()
                        )
                    )
                    // Attribution is tried first; when it succeeds, no overlay is shown.
                    if (useAttribution && attributionManager != null &&
                        handler.tryOpenWithAttribution(client, webView.getContext(), resolved.toString(), sessionId)
                    ) {
                        return
                    }
                    // The listener is set on the handler before the overlay reads it through
                    // overlayListener.
                    handler.overlayListener = CustomTabListener(handler)
                    val target = resolved.toString()
                    val listener: Any? = handler.overlayListener
                    val callback = OverlayCallback(listener)
                    webView.showOverlay(
                        OverlayLaunchInfo(
                            null, target, null, null, null, null, null, null, callback, true
                        ),
                        closeable,
                        openInForeground
                    )
                    return
                }
                // No custom tab provider was found, so failure code 4 is reported before the
                // browser fallback.
                handler.reportOpenFailure(4)
            }
            // These two entries are set only for the browser fallback of the custom tab path.
            params["use_first_package"] = "true"
            params["use_running_process"] = "true"
            handler.openInBrowser(client, params, useAttribution, sessionId, closeable, openInForeground)
            return
        }
        // "app" goes to the browser only when system_browser is "true", ignoring case; otherwise
        // it takes the generic intent path below.
        if ("app".equals(action, ignoreCase = true) && "true".equals(params["system_browser"], ignoreCase = true)) {
            handler.openInBrowser(client, params, useAttribution, sessionId, closeable, openInForeground)
            return
        }
        // open_app does nothing unless enableOpenApp is on, and shows nothing when the package has
        // no launch intent.
        if ("open_app".equals(action, ignoreCase = true)) {
            if (AdConfigKeys.get(AdConfigKeys.enableOpenApp) as Boolean) {
                handler.prepareForOpen(true)
                val packageName = params[""]
                // Without a package name the call ends after a warning.
                if (packageName == null) {
                    android.util.Log.w("Ads", "Package name missing from open app action.")
                    return
                }
                // The launch intent is looked up only when attribution is unavailable or did not
                // open the package.
                if (!useAttribution || attributionManager == null ||
                    !handler.tryOpenWithAttribution(client, webView.getContext(), packageName, sessionId)
                ) {
                    val packageManager: PackageManager? = webView.getContext().packageManager
                    if (packageManager == null) {
                        android.util.Log.w("Ads", "Cannot get package manager from open app action.")
                        return
                    }
                    val launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName)
                    // A null launch intent, e.g. for a package that is not installed, ends the
                    // call without showing anything.
                    if (launchIntentForPackage != null) {
                        val listener: Any? = handler.overlayListener
                        webView.showOverlay(
                            OverlayLaunchInfo(launchIntentForPackage, listener),
                            closeable,
                            openInForeground
                        )
                        return
                    }
                }
            }
        } else {
            // Generic path for every other action: open an intent from intent_url, or else build
            // one from the URL.
            handler.prepareForOpen(true)
            val intentUrl = params["intent_url"]
            if (!TextUtils.isEmpty(intentUrl)) {
                try {
                    // Flags 0 parse the string as a plain intent URI; a malformed string leaves
                    // intent null and the URL path below is used.
                    intent = Intent.parseUri(intentUrl, 0)
                } catch (e2: URISyntaxException) {
                    android.util.Log.e("Ads", "Error parsing the url: " + intentUrl, e2)
                }
            }
            if (intent != null && intent.data != null) {
                val data = intent.data
                // An intent whose data is Uri.EMPTY keeps its data unchanged.
                if (Uri.EMPTY != data) {
                    val resolved = OpenHandler.sanitizeUri(
                        OpenHandler.appendClickSignals(
                            webView.getContext(), webView.getSignalSource(), data,
                            webView.getViewRoot(), webView.getHostActivity(), webView.getTrackingParams()
                        )
                    )
                    // Setting data alone clears an intent's MIME type, so setDataAndType keeps the
                    // type when preserveIntentType is on.
                    if (!TextUtils.isEmpty(intent.type)) {
                        if (AdConfigKeys.get(AdConfigKeys.preserveIntentType) as Boolean) {
                            intent.setDataAndType(resolved, intent.type)
                        } else {
                            intent.data = resolved
                        }
                    } else {
                        intent.data = resolved
                    }
                }
            }
            // Async mode needs the flag, the action "intent_async" and an event_id entry.
            val isAsync = (AdConfigKeys.get(AdConfigKeys.enableAsyncIntent) as Boolean) &&
                    "intent_async".equals(action, ignoreCase = true) && params.containsKey("event_id")
            val eventMap = HashMap<String?, Boolean>()
            if (isAsync) {
                handler.overlayListener = AsyncIntentListener(closeable, client, eventMap, params)
                // In async mode the overlay is shown as not closeable, whatever was derived
                // earlier.
                closeable = false
            }
            if (intent != null) {
                // When attribution opens the target, the async listener is skipped and the event
                // id is reported as opened directly.
                if (useAttribution && attributionManager != null &&
                    handler.tryOpenWithAttribution(client, webView.getContext(), intent.data!!.toString(), sessionId)
                ) {
                    if (isAsync) {
                        eventMap[params["event_id"]] = true
                        (client as EventCallback).onMapEvent("openIntentAsync", eventMap)
                    }
                } else {
                    val listener: Any? = handler.overlayListener
                    webView.showOverlay(
                        OverlayLaunchInfo(intent, listener),
                        closeable,
                        openInForeground
                    )
                }
            } else {
                // The URL is rewritten with click signals only when it is non-empty; an empty one
                // is passed on as it is.
                if (!TextUtils.isEmpty(url)) {
                    val uri = Uri.parse(url)
                    url = OpenHandler.sanitizeUri(
                        OpenHandler.appendClickSignals(
                            webView.getContext(), webView.getSignalSource(), uri,
                            webView.getViewRoot(), webView.getHostActivity(), webView.getTrackingParams()
                        )
                    ).toString()
                }
                if (useAttribution && attributionManager != null &&
                    handler.tryOpenWithAttribution(client, webView.getContext(), url, sessionId)
                ) {
                    if (isAsync) {
                        eventMap[params["event_id"]] = true
                        (client as EventCallback).onMapEvent("openIntentAsync", eventMap)
                    }
                } else {
                    val intentAction = params[""]
                    val mimeType = params[""]
                    val packageName = params[""]
                    val className = params[""]
                    val flags = params[""]
                    val extras = params[""]
                    val listener: Any? = handler.overlayListener
                    // The overlay builds the intent from these parts and the URL, with the current
                    // overlay listener.
                    webView.showOverlay(
                        OverlayLaunchInfo(
                            intentAction, url, mimeType, packageName, className, flags, extras, listener
                        ),
                        closeable,
                        openInForeground
                    )
                }
            }
        }
    }

    /**
     * Int role: kind 25 gets two byte buffers and a cue builder; every other kind gets the
     * snackbar manager's lock and timeout handler.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            25 -> {
                source = ParsableByteArray()
                sink = ParsableByteArray()
                delegate = CueBuilder(1)
            }
            else -> {
                // A plain object used as the monitor by pauseTimer and resumeTimer.
                source = Any()
                // Messages sent through this main-looper handler, including the timeouts from
                // scheduleTimeout, are handled by SnackbarTimeoutCallback.
                sink = Handler(Looper.getMainLooper(), SnackbarTimeoutCallback(this, 0))
            }
        }
    }

    /**
     * True only when a current record exists and its callback is the same object as the argument;
     * null arguments give false.
     */
    fun isCurrentTarget(callback: SnackbarCallback?): Boolean {
        val record = delegate as SnackbarRecord?
        return record != null && callback != null && record.callback.get() === callback
    }

    fun pauseTimer(callback: SnackbarCallback?) {
        // The lock object must exist, so these timer methods only work on instances built by the
        // Int constructor for kinds other than 25.
        synchronized(source!!) {
            if (isCurrentTarget(callback)) {
                val record = delegate as SnackbarRecord
                // The paused flag keeps repeated pause calls from doing anything after the first.
                if (!record.paused) {
                    record.paused = true
                    (sink as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    fun resumeTimer(callback: SnackbarCallback?) {
        synchronized(source!!) {
            if (isCurrentTarget(callback)) {
                val record = delegate as SnackbarRecord
                // Only a paused record is rescheduled, so resuming a running timer does not
                // restart it.
                if (record.paused) {
                    record.paused = false
                    // The timeout restarts at its full length rather than the time left when it
                    // was paused.
                    scheduleTimeout(record)
                }
            }
        }
    }

    /**
     * Schedules the record's timeout message on the handler; a duration of -2 schedules nothing.
     */
    fun scheduleTimeout(record: SnackbarRecord) {
        val handler = sink as Handler
        val i = record.duration

        if (i != -2) {
            // A positive duration is used as milliseconds; -1 maps to 1500 and every other value
            // to 2750. For example, 4000 waits 4000 ms and 0 waits 2750 ms.
            val timeout = when {
                i > 0 -> i
                i == -1 -> 1500
                else -> 2750
            }

            // Earlier pending timeouts for the record are removed, so only the newest one fires.
            handler.removeCallbacksAndMessages(record)
            // The message has what = 0 and the record as obj, and reaches SnackbarTimeoutCallback
            // after the delay.
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), timeout.toLong())
        }
    }

    companion object {
        /**
         * Shared manager instance; null until getInstance first runs.
         */
        @JvmField
        var instance: ServiceHub? = null

        /**
         * Creates the ServiceHub with kind 16 on the first call and returns the same instance
         * afterwards; the check is not synchronized.
         */
        @JvmStatic
        fun getInstance(): ServiceHub {
            if (instance == null) {
                instance = ServiceHub(16)
            }
            return instance!!
        }
    }
}
