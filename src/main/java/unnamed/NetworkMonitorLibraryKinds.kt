/*
 * NetworkMonitorLibraryKinds: members of NetworkMonitor that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from NetworkMonitor; not built (build/library-kinds.txt, README).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.ProfileCache
import com.google.zxing.ReaderException
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import androidx.constraintlayout.core.widgets.WidgetContainer
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.et.reader.models.NewsItem
import com.et.reader.models.PersonalizedNewsItem
import com.et.reader.models.prime.PrimeBenefits
import com.facebook.Profile
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.gtm.zzbu
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.zip.Adler32

/**
 * Holds three untyped slots, holder, context and extra, whose meaning depends on the constructor
 * used. Each method casts them to the types it needs, so calling a method on an instance set up
 * for another purpose throws ClassCastException.
 */
class NetworkMonitorLibraryKinds() : com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Drawable, ByteArray>, InstallReferrerStateListener {
        /**
         * Instance fields rather than companion members, so each instance gets its own objects,
         * with indices 0, 1 and 26.
         */
        @JvmField
        val DEFAULT_CALLBACK = IndexedCallback(0)

        @JvmField
        val DEFAULT_LISTENER = IndexedListener(1)

        @JvmField
        val DEFAULT_HANDLER = IndexedHandler(26)

    companion object {
        // Reports the URI stored under "openUri" in the "install-openUri" preferences, with source
        // "intent" and -1 for every numeric field. Nothing is reported when the key is absent. The
        // value is not removed, so each call reports it again.
        @JvmStatic
        fun processStoredOpenUri(monitor: NetworkMonitor, context: Context) {
            val installScope = InstallScope.instance
            val prefs = context.getSharedPreferences("install-openUri", Context.MODE_PRIVATE)
            val storedOpenUri = prefs.getString("openUri", null)
            storedOpenUri?.let { ReferrerReporter.report(it, "intent", -1L, -1L, null, -1L, -1L) }
        }

        // Decides whether any network is up. The network that changed uses the reported
        // isAvailable flag; every other network counts as up only when its capabilities include
        // capability 12. For example, if one network is lost and another has that capability,
        // hasNetwork is true. An empty network list gives false.
        @JvmStatic
        fun onNetworkAvailabilityChanged(monitor: NetworkMonitor, network: Network?, isAvailable: Boolean) {
            val connManager = monitor.context as ConnectivityManager
            val networks = connManager.allNetworks

            val hasNetwork = networks.any { n ->
                val networkState = if (n == network) isAvailable else {
                    connManager.getNetworkCapabilities(n)?.hasCapability(12) == true
                }
                networkState
            }

            // The online flag is updated only while the holder's loader reference still resolves;
            // once it is cleared, the holder is released instead.
            val holderRef = monitor.holder as NetworkStateHolder
            if (holderRef.loaderRef.get() as LoaderInstance? != null) {
                holderRef.online = hasNetwork
            } else {
                holderRef.release()
            }
        }
    }

    private var holder: Any? = null
    private var context: Any? = null
    private var extra: Any? = null

    /**
     * In this set-up, holder starts as an empty list, context is a MonitorCallback bound to this
     * instance, and extra keeps the source. The zzd() value must be non-null before any of these
     * are set.
     */
    constructor(source: zzbu) : this() {
        val checked = source.zzd()
        val component = source.zzr()
        Checks.checkNotNull(checked)
        holder = ArrayList<Any?>()
        context = MonitorCallback(this, component)
        extra = source
    }

    /**
     * Asks each parser in holder, in order, whether the buffer in context contains MPF data; the
     * first yes returns true. A null buffer, or no parser saying yes, gives false.
     */
    @Throws(ReaderException::class)
    fun hasMpf(): Boolean {
        val bitmapPool = holder as List<com.bumptech.glide.load.ImageHeaderParser>
        val imageReader = context as ByteBuffer?
        val bitmap = ByteBufferUtil.rewind(imageReader)
        val arrayPool = extra as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?

        if (bitmap != null) {
            for (pool in bitmapPool) {
                val filter = try {
                    pool.containsMpf(bitmap, arrayPool)
                } finally {
                    bitmap.position(0)
                }
                if (filter) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Shallow copy of the list in extra. The new list holds the same entry objects in the same
     * order, so adding to it or removing from it leaves the source list unchanged.
     */
    fun copyEntries(): ArrayList<*> {
        val bitmapPool = extra as List<StoredEntry>
        val pixelList = ArrayList<StoredEntry?>()

        for (element in bitmapPool) {
            val glassPixel = element as StoredEntry?
            pixelList.add(element)
        }

        return pixelList
    }

    /**
     * context must be SharedPreferences and holder a TalsanoSerializer. A missing key gives an
     * empty list without deserializing. Any exception while reading or deserializing also gives an
     * empty list.
     */
    fun loadAnswersToSend(): List<*> {
        val prefs = context as SharedPreferences
        return if (!prefs.contains("answersToSend")) emptyList<Any?>() else {
            try {
                val surveys = prefs.getString("answersToSend", "")!!
                (holder as TalsanoSerializer).deserializeAnsweredSurveyPoints(surveys)
            } catch (e: Exception) {
                extra as SurveyLogger as NoOpSurveyLogger
                emptyList<Any?>()
            }
        }
    }

    /**
     * Same pattern as loadAnswersToSend, for the "surveySeenEventsToSend" key.
     */
    fun loadSurveySeenEventsToSend(): List<*> {
        val prefs = context as SharedPreferences
        return if (!prefs.contains("surveySeenEventsToSend")) emptyList<Any?>() else {
            try {
                val surveys = prefs.getString("surveySeenEventsToSend", "")!!
                (holder as TalsanoSerializer).deserializeSurveySeenEvents(surveys)
            } catch (e: Exception) {
                extra as SurveyLogger as NoOpSurveyLogger
                emptyList<Any?>()
            }
        }
    }

    // Moved from NetworkMonitor: the install-referrer listener of the attribution SDK's own
    // referrer fetch (only its library copy AppLaunchTask starts it).
    override fun onInstallReferrerServiceDisconnected() {
        (context as InstallReferrerClient).endConnection()
    }

    /**
     * Logs the response code, then hands it to ReferrerRunnable kind 1 on a new single-thread
     * executor, so that work runs off the callback's thread.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val eta = ReferrerReporter.logger
        "google onInstallReferrerSetupFinished: responseCode=$responseCode".apply { eta.debug(this) }

        val executor = Executors.newSingleThreadExecutor()
        val referrerRunnable = ReferrerRunnable(this, responseCode, 1)
        executor.execute(referrerRunnable)
    }

    // Moved from NetworkMonitor: no project code builds an ItemSource monitor or calls shutdown()
    // (the connectivity monitor's own teardown).
    constructor(source: ItemSource, items: List<*>, parent: NetworkMonitor?) : this() {
        // In this set-up, context holds the ItemSource, holder the item list and extra the parent
        // monitor, which may be null.
        this.context = source
        this.holder = items
        this.extra = parent
    }

    /**
     * Expects context to be a ConnectivityManager and extra the NetworkCallbackImpl registered
     * with it.
     */
    fun shutdown() {
        val networkMonitor = context as ConnectivityManager
        val callback = extra as NetworkCallbackImpl
        networkMonitor.unregisterNetworkCallback(callback)
    }
}
