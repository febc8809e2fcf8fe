/*
 * Holds a tagged value whose meaning depends on the integer kind: the untyped payload, boolean
 * flag and optional message are read differently per kind. Instances built by the no-arg
 * constructor own a two-thread executor that posts analytics JSON and encoded log events over
 * HTTPS. Other instances wrap results, battery readings or an activity or fragment for login, OTP
 * and SSO cache callbacks. getInstance lazily creates one shared executor-backed instance. The
 * callback methods cast the payload to the screen type that the kind selects, so the constructor
 * used must match the callback that will be invoked.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import com.et.reader.twofactorauth.fragment.TwoFactorAuthBottomSheetFragment

import android.content.ContentValues
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.talrivo.PodcastManager
import `in`.til.subscription.interfaces.UpdateSsoCacheCallback
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

/**
 * Several constructors differ only in parameter order or in an ignored marker argument, so the
 * overload picked decides which fields are set.
 */
class ValueHolder4 : UpdateSsoCacheCallback, LoginOtpListener {
    /**
     * Kinds used here: 1 owns the executor, 20 wraps a Uri, 8 is a plain value or fall-through
     * result, 2 is a battery reading, 0 is a message or error, and 14 selects the bottom-sheet OTP
     * screen.
     */
    @JvmField var kind: Int = 0
    @JvmField var payload: Any? = null
    /**
     * Its meaning also depends on kind: it stops posting on the executor instance, marks charging
     * for battery readings, fall-through for kind 8, and previous subscription state in onSuccess.
     */
    @JvmField var flag: Boolean = false
    @JvmField var message: String? = null

    /**
     * Each call makes a new two-thread pool and registers a shutdown hook that is given this
     * instance.
     */
    constructor() {
        kind = 1
        payload = Executors.newFixedThreadPool(2)
        flag = false
        Runtime.getRuntime().addShutdownHook(ExecutorShutdownThread(this))
    }

    /**
     * The marker argument is ignored; only the Uri and flag are stored.
     */
    constructor(uri: Uri?, flag: Boolean, marker: Boolean) {
        kind = 20
        payload = uri
        this.flag = flag
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.flag = false
    }

    /**
     * The marker argument only selects this overload, and the flag is set to true regardless of
     * its value.
     */
    constructor(payload: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.payload = payload
        this.flag = true
    }

    constructor(payload: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.payload = payload
    }

    /**
     * Message or error result: kind is 0 and any exception is kept as the payload.
     */
    constructor(message: String?, flag: Boolean, error: Exception?) {
        kind = 0
        this.message = message
        this.flag = flag
        this.payload = error
    }

    constructor(flag: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        this.flag = false
        this.payload = null
    }

    companion object {
        @JvmField var instance: ValueHolder4? = null
        /**
         * Shared default with no message, no error and the flag set.
         */
        @JvmField val EMPTY = ValueHolder4(null as String?, true, null)

        @JvmStatic
        fun configurePost(connection: HttpsURLConnection, apiKey: String?): Boolean {
            try {
                connection.readTimeout = 10000
                connection.connectTimeout = 10000
                connection.doInput = true
                connection.doOutput = true
                connection.setChunkedStreamingMode(0)
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("x-api-key", apiKey)
                connection.connect()
                return true
            } catch (e: IOException) {
                return false
            }
        }

        @JvmStatic
        fun ofValue(value: Any?): ValueHolder4 = ValueHolder4(value, false, 8)

        @JvmStatic
        fun withMessage(message: String?): ValueHolder4 = ValueHolder4(message, false, null as Exception?)

        @JvmStatic
        fun withError(message: String?, error: Exception?): ValueHolder4 = ValueHolder4(message, false, error)

        @JvmStatic
        fun closeQuietly(input: BufferedInputStream?, output: BufferedOutputStream?, connection: HttpsURLConnection?) {
            if (output != null) {
                try {
                    output.close()
                } catch (e: RuntimeException) {
                } catch (e: IOException) {
                }
            }
            if (input != null) {
                try {
                    input.close()
                } catch (e: RuntimeException) {
                } catch (e: IOException) {
                }
            }
            try {
                connection?.disconnect()
            } catch (e: RuntimeException) {
            }
        }

        @JvmStatic
        fun fallThrough(): ValueHolder4 = ValueHolder4(null, true, 8)

        @JvmStatic
        fun readBatteryState(context: Context): ValueHolder4 {
            var charging = false
            var level: Float? = null
            try {
                val intent = context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
                if (intent != null) {
                    val status = intent.getIntExtra("status", -1)
                    // Only status values 2 or 5 count as charging; a missing status leaves it
                    // false.
                    if (status != -1 && (status == 2 || status == 5)) {
                        charging = true
                    }
                    val rawLevel = intent.getIntExtra("level", -1)
                    val scale = intent.getIntExtra("scale", -1)
                    if (rawLevel != -1 && scale != -1) {
                        // Level is a fraction of the scale, for example 45 out of 100 gives 0.45;
                        // if either extra is missing the level stays null.
                        level = rawLevel.toFloat() / scale
                    }
                }
            } catch (e: IllegalStateException) {
            }
            return ValueHolder4(level, charging, 2)
        }

        @JvmStatic
        fun getInstance(): ValueHolder4 {
            if (instance == null) {
                instance = ValueHolder4()
            }
            return instance!!
        }
    }

    /**
     * A null object is ignored; otherwise its text is posted to the analytics endpoint through the
     * shared executor.
     */
    fun sendJson(obj: JSONObject?) {
        if (obj != null) {
            postAsync(AnalyticsEndpoints.url, AnalyticsEndpoints.apiKey, obj.toString())
        }
    }

    /**
     * Only events with severity 1 are sent, so of the severity names below only FATAL is reached
     * from here.
     */
    fun logEvent(event: LogEvent) {
        if (event.severity == 1) {
            val url = AnalyticsEndpoints.logUrl
            val apiKey = AnalyticsEndpoints.logApiKey
            val timestamp = event.eventTimestamp
            // Stays empty if building or encoding the JSON throws, and the envelope is still
            // posted with an empty Data field.
            var encoded = ""
            var details = "msg = " + event.message + ";"
            val extra = AnalyticsEndpoints.extraDetails
            if (!extra.isNullOrBlank()) {
                details += extra
            }
            try {
                val obj = JSONObject()
                obj.put("sdkVersion", event.sdkVersion)
                obj.put("eventType", event.eventType)
                obj.put("eventTimestamp", timestamp)
                val severity = event.severity
                val severityName =
                    when (severity) {
                        1 -> "FATAL"
                        2 -> "ERROR"
                        3 -> "INFO"
                        4 -> "WARN"
                        5 -> "DEBUG"
                        else -> throw NullPointerException()
                    }
                obj.put("severity", severityName)
                obj.put("appId", event.appId)
                obj.put("osName", event.osName)
                obj.put("osVersion", event.osVersion)
                obj.put("deviceManufacturer", event.deviceManufacturer)
                obj.put("deviceModel", event.deviceModel)
                obj.put("configVersion", "")
                obj.put("otherDetails", details)
                obj.put("exceptionDetails", event.exceptionDetails)
                // Line breaks are removed from the Base64 output so it can sit inside the JSON
                // string literal built below.
                encoded = Base64.encodeToString(obj.toString().toByteArray(), 0).replace("\n", "")
            } catch (e: JSONException) {
            } catch (e: RuntimeException) {
            }
            // The envelope is assembled by string concatenation, with the event timestamp used as
            // the partition key.
            postAsync(
                url,
                apiKey,
                "{\"Data\": \"" + encoded + "\",\"PartitionKey\": \"" + timestamp + "\"}",
            )
        }
    }

    fun onResume() {
    }

    fun onStop() {
    }

    fun onDestroy() {
    }

    /**
     * Does nothing while the flag is set; otherwise the payload is read as an optional Throwable.
     */
    fun logCertificateCheck() {
        if (flag) {
            return
        }
        if (Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (payload as Throwable? != null) {
                onDestroy()
                return
            }
            onDestroy()
        }
    }

    fun isEnabled(): Boolean = flag

    /**
     * Kind 14 means the payload is the bottom-sheet fragment, shown as a snackbar; any other kind
     * casts it to TwoFactorAuthFragment and shows a toast. The failure code is not shown to the
     * user.
     */
    override fun onLoginOtpFailed(code: Int) {
        val currentKind = kind
        val holder = SsoSessionManager.holder
        when (currentKind) {
            14 -> {
                holder.getInstance()
                code.toString()
                (payload as TwoFactorAuthBottomSheetFragment).showMessageSnackBar(
                    "There is some error occurred while processing. Kindly try after sometime.",
                )
            }
            else -> {
                holder.getInstance()
                code.toString()
                val screen = payload as TwoFactorAuthFragment
                screen.showToast(
                    "There is some error occurred while processing. Kindly try after sometime.",
                )
            }
        }
    }

    /**
     * The payload must be an ETActivity. While it is active, a failure event is tracked with the
     * cached OAuth response and the exception message joined by " | "; once it is finishing, only
     * the dynamic discount is fetched.
     */
    override fun onFailure(e: Exception) {
        val activity = payload as ETActivity
        if (!activity.isFinishing) {
            SubscriptionUISdk
            val label = StringHelpers.concat(
                SubscriptionUISdk.getOAuthJsonResponse(ETApplication.appContext),
                " | ",
                e.message,
            )
            val trackingEvent = com.et.reader.analytics.GaModel("OAuth Tracking", "Fail | Splash | Error | Cached Oauth", label)
            com.et.reader.analytics.AnalyticsTracker.getInstance()
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(trackingEvent, AnalyticsStrategy.SELDELIX)
        } else {
            DynamicDiscountManager.fetchDynamicDiscount(activity, true)
        }
    }

    /**
     * Runs only while the activity is not finishing. The flag holds the subscription state from
     * before the refresh: if the SDK now reports a different state, the home fragment is
     * relaunched, otherwise the footer feed and discount are refreshed.
     */
    override fun onSuccess() {
        val activity = payload as ETActivity
        if (!activity.isFinishing) {
            activity.invalidateOptionsMenu()
            SubscriptionUISdk
            activity.trackEvent(
                "OAuth Tracking",
                "Success | Splash",
                SubscriptionUISdk.getOAuthJsonResponse(ETApplication.appContext),
            )
            val preferences: SharedPreferences? = com.et.reader.util.Utils.getmSettings()
            val applicationContext = AppContextProvider2.get().applicationContext
            com.et.reader.feed.RootFeedManager.instance
            com.et.reader.util.Utils.addBooleanToSharedPref(applicationContext, "IS_AD_FREE_ENABLED", com.et.reader.feed.RootFeedManager.instance.isAdFreeEnabled)
            val wasSubscribed = flag
            SubscriptionUISdk
            if (wasSubscribed != SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                activity.relaunchHomeFragment()
            } else {
                activity.fetchFooterFeed(true)
                DynamicDiscountManager.fetchDynamicDiscount(activity, true)
            }
            SubscriptionUISdk
            // The refreshed subscription state is copied into ETApp and PodcastManager so later
            // screens read the same value.
            val userSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)
            com.et.reader.ETApp.setSubscriberHomepageEligible(userSubscribed)
            PodcastManager.subscriberHomePageEligible = userSubscribed
            com.et.reader.ETApp.isPrimeUser = userSubscribed
            val trialSource = com.et.reader.ETApp.getFreeTrialSource()
            // A pending free-trial source is cleared before any launch, so each stored source is
            // used at most once, and the trial starts only for a logged-in, eligible user.
            if (trialSource.isNotEmpty()) {
                com.et.reader.ETApp.setFreeTrialSource("")
                if (com.et.reader.util.Utils.isUserLoggedIn() && SubscriptionTrialManager.eligibleForFreeTrial()) {
                    activity.launchFreeTrial(trialSource)
                }
            }
        }
    }

    fun getFloatValue(): Float? = payload as Float?

    fun getBatteryLevelState(): Int {
        if (flag) {
            val level = payload as Float?
            if (level != null) {
                if (level.toFloat() < 0.99) {
                    return 2
                }
                return 3
            }
        }
        return 1
    }

    fun getPayload(): Any? = payload

    fun isFlagSet(): Boolean = flag

    fun reset() {
        flag = false
    }

    /**
     * Shows the OTP-sent text only when the flag is set; kind 14 uses the bottom-sheet snackbar
     * and any other kind the fragment toast.
     */
    override fun onLoginOtpForUser(sent: Boolean) {
        val currentKind = kind
        if (currentKind != 14) {
            if (flag) {
                val screen = payload as TwoFactorAuthFragment
                val string = screen.getString(
                    R.string.otp_sent_msg,
                )
                screen.showToast(string)
            }
        } else if (flag) {
            val screen = payload as TwoFactorAuthBottomSheetFragment
            val string = screen.getString(
                R.string.otp_sent_msg,
            )
            screen.showMessageSnackBar(string)
        }
    }

    /**
     * Only kind 8 has a custom text; all other kinds use the default object text.
     */
    override fun toString(): String {
        if (kind != 8) {
            return super.toString()
        }
        return if (flag) "FALL_THROUGH" else payload.toString()
    }

    /**
     * Requires the payload to be the executor, which only the no-arg constructor sets. Submission
     * is synchronized on this so it does not race with code that changes the flag under the same
     * lock.
     */
    fun postAsync(url: String?, apiKey: String?, body: String?) {
        val task = PostTask(0, url, this, apiKey, body)
        synchronized(this) {
            try {
                // While the flag is set, tasks are silently dropped; a submission that throws a
                // RuntimeException, such as a rejected task, is also dropped.
                if (!flag) {
                    (payload as ExecutorService).execute(task)
                }
            } catch (error: InternalError) {
                error.localizedMessage!!.contains("shutdown")
            } catch (error: RuntimeException) {
            }
        }
    }

}
