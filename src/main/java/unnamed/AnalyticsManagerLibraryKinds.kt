/*
 * AnalyticsManagerLibraryKinds: the members of AnalyticsManager that implement library roles no
 * code of the project uses it for (Ktor plugin install, push-client response check, serial
 * executor supplier, lock section, item and timed-event callbacks; they share
 * this class). Moved here unchanged from AnalyticsManager, with those supertypes; not built.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.views.RatingDialogFragment
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser
import io.reactivex.functions.Consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.installreferrer.api.InstallReferrerStateListener
import com.et.reader.activities.BaseActivity
import com.et.reader.application.ETApplication
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.RootFeedItems
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.HitBuilders.HitBuilder
import com.google.android.gms.analytics.HitBuilders.TimingBuilder
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.seldelix.entity.sdk.NetworkResponse
import com.obbenor.adapters.HorizontalListView as ItemListAdapter
import java.io.ByteArrayInputStream
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import okio.Path

/**
 * Implements several unrelated interfaces at once; each override below either returns a fixed
 * answer, does nothing, or performs one small action, so no override depends on another.
 */
open class AnalyticsManagerLibraryKinds : LockableSection, ResponseValidator, PluginInstaller, ExecutorSupplier,
    ItemsCallback, TimedEventListener {
    /**
     * Accepts a push-client response only when the status code is exactly 200; the client and body
     * are ignored, so a 201 or 204 with a valid body still counts as unsuccessful.
     */
    override fun isSuccessful(client: PushClient?, code: Int, body: String?): Boolean {
        return code == 200
    }

    /**
     * This callback and the timed-event callback below have empty bodies, so loaded items and
     * timed events delivered here have no effect.
     */
    override fun onItemsLoaded(source: ItemSource?, items: ArrayList<*>?) {}

    override fun onTimedEvent(timestamp: Long, name: String?) {}

    /**
     * Each call creates a brand-new single-thread executor and wraps it in a SerialExecutor, so
     * two calls yield two independent threads rather than one shared queue.
     */
    override fun get(): Any {
        val service = Executors.newSingleThreadExecutor()
        val policy = ExecutorDefaults.DEFAULT
        return SerialExecutor(service)
    }

    /**
     * lock and unlock both have empty bodies, so a section guarded through this object gets no
     * mutual exclusion from it.
     */
    override fun lock() {}

    /**
     * Requires the plugin to be a PluginConfig; any other PluginBase fails with ClassCastException
     * at the cast. A successful install adds one interceptor, built from that config, to the
     * client's send pipeline at the STATE phase.
     */
    override fun install(client: HttpClientCore, plugin: PluginBase) {
        val config = plugin as PluginConfig
        client.sendPipeline.intercept(PipelinePhases.STATE, InterceptBlock(config, null, 1))
    }

    override fun unlock() {}


    // Moved from AnalyticsManager: members no code of the project uses it for -- the typed descriptor (getType, onReset, getLabel), the install-referrer listener (AnalyticsManager is never given to a referrer client), the specialised check and the shared registry getter.
    override fun onReset() {}

    /**
     * Always reports no label.
     */
    override fun getLabel(): String? {
        return null
    }

    /**
     * Always throws IllegalStateException, so callers must not ask this object for its type.
     */
    override fun getType(): ValueType {
        throw IllegalStateException("This method should not be called")
    }

    /**
     * A lost referrer-service connection is answered by ending the shared client's connection
     * rather than by reconnecting.
     */
    override fun onInstallReferrerServiceDisconnected() {
        InstallReferrerManager.installReferrerClient.endConnection()
    }

    /**
     * Response code 0 submits ReferrerTask(9) to a fresh single-thread executor; codes 1 and 2 end
     * the shared client's connection; any other code, for example 3, returns without doing either.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 2) {
                    return
                }
                InstallReferrerManager.installReferrerClient.endConnection()
                return
            }
            InstallReferrerManager.installReferrerClient.endConnection()
            return
        }
        Executors.newSingleThreadExecutor().submit(ReferrerTask(9))
    }

    /**
     * True only when this object is a SpecialManager.
     */
    fun isSpecialized(): Boolean {
        return this is SpecialManager
    }

    /**
     * Creates the shared SharedRegistry on first call and returns that same instance afterwards;
     * the method synchronizes on this object while it checks and creates.
     */
    @Synchronized
    fun getRegistry(): SharedRegistry? {
        if (SharedRegistry.instance == null) {
            SharedRegistry.instance = SharedRegistry()
        }
        val registry = SharedRegistry.instance
        return registry
    }

        // Moved from AnalyticsManager's companion: the two indexed handlers and the connection check, which no code of the project uses.
        @JvmField
        val indexedOne = IndexedHandler(1)

        @JvmField
        val indexedZero = IndexedHandler(0)

        /**
         * Sends body to url through NetworkGateway(14) and hands the callback a NetworkResponse
         * that carries the success flag and requestCode. An UnknownHostException or any other
         * exception prints its stack trace and is reported as a failure, so the callback is
         * invoked exactly once on every path, on the calling thread, after the send returns or
         * throws.
         */
        fun checkConnection(context: Context, url: String, body: String, requestCode: Int, callback: ResultCallback) {
            val response = try {
                if (NetworkGateway(14).send(context, url, body)) {
                    NetworkResponse.createResponse(true, requestCode)
                } else {
                    NetworkResponse.createResponse(false, requestCode)
                }
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                NetworkResponse.createResponse(false, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkResponse.createResponse(false, requestCode)
            }
            callback.invoke(response)
        }

}
