/*
 * Adapter2 packs many unrelated roles into one class: the kind code, fixed by the constructor,
 * picks the role, and the untyped slots first, second and third hold that role's state with a
 * different type per role. Roles include a mediation listener that forwards ad events to a
 * MediationAdapterListener, media3 extractor helpers that write metadata, caption or wrapped
 * subtitle tracks, a layout tree applier that walks nodes with an explicit stack, a one-at-a-time
 * task queue, linked builders for toString, and a subscription plan fetcher. Most methods cast the
 * slots to the types their role expects, so calling a method meant for another kind throws
 * ClassCastException or reads unrelated state. Some roles need a call order: init before consume,
 * createTracks before its outputs are used, and setContext and setConfig before build.
 */
package unnamed

import com.google.android.gms.common.internal.Preconditions
import androidx.media3.session.ConnectionState
import com.clevertap.android.sdk.utils.DispatcherProvider
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.Format
import androidx.media3.common.Format.Builder
import com.clevertap.android.sdk.StorageHelper
import androidx.browser.trusted.TokenStore

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.SparseArray
import android.view.ViewStub

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.mediation.Adapter
import unnamed.MediationLoadCallback as MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.plans.model.SubscriptionPlanRequest

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.withContext

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [first], [second] and [third]
 * hold the state of the selected variant.
 */
class Adapter2 : NodeApplier, OnCompleteListener<Any?>, ExtractorOutput, SectionPayloadReader, ConnectionListener,
    MediationAdLoadCallback<Any?, Any?>, MediationBannerListener, MediationInterstitialListener,
    MediationNativeListener, TaskCallback, ValueProvider {

    /**
     * Set once per constructor and never changed. clone, executeNext, onComplete, onFailure,
     * onSuccess, onTaskFailed and toString branch on it, and it decides which types the three
     * slots hold.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on kind, for example the listener for ad roles, the Format for
     * the kind built from a MIME type, or the root node for the tree applier.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. Holds the parent stack in the tree applier, the task deque in the queue kinds
     * and the list head in the builder kinds, among others.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. Often the moving part of a role: the current tree node, the running task, the
     * list tail or the track output.
     */
    @JvmField
    var third: Any? = null

    /**
     * Single-code constructor: kinds 5, 7, 8 and 17 get their own setup and every other code gets
     * three weak maps.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            // Task queue roles: second is the waiting deque, third the running task, first a pool
            // with one core and one maximum thread and a one-second keep-alive, so at most one
            // task runs at a time.
            5 -> {
                second = ArrayDeque<Any?>()
                third = null
                val queue = LinkedBlockingQueue<Runnable>()
                first = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            7 -> {
                second = ArrayDeque<Any?>()
                third = null
                val queue = LinkedBlockingQueue<Runnable>()
                first = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            8 -> {
                // Kind 8 starts with two separate fresh entries and an empty list; the TimedEntry
                // constructor also builds kind 8 but from a given entry.
                first = TimedEntry("", 0L, null)
                second = TimedEntry("", 0L, null)
                third = ArrayList<Any?>()
            }
            // Kind 17 leaves every slot null; add and the kind 18 builder use such instances as
            // list nodes, with first as the name, second as the value and third as the next node.
            17 -> {
            }
            else -> {
                // Any code not listed above gets three WeakHashMaps, whose entries do not keep
                // their keys from being collected.
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Stores the three values in the order given; callers choose kind, so the slot types must
     * match what that kind's methods cast to.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int) {
        kind = i
        first = o
        second = o1
        third = o2
    }

    /**
     * Unlike the four-argument form, the values rotate: o goes to third, o1 to first and o2 to
     * second.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, z: Boolean, i: Int) {
        kind = i
        first = o1
        second = o2
        third = o
    }

    /**
     * Kind 21: only the listener is set; every mediation callback forwards to first, and second
     * and third fill in as ads load.
     */
    constructor(listener: MediationAdapterListener) {
        kind = 21
        first = listener
    }

    /**
     * Kind 25: the component goes to second; the context and config must be set through setContext
     * and setConfig before build passes its checks.
     */
    constructor(component: BaseComponent) {
        kind = 25
        second = component
    }

    /**
     * Kind 29: a null adapter class name falls back to the AdMob adapter's class name.
     */
    constructor(registry: AdapterRegistry, settings: AdapterSettings, s: String?) {
        kind = 29
        first = registry
        second = settings
        third = s ?: "com.google.ads.mediation.admob.AdMobAdapter"
    }

    /**
     * Kind 6: fetchPlans switches to the dispatcher in first and calls the web service taken here
     * into second.
     */
    constructor(dispatchers: DispatcherProvider) {
        kind = 6
        first = dispatchers
        second = SubscriptionApiWebService.getWebService()
        third = ""
    }

    /**
     * String-plus-kind constructor: kinds 16 and 18 start a linked builder whose name is b, and
     * any other code treats b as a sample MIME type.
     */
    constructor(b: String, i: Int) {
        kind = i
        when (i) {
            16 -> {
                // second and third both point at the sentinel head; second stays there for
                // toString while later appends move third to the tail.
                val head = ValueNode(23, '\u0000')
                second = head
                third = head
                first = b
            }
            18 -> {
                // A kind 17 instance serves as the sentinel; toString starts from the node after
                // it, so the sentinel itself is never printed.
                val head = Adapter2(17)
                second = head
                third = head
                first = b
            }
            else -> {
                // Builds a Format holding only the MIME type; init hands it to the track output,
                // and consume may replace it when the subsample offset changes.
                val builder = Builder()
                builder.setSampleMimeType(b)
                first = builder.build()
            }
        }
    }

    /**
     * Kind 13: one output slot per caption format, empty until createTracks fills them by index.
     */
    constructor(formats: List<*>) {
        kind = 13
        first = formats
        second = arrayOfNulls<TrackOutput>(formats.size)
        third = ReorderingQueue(SeiConsumer(this, 3))
    }

    /**
     * Kind 11: wraps another ExtractorOutput; third caches one TranscodingSampleOutput per track
     * id so repeated track calls reuse it.
     */
    constructor(sink: ExtractorOutput, factory: SubtitleParserFactory) {
        kind = 11
        first = sink
        second = factory
        third = SparseArray<TranscodingSampleOutput>()
    }

    /**
     * Kind 8 from an entry: first keeps the given entry and second a clone of it, so changes to
     * one do not touch the other.
     */
    constructor(entry: TimedEntry) {
        kind = 8
        first = entry
        second = entry.clone()
        third = ArrayList<TimedEntry>()
    }

    constructor(b: com.google.android.gms.ads.formats.zzg, c: com.google.android.gms.ads.formats.zzf) {
        kind = 19
        first = b
        second = c
    }

    /**
     * Kind 4 sets no slots; it only registers a listener that receives this instance when the stub
     * inflates.
     */
    constructor(stub: ViewStub) {
        kind = 4
        stub.setOnInflateListener(StubInflateListener(this))
    }

    /**
     * Kind 0, the form getInstance builds: a fresh LocationState in third plus the context and
     * location manager.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 0
        third = LocationState()
        first = context
        second = locationManager
    }

    /**
     * Kind 1: third snapshots the state's current value so hasChanged can later compare against it
     * by identity.
     */
    constructor(state: TrackedState, parent: Adapter2?) {
        kind = 1
        first = state
        second = parent
        third = state.value
    }

    /**
     * Kind 3 tree applier: the root is both first and the starting current node in third, with an
     * empty parent stack in second.
     */
    constructor(root: LayoutTreeNode) {
        kind = 3
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    /**
     * Returns null until second holds a click listener; otherwise the wrapper reads this instance
     * when clicked.
     */
    fun getClickListener(): CustomClickListenerWrapper? {
        if ((second as com.google.android.gms.ads.formats.zzf?) == null) {
            return null
        }
        return CustomClickListenerWrapper(this)
    }

    /**
     * Both requirements are checked before construction, so a missing context or config fails here
     * rather than inside ComponentImpl.
     */
    fun build(): ComponentImpl {
        BuilderChecks.checkBuilderRequirement(Context::class.java, first as Context?)
        BuilderChecks.checkBuilderRequirement(ComponentConfig::class.java, third as ComponentConfig?)
        return ComponentImpl(second as BaseComponent?, first as Context?, third as ComponentConfig?)
    }

    fun getLoadedListener(): CustomFormatLoadedListenerWrapper {
        return CustomFormatLoadedListenerWrapper(this)
    }

    /**
     * Runs the request on the dispatcher from first; runCatching turns any exception from header
     * building or the web call into a failed Result rather than throwing.
     */
    suspend fun fetchPlans(request: SubscriptionPlanRequest, paymentState: String): Result<Any?> {
        return withContext((first as DispatcherProvider).context) {
            runCatching {
                // Passing true makes buildHeaders return the default headers directly, so the
                // extended header branch is not reached from here.
                val headers = buildHeaders(request, true)
                (second as SubscriptionApiWebService).getSubscriptionPlans(request, paymentState, headers)
            }
        }
    }

    /**
     * For the tree applier this is the node that move, remove and insertBottomUp act on; down and
     * up change it.
     */
    override fun getCurrent(): Any? {
        return third
    }

    /**
     * Passes through to the wrapped output, as seekMap does; only track adds behaviour.
     */
    override fun endTracks() {
        (first as ExtractorOutput).endTracks()
    }

    /** Only the timing variant can be copied. */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Only kind 8 is copied: the copy starts from a clone of first, its constructor clones
        // that again for second, and each list entry is cloned, so no entry is shared with this
        // instance.
        when (kind) {
            8 -> {
                val copy = Adapter2((first as TimedEntry).clone())
                for (entry in third as ArrayList<TimedEntry>) {
                    (copy.third as ArrayList<TimedEntry>).add(entry.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Must run before consume, which requires the adjuster stored here. The new id is generated
     * before the track is made, and the initial Format is written at once so the output knows it
     * before any sample.
     */
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        second = adjuster
        idGenerator.generateNewId()
        // checkInitialized is private in media3; getTrackId() checks the same state.
        val sampleOutput = output.track(idGenerator.trackId, 5)
        third = sampleOutput
        sampleOutput.format(first as Format)
    }

    /**
     * Writes the whole remaining payload as one sample timed by the adjuster, and drops the
     * payload while the time or the offset is unknown.
     */
    override fun consume(data: ParsableByteArray) {
        Checks.checkStateNotNull(second as TimestampAdjuster?)
        val sdkLevel = androidx.media3.common.util.Util.SDK_INT
        val adjuster = second as TimestampAdjuster
        // Each read is taken under the adjuster's own lock so it is not seen half way through an
        // update by another thread using the same adjuster.
        val timestampUs: Long = synchronized(adjuster) {
            // lastUnadjustedTimestampUs is private in media3; getLastAdjustedTimestampUs() applies
            // the same rule (last unadjusted + offset, else the first sample timestamp).
            adjuster.lastAdjustedTimestampUs
        }
        val offsetAdjuster = second as TimestampAdjuster
        val offsetUs: Long = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        // This constant is media3's unset time marker; while either value is unset no sample is
        // written.
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = first as Format
            // The format is rewritten only when the offset changes. Example: format offset 0 and
            // adjuster offset 1000 gives one new format with 1000, and later samples at 1000 skip
            // this step.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                first = updated
                (third as TrackOutput).format(updated)
            }
            // The sample size is the bytes left before sampleData consumes them, so the metadata
            // call gets the full size, with flags 1 and offset 0.
            val size = data.bytesLeft()
            (third as TrackOutput).sampleData(data, size)
            (third as TrackOutput).sampleMetadata(timestampUs, 1, size, 0, null)
        }
    }

    /**
     * Tree edits go to the current node in third, which down and up keep pointing at the node
     * being changed.
     */
    override fun move(from: Int, to: Int, count: Int) {
        (third as LayoutTreeNode).move(from, to, count)
    }

    override fun remove(index: Int, count: Int) {
        (third as LayoutTreeNode).removeAt(index, count)
    }

    /**
     * Left empty on purpose: insertBottomUp does the inserting, so handling both would add each
     * node twice.
     */
    override fun insertTopDown(index: Int, instance: Any?) {
        // Nodes are inserted bottom-up.
    }

    /**
     * The owner is read from the root in first, not the current node, and is skipped while the
     * root has no owner.
     */
    override fun onEndChanges() {
        val owner = (first as LayoutTreeNode).owner
        if (owner != null) {
            (owner as ComposeHostView).onEndApplyChanges()
        }
    }

    override fun seekMap(seekMap: SeekMap) {
        (first as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * Adds the child at the given index of the current node; the cast fails if the instance is not
     * a LayoutTreeNode.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        val node = instance as LayoutTreeNode
        (third as LayoutTreeNode).insertAt(index, node)
    }

    /**
     * Takes the head of the deque as the running task and starts it on the single-thread pool; on
     * an empty deque third becomes null, marking the queue idle.
     */
    fun executeNext() {
        when (kind) {
            5 -> {
                val task = (second as ArrayDeque<*>).poll() as QueuedTask?
                third = task
                if (task != null) {
                    task.executeOnExecutor(first as ThreadPoolExecutor)
                }
            }
            else -> {
                val task = (second as ArrayDeque<*>).poll() as QueuedLoadTask?
                third = task
                if (task != null) {
                    task.executeOnExecutor(first as ThreadPoolExecutor)
                }
            }
        }
    }

    /**
     * Resets the walk: the parent stack is emptied and the current node goes back to the root,
     * whose children are then all removed.
     */
    fun clear() {
        (second as ArrayList<*>).clear()
        third = first
        (first as LayoutTreeNode).removeAll()
    }

    /**
     * Native click: forwarded on the main thread, with RemoteException from the listener logged
     * rather than thrown.
     */
    override fun onAdClicked(adapter: MediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        val mapper = second as UnifiedNativeAdMapper?
        if ((third as CustomFormatAd?) == null) {
            if (mapper == null) {
                zzm.zzl("#007 Could not call remote method.", null)
                return
            }
            if (!mapper.getOverrideClickHandling()) {
                zzm.zze("Could not call onAdClicked since setOverrideClickHandling is not set to true")
                return
            }
        }
        zzm.zze("Adapter called onAdClicked.")
        try {
            (first as MediationAdapterListener).onAdClicked()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Banner close: like every forwarding callback here, it checks the main thread, logs, then
     * calls the listener in first, and a RemoteException is logged and not passed on.
     */
    override fun onAdClosed(adapter: MediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdClosed.")
        try {
            (first as MediationAdapterListener).onAdClosed()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * The code, message and domain are logged before the error is converted with zza and passed
     * on.
     */
    override fun onAdFailedToLoad(adapter: MediationBannerAdapter, error: AdError) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        val code = error.code
        val message = error.message
        val domain = error.domain
        zzm.zze(StringConcat.of("Adapter called onAdFailedToLoad with error. ErrorCode: ", code, ". ErrorMessage: ", message,
            ". ErrorDomain: ").append(domain).toString())
        try {
            (first as MediationAdapterListener).onAdFailedToLoadWithError(error.zza())
        } catch (e1: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e1)
        }
    }

    /**
     * Mirrors onAdClicked: without a custom format ad, the mapper must exist and have opted into
     * overriding impression recording, or the impression is not forwarded.
     */
    override fun onAdImpression(adapter: MediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        val mapper = second as UnifiedNativeAdMapper?
        if ((third as CustomFormatAd?) == null) {
            if (mapper == null) {
                zzm.zzl("#007 Could not call remote method.", null)
                return
            }
            if (!mapper.getOverrideImpressionRecording()) {
                zzm.zze("Could not call onAdImpression since setOverrideImpressionRecording is not set to true")
                return
            }
        }
        zzm.zze("Adapter called onAdImpression.")
        try {
            (first as MediationAdapterListener).onAdImpression()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdLeftApplication(adapter: MediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdLeftApplication.")
        try {
            (first as MediationAdapterListener).onAdLeftApplication()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * The mapper is kept in second so later click and impression callbacks can check its override
     * flags; a null mapper is stored too.
     */
    override fun onAdLoaded(adapter: MediationNativeAdapter, mapper: UnifiedNativeAdMapper?) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdLoaded.")
        second = mapper
        // Only adapters other than AdMobAdapter get a new VideoController with video callbacks,
        // and only when the mapper reports video content.
        if (adapter !is AdMobAdapter) {
            val controller = VideoController()
            controller.zzb(VideoEventCallbacks())
            if (mapper != null && mapper.hasVideoContent()) {
                mapper.zze(controller)
            }
        }
        try {
            (first as MediationAdapterListener).onAdLoaded()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdOpened(adapter: MediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdOpened.")
        try {
            (first as MediationAdapterListener).onAdOpened()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Task completion for kind 9 and for the pending-task kinds.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> {
                (first as TimeoutHandler).removeCallbacksAndMessages(null)
                val sink = second as ResultSink
                if (task.isSuccessful) {
                    sink.setResult(task.result)
                } else if (task.isCanceled) {
                    ((third as TaskHolder).source as CompletionSource).trySetResult(null)
                } else {
                    // A failed task always has an exception; requireNonNull makes a missing one
                    // fail here instead of in the sink.
                    val e = task.exception
                    Objects.requireNonNull(e)
                    sink.setException(e)
                }
            }
            else -> {
                // The key is removed under the map's lock before the future is cancelled;
                // cancel(false) lets a running future finish rather than interrupting it.
                val pendingTasks = first as PendingTasks
                val key = second as String?
                val future: Future<*> = third as ScheduledFuture<*>
                synchronized(pendingTasks.pending) {
                    pendingTasks.pending.remove(key)
                }
                future.cancel(false)
            }
        }
    }

    /**
     * Only the first connect under the state lock does anything; later calls see connected set and
     * return. With a pending request, it runs ConnectedTask in the background and a listener on
     * second runs CallbackRunnable on the direct executor.
     */
    override fun onConnected(bundle: Bundle?) {
        synchronized((third as ConnectionState).lock) {
            val state = third as ConnectionState
            if (!state.connected) {
                state.connected = true
                val request = state.pendingRequest as PendingRequest?
                if (request == null) {
                    return
                }
                val future = AdExecutors.background.submit(ConnectedTask(16, this, request))
                (second as ListenableTask).addListener(CallbackRunnable(this, future, false, 18), AdExecutors.direct)
                return
            }
        }
    }

    override fun onConnectionSuspended(i: Int) {
    }

    /**
     * Load failure routed by kind: kind 20 logs with the adapter class name and calls three
     * listener methods in turn, while 22, 23 and any other code call the load callback's
     * onLoadFailed.
     */
    override fun onFailure(e: AdError) {
        when (kind) {
            20 -> {
                val listener = first as MediationAdapterListener
                try {
                    zzm.zze((second as Adapter).javaClass.canonicalName
                            + "failed to load mediation ad: ErrorCode = " + e.code + ". ErrorMessage = "
                            + e.message + ". ErrorDomain = " + e.domain)
                    listener.onAdFailedToLoadWithError(e.zza())
                    listener.onAdFailedToLoadWithMessage(e.code, e.message)
                    listener.onAdFailedToLoad(e.code)
                } catch (e1: RemoteException) {
                    // Each branch logs a RemoteException from the callback and does not rethrow
                    // it.
                    zzm.zzh("", e1)
                }
            }
            22 -> {
                try {
                    (first as InterstitialLoadCallback).onLoadFailed(e.zza())
                } catch (e1: RemoteException) {
                    zzm.zzh("", e1)
                }
            }
            23 -> {
                try {
                    (first as AppOpenLoadCallback).onLoadFailed(e.zza())
                } catch (e1: RemoteException) {
                    zzm.zzh("", e1)
                }
            }
            else -> {
                try {
                    (first as RewardedLoadCallback).onLoadFailed(e.zza())
                } catch (e1: RemoteException) {
                    zzm.zzh("", e1)
                }
            }
        }
    }

    /**
     * Load success routed by kind; the returned object is the callback the adapter later reports
     * ad events through.
     */
    override fun onSuccess(o: Any?): Any? {
        var callback: MediationCallbackAdapter? = null
        when (kind) {
            20 -> {
                val listener = first as MediationAdapterListener
                val ad = o as MediationInterscrollerAd?
                try {
                    (third as MediationAdapterWrapper).interscrollerAd = ad
                    listener.onAdLoaded()
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                }
                return InterscrollerCallback(listener)
            }
            22 -> {
                val loadCallback = first as InterstitialLoadCallback
                val ad = o as MediationInterstitialAd?
                if (ad == null) {
                    zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        loadCallback.onLoadFailedWithMessage("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                } else {
                    try {
                        (third as AdHolder).interstitialAd = ad
                        loadCallback.onLoaded()
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                    val listener = second as MediationAdapterListener
                    callback = MediationCallbackAdapter(listener)
                }
                return callback
            }
            23 -> {
                val loadCallback = first as AppOpenLoadCallback
                val ad = o as MediationAppOpenAd?
                if (ad == null) {
                    zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        loadCallback.onLoadFailedWithMessage("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                } else {
                    try {
                        (third as AdHolder).appOpenAd = ad
                        loadCallback.onLoaded()
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                    val listener = second as MediationAdapterListener
                    callback = MediationCallbackAdapter(listener)
                }
                return callback
            }
            else -> {
                val loadCallback = first as RewardedLoadCallback
                val ad = o as MediationRewardedAd?
                if (ad == null) {
                    zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        loadCallback.onLoadFailedWithMessage("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                } else {
                    try {
                        (third as AdHolder).rewardedAd = ad
                        loadCallback.onLoaded()
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                    val listener = second as MediationAdapterListener
                    callback = MediationCallbackAdapter(listener)
                }
                return callback
            }
        }
    }

    /**
     * Video end is forwarded like the other events, with no mapper or custom format check.
     */
    override fun onVideoEnd(adapter: MediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onVideoEnd.")
        try {
            (first as MediationAdapterListener).onVideoEnd()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Pushes the current node onto the stack before descending, so up can restore it.
     */
    override fun down(node: Any?) {
        (second as ArrayList<Any?>).add(third)
        third = node
    }

    /**
     * Brings a reused attached node back: resets its view holder and modifier chain, gives it a
     * new semantics id, re-registers it with the owner and requests remeasure.
     */
    override fun reuse() {
        val node = third as LayoutTreeNode
        val nodes = node.nodes
        // Reuse is expected only on attached nodes; a detached node is reported through
        // StateErrors.fail.
        if (!node.isAttached()) {
            StateErrors.fail("onReuse is only expected on attached node")
        }
        val holder = node.interopViewHolder
        if (holder != null) {
            val view = holder.view
            // A view that left its holder is put back; a view still inside has the holder's reset
            // callback run instead.
            if (view.parent !== holder) {
                holder.addView(view)
            } else {
                holder.onReset.invoke()
            }
        }
        val reuseHandler = node.reuseHandler
        if (reuseHandler != null) {
            reuseHandler.reset(false)
        }
        node.deactivated = false
        // skipNodeReset skips the modifier reset once and is cleared so the next reuse resets
        // again.
        if (node.skipNodeReset) {
            node.skipNodeReset = false
        } else {
            // Three separate passes: every attached modifier node resets its state before any runs
            // its reset lifecycle, and all of those finish before any finishReset.
            val head = node.nodes.head
            var modifierNode = head
            while (modifierNode != null) {
                if (modifierNode.attached) {
                    modifierNode.resetState()
                }
                modifierNode = modifierNode.child
            }
            modifierNode = head
            while (modifierNode != null) {
                if (modifierNode.attached) {
                    modifierNode.runResetLifecycle()
                }
                modifierNode = modifierNode.child
            }
            modifierNode = head
            while (modifierNode != null) {
                if (modifierNode.attached) {
                    modifierNode.finishReset()
                }
                modifierNode = modifierNode.child
            }
        }
        // The node gets a fresh id from the shared counter; the owner's map drops the old id and
        // adds the new one so lookups by id stay correct.
        val oldId = node.semanticsId
        node.semanticsId = IdCounter.next.addAndGet(1)
        val owner = node.owner
        if (owner != null) {
            val hostView = owner as ComposeHostView
            hostView.layoutNodes.removeNode(oldId)
            hostView.layoutNodes.putNode(node.semanticsId, node)
        }
        // Walks from the tail back through parent links, telling each node it was reused.
        var tailNode = nodes.tail
        while (tailNode != null) {
            tailNode.onNodeReused()
            tailNode = tailNode.parent
        }
        // refresh runs before the has check so the check sees the current modifier chain.
        nodes.refresh()
        if (nodes.has(8)) {
            node.invalidateSemantics()
        }
        LayoutTreeNode.requestRemeasure(node)
        val currentOwner = node.owner
        if (currentOwner != null) {
            val hostView = currentOwner as ComposeHostView
            val tracker = hostView.semanticsTracker
            if (tracker != null) {
                val trackerView = tracker.view
                val listener = tracker.listener
                val trackedIds = tracker.trackedIds
                // The old id is reported hidden only if it was tracked, and the new id is tracked
                // and reported visible only when the collapsed semantics has the tracked key.
                if (trackedIds.remove(oldId)) {
                    listener.onVisibilityChanged(trackerView, oldId, false)
                }
                val semantics = node.getCollapsedSemantics()
                if (semantics != null && semantics.config.contains(SemanticsKeys.trackedKey)) {
                    trackedIds.add(node.semanticsId)
                    listener.onVisibilityChanged(trackerView, node.semanticsId, true)
                }
            }
            hostView.rectManager.onNodeChanged(node, true)
        }
    }

    /**
     * Track types other than 3 go straight to the wrapped output. For type 3, the first call for
     * an id wraps and caches the output and later calls return the same wrapper; for example
     * track(2, 3) twice gives one wrapper while track(1, 2) is not wrapped.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val outputs = third as SparseArray<TranscodingSampleOutput>
        val sink = first as ExtractorOutput
        if (type != 3) {
            return sink.track(id, type)
        }
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = TranscodingSampleOutput(sink.track(id, 3), second as SubtitleParserFactory)
        outputs.put(id, created)
        return created
    }

    /**
     * Pops the last pushed node off the stack and makes it current again, undoing the matching
     * down.
     */
    override fun up() {
        third = ListHelpers.removeFromEnd(1, second as ArrayList<*>)
    }

    /**
     * Builder kinds print as name{...}; any other kind falls back to the default toString.
     */
    override fun toString(): String {
        var separator = ""
        when (kind) {
            16 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // Starts after the sentinel head and joins values with a comma and space, adding
                // the separator only before the second and later values.
                var holder = (second as ValueNode).next as ValueNode?
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    // Arrays are wrapped in a one-element array for deepToString and the outer
                    // brackets are cut. Example: int array 1, 2 gives "[[1, 2]]", printed as "[1,
                    // 2]".
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            18 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // Named list: a node with a name prints name=value and one without prints only the
                // value, so add("a", 1) then add(null, 2) under name x gives x{a=1, 2}.
                var holder = (second as Adapter2).third as Adapter2?
                while (holder != null) {
                    val value = holder.second
                    builder.append(separator)
                    val name = holder.first as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.third as Adapter2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * True when the state's value is no longer the same object as the snapshot, or when any parent
     * up the chain has changed; a match with no parent gives false.
     */
    fun hasChanged(): Boolean {
        if ((first as StateValue).value === third) {
            val parent = second as Adapter2?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    fun setConfig(config: ComponentConfig) {
        third = config
    }

    /**
     * Reads the config from the registry's current state, so it reflects that state at call time.
     */
    fun getAdapterConfig(): AdapterConfig {
        return (first as AdapterRegistry).state.config as AdapterConfig
    }

    fun setContext(context: Context) {
        first = context
    }

    /**
     * Appends a node at the tail: the old tail links to the new node before third moves, so the
     * chain from the head stays unbroken.
     */
    fun add(name: String?, value: Any?) {
        val holder = Adapter2(17)
        (third as Adapter2).third = holder
        third = holder
        holder.second = value
        holder.first = name
    }

    /**
     * For each stored format this creates a new track id and type-3 output, and writes a caption
     * format built from the stored one.
     */
    fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val outputs = second as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            // checkInitialized is private in media3; getTrackId() checks the same state.
            val sampleOutput = output.track(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            val equals = "application/cea-608" == mimeType
            // z stays true only for the two accepted caption MIME types; any other type, null
            // included, fails the check.
            var z = true
            if (!equals && "application/cea-708" != mimeType) {
                z = false
            }
            Checks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, z)
            // A format without its own id gets the generator's formatId, which is based on the id
            // generated just above.
            var id = format.id
            if (id == null) {
                // getFormatId() checks the generator is initialized (checkInitialized is private).
                id = idGenerator.formatId
            }
            // Only the id, MIME type, selection flags, language, accessibility channel and
            // initialization data carry over; any other field of the stored format is left out.
            val builder = Builder()
            builder.setId(id)
            builder.setSampleMimeType(mimeType)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            sampleOutput.format(builder.build())
            // Outputs are filled by index, matching the order of the formats list.
            outputs[i] = sampleOutput
        }
    }

    /**
     * Kind 26 hands the failure to the state's executor wrapped in a runnable; any other kind logs
     * an event whose first argument depends on whether the failure was a timeout, then runs the
     * completion callback in second.
     */
    override fun onTaskFailed(e: Throwable) {
        when (kind) {
            26 -> {
                val executor = (third as BillingTestingState).executor
                val runnable = CallbackRunnable(27, this, e)
                (executor as HandlerTaskExecutor).post(runnable)
            }
            else -> {
                val z = e is TimeoutException
                val logger = third as BillingEventLogger
                if (z) {
                    logger.logEvent(102, 28, BillingResults.testingResult)
                    BillingLogger.log("BillingClientTesting")
                } else {
                    logger.logEvent(95, 28, BillingResults.testingResult)
                    BillingLogger.log("BillingClientTesting")
                }
                (second as CompletionCallback).run()
            }
        }
    }

    /**
     * Each call asks the providers in first and third for their values and builds a new
     * ServiceImpl with the system clock; the value from first is read but not passed on.
     */
    override fun provide(): Any? {
        val service = (first as CachedProvider).provide() as ProvidedService
        val application = (second as ApplicationHolder).application as Application
        val clock = TimeSources.system
        ProviderChecks.checkNotNull(clock)
        val storage = (third as CachedProvider).provide() as StorageHelper
        return ServiceImpl(application, clock, storage, false)
    }

    /**
     * Custom format load: the template id is only logged and becomes null if reading it throws.
     * Storing the ad in third makes later click and impression callbacks skip the mapper checks.
     */
    override fun zzd(adapter: MediationNativeAdapter, ad: CustomFormatAd) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        var templateId: String?
        try {
            templateId = ad.delegate.getTemplateId()
        } catch (e: RemoteException) {
            zzm.zzh("", e)
            templateId = null
        }
        zzm.zze("Adapter called onAdLoaded with template id " + templateId)
        third = ad
        try {
            (first as MediationAdapterListener).onAdLoaded()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Custom click is forwarded with the ad's delegate and the asset name, without the main thread
     * check the other callbacks make.
     */
    override fun zze(adapter: MediationNativeAdapter, ad: CustomFormatAd, s: String?) {
        try {
            (first as MediationAdapterListener).onCustomClick(ad.delegate, s)
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Interstitial events from here on follow the same check, log, forward and catch pattern as
     * the banner and native ones.
     */
    override fun onAdClosed(adapter: MediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdClosed.")
        try {
            (first as MediationAdapterListener).onAdClosed()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdLeftApplication(adapter: MediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdLeftApplication.")
        try {
            (first as MediationAdapterListener).onAdLeftApplication()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdOpened(adapter: MediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdOpened.")
        try {
            (first as MediationAdapterListener).onAdOpened()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdClosed(adapter: MediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdClosed.")
        try {
            (first as MediationAdapterListener).onAdClosed()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdLeftApplication(adapter: MediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdLeftApplication.")
        try {
            (first as MediationAdapterListener).onAdLeftApplication()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdOpened(adapter: MediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdOpened.")
        try {
            (first as MediationAdapterListener).onAdOpened()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * App events pass their name and data to the listener unchanged.
     */
    override fun zzb(adapter: MediationBannerAdapter, s: String, s1: String) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAppEvent.")
        try {
            (first as MediationAdapterListener).onAppEvent(s, s1)
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Success posts a runnable carrying the string result to the executor of the state in third,
     * as the timeout-free failure path for kind 26 does.
     */
    override fun onTaskSucceeded(o: Any?) {
        val state = third as BillingTestingState
        val s = o as String?
        val executor = state.executor
        val runnable = ResultRunnable(27, this, s)
        (executor as HandlerTaskExecutor).post(runnable)
    }

    override fun onAdClicked(adapter: MediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdClicked.")
        try {
            (first as MediationAdapterListener).onAdClicked()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    /**
     * Integer error codes are forwarded with onAdFailedToLoad, while the AdError overloads use
     * onAdFailedToLoadWithError.
     */
    override fun onAdFailedToLoad(adapter: MediationBannerAdapter, i: Int) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdFailedToLoad with error. " + i)
        try {
            (first as MediationAdapterListener).onAdFailedToLoad(i)
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdLoaded(adapter: MediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdLoaded.")
        try {
            (first as MediationAdapterListener).onAdLoaded()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdClicked(adapter: MediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdClicked.")
        try {
            (first as MediationAdapterListener).onAdClicked()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdFailedToLoad(adapter: MediationInterstitialAdapter, i: Int) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdFailedToLoad with error " + i + ".")
        try {
            (first as MediationAdapterListener).onAdFailedToLoad(i)
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdLoaded(adapter: MediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdLoaded.")
        try {
            (first as MediationAdapterListener).onAdLoaded()
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdFailedToLoad(adapter: MediationInterstitialAdapter, error: AdError) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        val code = error.code
        val message = error.message
        val domain = error.domain
        zzm.zze(StringConcat.of("Adapter called onAdFailedToLoad with error. ErrorCode: ", code, ". ErrorMessage: ", message,
            ". ErrorDomain: ").append(domain).toString())
        try {
            (first as MediationAdapterListener).onAdFailedToLoadWithError(error.zza())
        } catch (e1: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e1)
        }
    }

    override fun onAdFailedToLoad(adapter: MediationNativeAdapter, i: Int) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        zzm.zze("Adapter called onAdFailedToLoad with error " + i + ".")
        try {
            (first as MediationAdapterListener).onAdFailedToLoad(i)
        } catch (e: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e)
        }
    }

    override fun onAdFailedToLoad(adapter: MediationNativeAdapter, error: AdError) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        val code = error.code
        val message = error.message
        val domain = error.domain
        zzm.zze(StringConcat.of("Adapter called onAdFailedToLoad with error. ErrorCode: ", code, ". ErrorMessage: ", message,
            ". ErrorDomain: ").append(domain).toString())
        try {
            (first as MediationAdapterListener).onAdFailedToLoadWithError(error.zza())
        } catch (e1: RemoteException) {
            zzm.zzl("#007 Could not call remote method.", e1)
        }
    }

    /**
     * Wraps the message in an AdError with code 0 and the domain "undefined", then calls the
     * AdError overload, which does the per-kind routing.
     */
    override fun onFailure(s: String) {
        when (kind) {
            20 -> onFailure(AdError(0, s, "undefined"))
            22 -> onFailure(AdError(0, s, "undefined"))
            23 -> onFailure(AdError(0, s, "undefined"))
            else -> onFailure(AdError(0, s, "undefined"))
        }
    }

    companion object {
        /**
         * Shared instance built lazily by getInstance.
         */
        @JvmField
        var instance: Adapter2? = null

        /**
         * With z true, or when the request does not use extended headers, this returns the default
         * headers. Otherwise it builds its own map, reading the subscription config once per
         * header.
         */
        @JvmStatic
        fun buildHeaders(request: SubscriptionPlanRequest, z: Boolean): HashMap<*, *> {
            if (z) {
                return SubscriptionHeaders.defaultHeaders(request.isPayKeyRequired())
            }
            if (request.useExtendedHeaders()) {
                val payKeyRequired = request.isPayKeyRequired()
                val dispatcherProvider = SubscriptionHeaders.dispatcherProvider
                val map = HashMap<String, String?>()
                val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
                // The client id and device id are always set, so a missing config throws here;
                // ticket, GRX id and site app code are added only when non-empty.
                map["X-CLIENT-ID"] = subscriptionConfig!!.getClientId()
                val subscriptionConfig1 = SubscriptionSdk.getSubscriptionConfig()
                if (!TextUtils.isEmpty(subscriptionConfig1!!.getTicketId())) {
                    val subscriptionConfig2 = SubscriptionSdk.getSubscriptionConfig()
                    map["X-TICKET-ID"] = subscriptionConfig2!!.getTicketId()
                }
                val subscriptionConfig2 = SubscriptionSdk.getSubscriptionConfig()
                map["X-DEVICE-ID"] = subscriptionConfig2!!.getDeviceId()
                map["X-OAUTH-ID"] = ""
                if (payKeyRequired) {
                    map["X-PAY-KEY"] = "YOUR_PAY_KEY"
                }
                val subscriptionConfig3 = SubscriptionSdk.getSubscriptionConfig()
                if (!TextUtils.isEmpty(subscriptionConfig3?.getGrxId())) {
                    val subscriptionConfig4 = SubscriptionSdk.getSubscriptionConfig()
                    map["X-GRX-ID"] = subscriptionConfig4!!.getGrxId()
                }
                val subscriptionConfig4 = SubscriptionSdk.getSubscriptionConfig()
                if (!TextUtils.isEmpty(subscriptionConfig4?.getSiteAppCode())) {
                    val subscriptionConfig5 = SubscriptionSdk.getSubscriptionConfig()
                    map["X-SITE-APP-CODE"] = subscriptionConfig5!!.getSiteAppCode()
                }
                // The token is added only when TokenStore returns a non-empty value.
                if (!TextUtils.isEmpty(TokenStore.getToken())) {
                    map["X-TOKEN"] = TokenStore.getToken()
                }
                return map
            }
            return SubscriptionHeaders.defaultHeaders(request.isPayKeyRequired())
        }

        /**
         * Builds the kind 0 instance on first use and returns the same one after; the application
         * context is kept, so the instance does not hold the caller's context.
         */
        @JvmStatic
        fun getInstance(context: Context): Adapter2 {
            if (instance == null) {
                val applicationContext = context.applicationContext
                instance = Adapter2(applicationContext, applicationContext.getSystemService("location") as LocationManager)
            }
            return instance!!
        }
    }
}
