/*
 * SubscriptionCallbackLibraryKinds: the kinds of SubscriptionCallback that no code of the project creates
 * (protobuf writer, media metadata bundle, bandwidth listeners, DASH manifest loads, APS links,
 * blockstore restore-credential call, window insets, overlay, network callback)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds no code of the project creates whose live copies run elsewhere: market status
 * (SubscriberHomePageViewModel.fetchCurrentMarketStatus), the player SDK's notification content,
 * live seek and error callbacks (SlikePlayer3 internals), the screener filter dialogs
 * (ScreenerManageFilterScreen), trade-reco list callbacks (TradeRecoViewModel.getTradeRecosLinks),
 * the location SDK response, NewsListView load-more rows (NewsListView.onNetworkStateChanged) and
 * the tabbed briefs screen (BriefsFragment, which no file defines).
 * Moved here unchanged from SubscriptionCallback; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import com.et.reader.screener.bottom.SliderBottomDialogFragment

import android.graphics.pdf.models.ListItem
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredentialClient
import com.google.android.gms.common.Scopes
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.view.WindowInsetsCompat

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Region
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.RatingCompat

import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.reader.activities.ETActivity
import com.et.reader.activities.BaseActivity
import com.et.reader.views.item.story.HomeStockReportFragment as SavedLoginSheet
import com.et.reader.primeTab.view.HomePrimeTabFragment as SheetHost
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.views.PrimeMappingBottomSheet as LoginPromptFragment
import com.et.reader.application.ETApplication
import com.et.reader.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.BusinessObject
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener as BriefTracker
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldelix.entity.sdk.LocationModel
import com.seldelix.entity.sdk.ResponseModel

import `in`.slike.player.v3.SlikePlayer3
import `in`.til.mytimes.listeners.MyTimesEventsHandler

import java.io.IOException
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the object it works on.
 */
class SubscriptionCallbackLibraryKinds : WindowInsetsListener, SerializableCallback, LoadEventListener, PlayerEventListener,
    MyTimesEventsHandler, FadeListener, TradeRecoRequestListener<Any?>, ClickActionListener, OnSuccessListener<Any?>,
    MarketStatusCallback, ResetListener, Listener2, ResultListener, BriefTracker, ScreenerClickListener,
    NotificationContentProvider, SsoResponseListener, Releasable3 {
    /**
     * Set once by each constructor: 1 for the protobuf writer, 20 for the SourceConfig form,
     * otherwise whatever the caller passes. Only onApplyWindowInsets and onSuccess branch on it.
     * Every other method ignores it and relies on target already holding the type it casts to, so
     * a mismatch shows up as a ClassCastException rather than a wrong branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object each method casts and acts on: a Bundle, a listener list, a CodedOutputStream, a
     * view, a view model, a fragment or a player. It is a public var, so it can be assigned after
     * construction. Kinds whose constructor sets none of these objects need that assignment before
     * their methods run.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind-only constructor, used when the callback needs a fresh container or an object that the
     * caller assigns to target afterwards.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 4 gets an empty CopyOnWriteArrayList, which removeListener and
        // dispatchBandwidthSample read. Kind 17 gets an empty Bundle, which the put methods fill.
        // Kinds 12 and 25 get an LruLinkedMap(5, 1.0f, false) and a Region. Any other kind starts
        // with OwnerType.JAVASCRIPT, which none of the shown methods accept as their cast type.
        target = when (kind) {
            4 -> CopyOnWriteArrayList<ListenerEntry>()
            12 -> LruLinkedMap(5, 1.0f, false)
            17 -> Bundle()
            25 -> Region()
            else -> OwnerType.JAVASCRIPT
        }
    }

    /**
     * This object is the output's writer, so nested messages written in writeGroup and
     * writeMessage come back through these methods.
     */
    constructor(output: CodedOutputStream) {
        kind = 1
        // The write methods all cast target to CodedOutputStream, and this constructor is the one
        // that supplies it.
        target = output
    }

    constructor(config: SourceConfig) {
        kind = 20
        // Kind 20 holds whatever ListCopies.of returns for config.items; no method here branches
        // on kind 20.
        target = ListCopies.of(config.items)
    }

    companion object {
        @JvmStatic
        fun registerNetworkCallback(context: Context?): SubscriptionCallback? {
            if (context != null) {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                val callback = SubscriptionCallback(0, false)
                if (connectivityManager != null) {
                    try {
                        // The system holds a NetworkStateCallback (kind 2) that wraps the returned
                        // callback, not the callback itself.
                        connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback(callback, 2))
                        return callback
                    } catch (e: RuntimeException) {
                        // The clear runs while holding the SubscriptionCallback class monitor, so
                        // it is serialized with any other code synchronizing on that class object.
                        synchronized(SubscriptionCallback::class.java) {
                            callback.target = null
                            return callback
                        }
                    }
                }
                return callback
            }
            return null
        }
    }

    /**
     * Type codes used by the put methods: 0 long, 1 text, 2 bitmap, 3 rating. A key absent from
     * METADATA_KEYS_TYPE is accepted with any value. A key mapped to another code is reported
     * through Checks.invalidArgument, and if that returns, nothing is stored. For example, a key
     * mapped to 1 passed here is rejected.
     */
    fun putBitmap(key: String, bitmap: Bitmap?) {
        val type = MetadataKeyTypes.METADATA_KEYS_TYPE[key]
        if (type != null && type != 2) {
            Checks.invalidArgument("The $key key cannot be used to put a Bitmap")
            return
        }
        (target as Bundle).putParcelable(key, bitmap)
    }

    /**
     * Takes the value before the key, unlike putString and putBitmap; swapping arguments at a call
     * site does not compile only when the types differ. It accepts keys of type 0 or unknown keys.
     */
    fun putLong(value: Long, key: String) {
        val type = MetadataKeyTypes.METADATA_KEYS_TYPE[key]
        if (type != null && type != 0) {
            Checks.invalidArgument("The $key key cannot be used to put a long")
            return
        }
        (target as Bundle).putLong(key, value)
    }

    /**
     * Stores what rating.getRating() returns, cast to Parcelable, not the RatingCompat itself. A
     * key of type 3 or an unknown key is accepted.
     */
    fun putRating(key: String, rating: RatingCompat) {
        val type = MetadataKeyTypes.METADATA_KEYS_TYPE[key]
        if (type != null && type != 3) {
            Checks.invalidArgument("The $key key cannot be used to put a Rating")
            return
        }
        (target as Bundle).putParcelable(key, rating.getRating() as Parcelable?)
    }

    /**
     * Stored with putCharSequence, the same call putText uses, so a string and a CharSequence
     * under one key overwrite each other.
     */
    fun putString(key: String, value: String?) {
        val type = MetadataKeyTypes.METADATA_KEYS_TYPE[key]
        if (type != null && type != 1) {
            Checks.invalidArgument("The $key key cannot be used to put a String")
            return
        }
        (target as Bundle).putCharSequence(key, value)
    }

    /**
     * Shares type code 1 with putString; the value comes before the key here.
     */
    fun putText(value: CharSequence?, key: String) {
        val type = MetadataKeyTypes.METADATA_KEYS_TYPE[key]
        if (type != null && type != 1) {
            Checks.invalidArgument("The $key key cannot be used to put a CharSequence")
            return
        }
        (target as Bundle).putCharSequence(key, value)
    }

    /**
     * Compares by identity, so an equal but distinct listener is not removed, and every entry
     * holding this exact listener is removed. Removing while iterating is allowed because a
     * CopyOnWriteArrayList iterator walks a snapshot. Setting released first makes
     * dispatchBandwidthSample skip the entry even through a snapshot taken before removal.
     */
    fun removeListener(listener: BandwidthListener) {
        @Suppress("UNCHECKED_CAST")
        val entries = target as CopyOnWriteArrayList<ListenerEntry>
        for (entry in entries) {
            if (entry.listener === listener) {
                entry.released = true
                entries.remove(entry)
            }
        }
    }

    /** Writes a zigzag-encoded 32-bit value with varint wire type. */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        // Tag is fieldNumber shl 3 with wire type 0 (varint), then the zigzag value. For example,
        // -1 gives -1 xor -2 = 1, 1 gives 0 xor 2 = 2, and -2 gives -1 xor -4 = 3. value + value
        // wraps like shl 1, so Int.MIN_VALUE gives -1 xor 0 = -1, which writeUInt32NoTag writes as
        // the unsigned 32-bit maximum.
        val output = target as CodedOutputStream
        output.writeUInt32NoTag(fieldNumber shl 3)
        output.writeUInt32NoTag((value shr 31) xor (value + value))
    }

    /** Writes a zigzag-encoded 64-bit value. */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (target as CodedOutputStream).writeUInt64(fieldNumber, (value shr 63) xor (value + value))
    }

    /**
     * Delegates to the stream, which writes the tag, the length and then the bytes.
     */
    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        (target as CodedOutputStream).writeBytes(fieldNumber, value)
    }

    /** Writes a group between start-group (3) and end-group (4) tags. */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any, schema: FieldWriterSchema) {
        // The start tag (wire type 3) and end tag (wire type 4) carry the same field number.
        // Between them, schema.writeTo writes the fields back through this object, so a nested
        // group or message recurses into writeGroup or writeMessage on the same stream.
        val output = target as CodedOutputStream
        val msg = message as ProtoMessage
        output.writeTag(fieldNumber, 3)
        schema.writeTo(msg, this)
        output.writeTag(fieldNumber, 4)
    }

    /** Writes a length-delimited message, caching its serialized size on the message. */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any, schema: FieldWriterSchema) {
        // For example, field 3 gives tag (3 shl 3) or 2 = 26. The length must precede the payload,
        // so the size is known before schema.writeTo runs. The message must be both a ProtoMessage
        // and a SizedProtoMessage, or a cast throws.
        val output = target as CodedOutputStream
        val msg = message as ProtoMessage
        output.writeUInt32NoTag((fieldNumber shl 3) or 2)
        var size = (msg as SizedProtoMessage).cachedSize
        // -1 marks a size not yet computed. Once computed, it is kept on the message and reused by
        // later writes of the same message.
        if (size == -1) {
            size = schema.serializedSize(msg)
            msg.cachedSize = size
        }
        output.writeUInt32NoTag(size)
        schema.writeTo(msg, this)
    }

    /**
     * Stops the overlay before detaching it. Any exception from removeView is swallowed, for
     * example the IllegalArgumentException WindowManager throws for a view that is not attached,
     * so the removal step never throws out of this method.
     */
    override fun closeOverlay() {
        val view = target as OverlayView
        view.stop(true)
        val manager = view.windowManager
        if (manager != null) {
            try {
                manager.removeView(view)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Hand-builds one binder call to the restore-credential service. The steps are the interface
     * token, then 1 to mark that a parcelable follows, then the request, then a callback binder
     * that receives the task completion so the service's reply can finish the task. The call goes
     * out as transaction 4. The order of the writes is what the service reads, so it must not
     * change.
     */
    override fun accept(client: Any, completion: Any) {
        val request = target as ClearRestoreCredentialRequest
        val serviceClient: RemoteServiceClient = client as RestoreCredentialClient
        val taskCompletion = completion as TaskCompletion
        val callback = ClearCredentialCallback(taskCompletion, 0)
        val service = (serviceClient.getService() as RestoreCredentialService) as RestoreCredentialServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        service.transact(4, parcel)
    }

    /**
     * Each live entry gets the sample posted to its own handler, so listeners run on their
     * handler's thread, not the caller's. Entries flagged released by removeListener are skipped.
     */
    fun dispatchBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        @Suppress("UNCHECKED_CAST")
        for (entry in target as CopyOnWriteArrayList<ListenerEntry>) {
            if (!entry.released) {
                entry.handler.post(BandwidthSampleTask(entry, elapsedMs, bytesTransferred, bitrateEstimate, 1))
            }
        }
    }

    override fun onLoadCanceled(task: StreamHandle, elapsedMs: Long, durationMs: Long, released: Boolean) {
        // Cancellation is handed to the source with the load duration.
        val loadable = task as ParsedLoadTask
        (target as ManifestMediaSource).handleLoadCanceled(loadable, durationMs)
    }

    /**
     * Reports the completed load first, then decides whether the new manifest replaces the current
     * one. Static manifests are accepted at once. Dynamic ones are first checked for sync and
     * staleness.
     */
    override fun onLoadCompleted(task: StreamHandle, elapsedMs: Long, durationMs: Long) {
        val loadable = task as ParsedLoadTask
        val source = target as ManifestMediaSource
        val stats = loadable.stats
        val info = LoadInfo(stats.lastUri, stats.responseHeaders, durationMs, stats.bytesRead)
        source.eventDispatcher.loadCompleted(
            info, loadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L
        )
        val manifest = loadable.result as StreamManifest
        val oldManifest = source.manifest
        // Counts the leading periods of the current manifest that start before the new manifest's
        // first period; these have dropped off the front. For example, old starts 0, 10000 and
        // 20000 with a new first start of 20000 give 2.
        val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
        val newPeriodStartMs = manifest.getPeriod(0).startMs
        var removedPeriodCount = 0
        while (removedPeriodCount < oldPeriodCount &&
            source.manifest!!.getPeriod(removedPeriodCount).startMs < newPeriodStartMs
        ) {
            removedPeriodCount++
        }
        if (manifest.dynamic) {
            var isUsable = false
            // Out of sync when more old periods remain than the new manifest has. For example, 3
            // old periods, 0 removed and 2 new periods gives 3 > 2.
            if (oldPeriodCount - removedPeriodCount > manifest.periods.size) {
                DashLog.warn("Loaded out of sync manifest")
            } else {
                val expiredPublishTimeUs = source.expiredPublishTimeUs
                // Publish time is scaled from ms to µs before comparing. When expiredPublishTimeUs
                // equals -9223372036854775807L, no staleness check applies and the manifest is
                // usable.
                if (expiredPublishTimeUs == -9223372036854775807L || manifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    source.staleReloadAttempt = 0
                    isUsable = true
                } else {
                    DashLog.warn("Loaded stale dynamic manifest: " + manifest.publishTimeMs + ", " + source.expiredPublishTimeUs)
                }
            }
            if (!isUsable) {
                // Retry the manifest load with a growing delay, capped at five seconds.
                if (source.staleReloadAttempt++ < source.retryPolicy.getMinimumRetryCount(loadable.type)) {
                    val delayMs = Math.min((source.staleReloadAttempt - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, delayMs)
                    return
                }
                source.fatalError = androidx.media3.exoplayer.dash.DashManifestStaleException()
                return
            }
        }
        source.manifest = manifest
        val pending = source.loadPending
        // A pending load stays pending only for a dynamic manifest.
        source.loadPending = manifest.dynamic and pending
        // The load's start time is recovered by subtracting its duration from the end time.
        source.loadStartMs = elapsedMs - durationMs
        source.loadEndMs = elapsedMs
        source.firstPeriodId += removedPeriodCount
        synchronized(source.uriLock) {
            // The URI is updated only if the loaded URI is still the current one, so a URI changed
            // during the load is kept. The replacement is the manifest's location if given, else
            // the last URI actually read.
            if (loadable.dataRequest.uri == source.manifestUri) {
                val location = source.manifest!!.location
                source.manifestUri = if (location == null) Nulls.checkNotNull(loadable.stats.lastUri) else location
            }
        }
        val current = source.manifest!!
        // Dynamic manifests need a clock offset, and resolving it decides whether processManifest
        // runs now. Direct schemes parse the value and subtract loadEndMs; for example, a parsed
        // 1000000 with loadEndMs 400 gives an offset of 999600. The HTTP schemes and NTP load the
        // time asynchronously and return without processing, and an unknown scheme reports an
        // error. No timing element falls back to NTP.
        if (current.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            val timing = current.utcTiming
            if (timing != null) {
                val scheme = timing.schemeIdUri
                if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                    || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")
                ) {
                    try {
                        source.elapsedRealtimeOffsetMs = DateParser.parseXsDateTime(timing.value) - source.loadEndMs
                        source.processManifest(true)
                    } catch (e: ManifestParseException) {
                        source.onUtcTimingError(e)
                    }
                } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                    || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                ) {
                    source.loadUtcTiming(timing, IsoTimingParser())
                } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                    || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                ) {
                    source.loadUtcTiming(timing, TimingParser(19))
                } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                    || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")
                ) {
                    source.loadNtpTimeOffset()
                } else {
                    source.onUtcTimingError(IOException("Unsupported UTC timing scheme"))
                }
                return
            }
            source.loadNtpTimeOffset()
            return
        }
        // Reached for static manifests, or once the offset is already known.
        source.processManifest(true)
    }

    override fun onRetry(task: StreamHandle, elapsedMs: Long, durationMs: Long, retryCount: Int) {
        val loadable = task as ParsedLoadTask
        val source = target as ManifestMediaSource
        val info: LoadInfo
        // The first attempt has read nothing yet, so its info comes from the request; later
        // retries use the bytes and headers read so far.
        if (retryCount == 0) {
            info = LoadInfo(loadable.dataRequest)
        } else {
            val stats = loadable.stats
            info = LoadInfo(stats.lastUri, stats.responseHeaders, durationMs, stats.bytesRead)
        }
        source.eventDispatcher.loadStarted(
            info, loadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount
        )
    }

    /**
     * When the retry policy returns -9223372036854775807L, the load stops with FATAL_ERROR.
     * Otherwise it retries after retryDelayMs. loadError is told the load was canceled exactly
     * when the chosen action is not a retry.
     */
    override fun onLoadError(task: StreamHandle, elapsedMs: Long, durationMs: Long, error: IOException, errorCount: Int): ParsedDigits {
        val loadable = task as ParsedLoadTask
        val source = target as ManifestMediaSource
        val stats = loadable.stats
        val info = LoadInfo(stats.lastUri, stats.responseHeaders, durationMs, stats.bytesRead)
        val type = loadable.type
        val errorInfo = CallbackHolder(error, errorCount, 12)
        val retryDelayMs = source.retryPolicy.getRetryDelayMs(errorInfo)
        val action: ParsedDigits
        if (retryDelayMs == -9223372036854775807L) {
            action = Loaders.FATAL_ERROR
        } else {
            action = ParsedDigits(0, retryDelayMs, false)
        }
        val wasCanceled = !action.isRetry()
        source.eventDispatcher.loadError(info, type, error, wasCanceled)
        return action
    }

    fun launchAmazonProduct(uri: Uri?, url: String) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = uri
        val adView = target as ApsAdView
        if (adView.getAdViewContext().packageManager.getLaunchIntentForPackage("com.amazon.mShop.android.shopping")
            == null
        ) {
            var index = url.indexOf("products/")
            if (index > 0) {
                index += 9
                intent.data = Uri.parse("https://www.amazon.com/dp/" + url.substring(index))
            }
        }
        adView.getAdViewContext().startActivity(intent)
        adView.onAdLeftApplication()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Any earlier insets callback is removed before a new one with the current insets is
            // added, so repeated inset dispatches leave one callback on the behavior. The insets
            // are returned unconsumed.
            5 -> {
                val dialog = target as BottomSheetDialog
                if (SheetInsetsCallback.of(dialog) != null) {
                    val behavior: BottomSheetBehavior<*> = dialog.behavior
                    val callback = SheetInsetsCallback.of(dialog)
                    behavior.removeBottomSheetCallback(callback!!)
                }
                SheetInsetsCallback.set(dialog, SheetInsetsCallback(SheetInsetsCallback.sheetOf(dialog), insets))
                SheetInsetsCallback.of(dialog)!!.setWindow(dialog.window)
                dialog.behavior.addBottomSheetCallback(SheetInsetsCallback.of(dialog)!!)
                return insets
            }

            else -> {
                val layout = target as CollapsingToolbarLayout
                // Insets are stored only when the layout fits system windows, otherwise null, and
                // a relayout is requested only when the stored value changes. The insets are
                // consumed, so children no longer see them.
                val newInsets = if (layout.fitsSystemWindows) insets else null
                if (!Objects.equals(ViewInsetsMemo.get(layout), newInsets)) {
                    ViewInsetsMemo.set(layout, newInsets)
                    layout.requestLayout()
                }
                return insets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Returns true once a launch was handed off. A null URL (via !!), a URI without a scheme, or
     * any exception thrown outside the inner catch yields false. The branches go in this order:
     * the .web shopping scheme, the shopping scheme, market or amzn links, and then any other
     * scheme as a plain view intent.
     */
    fun handleUrl(url: String?): Boolean {
        val adView = target as ApsAdView
        try {
            val link = url!!
            val uri = Uri.parse(link)
            if (uri.scheme != null) {
                val scheme = uri.scheme
                if (scheme == "com.amazon.mobile.shopping.web") {
                    var index = link.indexOf("//")
                    if (index >= 0) {
                        index += 2
                        if (index < link.length) {
                            val webUrl = "https://" + link.substring(index)
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(webUrl))
                            adView.getAdViewContext().startActivity(intent)
                            adView.onAdLeftApplication()
                            return true
                        }
                    }
                    return false
                }
                if (scheme == "com.amazon.mobile.shopping") {
                    launchAmazonProduct(uri, link)
                    return true
                }
                // These links fall back to a browser when no activity handles them. The result is
                // false only if that fallback also throws a RuntimeException.
                if (scheme == "market" || scheme == "amzn") {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = uri
                        adView.getAdViewContext().startActivity(intent)
                        adView.onAdLeftApplication()
                    } catch (e: ActivityNotFoundException) {
                        try {
                            BrowserLauncher.open(adView.getAdViewContext(), uri)
                            adView.onAdLeftApplication()
                        } catch (e1: RuntimeException) {
                            ApsLog.logLaunchFailure()
                            return false
                        }
                    }
                    return true
                }
                val intent = Intent("android.intent.action.VIEW")
                intent.data = uri
                adView.getAdViewContext().startActivity(intent)
                adView.onAdLeftApplication()
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Posts an empty date on the same value that onSuccess fills with the response's date.
     */
    override fun onFail() {
        (target as MarketStatusViewModel).marketDate.postValue("")
    }

    /**
     * Returns null unless both h and k are set; otherwise it returns what k's onPendingIntent
     * gives for h's current media.
     */
    override fun getContentIntent(): PendingIntent? {
        val slike = target as SlikePlayer3
        val controller = slike.h
        if (controller != null) {
            val listener = slike.k
            if (listener != null) {
                return listener.onPendingIntent(controller.getCurrentMedia())
            }
        }
        return null
    }

    /**
     * Pager setup runs only with a network and only while the fragment is added. A pending
     * position is applied to the current page's pager if one exists, and is reset to -1 even when
     * none does, so it is dropped. The list is stored last, and the loader stays visible while
     * isPagerReady is false.
     */
    override fun updateBriefNewsList(list: ArrayList<BusinessObject>) {
        val fragment = target as BriefsFragment
        val appContext = AppHolder.getInstance().applicationContext
        if (AppUtilities.isNetworkAvailable(appContext)) {
            (fragment.requireHostContext() as BaseActivity).onContentLoaded()
            MarketLiveDataStore.update(fragment.requireHostContext(), false)
            if (fragment.isAdded) {
                fragment.getBinding().contentContainer.visibility = View.VISIBLE
                fragment.showContent(true)
                fragment.getBinding().tabLayout.addOnTabSelectedListener(TabSelectedDispatcher(fragment, 17))
                fragment.getBinding().backButton.setOnClickListener(ClickHandler(fragment, 22))
                fragment.getBinding().briefsPager.isUserInputEnabled = false
                val pager = fragment.getBinding().sectionPager
                val manager = fragment.childFragmentManager
                val lifecycle = fragment.lifecycle
                val context = fragment.requireHostContext()
                val adapter = BriefsPagerAdapter(manager, lifecycle)
                adapter.context = context
                pager.adapter = adapter
                val tabs = fragment.getBinding().tabLayout
                val sections = fragment.getBinding().sectionPager
                val strategy = TabTitleStrategy(3)
                TabPagerMediator(tabs, sections, strategy).attach()
                fragment.isPagerReady = true
                val controller = fragment.controller
                controller?.showLoader(false)
            }
        }
        val pending = fragment.pendingPosition
        if (pending != -1) {
            val controller = fragment.controller
            if (controller != null) {
                val page = controller.currentPage
                if (page != null && pending != -1) {
                    page.getPager().setCurrentItem(pending)
                }
            }
            fragment.pendingPosition = -1
        }
        fragment.briefNewsList = list
        val controller = fragment.controller
        controller?.showLoader(!fragment.isPagerReady)
    }

    /**
     * The item is not used; a click retries loadBriefs while the pager has not been set up.
     */
    override fun onItemClicked(item: NewsItem?) {
        val fragment = target as BriefsFragment
        if (!fragment.isPagerReady) {
            fragment.loadBriefs()
        }
    }

    /**
     * A null field does nothing, not even tracking. Non-string data types open a slider bottom
     * sheet carrying the field, screener name and position. Other types use the screen's filter
     * dialog. Both paths then send the same analytics event labelled with the field's display
     * name.
     */
    fun onFilterSelected(field: ScreenerCategoryField?, position: Int) {
        if (field != null) {
            val screen = target as ScreenerManageFilterScreen
            if (ScreenerManageFilterScreen.isNonStringType(field.dataType)) {
                val dialog = SliderBottomDialogFragment(FilterApplyCallback(screen, 26))
                dialog.title = "${field.displayName}"
                dialog.field = field
                val name = screen.screenerName
                dialog.screenerName = name
                dialog.position = position
                dialog.show(screen.supportFragmentManager, "SliderBottomDialogFragment")
            } else {
                ScreenerManageFilterScreen.openFilterDialog(screen, field, position)
            }
            AnalyticsTracker.getInstance()
            val label = "Search-Result=" + field.displayName
            val dimensions = GADimensions.getScreenerGaDimension("screener-view-filter", screen.screenerName, "screener-detail")
            AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks", "Filter-Search-Result-Select", label, dimensions, AnalyticsStrategy.GA_SELDELIX)
        }
    }

    /**
     * null means no controller is available, while "" means there is no media or no registry
     * entry. A non-empty media title wins over the registry's title.
     */
    override fun getTitle(player: PlaybackController2): String? {
        val controller = (target as SlikePlayer3).h ?: return null
        val media = controller.getCurrentMedia()
        if (media != null) {
            if (!TextUtils.isEmpty(media.title)) {
                return media.title
            }
            val config = MediaRegistry.instance.findById(media.getId())
            if (config != null) {
                return config.title
            }
        }
        return ""
    }

    /**
     * The failure message goes into a TradeRecoTask launched in the view model's scope.
     */
    override fun onFailure(message: String) {
        val viewModel = target as TradeRecoViewModel
        CoroutineLaunchers.launch(Scopes.of(viewModel), null, null, TradeRecoTask(21, null, viewModel, message), 3)
    }

    override fun onSuccess(result: Any?) {
        // Kind 13 forwards the list to a TradeRecoTask. Kind 15 turns the location into a success
        // or failure ResponseModel on the emitter. Every other kind reads a MarketStatusResponse,
        // so a null result there throws on the cast.
        when (kind) {
            13 -> {
                val list = result as List<*>?
                val viewModel = target as TradeRecoViewModel
                CoroutineLaunchers.launch(Scopes.of(viewModel), null, null, TradeRecoTask(viewModel, list, null, 22), 3)
            }

            15 -> {
                val location = result as Location?
                val emitter = (target as LocationRequestTask).emitter
                val model: ResponseModel
                if (location != null) {
                    model = ResponseModel.createResponse(
                        true,
                        LocationModel.Builder().setLatitude(location.latitude)
                            .setLongitude(location.longitude).build(), null
                    )
                } else {
                    // A null location still emits, as a failure with this exception, so the
                    // emitter's subscriber always gets a value.
                    model = ResponseModel.createResponse(false, null, Exception("Location not provided"))
                }
                emitter.onNext(model)
            }

            else -> {
                val response = result as MarketStatusResponse
                val marketDate = (target as MarketStatusViewModel).marketDate
                marketDate.postValue(response.getDate())
            }
        }
    }

    /**
     * A null field is ignored; otherwise the click goes to the screen's handler.
     */
    fun onFilterClick(field: ScreenerCategoryField?) {
        if (field != null) {
            ScreenerManageFilterScreen.handleFilterClick(target as ScreenerManageFilterScreen, field)
        }
    }

    /**
     * Text that is null or not a long is treated as 0. The offset is (parsed - liveInfo.startTime)
     * * 1000, and negative offsets do nothing. A seek happens only when the player reports a
     * position of at least 0 and the offset is ahead of it by more than seekThreshold. For
     * example, 120 gives 120000 against position 100000 with threshold 10000, and 20000 > 10000,
     * so it seeks. Player exceptions are swallowed.
     */
    fun onValueReceived(value: Serializable?, source: ValueSource) {
        val task = target as LiveSyncTask
        val controller = task.controller as PlayerController
        var parsed: Long
        if (value != null) {
            try {
                parsed = java.lang.Long.parseLong(value.toString())
            } catch (e: NumberFormatException) {
                parsed = 0L
            }
        } else {
            parsed = 0L
        }
        val offsetMs = (parsed - (task.media as MediaConfig).liveInfo.startTime) * 1000L
        if (offsetMs >= 0L) {
            try {
                val player = controller.player
                if (player != null && (player as MediaPlayerImpl).getCurrentPosition() >= 0L &&
                    offsetMs - (controller.player as MediaPlayerImpl).getCurrentPosition() >
                    MediaRegistry.instance.getSettings().seekThreshold
                ) {
                    controller.seekTo(offsetMs)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same lookup as getTitle but with subtitle: media subtitle first, then the registry's, "" if
     * neither exists, and null without a controller.
     */
    override fun getBody(player: PlaybackController2): String? {
        val controller = (target as SlikePlayer3).h ?: return null
        val media = controller.getCurrentMedia()
        if (media != null) {
            if (!TextUtils.isEmpty(media.subtitle)) {
                return media.subtitle
            }
            val config = MediaRegistry.instance.findById(media.getId())
            if (config != null) {
                return config.subtitle
            }
        }
        return ""
    }

    /**
     * A Bitmap artwork is cached on the player's j through l and returned at once. A String
     * artwork is loaded with the callback. Without artwork, the registry's imageUrl is loaded
     * instead. Artwork of any other type, or no media, returns null.
     */
    override fun getLargeIcon(player: PlaybackController2, callback: BitmapCallback): Bitmap? {
        val slike = target as SlikePlayer3
        val controller = slike.h
        if (controller != null) {
            val media = controller.getCurrentMedia()
            val loader = slike.l
            val notificationTarget = slike.j
            if (media != null) {
                val artwork = media.artwork
                if (artwork != null) {
                    if (artwork is Bitmap) {
                        loader.cacheBitmap(notificationTarget, artwork)
                        return artwork
                    }
                    if (artwork is String) {
                        return loader.loadBitmap(notificationTarget, artwork, callback)
                    }
                } else {
                    val config = MediaRegistry.instance.findById(media.getId())
                    if (config != null) {
                        return loader.loadBitmap(notificationTarget, config.imageUrl, callback)
                    }
                }
            }
        }
        return null
    }

    /**
     * Page 4 and above end paging through onEndReached without adding a row. Earlier pages append
     * a "Load More" row of view type 1 and refresh the adapter. LoadMoreTask is then posted on the
     * view about 10 ms later, not run inside this call.
     */
    override fun onLoadMore(page: Int) {
        val listView = target as NewsListView
        if (page > 3) {
            val listener = listView.pagerListener
            listener.onEndReached()
            return
        }
        val context = listView.hostContext
        val loader = LoaderItemView(context)
        val item = ListItem("Load More", loader)
        item.viewType = 1
        val items = listView.newsItems
        items.add(item)
        val adapter = listView.listAdapter
        adapter.refresh()
        listView.postDelayed(LoadMoreTask(page, listView, 4), 10L)
    }

    fun onPlayerError(error: PlaybackError?) {
    }

}
