/*
 * DispatchTaskLibraryKinds: the kinds 0, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 of DispatchTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchTask; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.pushnotification.NotificationIntegrator
import unnamed.AppUtilities
import com.et.reader.util.Utility

import `in`.slike.player.v3core.configs.MediaConfig

import androidx.media3.exoplayer.offline.DownloadRequest
import com.google.android.gms.common.util.HttpUtils
import unnamed.StringFormatter
import com.google.android.gms.common.api.internal.RemoteCall
import androidx.compose.foundation.ScrollState

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.amazon.device.ads.DtbOmSdkSessionManager
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.gauges.GaugeManager
import com.seldelix.entity.Response
import com.seldelix.entity.notifications.GrxPushAction
import com.seldelix.entity.notifications.GrxPushActionButtonType
import com.seldelix.entity.notifications.GrxPushMessage
import com.seldelix.entity.notifications.GrxPushStyle
import com.seldelix.entity.notifications.response.Action
import com.seldelix.entity.notifications.response.GrxPayLoadResponse
import com.seldelix.library.notifications.GrxPushActionsReceiver
import com.seldelix.library.notifications.processors.NotificationProxyActivity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.F
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer

import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.JsInterface
import `in`.dortarix.hypersdk.core.DortarixServices
import `in`.dortarix.hypersdk.core.SdkTracker
import `in`.dortarix.hypersdk.safe.DortarixWebView
import `in`.til.subscription.model.feed.MySubscriptionFeed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID

import javax.net.ssl.HttpsURLConnection

import kotlin.random.Random

import org.json.JSONObject

/**
 * Runnable that carries a type code and three untyped slots. Each constructor decides which
 * argument goes into which slot, and run's when casts the slots back by taskType, so a slot holds
 * a different type for each code. Codes with no branch of their own, such as 1, 4 and 21, fall
 * into the final else branch, which hides the player's image and notifies a listener.
 */
class DispatchTaskLibraryKinds : Runnable {

    /**
     * Picks the branch in run; a code not listed among the when branches is handled as the ad
     * status case at the end.
     */
    @JvmField
    val taskType: Int
    /**
     * The meaning of each slot changes with taskType, for example firstArg is the URL for 0, the
     * crash context for 5 and the response uuid for 16, so a new code must match its constructor's
     * slot order to the casts in run.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?


    constructor(crashContext: CrashHandlerContext?, t: Throwable?) {
        // Fixes code 5 and puts an empty map in the third slot; run's code 5 branch builds its own
        // empty map and never reads thirdArg.
        this.taskType = 5
        this.thirdArg = Collections.EMPTY_MAP
        this.firstArg = crashContext
        this.secondArg = t
    }

    /**
     * The ignored argument is dropped, and firstArg must be a String for this shape.
     */
    constructor(taskType: Int, firstArg: String?, ignored: Any?, secondArg: Any?, thirdArg: Any?) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The arguments arrive as second, third, then the String for the first slot, which is a
     * different order from the other generic constructors.
     */
    constructor(taskType: Int, secondArg: Any?, thirdArg: Any?, firstArg: String?) {
        this.taskType = taskType
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes code 16; the ignored string is not stored, and run's code 16 branch reads the
     * repository from secondArg, the uuid from firstArg and the answer details from thirdArg.
     */
    constructor(
        repository: PrimeBenefitsRepository?,
        responseUuid: String?,
        ignored: String?,
        details: AnswerDetails?
    ) {
        this.taskType = 16
        this.secondArg = repository
        this.firstArg = responseUuid
        this.thirdArg = details
    }

    /**
     * Fixes code 24 with the interface in the third slot, so run passes thirdArg, firstArg,
     * secondArg to keep the interface first in the call.
     */
    constructor(jsInterface: JsInterface?, firstArg: String?, secondArg: String?) {
        this.taskType = 24
        this.thirdArg = jsInterface
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes code 25 with the interface in secondArg and the JSON in thirdArg, matching the order
     * in which invokeJsInterface reads them back.
     */
    constructor(jsInterface: JsInterface?, payload: JSONObject?, firstArg: String?) {
        this.taskType = 25
        this.secondArg = jsInterface
        this.thirdArg = payload
        this.firstArg = firstArg
    }

    /**
     * The code comes last here, after the three slot values in order.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskType: Int) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes code 13 with the script in firstArg, the callback name in secondArg and the web view
     * in thirdArg, the order that code 13 in run reads back.
     */
    constructor(script: String?, webView: DortarixWebView?, callback: String?) {
        this.taskType = 13
        this.firstArg = script
        this.thirdArg = webView
        this.secondArg = callback
    }

    /**
     * Reads the slots in the order second, third, first so that the interface, the JSON and the
     * string reach the call in that order.
     */
    private fun invokeJsInterface() {
        JsInterface.c(
            this.secondArg as JsInterface?,
            this.thirdArg as JSONObject?,
            this.firstArg as String?
        )
    }

    /**
     * Used by code 26; the three slots are cast in slot order and passed straight through.
     */
    private fun attachDortarixView() {
        DortarixServices.g(
            this.firstArg as DortarixServices?,
            this.secondArg as ViewGroup?,
            this.thirdArg as androidx.fragment.app.s?
        )
    }

    /**
     * Used by code 27; the three slots are cast in slot order and passed straight through.
     */
    private fun initDortarixServices() {
        DortarixServices.h(
            this.firstArg as DortarixServices?,
            this.secondArg as Context?,
            this.thirdArg as SdkTracker?
        )
    }

    /**
     * Does nothing when the image view slot is null; otherwise imageInfo must be non-null, because
     * it is dereferenced with !! before any view work.
     */
    private fun applyBitmapToImageView() {
        val view = this.firstArg as ImageView?
        val imageInfo = this.secondArg as ImageInfo?
        val bitmap = this.thirdArg as Bitmap?

        view?.let { imageView: ImageView ->
            val itemView = imageInfo!!.itemView as View?
            val frame: ViewGroup = imageInfo.frame as FrameLayout
            // The item view is moved only when the frame is not already its parent, and it is
            // first removed from its old ViewGroup because Android throws when a view that still
            // has a parent is added.
            if (itemView?.parent != frame) {
                ((itemView?.parent as? ViewGroup)?.removeView(itemView))
                frame.addView(itemView)
            }

            // The bitmap is set whether or not the view was moved, and a null bitmap clears the
            // image.
            imageView.setImageBitmap(bitmap)
        }
    }

    override fun run() {
        when (this.taskType) {
            0 -> {
                // All three slots must be non-null Strings: the URL, the request method and the
                // body.
                val url = this.firstArg as String
                val requestMethod = this.secondArg as String
                val body = this.thirdArg as String
                var connection: HttpsURLConnection? = null
                var outputStream: BufferedOutputStream? = null
                var inputStream: BufferedInputStream? = null
                try {
                    // A URL that does not open an HTTPS connection fails this cast with a
                    // ClassCastException, which the RuntimeException handler below absorbs.
                    connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
                    // The body is written only when prepareConnection returns true for the method;
                    // otherwise the connection is just closed.
                    if (HttpUtils.prepareConnection(connection, requestMethod)) {
                        outputStream = BufferedOutputStream(connection.outputStream)
                        outputStream.write(body.toByteArray(Charset.defaultCharset()))
                        outputStream.flush()
                        // The response is read only on status 200, and at most one 1024-byte
                        // buffer of it is taken.
                        if (connection.responseCode == 200) {
                            val buffer = ByteArray(1024)
                            inputStream = BufferedInputStream(connection.inputStream)
                            inputStream.read(buffer)
                            String(buffer, Charset.defaultCharset())
                        }
                    }
                } catch (e: RuntimeException) {
                    // failures of this request are ignored
                } catch (e: IOException) {
                    // failures of this request are ignored
                } finally {
                    // Runs on success and on failure, and is given the streams and the connection
                    // even when they are still null because the failure came early.
                    HttpUtils.closeQuietly(inputStream, outputStream, connection)
                }
                return
            }

            3 -> {
                // The bridge, the script and the callback are passed in that order, so the script
                // comes from firstArg although the bridge is in secondArg.
                val webViewBridge = this.secondArg as WebViewBridge?
                val str = this.firstArg as String?
                @Suppress("UNCHECKED_CAST")
                val valueCallback =
                    this.thirdArg as ValueCallback<String?>?
                WebViewBridge.evaluateScript(webViewBridge, str, valueCallback)
                return
            }

            // Records a throwable as an "error" event for the current thread, and writes it only
            // when there is no current session or that session is not active.
            5 -> {
                val ePickerContext = this.firstArg as CrashHandlerContext
                val th = this.secondArg as Throwable?
                val map = Collections.EMPTY_MAP
                val crashlyticsCore = ePickerContext.crashlyticsCore
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val currentSession = crashlyticsCore.currentSession
                if (currentSession == null || !currentSession.active.get()) {
                    // The event time is whole seconds, so 12,345 ms becomes 12; when no session
                    // identifier is available nothing is persisted.
                    val j = currentTimeMillis / 1000
                    val sessionIdentifier = crashlyticsCore.getSessionIdentifier()
                    if (sessionIdentifier != null) {
                        val crashContext = CrashContext(
                            j,
                            sessionIdentifier,
                            map
                        )
                        val reportWriter = crashlyticsCore.reportWriter
                        Log.isLoggable("FirebaseCrashlytics", 2)
                        reportWriter.persistEvent(
                            th,
                            thread,
                            "error",
                            crashContext,
                            false
                        )
                    }
                }
                return
            }

            // Advances the pager by one page and wraps around, so with 5 pages position 4 becomes
            // (4 + 1) % 5 = 0; the adapter must be set and hold at least one page, or the
            // remainder divides by zero.
            6 -> {
                val binding = this.firstArg as PagerBinding
                val pageCounter = this.secondArg as PageCounter
                val scrollState = this.thirdArg as ScrollState
                val viewPager: ViewPager = binding.viewPager
                val count = viewPager.adapter!!.count
                pageCounter.position = (pageCounter.position + 1) % count
                val nextItem = pageCounter.position
                // The flag is set before currentItem changes, so it is already true when the pager
                // moves.
                scrollState.autoScrolled = true
                viewPager.currentItem = nextItem
                return
            }

            // Calls j and then o with the request and bundle; if either call throws
            // LoginFailureException, o is called again with a null bundle and the exception.
            7 -> {
                val handler = this.firstArg as CustomTabLoginMethodHandler
                val request = this.secondArg as LoginClient.Request?
                val bundle = this.thirdArg as Bundle?
                try {
                    handler.j(request, bundle)
                    handler.o(request, bundle, null)
                } catch (e: LoginFailureException) {
                    handler.o(request, null, e)
                }
                return
            }

            // Passes the call's delegate, cast to RemoteCall, and the throwable, which may be
            // null, to the callback's onFailure.
            8 -> {
                val callbackCall = this.firstArg as CallbackCall
                val callback = this.secondArg as ResponseCallback
                val th = this.thirdArg as Throwable?
                callback.onFailure(callbackCall.delegate as RemoteCall?, th)
                return
            }

            // endViewTransition on the container runs before the animation info is handed on
            // through its c.a chain.
            9 -> {
                val container = this.firstArg as ViewGroup
                val view = this.secondArg as View?
                val animationInfo = this.thirdArg as androidx.fragment.app.c
                container.endViewTransition(view)
                animationInfo.c.a.c(animationInfo)
                return
            }

            // Uses the second state's fragment when transitionInfo.o is true and the first one's
            // otherwise, then reads that fragment's enterTransitionCallback.
            10 -> {
                val firstState = this.firstArg as androidx.fragment.app.g0
                val secondState = this.secondArg as androidx.fragment.app.g0
                val transitionInfo = this.thirdArg as androidx.fragment.app.g
                val firstFragment: Fragment = firstState.c
                val secondFragment: Fragment = secondState.c
                if (transitionInfo.o) {
                    secondFragment.enterTransitionCallback
                } else {
                    firstFragment.enterTransitionCallback
                }
                return
            }

            // Reports the request's priority, its source URL and the exception, which may be null,
            // to the listener's onTaskError.
            11 -> {
                val downloadRequest = this.firstArg as DownloadRequest
                val taskListener = this.secondArg as DownloadTaskListener
                val th = this.thirdArg as Exception?
                taskListener.onTaskError(
                    downloadRequest.mDownloadRequestPriority,
                    downloadRequest.mSourceUrl,
                    th
                )
                return
            }

            // The slots are passed in slot order, with the third one cast to OmSessionListener.
            12 -> {
                val bridge = this.firstArg as DtbOmSdkSessionManager?
                val view = this.secondArg as View?
                DtbOmSdkSessionManager.c(bridge, view, this.thirdArg as OmSessionListener?)
                return
            }

            13 -> {
                val eval = this.firstArg as String?
                val webView = this.thirdArg as DortarixWebView?
                val callback = this.secondArg as String?
                DuiInterface.m(eval, webView, callback)
                return
            }

            // The interface sits in secondArg and the data in firstArg, so the call receives them
            // as interface, data, web view.
            14 -> {
                val duiInterface = this.secondArg as DuiInterface?
                val data = this.firstArg as String?
                val webView = this.thirdArg as DortarixWebView?
                DuiInterface.j(duiInterface, data, webView)
                return
            }

            // The slots are reordered as secondArg, firstArg, thirdArg so that the interface comes
            // first in the call.
            15 -> {
                val andUI = this.secondArg as DuiInterface?
                val filterPaths = this.firstArg as String?
                val tracker = this.thirdArg as SdkTracker?
                DuiInterface.g(andUI, filterPaths, tracker)
                return
            }

            // The slots are passed in slot order.
            17 -> {
                val application = this.firstArg as Application?
                val clarityConfig = this.secondArg as ClarityConfig?
                val e = this.thirdArg as com.microsoft.clarity.j.e?
                F.a(application, clarityConfig, e)
                return
            }

            // The session id is in firstArg and the manager in secondArg, and the call receives
            // the manager first.
            19 -> {
                val gaugeManager = this.secondArg as GaugeManager?
                val sessionId = this.firstArg as String?
                val callback = this.thirdArg as GaugeCallback?
                GaugeManager.a(gaugeManager, sessionId, callback)
                return
            }

            // Skipped entirely while the crash-shield handler reports this client class as
            // crashing; otherwise the query runs under a catch of any Throwable.
            22 -> {
                val reflectiveBillingClient = this.firstArg as ReflectiveBillingClient
                val billingTarget = this.secondArg as ProductType
                val runnable = this.thirdArg as Runnable?

                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReflectiveBillingClient::class.java)) {
                    try {
                        val variableArray = arrayOfNulls<Any?>(2)
                        val interfaces = arrayOf<Class<*>>(reflectiveBillingClient.listenerClass)
                        // Builds a dynamic proxy implementing the client's listener interface,
                        // loaded by that interface's class loader, and routes its calls to a
                        // BillingResponseHandler holding this client, the product type and the
                        // runnable.
                        val instance = Proxy.newProxyInstance(
                            interfaces[0].classLoader,
                            interfaces,
                            BillingResponseHandler(reflectiveBillingClient, billingTarget, runnable)
                        )
                        val clientClass = reflectiveBillingClient.clientClass
                        val queryMethod = reflectiveBillingClient.queryMethod
                        val clientInstance = reflectiveBillingClient.getClientInstance()
                        variableArray[0] = billingTarget.productType
                        variableArray[1] = instance
                        // Calls queryMethod reflectively on the client instance with two
                        // arguments: the product type string and the proxy listener.
                        ReflectionUtils.invokeMethod(clientClass, clientInstance, queryMethod, variableArray)
                    } catch (th18: Throwable) {
                        // Any throwable from building the proxy or from the reflective call goes
                        // to the crash-shield handler for this class instead of propagating.
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th18, ReflectiveBillingClient::class.java)
                    }
                }
                return
            }

            // Follows the same guarded reflective pattern as code 22, with a different handler and
            // different query arguments.
            23 -> {
                val reflectiveListenerRegisterer = this.firstArg as ReflectiveListenerRegisterer
                val billingTarget = this.secondArg as ProductType?
                val runnable = this.thirdArg as Runnable?

                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReflectiveListenerRegisterer::class.java)) {
                    try {
                        val array16 = arrayOfNulls<Any?>(2)
                        val interfaces = arrayOf<Class<*>>(reflectiveListenerRegisterer.listenerClass)
                        val classLoader = interfaces[0].classLoader
                        val handlerArgs = arrayOf<Any?>(billingTarget, runnable)
                        // The invocation handler gets the registerer, an array holding the product
                        // type and the runnable, and the mode value 1.
                        val instance = Proxy.newProxyInstance(
                            classLoader,
                            interfaces,
                            ProxyInvocationHandler(reflectiveListenerRegisterer, handlerArgs, 1)
                        )
                        val clientClass = reflectiveListenerRegisterer.clientClass
                        val queryMethod = reflectiveListenerRegisterer.queryMethod
                        val clientInstance = reflectiveListenerRegisterer.getClientInstance()
                        // The first query argument comes from buildParams on the product type
                        // rather than from the raw type string.
                        array16[0] = reflectiveListenerRegisterer.buildParams(billingTarget)
                        array16[1] = instance
                        ReflectionUtils.invokeMethod(clientClass, clientInstance, queryMethod, array16)
                    } catch (th17: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th17, ReflectiveListenerRegisterer::class.java)
                    }
                }
                return
            }

            24 -> {
                JsInterface.b(
                    this.thirdArg as JsInterface?,
                    this.firstArg as String?,
                    this.secondArg as String?
                )
                return
            }

            25 -> {
                invokeJsInterface()
                return
            }

            26 -> {
                attachDortarixView()
                return
            }

            27 -> {
                initDortarixServices()
                return
            }

            28 -> {
                applyBitmapToImageView()
                return
            }

            // Handles a fetched subscription feed: it stores the feed and the fetch time, runs the
            // session-level tracking calls, and may refresh the dynamic discount.
            2 -> {
                val controllerHolder = this.firstArg as ControllerHolder
                val mySubscriptionFeed = this.secondArg as MySubscriptionFeed?
                val ePickerContext2 = this.thirdArg as Context?
                val tracker = controllerHolder.secondary as AnalyticsTracker2

                try {
                    PreferencesHolder.prefs

                    // Read before the new feed JSON is written below, so that the second read
                    // further down can be compared against it; a missing plan counts as false.
                    val isEligibleForUpgradeOld = AppUtilities.getFirstSubscriptionPlan()?.isEligibleForUpgrade
                        ?: false

                    AppUtilities.logTrackingEvent(
                        "subs_analytics",
                        "trackSessionLevelData :: fetchMySubscriptionDetails :: onDetail"
                    )

                    AppUtilities.setUserLong(
                        AppContextHolder.get().applicationContext,
                        "subscription_fetch_time",
                        Date().time
                    )

                    // The cached feed is cleared before the new JSON is written to the home
                    // preferences under "my_subs_feed_items".
                    FeatureFlags.subscriptionFeed = null

                    val json = SerializerBuilder().create().toJson(mySubscriptionFeed)
                    val appContext = AppContextHolder.get().applicationContext

                    AppUtilities.setHomeStringPref(
                        appContext,
                        "my_subs_feed_items",
                        json
                    )

                    tracker.trackSplashSession()
                    AnalyticsTracker2.trackUserLevelData()
                    AnalyticsTracker2.reportOAuth(tracker)
                    AnalyticsTracker2.trackActiveDay()
                    AnalyticsParams.storePreviousPlanInfo()

                    PrimeMappingHelper.saveUserPrimeDetails(AppContextHolder.get().applicationContext)

                    // The discount check needs a context that is an ActivityBase and a subscribed
                    // user; any other context skips it after tracking has already run.
                    if (ePickerContext2 is ActivityBase) {

                        Utility
                        val isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                        if (isSubscribed) {

                            var newFlagEnabled = false
                            // A failure while reading the remote flag leaves it false, which skips
                            // the discount check.
                            try {
                                newFlagEnabled =
                                    FeatureFlags2.getBooleanValue("eligible_for_upgrade_enable_from_api")
                            } catch (ignored: Exception) {
                            }

                            if (newFlagEnabled) {

                                val isEligibleForUpgradeNew = AppUtilities.getFirstSubscriptionPlan()
                                    ?.isEligibleForUpgrade ?: false

                                // A discount is fetched only when eligibility changed across the
                                // update, for example false before and true after; equal values
                                // fetch nothing.
                                if (isEligibleForUpgradeOld != isEligibleForUpgradeNew) {

                                    DynamicDiscountManager.fetchDynamicDiscount(
                                        ePickerContext2,
                                        true
                                    )
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception in the steps above is tracked as an "Error" event whose text
                    // begins "Case 1 :: " followed by the message, and is also logged to the crash
                    // reporter.
                    e.message
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "Error",
                        "Error Reporting trackSessionLevelData",
                        StringFormatter.appendMessage(e, StringBuilder("Case 1 :: ")),
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    CrashReporter3
                        .getInstance()
                        .logException(e)
                }


            }

            // Works over the survey answer for each entry in a copy of the repository's benefits
            // list, so changes made to that list during the loop do not affect it.
            16 -> {
                val tfsPrimeBenefitsRepository = this.secondArg as PrimeBenefitsRepository
                val str = this.firstArg as String
                val question = this.thirdArg as AnswerDetails
                val survey: Survey = question.survey
                val question2: SurveyPoint = question.question
                for (listener in tfsPrimeBenefitsRepository.copyCompBenefits() as ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val answers = question.answers as List<SurveyAnswer>
                    // An empty answer list raises the argument error through ThrowHelper, and the
                    // break ends the loop at that point.
                    if (answers.isEmpty()) {
                        ThrowHelper.throwIllegalArgument("The answers list must contain at least one item, even if it's an empty fallback answer.")
                        break
                    }
                    // The branch follows the question's type; form answers skip blank content and
                    // are joined with " | ", so "x", " ", "y" become "x | y".
                    when (question2) {
                        is SurveyCtaSurveyPoint -> question2.getAnswerType()
                        is SurveyFormSurveyPoint -> {
                            answers.filter { answer -> !answer.content.isNullOrBlank() }
                                .joinToString(" | ") { answer -> answer.content.orEmpty() }
                            question2.getAnswerType()
                        }

                        is SurveyNpsSurveyPoint -> Assertions2.formatSingleAnswer(
                            question2,
                            answers
                        )

                        is SurveyQuestionSurveyPoint -> {
                            // The rating-like types use the first answer through
                            // writeDefaultAnswer, so they rely on the empty-list check above.
                            when (question2.answerType) {
                                "numerical_scale", "rating", "single", "csat", "smiley_scale" ->
                                    writeDefaultAnswer(question2, answers)

                                "matrix" -> {
                                    // Matrix answers join their non-blank column names with " | ".
                                    answers.filter { answer -> !answer.matrixColumnName.isNullOrBlank() }
                                        .joinToString(" | ") { answer -> answer.matrixColumnName.orEmpty() }
                                    question2.getAnswerType()
                                }

                                "date" -> Assertions2.formatSingleAnswer(
                                    question2,
                                    answers
                                )

                                "text" -> {
                                    answers[0].answer
                                    question2.getAnswerType()
                                }

                                "multiple" -> {
                                    // Collects the distinct answer ids and joins the answer texts,
                                    // with a null text becoming empty, so "a" and null give "a |
                                    // ".
                                    answers.mapNotNull { answer -> answer.questionAnswerId }.toSet()
                                    answers.joinToString(" | ") { answer -> answer.answer.orEmpty() }
                                    question2.getAnswerType()
                                }

                                else -> {
                                    question2.getAnswerType()
                                }
                            }
                        }

                        else -> question2.getAnswerType()
                    }

                    // A missing workspace in the cache store raises the state error through
                    // ThrowHelper, and the break ends the loop.
                    val workspace: Workspace? =
                        (tfsPrimeBenefitsRepository.cacheHolder as CacheHolder).store.workspace
                    if (workspace == null) {
                        ThrowHelper.throwIllegalState("Required value was null.")
                        break
                    }
                    // Fills the URL template, so "a/{survey_id}/b/{response_uuid}" with survey id
                    // "s1" and uuid "u9" becomes "a/s1/b/u9".
                    workspace.panelAnswerUrlTemplate.replace("{survey_id}", survey.id)
                        .replace("{response_uuid}", str)
                    survey.id
                    survey.name
                    question2.id
                    question2.title
                    survey.id
                    question2.id
                }
                return
            }

            // Plays the landscape video only when the sheet has both a binding and blocker data;
            // otherwise the task does nothing.
            18 -> {
                val freeTrialPaywallBottomSheet2 = this.firstArg as FreeTrialPaywallBottomSheet
                val blockerItem = this.secondArg as SheetContentState?
                val response = this.thirdArg as DynamicBlockerData?

                if (freeTrialPaywallBottomSheet2.binding != null && freeTrialPaywallBottomSheet2.blockerData != null) {
                    freeTrialPaywallBottomSheet2.playLandscapeVideo(blockerItem, response)
                }
                return
            }

            // Besides the binding and the blocker data, this presenter also needs autoStartVideo
            // to be set before the video is played.
            20 -> {
                val paywallBottomSheet2 = this.firstArg as DynamicBlockerPresenter
                val freeTrialPaywallBottomSheet =
                    this.secondArg as BlockerItem?

                val response = this.thirdArg as DynamicBlockerData?

                // Only proceed once the view and the blocker data are ready
                if (paywallBottomSheet2.binding != null && paywallBottomSheet2.blockerData != null && paywallBottomSheet2.autoStartVideo) {
                    paywallBottomSheet2.playLandscapeVideo(freeTrialPaywallBottomSheet, response)
                }
                return
            }

            else -> {
                // Handles every code without its own branch: it sets the player's image to
                // visibility 8, which is View.GONE, if there is an image, and then passes the
                // listener and the config to notifyListener.
                val appContext = this.firstArg as AdStatusHandler
                val vastMediaFile = this.secondArg as PlayerEventListener2?
                val playerEnvironment = this.thirdArg as MediaConfig?
                val player = appContext.player
                player.imageInfo?.updateVisibility(8)
                PlayerEventDispatcher.notifyListener(vastMediaFile, playerEnvironment)
                return
            }
        }
    }

    /**
     * Requires at least one answer, because only answers[0] is read; its label is the answer text
     * plus ": comment" when a comment exists.
     */
    private fun writeDefaultAnswer(
        questionToUpdate: SurveyQuestionSurveyPoint,
        answers: List<SurveyAnswer>
    ) {
        val answer = answers[0]
        val comment = answer.comment
        val answerLabel = answer.answer ?: ""
        // Answer "4" with comment "good" gives "4: good"; a null answer with no comment gives an
        // empty string.
        val commentSuffix = if (comment == null) "" else ": $comment"

        "$answerLabel$commentSuffix"
        questionToUpdate.getAnswerType()
        answers[0].questionAnswerId
    }
}
