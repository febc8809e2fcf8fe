/*
 * Singleton entry point that a host app drives in order. init stores the configuration, weak
 * references and fonts, then on a background coroutine reads a bundled config asset, starts a
 * user-data sync and a remote config fetch, and reports access, icon and notification-dot
 * decisions through a callback. getMyTimesWebView builds a GenericWebView from that same stored
 * configuration and keeps only a weak reference to it. The activation bottom sheet talks back to
 * that page by turning user actions into "javascript:" payloads sent through the held web view,
 * while the show* methods redraw the sheet found by its fragment tag. cleanup cancels the
 * background scope and drops the stored references, so init must run again before further use.
 */
package `in`.til.mytimes

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.et.reader.activities.R
import com.seldelix.entity.tracker.SeldeLixEvent
import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.interfaces.WebViewPageLoadListener
import `in`.til.generic.webview.manager.GenericWebViewManager
import `in`.til.generic.webview.view.GenericWebView
import `in`.til.mytimes.listeners.MyTimesEventsHandler
import `in`.til.mytimes.model.pojo.AppPlatform
import `in`.til.mytimes.model.pojo.Configuration
import `in`.til.mytimes.model.pojo.Environment
import `in`.til.mytimes.model.pojo.MyTimesDisplayInfo
import `in`.til.mytimes.model.pojo.SDKConfigData
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ActivationBottomSheetFragment as ActivationFlowBottomSheet
import unnamed.ActivationResultScreenBinding as BillingInfoDrawerBinding
import unnamed.BottomSheetListener
import unnamed.IconUrlInfo as MyTimesIcons
import unnamed.MyTimesRepository
import unnamed.MyTimesSdkConfig
import unnamed.PreburnDataReader
import unnamed.AuthScreen as ScreenState
import unnamed.SdkUtils

/**
 * The private constructor means instances come only from getInstance, so every caller shares these
 * fields.
 */
class MyTimesManager private constructor() {
    /**
     * Set by init to the application context and used later for network checks and shared
     * preferences; it is null before init and after cleanup.
     */
    private var appContext: Context? = null
    /**
     * Held weakly so this process-wide object does not keep a screen's FragmentManager alive;
     * getFragmentManager returns null once it has been collected.
     */
    private var fragmentManagerRef: WeakReference<FragmentManager?>? = null
    /**
     * Set by init and read by getMyTimesWebView, the analytics builder and isLoggingEnabled; null
     * until init and after cleanup.
     */
    private var configuration: Configuration? = null
    /**
     * Replaced on every getMyTimesWebView call, even when that call fails, and exposed through
     * getMyTimesEventsHandler.
     */
    private var myTimesEventsHandler: MyTimesEventsHandler? = null
    /**
     * Points at the last view built by getMyTimesWebView; sendDataToWebView drops scripts once
     * this is cleared or collected.
     */
    private var webViewRef: WeakReference<View?>? = null
    /**
     * Analytics sender passed to init; both analytics methods skip sending when it is null or
     * collected.
     */
    private var seldeLixTrackerRef: WeakReference<MyTimesSdkConfig?>? = null
    /**
     * Copied from the configuration's uiConfiguration in init, so it is null when that is absent.
     */
    private var fontsMap: HashMap<String, Typeface?>? = null
    /**
     * Declared var because cleanup cancels it and init swaps a cancelled scope for a new one.
     */
    private var ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Created on first use inside init's coroutine and reused by later init calls.
     */
    private val repository by lazy {
        MyTimesRepository()
    }
    /**
     * Result of reading the bundled asset in init; when it is null, init reports all-false display
     * info.
     */
    private var sdkConfigData: SDKConfigData.MyTimesData? = null

    /**
     * Every analytics event starts from these shared properties. ssoid and source_app are passed
     * as read and may be null when configuration is missing, while email, phone and the four
     * location fields fall back to an empty string.
     */
    private fun createBaseAnalyticsBuilder(): SeldeLixEvent.Builder {
        val builder = SeldeLixEvent.builder()
        builder.setProperties(
            "ssoid",
            configuration?.userConfiguration?.ssoId
        )
        builder.setProperties(
            "source_app",
            configuration?.appName?.key
        )
        builder.setProperties(
            "grx_email",
            configuration?.userConfiguration?.emailId ?: ""
        )
        builder.setProperties(
            "grx_phone",
            configuration?.userConfiguration?.phone ?: ""
        )
        builder.setProperties("city", configuration?.locationInfo?.city ?: "")
        builder.setProperties("state", configuration?.locationInfo?.state ?: "")
        builder.setProperties("country", configuration?.locationInfo?.country ?: "")
        builder.setProperties("continent", configuration?.locationInfo?.continent ?: "")
        return builder
    }

    /**
     * Only a live GenericWebView receives the script. If the reference was never set, was
     * collected or holds another View type, the payload is dropped without error. A null data
     * becomes an empty string.
     */
    private fun sendDataToWebView(data: String?) {
        if (webViewRef?.get() is GenericWebView) {
            val genericWebView = webViewRef?.get() as GenericWebView?
            genericWebView?.loadData(data.orEmpty())
        }
    }

    /**
     * Each bottom-sheet callback becomes a "javascript:" string sent through sendDataToWebView, so
     * it reaches the page only while the view from getMyTimesWebView is still referenced
     * elsewhere.
     */
    private fun createBottomSheetListener(): BottomSheetListener {
        return object : BottomSheetListener {
            override fun clickMerchantCta() {
                val jsonObject = JSONObject()
                jsonObject.put("type", "clicked_on_merchant_cta")
                // Single quotes are escaped after serialization; for example, a value O'Neil
                // appears as O\'Neil inside the script text.
                val finalData =
                    jsonObject.toString().replace("'", "\\'")
                val finalScript =
                    "javascript:handelAppEvents($finalData)"
                SdkUtils.log(finalScript)
                sendDataToWebView(finalScript)
            }

            /**
             * Calls a page function with no arguments instead of sending an event object.
             */
            override fun reloadPage() {
                val finalScript = "javascript:checkAndRefreshData()"
                SdkUtils.log(finalScript)
                sendDataToWebView(finalScript)
            }

            /**
             * Same payload shape as sendOtp with type "resend_otp"; both go through
             * createEventPayload.
             */
            override fun resendOtp(
                identifier: String,
                identifierType: String
            ) {
                val finalScript =
                    createEventPayload("resend_otp", identifier, identifierType)
                SdkUtils.log(finalScript)
                sendDataToWebView(finalScript)
            }

            override fun sendOtp(
                identifier: String,
                identifierType: String
            ) {
                val finalScript =
                    createEventPayload(
                        "submit_identifier",
                        identifier,
                        identifierType
                    )
                SdkUtils.log(finalScript)
                sendDataToWebView(finalScript)
            }

            override fun verifyOtp(
                otp: String,
                identifier: String,
                identifierType: String
            ) {
                // Built by hand because createEventPayload has no otp field. extraInfo carries
                // identifier_type, identifier_value and otp. Unlike the other handlers, this one
                // does not pass the script to SdkUtils.log.
                val extraInfoData = JSONObject()
                extraInfoData.put("identifier_type", identifierType)
                extraInfoData.put("identifier_value", identifier)
                extraInfoData.put("otp", otp)
                val jsonObject = JSONObject()
                jsonObject.put("type", "submit_otp")
                jsonObject.put("extraInfo", extraInfoData)
                val finalData =
                    jsonObject.toString().replace("'", "\\'")
                val finalScript =
                    "javascript:handelAppEvents($finalData)"
                sendDataToWebView(finalScript)
            }
        }
    }

    /**
     * Forwards the web view's page callbacks to the host's events handler; a completed load needs
     * no action.
     */
    private fun createWebViewListener(
        myTimesEventsHandler: MyTimesEventsHandler
    ): WebViewPageLoadListener {
        return object : WebViewPageLoadListener {
            override fun onError(error: String) {
                myTimesEventsHandler.onError(error)
            }

            override fun pageHeight(pageHeight: Int) {
                myTimesEventsHandler.pageHeight(pageHeight)
            }

            override fun pageLoadCompleted() {
            }
        }
    }

    /**
     * Shared by sendOtp and resendOtp. It produces
     * {"type":type,"extraInfo":{"identifier_type":…,"identifier_value":…}} wrapped in a
     * handelAppEvents call. JSONObject.put with a null value leaves that key out, so a null
     * identifier simply omits identifier_value.
     */
    private fun createEventPayload(
        type: String,
        identifier: String?,
        identifierType: String?
    ): String {
        val extraInfoData = JSONObject()
        extraInfoData.put("identifier_type", identifierType)
        extraInfoData.put("identifier_value", identifier)
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("extraInfo", extraInfoData)
        val finalData = jsonObject.toString().replace("'", "\\'")

        return "javascript:handelAppEvents($finalData)"
    }

    /**
     * Decides access from login state and the bundled config's flags. A logged-in subscriber
     * passes when subscribers are allowed. Other logged-in users and logged-out users pass only if
     * their group is allowed and their grx id bucket is at most that group's divisor. Every other
     * combination returns false, including a subscriber when allowSubscriber is false.
     */
    private fun shouldAllowAccess(
        grxId: String?, ssoId: String?, isSubscribed: Boolean,
        allowSubscriber: Boolean,
        allowLoggedIn: Boolean,
        allowLoggedInDivisor: Int,
        allowNotLoggedIn: Boolean,
        allowNotLoggedInDivisor: Int
    ): Boolean {
        // Login is judged only by a non-empty ssoId; a logged-out user flagged as subscribed is
        // handled by Case 3, which ignores isSubscribed.
        val isLoggedIn = !ssoId.isNullOrEmpty()

        SdkUtils.log("isLoggedIn : $isLoggedIn")
        SdkUtils.log("isSubscribed : $isSubscribed")
        SdkUtils.log("allowSubscriber : $allowSubscriber")
        SdkUtils.log("allowLoggedIn : $allowLoggedIn")
        SdkUtils.log("allowLoggedInDivisor : $allowLoggedInDivisor")
        SdkUtils.log("allowNotLoggedIn : $allowNotLoggedIn")
        SdkUtils.log("allowNotLoggedInDivisor : $allowNotLoggedInDivisor")

        // Case 1: Subscribed users
        if (isLoggedIn && allowSubscriber && isSubscribed) {
            SdkUtils.log("Case 1 : Subscribed users")
            return true
        }

        // Stable bucket in 0..99 derived from the user's grx id
        val userHash by lazy { abs(grxId.hashCode()) % 100 }

        // Case 2: Logged-in but not subscribed
        if (isLoggedIn && allowLoggedIn && !isSubscribed) {
            SdkUtils.log("Case 2 : Logged-in but not subscribed")
            SdkUtils.log("userHash : $userHash")
            // Worked example: a bucket of 73 with allowLoggedInDivisor 50 gives false, and with 80
            // gives true. Because the test is <=, a divisor of 0 still admits bucket 0 and 99
            // admits every bucket. A null grxId hashes to 0 and lands in bucket 0. The bucket is
            // lazy, so it is computed only in Cases 2 and 3.
            return userHash <= allowLoggedInDivisor
        }

        // Case 3: Not logged in
        if (!isLoggedIn && allowNotLoggedIn) {
            SdkUtils.log("Case 3 : Not logged in")
            SdkUtils.log("userHash : $userHash")
            // Same bucket rule, applied with the logged-out divisor.
            return userHash <= allowNotLoggedInDivisor
        }

        return false
    }

    /**
     * Cancelling ioScope stops an init coroutine that is still running. The reference fields are
     * nulled so the getters return null afterwards, and the web view manager's preloaded URLs are
     * cleared. A later init call rebuilds the cancelled scope.
     */
    fun cleanup() {
        SdkUtils.log("cleanup called")
        ioScope.cancel()
        webViewRef?.clear()
        webViewRef = null
        fragmentManagerRef?.clear()
        fragmentManagerRef = null
        configuration = null
        fontsMap = null
        myTimesEventsHandler = null
        seldeLixTrackerRef?.clear()
        seldeLixTrackerRef = null
        appContext = null
        GenericWebViewManager.getInstance().clearAllPreloadedUrls()
    }

    fun getConfiguration(): Configuration? {
        return configuration
    }

    fun getFontsMap(): HashMap<String, Typeface?>? {
        return fontsMap
    }

    /**
     * Returns null if init was never called, cleanup ran, or the FragmentManager has been garbage
     * collected.
     */
    internal fun getFragmentManager(): FragmentManager? {
        return fragmentManagerRef?.get()
    }

    internal fun getMyTimesEventsHandler(): MyTimesEventsHandler? {
        return myTimesEventsHandler
    }

    /**
     * Builds the embedded page view for pageUrl. An empty URL or no network reports through
     * onError and returns null. A missing configuration, before init or after cleanup, returns
     * null with no error callback.
     */
    fun getMyTimesWebView(
        context: Context,
        pageUrl: String,
        myTimesEventsHandler: MyTimesEventsHandler
    ): View? {
        setMyTimesEventsHandler(myTimesEventsHandler)
        var view: View? = null
        if (pageUrl.isEmpty()) {
            myTimesEventsHandler.onError("Page Url is empty")
            return null
        }
        if (SdkUtils.isNetworkAvailable(context)) {
            // A local non-null copy, so the builder calls below need no safe calls.
            val configuration = this.configuration ?: return null
            val userLoggedIn = configuration.userConfiguration.ssoId.isNotEmpty()

            // The config is filled from the stored Configuration: identity fields, email and phone
            // lists, location, logging flag and dark mode.
            val builder = GenericWebViewConfig.Builder(configuration.appName.key, pageUrl)
            builder.setUserLoggedIn(userLoggedIn)
            builder.setShouldPassTouchToParent(true)

            builder.setDeeplinkHandler(MyTimesHandler::class.java.name)

            val myTimesManager = getInstance()
            // Uses configuration.appVersion when it is set; otherwise it uses the installed
            // package's versionName, and a lookup failure or null name becomes "".
            val appVersion = if (myTimesManager.getConfiguration()?.appVersion.isNullOrEmpty()) {
                runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        ?: ""
                }.onFailure { it.printStackTrace() }.getOrElse { "" }
            } else {
                myTimesManager.getConfiguration()?.appVersion
            }

            builder.setAppVersion(appVersion)
            builder.setSDKVersionCode("1162")

            // The same fallback is computed again for the version code and then reduced to digits:
            // "8.4.1" becomes "841", and an empty version gives "".
            val versionCode = myTimesManager.getConfiguration()?.appVersion
            val safeVersion = versionCode?.takeIf { it.isNotEmpty() } ?: run {
                runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        ?: ""
                }.getOrElse { "" }
            }

            val digitsOnly = safeVersion.orEmpty().filter { it.isDigit() }

            builder.setAppVersionCode(digitsOnly)

            builder.setSSecId(configuration.userConfiguration.sSecId)
            builder.setSsoId(configuration.userConfiguration.ssoId)
            builder.setTicketId(configuration.userConfiguration.ticketId)

            // Because the test is != false, a null uiConfiguration or null darkMode both enable
            // dark mode; only an explicit false turns it off.
            val isDarkModeEnabled = configuration.uiConfiguration?.darkMode != false
            builder.enableDarkMode(isDarkModeEnabled)

            builder.enableLogging(configuration.enableLogging)
            builder.setUserEmailList(configuration.userConfiguration.emailList)
            builder.setUserPhoneNumberList(configuration.userConfiguration.phoneNumberList)

            builder.setCity(configuration.locationInfo.city)
            builder.setState(configuration.locationInfo.state)
            builder.setCountryCode(configuration.locationInfo.country)
            builder.setContinent(configuration.locationInfo.continent)
            builder.setGrxId(configuration.userConfiguration.grxId)

            builder.setVisibleRect(true)

            // The listener forwards page errors and page height to the same handler passed to this
            // call.
            val genericWebView = GenericWebViewManager.getInstance().getGenericWebView(
                context,
                builder.build(), createWebViewListener(myTimesEventsHandler)
            )
            // Only a weak reference is kept, so the caller must hold the returned view for
            // bottom-sheet scripts to reach the page.
            webViewRef = WeakReference(genericWebView)
            view = genericWebView
            val webView = (view as GenericWebView?)!!.webView
            // The inner web view cannot take focus and blocks focus for its descendants, but it
            // stays clickable.
            if (webView != null) {
                webView.isFocusable = false
                webView.isFocusableInTouchMode = false
                webView.isClickable = true
                webView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        } else {
            myTimesEventsHandler.onError("No Internet Connection")
        }
        return view
    }

    /**
     * Stores the configuration and references synchronously, then does the rest on ioScope.
     * getConfiguration works right after this returns, but the display decisions arrive only
     * through the callback. When the coroutine finishes, the callback gets computed values if the
     * asset was read, or (false, default icons, false) if not. Passing false for
     * receivedCallbackOnMainThread runs the callback on the IO thread.
     */
    fun init(
        context: Context,
        configuration: Configuration,
        fragmentManager: FragmentManager,
        tracker: MyTimesSdkConfig,
        receivedCallbackOnMainThread: Boolean = true,
        callback: (MyTimesDisplayInfo) -> Unit
    ) {
        fontsMap = configuration.uiConfiguration?.fonts
        // Only weak references are kept, so the caller must keep the FragmentManager and tracker
        // alive for later bottom sheets and analytics.
        fragmentManagerRef = WeakReference(fragmentManager)
        seldeLixTrackerRef = WeakReference(tracker)
        this.configuration = configuration
        appContext = context.applicationContext

        // A scope cancelled by cleanup stays inactive and would not run new coroutines, so a fresh
        // one is created first.
        if (!ioScope.isActive) ioScope = CoroutineScope(Dispatchers.IO)

        ioScope.launch {
            // The asset name follows the platform key: each of the three known keys maps to a
            // short suffix, giving names like "preburn_data_et.json". An unknown key gives
            // "preburn_data_.json".
            val assetfileName = "preburn_data_${
                when (configuration.appPlatform.key) {
                    AppPlatform.ET.key -> "et"
                    AppPlatform.TOI.key -> "toi"
                    AppPlatform.TIMESPRIME.key -> "tp"
                    else -> ""
                }
            }.json"

            val assetReader = PreburnDataReader(context.applicationContext, assetfileName)
            sdkConfigData = withContext(Dispatchers.IO) {
                assetReader.readPreburnData()
            }

            // Everything in this block depends on the asset having been read; the null case is
            // handled in the run block at the end.
            sdkConfigData?.let { data ->
                val baseUrl =
                    if (getInstance().getConfiguration()?.environment == Environment.PRODUCTION) {
                        "https://entitlements.example/api/central-entitlements/renderer/config"
                    } else {
                        "https://entitlements-staging.example/api/central-entitlements/renderer/config"
                    }
                // Same key-to-suffix mapping as the asset name, passed to fetchConfig.
                val allApps = when (configuration.appPlatform.key) {
                    AppPlatform.ET.key -> "et"
                    AppPlatform.TOI.key -> "toi"
                    AppPlatform.TIMESPRIME.key -> "tp"
                    else -> ""
                }

                // async call to  backend to fetch updated config data
                CoroutineScope(Dispatchers.IO).launch {
                    // Launched in a separate scope rather than ioScope, so it runs alongside and
                    // does not delay the callback. Cancelling ioScope in cleanup does not reach
                    // it, and its result is not read in this method.
                    assetReader.fetchConfig(
                        baseUrl,
                        allApps,
                        configuration.locationInfo.city,
                        configuration.locationInfo.state,
                        configuration.locationInfo.country,
                        configuration.locationInfo.continent
                    )
                }

                // The user-data sync runs only when a network is available at this moment, checked
                // with the stored application context.
                if (SdkUtils.isNetworkAvailable(appContext)) {
                    val envBaseUrl =
                        getInstance().getConfiguration()?.environment == Environment.PRODUCTION

                    // Prefers the asset's subscriptionUrl for the current environment; a null or
                    // empty entry falls back to a fixed default for that same environment.
                    val selectedBaseUrl = when {
                        envBaseUrl -> data.subscriptionUrl?.prod
                        else -> data.subscriptionUrl?.stg
                    }.let { url ->
                        if (url.isNullOrEmpty()) {
                            if (envBaseUrl) {
                                "https://entitlements.example/api/central-entitlements/"
                            } else {
                                "https://entitlements-staging.example/api/central-entitlements/"
                            }
                        } else {
                            url
                        }
                    }

                    // Runs on the IO coroutine before the display decisions are computed; a null
                    // ticketId is sent as "".
                    repository.syncUserData(
                        context.applicationContext,
                        selectedBaseUrl,
                        configuration.appPlatform.key,
                        configuration.userConfiguration.ssoId,
                        configuration.userConfiguration.emailList,
                        configuration.userConfiguration.phoneNumberList,
                        configuration.userConfiguration.ticketId ?: "",
                        configuration.locationInfo.city,
                        configuration.locationInfo.state,
                        configuration.locationInfo.country,
                        configuration.locationInfo.continent
                    )
                }

                SdkUtils.log("SDKConfigData is initialized - Check for Allow Access and Icons")

                // Uses the asset's flags and divisors; the bucket rules are in shouldAllowAccess.
                val shouldAllowUserToAccessSdk = shouldAllowAccess(
                    configuration.userConfiguration.grxId, configuration.userConfiguration.ssoId,
                    configuration.userConfiguration.isSubscribed,
                    data.allowSubscriber,
                    data.allowLoggedIn,
                    data.allowLoggedInDivisor,
                    data.allowNotLoggedIn,
                    data.allowNotLoggedInDivisor
                )

                // Despite its name, this holds icon URLs. Each of the four fields falls back to a
                // per-platform default when the asset lacks it, and an unknown platform gets
                // MyTimesIcons() with its own defaults.
                val shouldShowIconDotForUser =
                    when (configuration.appPlatform?.key) {
                        AppPlatform.ET.key -> {
                            MyTimesIcons(
                                data.iconUrls?.light
                                    ?: "https://images.example/photo/123898365.cms",
                                data.iconUrls?.lightSelected
                                    ?: "https://images.example/photo/123898368.cms",
                                data.iconUrls?.dark
                                    ?: "https://images.example/photo/123898365.cms",
                                data.iconUrls?.darkSelected
                                    ?: "https://images.example/photo/123898368.cms"
                            )
                        }

                        AppPlatform.TOI.key -> {
                            MyTimesIcons(
                                data.iconUrls?.light
                                    ?: "https://static.example/photo.cms?photoid=121465259",
                                data.iconUrls?.lightSelected
                                    ?: "https://static.example/photo.cms?photoid=121465259",
                                data.iconUrls?.dark
                                    ?: "https://static.example/photo.cms?photoid=121465258",
                                data.iconUrls?.darkSelected
                                    ?: "https://static.example/photo.cms?photoid=121465258"
                            )
                        }

                        AppPlatform.TIMESPRIME.key -> {
                            MyTimesIcons(
                                data.iconUrls?.light
                                    ?: "https://cdn.example/android/4.0/icon_unselected_light.png",
                                data.iconUrls?.lightSelected
                                    ?: "https://cdn.example/android/4.0/icon_selected_light.png",
                                data.iconUrls?.dark
                                    ?: "https://cdn.example/android/4.0/icon_unselected_dark.png",
                                data.iconUrls?.darkSelected
                                    ?: "https://cdn.example/android/4.0/icon_selected_dark.png"
                            )
                        }

                        else -> {
                            MyTimesIcons()
                        }
                    }

                // Since ?: binds tighter than &&, this reads: context present, logged in,
                // subscribed, and the stored per-user flag is true. The flag lives in shared
                // preferences under the ssoId key. A user seen for the first time gets true
                // written and returned, and sendIconClickAnalytics later writes false, so the dot
                // shows until the icon is clicked. If no preferences can be obtained, the result
                // is false.
                val shouldShowNotificationDotForUser =
                    appContext != null
                            && configuration.userConfiguration.ssoId.isNotEmpty()
                            && configuration.userConfiguration.isSubscribed
                        .takeIf { it }
                        ?.run {
                            // Reuses SdkUtils.preferences when already set; otherwise it opens the
                            // settings file and caches it there, the same pattern as in
                            // sendIconClickAnalytics.
                            SdkUtils.preferences
                                ?: appContext?.getSharedPreferences(
                                    appContext?.getString(R.string.my_times_sdk_settings_file),
                                    Context.MODE_PRIVATE
                                ).also { SdkUtils.preferences = it }
                        }
                        ?.let { prefs ->
                            val userId = configuration.userConfiguration.ssoId
                            if (prefs.contains(userId)) {
                                prefs.getBoolean(userId, true)
                            } else {
                                prefs
                                    .edit()
                                    .putBoolean(userId, true)
                                    .apply()
                                true
                            }
                        } ?: false

                val result = MyTimesDisplayInfo(
                    shouldAllowUserToAccessSdk,
                    shouldShowIconDotForUser,
                    shouldShowNotificationDotForUser
                )

                // Calls the callback directly on the IO thread when the caller opted out;
                // otherwise it switches to the main dispatcher first.
                if (!receivedCallbackOnMainThread) {
                    callback(result)
                } else {
                    withContext(Dispatchers.Main) {
                        callback(result)
                    }
                }
            } ?: run {
                // The asset could not be read, so the result is no access, default icons and no
                // notification dot.
                SdkUtils.log("SDKConfigData is not initialized - Return False values")

                if (!receivedCallbackOnMainThread) {
                    callback(MyTimesDisplayInfo(false, MyTimesIcons(), false))
                } else {
                    withContext(Dispatchers.Main) {
                        callback(MyTimesDisplayInfo(false, MyTimesIcons(), false))
                    }
                }
            }
        }
    }

    /**
     * False before init and after cleanup, since it reads the stored configuration.
     */
    internal fun isLoggingEnabled(): Boolean {
        return configuration?.enableLogging ?: false
    }

    /**
     * For a logged-in user, records the click by writing false under the ssoId key, which makes
     * the next init report no notification dot. The icon_clicked event is then sent whatever the
     * login state.
     */
    fun sendIconClickAnalytics() {
        appContext?.run {
            if (!configuration?.userConfiguration?.ssoId.isNullOrEmpty()
                && configuration?.userConfiguration?.ssoId!!.isNotEmpty()
            ) {
                (SdkUtils.preferences
                    ?: appContext?.getSharedPreferences(
                        appContext?.getString(R.string.my_times_sdk_settings_file),
                        Context.MODE_PRIVATE
                    ).also { SdkUtils.preferences = it })
                    ?.edit()
                    ?.putBoolean(configuration?.userConfiguration?.ssoId.orEmpty(), false)
                    ?.apply()
            }
        }

        val analyticsEvent = createBaseAnalyticsBuilder()
            .setEventName("icon_clicked")
            .setBackGroundEvent(false)
            .build()
        // Sent only while the tracker passed to init is still referenced.
        seldeLixTrackerRef?.get()
            ?.sendEvent(analyticsEvent, "YOUR_SELDELIX_PROJECT_ID")
    }

    /**
     * Carries the same base properties as icon_clicked but changes no preference.
     */
    fun sendIconDisplayedAnalytics() {
        val analyticsEvent = createBaseAnalyticsBuilder()
            .setEventName("icon_displayed")
            .setBackGroundEvent(false)
            .build()
        seldeLixTrackerRef?.get()
            ?.sendEvent(analyticsEvent, "YOUR_SELDELIX_PROJECT_ID")
    }

    internal fun setMyTimesEventsHandler(myTimesEventsHandler: MyTimesEventsHandler?) {
        this.myTimesEventsHandler = myTimesEventsHandler
    }

    /**
     * Each show* method finds the sheet by FRAGMENT_TAG and does nothing if no fragment has that
     * tag or it is not an ActivationFlowBottomSheet. This one swaps the sheet's content for a
     * result layout with the message, the failure animation, and buttons wired to the sheet's
     * primary and close handlers.
     */
    internal fun showActivationFailedScreen(fragmentManager: FragmentManager?, message: String) {
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        val bottomSheet =
            if (fragment is ActivationFlowBottomSheet) fragment else null
        bottomSheet?.let { sheet ->
            sheet.clearScreen()
            // The container is emptied before the new view is added, so repeated calls do not
            // stack layouts.
            sheet.contentBinding?.container?.removeAllViews()

            sheet.prepareScreen()
            val inflater = BillingInfoDrawerBinding.inflate(sheet.layoutInflater)
            inflater.titleText.text = message
            inflater.subtitleText.visibility = View.GONE
            inflater.validText.visibility = View.GONE
            inflater.primaryButton.setOnClickListener { sheet.onPrimaryClick() }
            inflater.closeButton.setOnClickListener { sheet.onCloseClick() }
            inflater.animationView.setAnimation("anim/activation_failed_animation.json")
            sheet.contentBinding?.container?.addView(inflater.root)

            // Marks the sheet as showing its result screen once the new view is in place.
            sheet.screenState = ScreenState.RESULT_SCREEN
        }
    }

    /**
     * Uses the same result layout as the failed screen with the pending animation; no
     * prepareScreen call is made before inflating.
     */
    internal fun showActivationPendingScreen(fragmentManager: FragmentManager?, message: String) {
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        val bottomSheet = if (fragment is ActivationFlowBottomSheet) {
            fragment
        } else {
            null
        }

        bottomSheet?.let { sheet ->
            sheet.clearScreen()
            sheet.contentBinding?.container?.removeAllViews()

            val inflater = BillingInfoDrawerBinding.inflate(sheet.layoutInflater)
            inflater.titleText.text = message
            inflater.subtitleText.visibility = View.GONE
            inflater.validText.visibility = View.GONE
            inflater.primaryButton.setOnClickListener { sheet.onPrimaryClick() }
            inflater.closeButton.setOnClickListener { sheet.onCloseClick() }
            inflater.animationView.setAnimation("anim/activation_pending_animation.json")

            sheet.contentBinding?.container?.addView(inflater.root)
            sheet.screenState = ScreenState.RESULT_SCREEN
        }
    }

    /**
     * Success variant: the subtitle shows merchantCtaText and forwards clicks to the sheet's
     * merchant CTA handler.
     */
    internal fun showActivationSuccessScreen(
        fragmentManager: FragmentManager?,
        message: String,
        validText: String,
        merchantCtaText: String
    ) {
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        val bottomSheet =
            if (fragment is ActivationFlowBottomSheet) fragment else null

        bottomSheet?.let { sheet ->
            // First, clear any existing content to ensure a fresh state.
            sheet.clearScreen()
            sheet.contentBinding?.container?.removeAllViews()

            sheet.prepareScreen()

            val view = BillingInfoDrawerBinding.inflate(sheet.layoutInflater)
            val validTextView = view.validText
            val subtitleText = view.subtitleText

            view.closeButton.setOnClickListener { sheet.onCloseClick() }
            subtitleText.setOnClickListener { sheet.onMerchantCtaClick() }

            view.titleText.text = message

            // An empty validText hides that line entirely; any other value is shown.
            if (validText.isEmpty()) {
                validTextView.visibility = View.GONE
            } else {
                validTextView.visibility = View.VISIBLE
                validTextView.text = validText
            }

            subtitleText.text = merchantCtaText
            view.primaryButton.setOnClickListener { sheet.onPrimaryClick() }

            view.animationView.setAnimation("anim/activation_success_animation.json")

            // Add the final, populated view to the container.
            sheet.contentBinding?.container?.addView(view.root)

            // Update the sheet's state to reflect that the result screen is now showing.
            sheet.screenState = ScreenState.RESULT_SCREEN
        }
    }

    /**
     * Keeps the current OTP screen and passes true to applyOtpState; nothing happens if otpBinding
     * is null.
     */
    internal fun showIncorrectOtpMessage(fragmentManager: FragmentManager?) {
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        val bottomSheet =
            if (fragment is ActivationFlowBottomSheet) fragment else null
        bottomSheet?.let { sheet ->
            sheet.clearScreen()
            sheet.otpBinding?.let { otpBinding ->
                sheet.applyOtpState(otpBinding, true)
            }
        }
    }

    /**
     * Only clears the sheet's screen; no result view is added here.
     */
    internal fun showOtpSuccessMessage(fragmentManager: FragmentManager?) {
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_TAG)
        val bottomSheet =
            if (fragment is ActivationFlowBottomSheet) fragment else null
        bottomSheet?.clearScreen()
    }

    /**
     * Opens a new non-cancelable activation sheet wired to createBottomSheetListener. It is
     * skipped when the manager is null, destroyed or has already saved state, because showing a
     * dialog fragment after state is saved throws. Each call creates a new sheet without checking
     * for one already under FRAGMENT_TAG.
     */
    fun showTimesPrimeActivationFlow(
        fragmentManager: FragmentManager?,
        logo: String,
        merchant: String,
        deeplink: String,
        userIdentifierType: String,
        userIdentifierValue: String
    ) {
        if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            val bottomSheet = ActivationFlowBottomSheet()
            bottomSheet.isCancelable = false
            bottomSheet.logo = logo
            bottomSheet.userIdentifierType = userIdentifierType
            bottomSheet.userIdentifierValue = userIdentifierValue
            bottomSheet.listener = createBottomSheetListener()
            bottomSheet.show(fragmentManager, FRAGMENT_TAG)
        }
    }

    companion object {
        /**
         * The show call registers the sheet under this tag, and every show* method looks it up by
         * the same tag.
         */
        private const val FRAGMENT_TAG = "ActivationFlowBottomSheet"

        @Volatile
        private var mInstance: MyTimesManager? = null

        @JvmStatic
        fun getInstance(): MyTimesManager {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = MyTimesManager()
                    }
                }
            }
            return mInstance!!
        }
    }
}
