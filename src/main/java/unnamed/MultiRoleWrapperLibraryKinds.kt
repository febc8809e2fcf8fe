/*
 * MultiRoleWrapperLibraryKinds: the kinds 3, 24 of MultiRoleWrapper, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiRoleWrapper; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdSlot
import com.google.zxing.common.BitArray
import androidx.activity.Cancellable
import androidx.compose.ui.node.DelegatingNode
import org.conscrypt.io.IoUtils
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import android.os.Message
import com.facebook.ads.NativeAdListener
import org.jsoup.nodes.NodeUtils
import androidx.media3.common.util.ParsableByteArray
import com.google.android.play.core.review.ReviewException

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.ads.internal.zzv
import unnamed.MediationLoadCallback as MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.common.api.Status

import `in`.til.mytimes.listeners.MyTimesEventsHandler

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/**
 * One object plays many roles, chosen by kind. Most listener callbacks do nothing. onItemClicked,
 * the onFailure overloads and onSuccess branch on kind, and every other method assumes the slot
 * types of its own constructor.
 */
class MultiRoleWrapperLibraryKinds : BaseHolderListener, ViewHolderListener, MyTimesEventsHandler, ItemViewProvider2, AdLoadCallback4,
    CodecAdapterFactory, ValueConsumer, StreamObserver2, CallResponseCallback, EventSink2,
    MediationAdLoadCallback<Any?, Any?>, WebViewMessageListener, ResultCallback2, ValueParser2 {
    /**
     * Set once per constructor. Two constructors take the number from their caller instead of
     * fixing it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot that each method casts. Depending on the constructor it holds a context, a
     * provider, a handler, a path string and more.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot. lockFile writes it later and resets it to null when locking fails.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 26 wires the ad request graph. DoubleCheck.provider memoizes each provider, so the
     * collector, signal and defaults instances are shared by the config holder in primary and the
     * request service in secondary.
     */
    constructor(component: SignalGraphComponent, ctx: Context, pkg: String) {
        this.kind = 26
        val contextProvider = InstanceFactory.create(ctx)
        val workerExecutor = component.workerExecutor
        val mainExecutor = component.mainExecutor

        val loaderFactory = AdLoaderFactory(
            contextProvider,
            workerExecutor,
            mainExecutor,
            3
        )
        // Memoized, so the collector, the config holder and the request service all get the same
        // signal source.
        val signalProvider = DoubleCheck.provider(
            SignalSourceFactory(
                workerExecutor,
                3
            )
        )
        val defaultsProvider = DoubleCheck.provider(SharedProviders.DEFAULT)

        val clock = component.clock
        val appContext = component.appContext
        // Both providers built below receive this same memoized collector, so they share one
        // collector instance.
        val collectorProvider = DoubleCheck.provider(
            SignalCollectorFactory(contextProvider, clock, appContext, loaderFactory, signalProvider, defaultsProvider)
        )
        this.primary = DoubleCheck.provider(ConfigHolderFactory(collectorProvider, signalProvider, defaultsProvider, 1))

        // createNullable accepts a null package name, where create would not.
        val pkgProvider = InstanceFactory.createNullable(pkg)
        val adSettings = component.adSettings
        val flagsProvider = component.flagsProvider
        val userAgent = component.userAgent
        this.secondary = DoubleCheck.provider(
            RequestServiceFactory(
                pkgProvider,
                collectorProvider,
                contextProvider,
                signalProvider,
                defaultsProvider,
                adSettings,
                flagsProvider,
                userAgent
            )
        )
    }

    /**
     * The second object is written to secondary and the first to primary, matching the parameter
     * names and not their order. The flag is not stored.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, i: Int) {
        this.kind = i
        this.secondary = second
        this.primary = first
    }

    /**
     * Kind 22 keeps a 4-byte scratch BitArray that consume reloads for each 4-byte program entry.
     */
    constructor(extractor: StreamExtractor) {
        this.kind = 22
        this.secondary = extractor
        this.primary = BitArray(ByteArray(4), 4, 5, 0.toByte())
    }

    constructor(context: Context) {
        this.kind = 1
        // Starts at -1 for the CronetLoader role.
        this.secondary = AtomicLong(-1L)
        val moduleName = ModuleName("module:cronet_dynamite")
        this.primary = CronetLoader(context, moduleName)
    }

    constructor(source: AdEventSource) {
        // Kind 23 pairs the event source with an empty HashMap.
        this.kind = 23
        this.secondary = source
        this.primary = HashMap<Any?, Any?>()
    }

    constructor(i: Int, first: Any?, second: Any?) {
        this.kind = i
        this.primary = first
        this.secondary = second
    }

    constructor(host: ScreenHost) {
        this.kind = 0
        this.primary = host
        // Kotlin's lazy runs DeferredInit(this, 25) on first access and caches its result. The
        // default mode locks, so it runs only once across threads.
        this.secondary = lazy(DeferredInit(this, 25))
    }

    constructor() {
        this.kind = 14
        // Kind 14 starts with an empty NodeVector over 16 slots.
        this.primary = NodeVector(arrayOfNulls<UiNode>(16))
    }

    constructor(path: String) {
        this.kind = 7
        // Kind 7 locks the file at path + ".lck". Secondary stays null until lockFile opens a
        // channel.
        this.primary = path + ".lck"
    }

    constructor(handler: Handler?, listener: PlaybackListener?) {
        this.kind = 21
        // A handler is required whenever a listener is given.
        this.primary = if (listener != null) handler!! else null
        this.secondary = listener
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        this.kind = 5
        this.primary = cryptoInfo
        // Kind 5 keeps a Pattern created with (0, 0) next to the CryptoInfo.
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(holder: ResultHolder) {
        this.kind = 6
        // Kind 6 fills only secondary, so primary stays null.
        this.secondary = holder
    }

    constructor(selection: TrackSelectionSet, indices: IntArray) {
        this.kind = 13
        // Primary holds whatever ListCopies.copyOf returns for the selection. The index array is
        // stored as given.
        this.primary = ListCopies.copyOf(selection)
        this.secondary = indices
    }

    private fun ignoreHolderShown(holder: BaseViewHolder?) {}

    private fun ignoreHolderHidden(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderBound(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderUnbound(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreItemPicked(holder: BaseViewHolder?, position: Int) {}

    private fun ignoreItemRepicked(holder: BaseViewHolder?, position: Int) {}

    private fun ignoreHolderEnabled(holder: BaseViewHolder?) {}

    private fun ignoreHolderDisabled(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderShown(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderHidden(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreItemShifted(holder: BaseViewHolder?, from: Int, to: Int) {}

    private fun ignoreItemSwapped(holder: BaseViewHolder?, from: Int, to: Int) {}

    private fun ignoreHolderCleared(holder: BaseViewHolder?) {}

    private fun ignoreHolderRefreshed(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderFocused(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderBlurred(viewHolder: RecyclerView.ViewHolder?) {}

    /**
     * Failures of this call are ignored.
     */
    override fun onFailure5(call: Copyable, throwable: IOException) {}

    /**
     * Posts the event wrapped in DispatchTask to the handler. When no listener was given at
     * construction, the handler is null and the event is dropped.
     */
    fun postEvent(event: PlaybackEvent) {
        (this.primary as Handler?)?.post(
            DispatchTask(
                5,
                this,
                event
            )
        )
    }

    /**
     * Kind 26: the memoized provider returns the same service on every call.
     */
    fun getServiceImpl(): AdRequestService {
        return (this.secondary as ScopedProvider2).zzb() as AdRequestService
    }

    /**
     * Sends the request and follows redirects by hand, opening a new connection each time. Headers
     * from every hop are merged into one map. A 2xx body is returned, a 3xx follows Location, and
     * anything else fails with code 1. Each connection is disconnected before the next one opens.
     */
    @Throws(ErrorCodeException::class)
    fun fetchAdResponse(request: AdRequestParcel): AdResponse {
        val str = request.url
        val timeout = request.timeoutMillis
        val map = request.headers
        val bArr = request.body
        val contentType = request.contentType
        val elapsedRealtime = SystemClock.elapsedRealtime()
        try {
            val response = AdResponse()
            Log.i("Ads", "SDK version: " + (this.secondary as String?))
            Log.d("Ads", "AdRequestServiceImpl: Sending request: " + str)
            var aurl = URL(str)
            val headerMap = HashMap<String?, MutableList<String>>()
            var urlIndex = 0
            while (true) {
                val urlTime = urlIndex
                val urlConnection = aurl.openConnection() as HttpURLConnection
                try {
                    try {
                        val zzs = zzv.zzq()
                        // For this role, primary is the Context and secondary the SDK version
                        // string, and both are passed to the connection setup.
                        val context = this.primary as Context?
                        val str3 = secondary as String?
                        zzs.zzf(context, str3, false, urlConnection, false, timeout)
                        // Caller headers go on each hop's connection, so redirected requests carry
                        // them too.
                        for ((key, value) in map) {
                            urlConnection.addRequestProperty(key as String?, value as String?)
                        }
                        if (!TextUtils.isEmpty(contentType)) {
                            urlConnection.setRequestProperty("Content-Type", contentType)
                        }
                        val zzl = zzl(null)
                        // Logging the request is best effort. A failure is logged and reported and
                        // does not stop the request.
                        try {
                            zzl.zzc(urlConnection, bArr)
                        } catch (th: Throwable) {
                            Log.e("Ads", "Network request logging failed.", th)
                            zzv.zzp().logException("HttpRequestFunction.logAdRequest", th)
                        }
                        val length = bArr.size
                        // A non-empty body is written with fixed-length streaming of its exact
                        // size, so no chunked encoding is used. An empty body opens no output
                        // stream at all.
                        if (length > 0) {
                            urlConnection.doOutput = true
                            urlConnection.setFixedLengthStreamingMode(length)
                            var bufferedOutputStream: BufferedOutputStream? = null
                            try {
                                bufferedOutputStream = BufferedOutputStream(urlConnection.outputStream)
                                bufferedOutputStream.write(bArr)
                            } finally {
                                IoUtils.closeQuietly(bufferedOutputStream)
                            }
                        }
                        val responseCode = urlConnection.responseCode
                        // Values for a key seen on an earlier hop are appended, not replaced.
                        // HttpURLConnection lists the status line under a null key, which the map
                        // allows.
                        for ((key, value) in urlConnection.headerFields) {
                            if (headerMap.containsKey(key)) {
                                headerMap[key]!!.addAll(value)
                            } else {
                                headerMap[key] = ArrayList(value)
                            }
                        }
                        zzl.zze(urlConnection, responseCode)
                        response.statusCode = responseCode
                        response.headers = headerMap
                        response.body = ""
                        // An empty 2xx body throws code 3 unless ALLOW_EMPTY_RESPONSE is set. The
                        // latency covers all hops from the first connection.
                        if (responseCode in 200..299) {
                            var reader: InputStreamReader? = null
                            val zzN = try {
                                reader = InputStreamReader(urlConnection.inputStream)
                                zzv.zzq()
                                zzs.zzN(reader)
                            } finally {
                                IoUtils.closeQuietly(reader)
                            }
                            zzl.zzg(zzN)
                            response.body = zzN
                            if (TextUtils.isEmpty(zzN)) {
                                if (!(AdConfigKeys.get(AdFlags.ALLOW_EMPTY_RESPONSE) as Boolean)) {
                                    throw ErrorCodeException(3)
                                }
                            }
                            response.latencyMs = SystemClock.elapsedRealtime() - elapsedRealtime
                            return response
                        }
                        // Only codes 300 to 399 get past this check to follow a redirect.
                        if (responseCode < 300 || responseCode >= 400) {
                            Log.w("Ads", "Received error HTTP response code: $responseCode")
                            throw ErrorCodeException(1, "Received error HTTP response code: $responseCode")
                        }
                        val headerField = urlConnection.getHeaderField("Location")
                        if (TextUtils.isEmpty(headerField)) {
                            Log.w("Ads", "No location header to follow redirect.")
                            throw ErrorCodeException(1, "No location header to follow redirect")
                        }
                        // USE_URI_REDIRECTS chooses URI parsing, whose syntax errors become an
                        // ErrorCodeException. Otherwise the Location value is parsed with URL.
                        aurl = if (AdConfigKeys.get(AdFlags.USE_URI_REDIRECTS) as Boolean) {
                            try {
                                URI(headerField).toURL()
                            } catch (e: URISyntaxException) {
                                throw ErrorCodeException(e.message, e)
                            }
                        } else {
                            URL(headerField)
                        }
                        urlIndex = urlTime + 1
                        // The limit counts redirects followed. For example, with MAX_REDIRECTS 2,
                        // the third redirect gives urlIndex 3, which is over 2, so the call
                        // throws.
                        if (urlIndex > (AdConfigKeys.get(AdFlags.MAX_REDIRECTS) as Int)) {
                            Log.w("Ads", "Too many redirects.")
                            throw ErrorCodeException(1, "Too many redirects")
                        }
                    } catch (e2: ErrorCodeException) {
                        // When RETURN_RESPONSE_ON_ERROR is set, any ErrorCodeException returns the
                        // response as filled so far, with its latency, and does not throw. That
                        // response may be empty or hold the last hop's status and headers.
                        if (!(AdConfigKeys.get(AdFlags.RETURN_RESPONSE_ON_ERROR) as Boolean)) {
                            throw e2
                        }
                        response.latencyMs = SystemClock.elapsedRealtime() - elapsedRealtime
                        return response
                    }
                } finally {
                    // Runs on every exit path of each hop: return, throw, or moving on to the next
                    // redirect.
                    urlConnection.disconnect()
                }
            }
        } catch (e3: IOException) {
            // Any IOException, including a malformed URL (a subclass), becomes an
            // ErrorCodeException with the message kept.
            val str4 = "Error while connecting to ad server: " + e3.message
            Log.w("Ads", str4)
            throw ErrorCodeException(str4, e3)
        }
    }

    /**
     * Kind 26: the config holder comes from the memoized provider in primary.
     */
    fun getConfigHolder(): AdConfigHolder {
        return (this.primary as ScopedProvider2).zzb() as AdConfigHolder
    }

    /**
     * Pushes a Message with what 666 onto the shared events stream, then starts the search
     * coroutine in the repository scope. It returns that same stream.
     */
    fun startSearch(params: Any?): Any {
        val job = params as String
        val valueOf = this.primary as String
        val num = this.secondary as EditText
        val events = SearchRepository.events
        events.onNext(Message(666, null))
        CoroutineLaunchers.launch(
            SearchRepository.scope.getValue() as LaunchScope,
            null,
            null,
            SearchTask(job, valueOf, num, null),
            3
        )
        return events
    }

    /**
     * Marks this holder's slot as not loaded on the controller.
     */
    override fun onAdLoadFailed(error: String) {
        (primary as AdSlotController).setLoaded(secondary as AdSlot, false)
    }

    /**
     * Nothing is set up for this consumer.
     */
    override fun init(timestampSync: TimestampSync?, output: SampleOutputSink?, idSource: TrackIdSource?) {}

    // Reads a program association section and registers a reader for every program map PID.
    override fun consume(data: ParsableByteArray) {
        val bitArray = this.primary as BitArray
        val extractor = this.secondary as StreamExtractor
        val sparseArray = extractor.readers
        // A section is used only when its first byte is 0 and bit 0x80 of the next byte is set.
        // The six skipped bytes precede the program entries.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            data.skipBytes(6)
            // Each entry is 4 bytes, so 12 remaining bytes give 3 entries.
            val programCount = data.bytesLeft() / 4
            for (i in 0 until programCount) {
                data.readBytes(0, bitArray.data, 4)
                bitArray.setPosition(0)
                val programNumber = bitArray.readBits(16)
                bitArray.skipBits(3)
                // In the MPEG-TS program table, program number 0 carries the network PID, not a
                // program map, so those 13 bits are skipped.
                if (programNumber == 0) {
                    bitArray.skipBits(13)
                } else {
                    val pid = bitArray.readBits(13)
                    // A PID that already has a reader keeps it. Only new PIDs get a
                    // ProgramTableReader.
                    if (sparseArray.get(pid) == null) {
                        sparseArray.put(pid, SectionMeta2(ProgramTableReader(extractor, pid)))
                    }
                }
            }
            // The entry at key 0 is dropped once the table has been read.
            sparseArray.remove(0)
        }
    }

    /**
     * Position 0 opens the filter sheet with the quarterly keys and code 3. Position 1 uses the
     * annual keys and code 4. Other positions do nothing. Kind 3 reads the financials card data,
     * and every other kind reads the company view's ratio data.
     */
    override fun onItemClicked(holder: BaseViewHolder?, position: Int) {
        when (this.kind) {
            3 -> {
                val context = this.secondary as Context
                val view = this.primary as FinancialsCardView
                if (position == 0) {
                    view.openFilterSheet(context, view.financialsViewModel.quarterlyData.keys.toTypedArray(), 3)
                } else if (position == 1) {
                    view.openFilterSheet(context, view.financialsViewModel.annualData.keys.toTypedArray(), 4)
                }
            }
            else -> {
                val context = this.secondary as Context
                val view = this.primary as CompanyFinancialsView
                if (position == 0) {
                    view.openFilterSheet(context, view.financialsViewModel.quarterlyRatios.keys.toTypedArray(), 3)
                } else if (position == 1) {
                    view.openFilterSheet(context, view.financialsViewModel.annualRatios.keys.toTypedArray(), 4)
                }
            }
        }
    }

    override fun onHolderBound(holder: BaseViewHolder?) {}

    /**
     * Always 0: every item shares a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onItemLongClicked(holder: BaseViewHolder?, position: Int) {}

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onSubscribe(cancellable: Cancellable?) {}

    /**
     * Creates the codec by name and builds the adapter with a callback handler on the secondary
     * thread and the adapter on the primary thread. It then configures the adapter. On any
     * exception it releases the adapter if one was built, or else the raw codec, and rethrows.
     */
    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): AsyncCodecAdapter {
        val name = (config.codecInfo as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var codec2: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec2 = MediaCodec.createByCodecName(name)
            val callbackHandler = CodecCallbackHandler(codec2, (this.secondary as HandlerThreadSupplier).get() as HandlerThread)
            adapter = AsyncCodecAdapter(
                codec2,
                (this.primary as HandlerThreadSupplier).get() as HandlerThread,
                callbackHandler,
                config.listener as CodecListener?
            )
            Trace.endSection()
            val surface = config.surface as Surface?
            // 8 asks for a detached surface when no output surface is given.
            val flags = if (surface == null && (config.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                8
            } else {
                0
            }
            AsyncCodecAdapter.configure(adapter, config.mediaFormat as MediaFormat?, surface, config.crypto as MediaCrypto?, flags)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec2?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Checks state first, then logs the package name. Without a client, the task fails at once
     * with a Status of -1. Otherwise a runnable on the client's handler completes a
     * TaskCompletionSource. Either task gets the same failure logger and completion listener.
     */
    fun requestInAppReview() {
        AppChecks.verifyState()
        val args = arrayOfNulls<Any>(1)
        val service = ((secondary as PlayCoreHolder).getValue() as com.google.android.play.core.review.b).a
        args[0] = service.packageName
        val logger = ReviewService.LOGGER
        logger.info("requestInAppReview (%s)", args)
        val client = service.client
        val task: ReviewTask
        if (client == null) {
            val objArr = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                PlayLogger.error(logger.tag, "Play Store app is either not installed or not the official version", objArr)
            }
            val descriptions = ReviewErrorCodes.descriptions
            // When the description table has no entry for -1, the message ends in an empty
            // description after "Review Error(-1): ".
            val format = String.format(
                Locale.getDefault(),
                "Review Error(%d): %s",
                -1,
                if (!descriptions.containsKey(-1)) {
                    ""
                } else {
                    TextJoin.concat4(
                        descriptions[-1] as String?,
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        ReviewErrorCodes.anchors[-1] as String?,
                        ")"
                    )
                }
            )
            val status = Status(-1, format, null, null)
            task = TaskFactory.failed(ReviewException(status, 0))
        } else {
            val source = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
            val callback = ReviewRequestCallback(service, source, source)
            client.handler().post(ServiceTaskRunnable(client, source, source, callback))
            task = source.task
        }
        task.addFailureHandler(LoggingListener(22))
        task.addOnCompleteListener(ReviewCompleteListener(this, 0))
    }

    override fun onHolderAttached(holder: BaseViewHolder?) {}

    override fun onHolderDetached(holder: BaseViewHolder?) {}

    /**
     * A delivered view marks the slot loaded and attaches it. A null view marks the slot as not
     * loaded.
     */
    override fun onAdLoaded(adLoader: View?) {
        val slot = secondary as AdSlot
        val controller = this.primary as AdSlotController
        if (adLoader != null) {
            controller.setLoaded(slot, true)
            controller.attachAdView(slot, adLoader)
            return
        }
        controller.setLoaded(slot, false)
    }

    override fun onComplete() {}

    /**
     * Collapses the page root to height 0. A root without layout params is left as it is.
     */
    override fun onError(error: String) {
        val s = this.secondary as PageBinding
        val layoutParams = s.getRoot().getLayoutParams()
        if (layoutParams != null) {
            layoutParams.height = 0
            s.getRoot().setLayoutParams(layoutParams)
        }
    }

    /**
     * Sends each event both to the service binder log and to the analytics tracker.
     */
    override fun onEvent(eventName: String, ctx: Context) {
        ActivityServiceBinder.logEvent(eventName)
        AnalyticsManager.getInstance().trackEvent(ctx, eventName)
    }

    /**
     * Kind 24 passes the error to the mediation listener as an error object, as a code with its
     * message, and as a bare code. Other kinds pass it to the native listener. RemoteExceptions
     * are logged and never rethrown.
     */
    override fun onFailure(error: AdError) {
        when (this.kind) {
            24 -> {
                val listener = this.primary as MediationAdapterListener
                try {
                    Log.d("Ads", 
                        (this.secondary as MediationAdapterWrapper).adapter.javaClass.canonicalName +
                            "failed to loaded mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " +
                            error.message + ". ErrorDomain = " + error.domain
                    )
                    listener.onAdFailedToLoadWithError(error.zza())
                    listener.onAdFailedToLoadWithCode(error.code, error.message)
                    listener.zzg(error.code)
                } catch (e: RemoteException) {
                    Log.e("Ads", "", e)
                }
                return
            }
            else -> {
                try {
                    (primary as NativeAdListener).zzf(error.zza())
                } catch (e2: RemoteException) {
                    Log.e("Ads", "", e2)
                }
                return
            }
        }
    }

    /**
     * Ignores empty text. Otherwise the search runs on primary plus the typed text and shows
     * progress. A new LiveData replaces the view model's response on each query, and each call
     * adds one more observer on the view lifecycle.
     */
    override fun onNext(o: Any?) {
        val obj = o as String
        val c = secondary as SearchFragment
        if (obj.length == 0) {
            return
        }
        val s = (this.primary as String) + obj
        val binding = c.binding
        if (binding != null) {
            val progressView = binding.progressView
            // One object plays many unrelated roles, and the kind fixed by the constructor decides
            // what primary and secondary hold. Each method casts the slots to the types its own
            // kind stored, so calling a method on an instance of another kind fails with a
            // ClassCastException or works on the wrong data.
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE)
            }
        }
        val viewModel = c.viewModel
        val liveData = SearchResponseLiveData()
        viewModel.searchResponse = liveData
        ApiClient.getService().search(s).subscribe(SearchResponseObserver(liveData, 0))
        val searchResponse = c.viewModel.searchResponse
        val viewLifecycleOwner = c.viewLifecycleOwner
        val handler = SearchResultHandler(c, 9)
        searchResponse.observe(viewLifecycleOwner, ObserverAdapter(2, handler))
    }

    /**
     * Kind 24 stores the interstitial on the wrapper, notifies the listener and returns a callback
     * around that listener. Other kinds report a null ad as a failure and return null, or wrap the
     * mapper and return a callback built from secondary. A RemoteException still returns the
     * callback.
     */
    override fun onSuccess(o: Any?): Any? {
        when (this.kind) {
            24 -> {
                val listener = this.primary as MediationAdapterListener
                val mediationInterstitialAd = o as MediationInterstitialAd?
                try {
                    (this.secondary as MediationAdapterWrapper).interstitialAd = mediationInterstitialAd
                    listener.zzo()
                } catch (e: RemoteException) {
                    Log.e("Ads", "", e)
                }
                return InterstitialAdCallback(listener)
            }
            else -> {
                val nativeListener = this.primary as NativeAdListener
                val unifiedNativeAdMapper = o as UnifiedNativeAdMapper?
                if (unifiedNativeAdMapper == null) {
                    Log.w("Ads", "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        nativeListener.zze("Adapter returned null.")
                    } catch (e2: RemoteException) {
                        Log.e("Ads", "", e2)
                    }
                    return null
                }
                try {
                    nativeListener.onNativeAdLoaded(NativeAdMapperWrapper(unifiedNativeAdMapper))
                } catch (e3: RemoteException) {
                    Log.e("Ads", "", e3)
                }
                return NativeAdCallback(this.secondary as MediationAdapterListener)
            }
        }
    }

    override fun onViewHolderAttached(viewHolder: RecyclerView.ViewHolder?) {}

    /**
     * Decodes the bitmap on the calling thread and posts only the view update to the main looper.
     * A failed response, a missing body or an undecodable image changes nothing.
     */
    override fun onResponse(call: Copyable, response: Response2) {
        if (response.isSuccessful()) {
            val responseBody = response.body
            if (responseBody != null) {
                val inputStream = responseBody.byteStream()
                val decodeStream = BitmapFactory.decodeStream(BufferedInputStream(inputStream))
                if (decodeStream != null) {
                    val cache = this.secondary as ImageCache
                    val imageView = this.primary as ImageView
                    Handler(Looper.getMainLooper()).post(
                        ImageSetRunnable(
                            cache,
                            imageView,
                            decodeStream,
                            17
                        )
                    )
                }
            }
        }
        // The response is closed whether or not an image was decoded.
        response.close()
    }

    /**
     * Posting to the root view runs the height update on its UI thread later. A null binding drops
     * it.
     */
    override fun pageHeight(align: Int) {
        val fragment = this.primary as WebPageFragment
        val binding = fragment.binding
        val rootView = binding?.rootView
        rootView?.post(HeightUpdateRunnable(align, fragment, 7))
    }

    override fun onItemMoved(holder: BaseViewHolder?, from: Int, to: Int) {}

    override fun onViewHolderDetached(viewHolder: RecyclerView.ViewHolder?) {}

    /**
     * Runs only while no channel is held. The channel is stored before lock() so that the catch
     * can close it. Any failure resets secondary to null and logs a warning, so a later call tries
     * again. FileChannel.lock blocks until the lock is granted.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val str = this.primary as String
        if (this.secondary as FileChannel? == null) {
            try {
                val file = File(str)
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                this.secondary = channel
                channel?.lock()
            } catch (th: Throwable) {
                (secondary as FileChannel?)?.close()
                this.secondary = null
                LockLog.warn(StringHelpers.concat("Unable to lock file: '", str, "'."), th)
            }
        }
    }

    /**
     * Kind is not checked. clickPosition is 1-based, so position 0 stores 1. An empty filter name
     * becomes "All". The row's holder is kept in a view tag for reuse. The item must be a NewsItem
     * or null, because of the cast below.
     */
    override fun getItemView(position: Int, view: View?, parent: ViewGroup?): View? {
        when (this.kind) {
            else -> {
                val adapter = this.secondary as MarketSectionsAdapter
                val context = adapter.context
                val newsItems = this.primary as NewsItems
                val str = newsItems.sectionName
                val sectionView = SingleSectionItemView(context, 0)
                sectionView.layoutId = R.layout.view_item_mm_single_section
                val i2 = position + 1
                sectionView.clickPosition = i2
                sectionView.sectionName = str
                sectionView.setNavigationControl(adapter.navigationControl)
                val filterName = adapter.filterName
                sectionView.pageSource = adapter.pageSource
                sectionView.filterName = filterName
                if (TextUtils.isEmpty(filterName)) {
                    sectionView.filterName = "All"
                }
                val childAt = newsItems.arrlistItem[position] as BusinessObject?
                var view2 = view
                if (view2 == null) {
                    val holder = sectionView.createHolder(R.layout.view_item_mm_single_section, parent)
                    val sectionHolder = SingleSectionHolder(sectionView, holder.itemView)
                    holder.itemView.setTag(R.id.view_item_mm_single_section_id, sectionHolder)
                    view2 = holder.itemView
                }

                sectionView.holder = view2!!.getTag(R.id.view_item_mm_single_section_id) as SingleSectionHolder?
                view2.setOnClickListener(sectionView)
                view2.tag = childAt
                val clickListener = SectionClickListener(sectionView.context, sectionView.navigationControl)
                val newsItem = childAt as NewsItem?
                view2.setTag(R.id.view_item_mm_header_click_position, i2)
                if (newsItem != null) {
                    sectionView.bindItem(childAt)
                    clickListener.pageSource = sectionView.pageSource
                    clickListener.filterName = sectionView.filterName
                    clickListener.sectionName = str
                    clickListener.gaLabel = newsItem.ga
                }
                // Replaces the sectionView listener set earlier, so clicks end up in the
                // SectionClickListener.
                view2.setOnClickListener(clickListener)
                return view2
            }
        }
    }

    /**
     * Posts only the message type and the id taken from the secondary map. The loaded, status,
     * message and extra arguments are not sent.
     */
    override fun zza(loaded: Boolean, status: Int, message: String?, extra: String?) {
        val bridge = this.primary as ValidatorBridge
        val map = this.secondary as Map<*, *>
        val m = mutableMapOf<String, String?>("messageType" to "validatorHtmlLoaded")
        m.put("id", map["id"] as String?)
        bridge.messenger.postMessage(m)
    }

    /**
     * Marks the cached state as consumed and the request keyed by primary as done.
     */
    override fun zzb(result: Any?) {
        (result as CachedAdState).consumed = true
        (this.secondary as AdCacheManager).requestTracker.markDone(primary as String)
    }

    override fun onError(throwable: Throwable) {}

    @Throws(ErrorCodeException::class)
    override fun zza(request: Any?): Any {
        // Same path as fetchAdResponse, reached through the generic interface.
        return fetchAdResponse(request as AdRequestParcel)
    }

    override fun zza(throwable: Throwable?) {}

    /**
     * Both branches wrap the code as an AdError with code 0 and domain "undefined". The AdError
     * overload then picks its kind branch.
     */
    override fun onFailure(errorCode: String) {
        when (this.kind) {
            24 -> {
                onFailure(AdError(0, errorCode, "undefined"))
                return
            }
            else -> {
                onFailure(AdError(0, errorCode, "undefined"))
                return
            }
        }
    }

    companion object {
        /**
         * Volatile, so a write is seen by other threads without holding LOCK.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleWrapperLibraryKinds? = null

        @JvmField
        val LOCK = Any()

        // Refreshes every matching modifier node of an idle, placed node, then walks its children.
        @JvmStatic
        fun refreshSubtree(node: UiNode) {
            // A node with no pending updates is skipped along with its whole subtree. needsRefresh
            // is cleared for every node that has pending updates, even when it was not idle and
            // placed.
            if (node.pendingUpdates > 0) {
                val state = node.layoutDelegate.state
                val idle = LayoutState.Idle
                if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()) {
                    val head = node.nodes.head
                    // aggregateKinds tells whether any node from here on has bit 0x100. The walk
                    // is skipped, or stops, once it has none.
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var chainNode: ChainNode? = head
                        while (chainNode != null) {
                            if ((chainNode.kinds and 0x100) != 0) {
                                var current: ChainNode? = chainNode
                                var pending: NodeVector? = null
                                while (current != null) {
                                    if (current is RefreshableNode) {
                                        current.refresh(NodeUtils.coordinatorFor(current, 256))
                                    } else if ((current.kinds and 0x100) != 0 && current is DelegatingNode) {
                                        var delegate = current.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                // A lone matching delegate becomes the current node
                                                // and is walked in place. With two or more matches,
                                                // the current node and every match go into the
                                                // pending vector, and popOrNull later takes them
                                                // back one at a time.
                                                if (++matches == 1) {
                                                    current = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (current != null) {
                                                        pending.add(current)
                                                        current = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeUtils.popOrNull(pending)
                                }
                            }
                            if ((chainNode.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            chainNode = chainNode.child
                        }
                    }
                }
                node.needsRefresh = false
                val children = node.children()
                val items = children.items
                val size = children.size
                for (i in 0 until size) {
                    refreshSubtree(items[i] as UiNode)
                }
            }
        }
    }

    // Moved from MultiRoleWrapper: roles no code of the project creates -- the search-query observer and search launcher, the ad-slot load callback, the MyTimes web-page events handler and the image download response callback.
    override fun onFailure5(call: Copyable, throwable: IOException) {}

    /**
     * Acts like the startSearch above: it emits the 666 message, then launches SearchTask with
     * primary as the string and secondary as the EditText.
     */
    fun startSearch(params: Any?): Any {
        val job = params as String
        val valueOf = this.primary as String
        val num = this.secondary as EditText
        val events = SearchRepository.events
        events.onNext(Message(666, null))
        CoroutineLaunchers.launch(
            SearchRepository.scope.getValue() as LaunchScope,
            null,
            null,
            SearchTask(job, valueOf, num, null),
            3
        )
        return events
    }

    /**
     * Marks the slot as not loaded, as onAdLoadFailed does.
     */
    override fun onAdFailed2(error: String) {
        (primary as AdSlotController).setLoaded(secondary as AdSlot, false)
    }

    /**
     * Subscriptions are not kept.
     */
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}

    /**
     * A non-null view loads and attaches the slot, and null marks it as not loaded.
     */
    override fun onAdLoaded(adLoader: View?) {
        val slot = secondary as AdSlot
        val controller = this.primary as AdSlotController
        if (adLoader != null) {
            controller.setLoaded(slot, true)
            controller.attachAdView(slot, adLoader)
            return
        }
        controller.setLoaded(slot, false)
    }

    override fun onComplete() {}

    /**
     * Sets the root height to 0 when it has layout params.
     */
    override fun onError(error: String) {
        val s = this.secondary as PageBinding
        val layoutParams = s.getRoot().getLayoutParams()
        if (layoutParams != null) {
            layoutParams.height = 0
            s.getRoot().setLayoutParams(layoutParams)
        }
    }

    /**
     * Logs the event and also sends it to the analytics tracker.
     */
    override fun onEvent(eventName: String, ctx: Context) {
        ActivityServiceBinder.logEvent(eventName)
        AnalyticsManager.getInstance().trackEvent(ctx, eventName)
    }

    /**
     * Skips empty text. Each query builds a fresh LiveData in the view model and adds one more
     * lifecycle observer.
     */
    override fun onNext(o: Any?) {
        val obj = o as String
        val c = secondary as SearchFragment
        if (obj.length == 0) {
            return
        }
        val s = (this.primary as String) + obj
        val binding = c.binding
        if (binding != null) {
            val progressView = binding.progressView
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE)
            }
        }
        val viewModel = c.viewModel
        val liveData = SearchResponseLiveData()
        viewModel.searchResponse = liveData
        ApiClient.getService().search(s).subscribe(SearchResponseObserver(liveData, 0))
        val searchResponse = c.viewModel.searchResponse
        val viewLifecycleOwner = c.viewLifecycleOwner
        val handler = SearchResultHandler(c, 9)
        searchResponse.observe(viewLifecycleOwner, ObserverAdapter(2, handler))
    }

    /**
     * The bitmap is decoded off the main thread, the view is set on the main looper, and the
     * response is then closed.
     */
    override fun onResponse(call: Copyable, response: Response2) {
        if (response.isSuccessful()) {
            val responseBody = response.body
            if (responseBody != null) {
                val inputStream = responseBody.byteStream()
                val decodeStream = BitmapFactory.decodeStream(BufferedInputStream(inputStream))
                if (decodeStream != null) {
                    val cache = this.secondary as ImageCache
                    val imageView = this.primary as ImageView
                    Handler(Looper.getMainLooper()).post(
                        ImageSetRunnable(
                            cache,
                            imageView,
                            decodeStream,
                            17
                        )
                    )
                }
            }
        }
        response.close()
    }

    /**
     * The height update is posted to the root view and is skipped when the binding is null.
     */
    override fun pageHeight(align: Int) {
        val fragment = this.primary as WebPageFragment
        val binding = fragment.binding
        val rootView = binding?.rootView
        rootView?.post(HeightUpdateRunnable(align, fragment, 7))
    }

    override fun onError(throwable: Throwable) {}

}
